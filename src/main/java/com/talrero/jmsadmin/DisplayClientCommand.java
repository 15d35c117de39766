/*
 * Shows one broker client's details as a single localized message. The common execute resolves the
 * client name and requires an admin connection. It then opens a broker admin client from that
 * connection, fetches the client by name and type, prints it, and closes the broker admin client
 * in finally. Subclasses choose the client type, the message key and the major error code.
 */
package com.talrero.jmsadmin;

import COM.activesw.api.client.BrokerAdminClient;
import COM.activesw.api.client.BrokerException;

import com.talrero.jms.admin.WmJMSAdmin;
import com.talrero.jms.admin.WmJMSAdminException;

import java.util.Arrays;

/** 
 * Display the information for a Producer or Consumer
 * client.
 */
public abstract class DisplayClientCommand extends Command 
{
	/**
     * array for printing white space - initialized in the 
     * initializer below
     */
    private static final int MAX_LINE_LENGTH = 72;
    private static final char[] SPACES = new char[MAX_LINE_LENGTH];
    static {Arrays.fill(SPACES, ' ');}

	// the name of the client to display
	protected Value _name;

    /**
     * constructor which sets the name of the client.
     * @param name Value object for the client name
     */
    public DisplayClientCommand(Value name)
    {
        _name = name;
    }
	
	// Implement the common execute.
	public void execute(State state) throws CommandException
	{
        // get the client name
        String name = _name.asString(state);

        WmJMSAdmin adminClient = state.getAdminClient();
    	// make sure we have a connection
        if (adminClient == null)
        {
            throw new CommandException(getMajorCode(), JmsAdminException.MINOR_BROKER_CONNECTION_REQUIRED, new String[]{name});
        }
        BrokerAdminClient client = null;
        try
        {
            // The broker admin client is opened on each call and closed in finally, so it is
            // released even when no client is found and the CommandException leaves the try.
            client = BrokerJmsAdmin.connectToBroker(state, adminClient);
            BrokerJmsAdmin.ClientInfo clientInfo = BrokerJmsAdmin.getClient(client, getClientName(state), getClientType());
            if (clientInfo == null) throw new CommandException(getMajorCode(), JmsAdminException.MINOR_CLIENT_NOT_FOUND, new String[]{name});
            displayClientList(state, clientInfo);
        }
        catch(WmJMSAdminException e)
        {
        	String exception_msg = e.getLocalizedMessage();
            throw new CommandException(getMajorCode(), JmsAdminException.MINOR_JMS_ADMIN_EXCEPTION, e, new String[]{name, exception_msg});
        }
        catch(BrokerException e)
        {
        	String exception_msg = e.getMessage();
            throw new CommandException(getMajorCode(), JmsAdminException.MINOR_BROKER_EXCEPTION, e, new String[]{name, exception_msg});
        }
    	finally { if (client != null) BrokerJmsAdmin.closeBrokerAdminClient(client); }
	}
	
	// Implement the display
    private void displayClientList(State state, BrokerJmsAdmin.ClientInfo client) {
    	String message;
    	String shared;
    	// build the shared state property
		if (client.isSharedState()) {
			if (client.isPublisherOrder())
				shared = "SSO_PUBLISHER";
			else
				shared = "SSO_NONE";
    	} else	
    		shared = "SSO_NOT_APPLICABLE";
		shared = JmsAdminException.lookupMessage(shared);
		// The nine values are passed by position, so reordering them changes which value fills
		// each slot of the message.
		Object[] args = new Object[] {client.getClientId(), client.getClientGroup(), client.getApplication(), client.isSharedState(),
									  shared, client.getConnections(), client.getNMessagesEnqueued(), client.getDN(), client.getIssuerDN()};
		// A client with no DN uses the plain key; one with a DN uses the same key with "_SSL"
		// appended.
		if (client.getDN() == null) {
			message = JmsAdminException.lookupMessage(getListEntryKey(), args);
		} else {
			message = JmsAdminException.lookupMessage(getListEntryKey() + "_SSL", args);
		}
		state.println(message);    	    	
	}
	
    /**
     * By default the broker lookup uses the same resolved string that appears in messages. A
     * subclass can override this to look the client up under another name.
     */
    protected String getClientName(State state) {
    	return _name.asString(state);
    }
    
    protected abstract int getMajorCode();
    
    protected abstract String getClientType();
    
    protected abstract String getListEntryKey(); 
        
}
