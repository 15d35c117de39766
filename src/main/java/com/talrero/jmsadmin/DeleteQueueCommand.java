/*
 * Destroys broker queues, either named directly or reached through JNDI entries holding WmQueue
 * objects. The shared iteration, error printing and JNDI lookup come from DestinationCommand.
 * Every path ends in deleteQueue, which checks that the queue exists before destroying it.
 */
package com.talrero.jmsadmin;

import com.talrero.jms.WmQueue;
import com.talrero.jms.admin.WmJMSAdmin;
import com.talrero.jms.admin.WmJMSAdminException;

import java.util.ArrayList;

/**
 * The command which implements the DESTROY QUEUE command.
 */
public class DeleteQueueCommand extends DestinationCommand
{
	private State _currentState;
	
	/**
	 * constructor which defines if JNDI is used and the name of the queue. 
	 * 
	 * @param names
	 * @param useJNDI
	 */
    public DeleteQueueCommand(ArrayList names, boolean useJNDI)
    {
    	super(names, useJNDI);
    }
  
	public void execute(State state) throws CommandException
	{
		_currentState = state;
		super.execute(state);
	}
	
	// Create the Delete Queue specific major code.
	protected int getMajorCode() {
		return JmsAdminException.MAJOR_DELETE_QUEUE_EX;
	}
	
	protected void executeCommand(WmJMSAdmin adminClient, String queue_name) throws CommandException, WmJMSAdminException {
		deleteQueue(adminClient, queue_name);
	}
	
	/**
	 * An entry named explicitly must hold a WmQueue; anything else is reported as not a queue,
	 * using that entry name.
	 */
	protected void executeCommand(WmJMSAdmin adminClient, String jndi_entry_name, Object value) throws CommandException, WmJMSAdminException {
        if (value instanceof WmQueue) {
            deleteQueue(adminClient, getQueueName((WmQueue) value));
        } else 
        	throw new CommandException(JmsAdminException.MAJOR_DELETE_QUEUE_EX, JmsAdminException.MINOR_QUEUE_NOT_WM_QUEUE, new String[] {jndi_entry_name});
	}
	
	protected void executeCommand(WmJMSAdmin adminClient, String jndi_entry_name_prefix, String jndi_entry_name, Object value) throws CommandException, WmJMSAdminException {
        // Within a context listing, entries that are not WmQueue are skipped without a message, so
        // in a context that mixes queues with other objects only the queues are deleted.
        if (value instanceof WmQueue) {
            deleteQueue(adminClient, getQueueName((WmQueue) value));
        }
	}
	
	
    private void deleteQueue(WmJMSAdmin adminClient, String queue_name) throws WmJMSAdminException, CommandException {
        
        // Check for queue existence.
        if (adminClient.queueExists(queue_name)) {
            adminClient.destroyQueue(queue_name);
        }
        else {
            // A missing queue becomes a command error, which DestinationCommand prints before
            // going on to the next name.
            throw new CommandException(JmsAdminException.MAJOR_DELETE_QUEUE_EX, JmsAdminException.MINOR_QUEUE_NOT_FOUND, new String[] {queue_name});
        }
    }    
}
