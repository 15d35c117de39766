/*
 * Lists the brokers on a broker server. It picks the server's host and port, opens a server client
 * and fetches the broker list. It then prints the list sorted and numbered with the default broker
 * marked, and closes the client in finally. Broker errors become a display-brokers command error
 * that names the server.
 */
package com.talrero.jmsadmin;

import COM.activesw.api.client.BrokerException;
import COM.activesw.api.client.BrokerServerClient;

import java.util.Arrays;

/**
 * command which lists the brokers on a broker server.
 *
 */
public class DisplayBrokersCommand extends Command 
{

	private Value _brokerHost = null;

	
    public DisplayBrokersCommand(Value brokerHost)
    {
        _brokerHost  = brokerHost;
    }

	public void execute(State state) throws CommandException
    {
		String hostNamePort = null;

		// An explicit host wins; otherwise the _Server variable is used, and when that is unset or
		// empty the command falls back to "localhost".
		if (_brokerHost != null) {
			hostNamePort = _brokerHost.asString(state);
		} else {
	        hostNamePort = state.getVariable("_Server");
	        if (hostNamePort == null || hostNamePort.length() == 0) {
	        	hostNamePort = "localhost";
	        }
		}

        BrokerServerClient client = null;
        
        try
        {
        	client = BrokerJmsAdmin.connectToServer(state, hostNamePort);
            BrokerJmsAdmin.Broker[] brk_list = BrokerJmsAdmin.listBrokers(client);
            displayList(state, brk_list);
        }
        catch (BrokerException e)
        {
            throw new CommandException(JmsAdminException.MAJOR_DISPLAY_BROKERS_EX, JmsAdminException.MINOR_BROKER_EXCEPTION, e, new String[]{hostNamePort, e.getMessage()});
        }
        finally
        {
        	if (client != null)
        		BrokerJmsAdmin.closeServerClient(client);
        }
    }
    
    /*
     *   -->      default1
     *            default2
     *            default3
     * 
     */    
    private void displayList(State state, BrokerJmsAdmin.Broker[] names)
    {
        if (names == null) return;
        // Sorted by the Broker type's natural ordering, so the printed numbers 1..n follow that
        // order, not the order the server returned.
        Arrays.sort(names);
        int maxNameleng = 0;
        
        // Find largest name
        for (int i = 0; i < names.length; i++) {
        	String name = names[i].getBrokerName();
        	if (name.length() > maxNameleng) maxNameleng = name.length();
        }
        for (int i = 0; i < names.length; i++)
        {
        	StringBuffer line = new StringBuffer();
        	line.append("    ");
        	line.append("[");
        	line.append(i + 1);
        	line.append("] ");
        	line.append(names[i].isDefault() ? " --> " : "     ");
        	line.append(names[i].getBrokerName());
        	if (names[i].getDescription() != null) {
        		// Pads so that descriptions line up four columns past the longest name: with a
        		// longest name of 10 characters, a 3-character name gets 10 - 3 + 4 = 11 spaces,
        		// taken from the 72-character SPACES array.
        		line.append(SPACES, 0, maxNameleng - names[i].getBrokerName().length() + 4);
				line.append(names[i].getDescription() != null ? names[i].getDescription() : " ");
        	}
            state.println(line.toString());
        }
    }

	/**
     * array for printing white space - initialized in the 
     * initializer below
     */
    private static final int MAX_LINE_LENGTH = 72;
    private static final char[] SPACES = new char[MAX_LINE_LENGTH];
    static {java.util.Arrays.fill(SPACES, ' ');}
}
