package com.talrero.jmsadmin;

import com.talrero.jms.WmTopic;
import com.talrero.jms.admin.WmJMSAdmin;
import com.talrero.jms.admin.WmJMSAdminException;

import java.util.ArrayList;

/**
 * The command which implements the DESTROY TOPIC command.
 */
public class DeleteTopicCommand extends DestinationCommand
{
	/**
	 * constructor which defines if JNDI is used and the name of the topic. 
	 * 
	 * @param names
	 * @param useJNDI
	 */
    public DeleteTopicCommand(ArrayList names, boolean useJNDI)
    {
    	super(names, useJNDI);
    }
 
	
	// Create the Delete Topic specific major code.
	protected int getMajorCode() { return JmsAdminException.MAJOR_DELETE_TOPIC_EX; }
	
	protected void executeCommand(WmJMSAdmin adminClient, String topic_name) throws CommandException, WmJMSAdminException {
		// No existence check is made; a missing topic surfaces as a WmJMSAdminException for
		// DestinationCommand to report.
		adminClient.destroyTopic(topic_name);
	}
	
	protected void executeCommand(WmJMSAdmin adminClient, String jndi_entry_name, Object value) throws CommandException, WmJMSAdminException {
        if (value instanceof WmTopic) {
            // Topics are destroyed by event type, read from the bound WmTopic; the event type is
            // "" when unreadable.
            adminClient.destroyTopic(getTopicEventType((WmTopic) value));
        } else 
			throw new CommandException(JmsAdminException.MAJOR_DELETE_TOPIC_EX, JmsAdminException.MINOR_TOPIC_NOT_WM_TOPIC, new String[] {jndi_entry_name});
	}
	
	protected void executeCommand(WmJMSAdmin adminClient, String jndi_entry_name_prefix, String jndi_entry_name, Object value) throws CommandException, WmJMSAdminException {
        // Non-topic entries inside a context are skipped without error.
        if (value instanceof WmTopic) {
            adminClient.destroyTopic(getTopicEventType((WmTopic) value));
        }
	}
	
}
