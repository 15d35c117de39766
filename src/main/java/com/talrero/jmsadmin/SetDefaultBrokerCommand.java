package com.talrero.jmsadmin;

import COM.activesw.api.client.BrokerException;
import COM.activesw.api.client.BrokerServerClient;

public class SetDefaultBrokerCommand extends Command {
    
    // The broker details
    private Value _brokerHost = null;
    private Value _brokerName = null;
    
    /**
     * Constructor with data arguments. 
     * 
     * @param brokerName    The broker name.
     * @param brokerHost    The broker host.
     */
    public SetDefaultBrokerCommand(Value brokerName, Value brokerHost) {
        _brokerName = brokerName;
        // The host defaults to "localhost". The broker name has no default and must not be null,
        // since execute calls asString on it.
        _brokerHost = ((brokerHost==null)?(new StringValue("localhost")):brokerHost);
    }
    
    // Perform the necessary operations
    public void execute(State state) throws CommandException {

        // Get the actual value
        String host = _brokerHost.asString(state);
        String broker = _brokerName.asString(state);

        BrokerServerClient bsc = null;
        // The finally always closes the client, even when makeDefaultBroker fails. If the connect
        // itself throws, bsc stays null and nothing is closed.
        try {
            
            // connect to the specified broker
            bsc = BrokerJmsAdmin.connectToServer(state, host);
            
            // do the command
            BrokerJmsAdmin.makeDefaultBroker(bsc, broker);

        } catch(BrokerException e) {
            throw new CommandException(JmsAdminException.MAJOR_SET_DEFAULT_BROKER_EX, JmsAdminException.MINOR_BROKER_EXCEPTION, e, new String[]{broker, host, e.getMessage()});
        } finally {
            // close the connection.
            if (bsc != null)
                BrokerJmsAdmin.closeServerClient(bsc);
        }
    }
}
