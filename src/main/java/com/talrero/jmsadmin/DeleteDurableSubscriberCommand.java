package com.talrero.jmsadmin;

import com.talrero.jms.WmConnectionFactory;
import com.talrero.jms.WmQueueConnectionFactory;
import com.talrero.jms.admin.WmJMSAdmin;

import javax.jms.Connection;
import javax.jms.JMSException;

/**
 * The command which implements the DESTROY DURABLE command.
 */
public class DeleteDurableSubscriberCommand extends Command
{
    private String _subscriberName;
    private String _tcfName;
    private String _clientId;
    
    /**
	 * constructor which sets the name of the subscriber and 
	 * the name of the topic connection factory the subscriber
	 * should be deleted from. Or, if not using a JNDI name for 
	 * the TopicConnectionFactory, the connection name is the 
	 * ClientID string for the subscriber to destroy.
     * @param name the name of the subscriber.
     * @param tcf_name
     * @param use_JNDI
     */
    public DeleteDurableSubscriberCommand(String name, String tcf_name, boolean use_JNDI)
    {
        _subscriberName = name;
        // Exactly one of _tcfName and _clientId is set. execute chooses the path by whichever one
        // is non-null.
        if (use_JNDI)
        {
            _tcfName = tcf_name;
            _clientId = null;
        }
        else
        {
            _clientId = tcf_name;
            _tcfName = null;
        }
    }
    
	/**
	 * Null, empty or whitespace-only subscriber names are rejected before any lookup.
	 */
	public void execute(State state) throws CommandException
	{
        // make sure that we got the name for the subscriber
        if (_subscriberName == null || _subscriberName.trim().equals(""))
        {
            throw new CommandException(JmsAdminException.MAJOR_DELETE_DURABLE_SUB_EX, JmsAdminException.MINOR_SUBSCRIBER_NAME_REQUIRED);
        }
        
        // If we are not using a JNDI name then treat the input as a client ID.
        // Otherwise, continue with TopicConnectionFactory check
        if (_tcfName != null)
        {
            // A null factory name passed with use_JNDI also ends up in deleteUsingClientId, where
            // the null client ID is rejected with 1053.
            deleteUsingJNDI(state);
        }
        else
        {
            deleteUsingClientId(state);
        }
	}
    
    /**
     * Delete using JNDI.
     * @param state the current state
     * @throws CommandException if there is a problem deleting the subscriber
     */
    private void deleteUsingJNDI(State state) throws CommandException
    {
        // Only this path needs a current context, because the factory is looked up in it.
        if (!state.isContextSet())
        {
            throw new CommandException(JmsAdminException.MAJOR_DELETE_DURABLE_SUB_EX, JmsAdminException.MINOR_NO_JNDI_CONNECTION);
        }
        
        Connection dummy_conn = null;
        
        try
        {
        	WmJMSAdmin adminClient = state.getAdminClient();
        	if (adminClient == null)
        	{
	            throw new CommandException(JmsAdminException.MAJOR_DELETE_DURABLE_SUB_EX, JmsAdminException.MINOR_BROKER_CONNECTION_REQUIRED, new String[]{_subscriberName});
        	}
        	
            // get the TopicConnectionFactory from the context 
        	Object result = state.findObjectInContext(_tcfName); 
            if (result == null)
            {
                throw new CommandException(JmsAdminException.MAJOR_DELETE_DURABLE_SUB_EX, JmsAdminException.MINOR_TCF_NOT_FOUND, new String[]{_subscriberName, _tcfName});
            }
            
            // make sure that the object obtained is a WmConnectionFactory, but not a WmQueueConnectionFactory 
            if (!(result instanceof WmConnectionFactory) || result instanceof WmQueueConnectionFactory)
            {
                // Queue connection factories are refused even though they pass the
                // WmConnectionFactory check.
                throw new CommandException(JmsAdminException.MAJOR_DELETE_DURABLE_SUB_EX, JmsAdminException.MINOR_TCF_NOT_WM_TCF, new String[]{_subscriberName, _tcfName});
            }
            
            // get usable topic connection factory
            WmConnectionFactory tcf = (WmConnectionFactory) result;
            
            // see if the durable subscriber exists
            if (!adminClient.durableSubscriberExists(tcf.getClientID(), _subscriberName))
            {
                // The subscriber is identified by the factory's client ID, not by the factory's
                // JNDI name.
                throw new CommandException(JmsAdminException.MAJOR_DELETE_DURABLE_SUB_EX, JmsAdminException.MINOR_CLIENT_NOT_FOUND, new String[]{_subscriberName, tcf.getClientID()});
            }
            
            // delete the subscriber.
            adminClient.destroyDurableSubscriber(tcf.getClientID(), _subscriberName);        
        }
        catch (JMSException e)
        {
            // Failures in the existence check and in the destroy both map to 1001 and carry the
            // exception message.
            throw new CommandException(JmsAdminException.MAJOR_DELETE_DURABLE_SUB_EX, JmsAdminException.MINOR_JMS_EXCEPTION, new String[]{_subscriberName, e.getMessage()});
        }
        finally
        {
            try {if (dummy_conn != null) dummy_conn.close();} catch (JMSException e) {}
        }
    }

    /**
     * Delete using ClientID.
     * @param state the current state
     * @throws CommandException if there is a problem deleting the subscriber
     */
    private void deleteUsingClientId(State state) throws CommandException
    {
        try
        {
        	WmJMSAdmin adminClient = state.getAdminClient();
        	if (adminClient == null)
        	{
	            throw new CommandException(JmsAdminException.MAJOR_DELETE_DURABLE_SUB_EX, JmsAdminException.MINOR_BROKER_CONNECTION_REQUIRED, new String[]{_subscriberName});
        	}
        	
            // if ClientID is null or empty then ClientID is a mandatory field
            if (_clientId == null || _clientId.trim().equals(""))
            {
                // The admin connection is checked before the client ID, so a missing connection is
                // reported first.
                throw new CommandException(JmsAdminException.MAJOR_DELETE_DURABLE_SUB_EX, JmsAdminException.MINOR_CLIENT_ID_REQUIRED, new String[]{_subscriberName});
            }
            
            // see if the durable subscriber exists
            if (!adminClient.durableSubscriberExists(_clientId, _subscriberName))
            {
                throw new CommandException(JmsAdminException.MAJOR_DELETE_DURABLE_SUB_EX, JmsAdminException.MINOR_CLIENT_NOT_FOUND, new String[]{_subscriberName, _clientId});
            }
                
            // delete the subscriber.
            adminClient.destroyDurableSubscriber(_clientId, _subscriberName);        
        }
        catch (JMSException e)
        {
            throw new CommandException(JmsAdminException.MAJOR_DELETE_DURABLE_SUB_EX, JmsAdminException.MINOR_JMS_EXCEPTION, new String[]{_subscriberName, e.getMessage()});
        }
    }
    
}
