/*
 * Closes the admin connection held by the state and waits POST_DISCONNECT_DELAY milliseconds, then
 * clears the client from the state. With no client it only clears.
 */
package com.talrero.jmsadmin;

import com.talrero.jms.admin.WmJMSAdmin;
import com.talrero.jms.admin.WmJMSAdminException;

/**
 * Closes the current admin connection.
 */
public class DisconnectCommand extends Command 
{
    /**
     * Creates a new DisconnectCommand
     */
    public DisconnectCommand()
    {
    }
    
	public void execute(State state) throws CommandException
	{
        try
        {
	        WmJMSAdmin adminClient = state.getAdminClient();
	        if (adminClient != null){
		        adminClient.close();
		        try {Thread.sleep(POST_DISCONNECT_DELAY);} catch (InterruptedException e) {}
	        }
	        // Reached only when close succeeds or there is no client. If close throws, the state
	        // keeps its client and the error is raised as a disconnect failure.
	        state.setAdminClient(null);
        }
        catch (WmJMSAdminException e)
        {
        	String exception_msg = e.getLocalizedMessage();
            throw new CommandException(JmsAdminException.MAJOR_DISCONNECT_EX, JmsAdminException.MINOR_JMS_ADMIN_EXCEPTION, e, new String[]{exception_msg});
        }
    }

}
