package com.talrero.jmsadmin;

import COM.activesw.api.client.BrokerException;
import COM.activesw.api.client.BrokerServerClient;

import com.talrero.jms.admin.WmJMSAdmin;
import com.talrero.jms.admin.WmJMSAdminException;

/**
 * CreateBrokerCommand handles creating a broker server.
 * <P><BR>
 */

public class CreateBrokerCommand extends Command
{
    private Value _brokerHost = null;
    private Value _brokerName = null;
    private boolean _isDefaultBroker = false;



    /**
     * The constructor. Takes the broker name and the broker host name.
     * @param name the name of the broker to create
     * @param host the broker host to put the broker on, or null for localhost
     * @param isDefault whether the new broker is the default broker
     */
    public CreateBrokerCommand(Value name, Value host, boolean isDefault)
    {
        this._brokerName = name;
        // A null host defaults to localhost.
        this._brokerHost = (host == null ? new StringValue("localhost") : host);
        this._isDefaultBroker = isDefault;
    }

    /**
     * execute the command. If an exception is thrown by BrokerServerClient, we
     * wrap the exception in a CommandException. Assuming all goes well, we
     * connect the admin client to the new broker.
     * @param currentState the current jmsadmin state.
     */
    public void execute(State currentState)
        throws CommandException
    {
        String brokerHost = _brokerHost.asString(currentState);
        String brokerName = _brokerName.asString(currentState);
        BrokerServerClient serverClient = null;
        
        try {
            serverClient = BrokerJmsAdmin.connectToServer(currentState, brokerHost);
            if (!BrokerJmsAdmin.doesBrokerExist(serverClient, brokerName)) {
                // createBroker runs only when doesBrokerExist returns false; otherwise the broker
                // that is found is used as is.
                serverClient.createBroker(brokerName, "", _isDefaultBroker);
            }
            WmJMSAdmin oldAdminClient = currentState.getAdminClient();
            // The new admin connection is opened before the old one is closed, so a failed connect
            // keeps the old client. Unlike ConnectCommand, no confirmation is asked.
            WmJMSAdmin jmsAdminClient = currentState.connectToBroker(brokerHost, brokerName);
            if (oldAdminClient != null) {
            	// The old client is closed, then the thread waits POST_DISCONNECT_DELAY; an
            	// interrupt during the wait is ignored.
            	oldAdminClient.close();
            	// lets sleep for 5  sec after disconnecting.
            	try{Thread.sleep(POST_DISCONNECT_DELAY);}catch (InterruptedException e) {}
            }
            currentState.setAdminClient(jmsAdminClient);
        }
        catch (BrokerException e) {
            throw new CommandException( JmsAdminException.MAJOR_CREATE_BROKER_EX,
                    JmsAdminException.MINOR_BROKER_EXCEPTION, e,
                    new String[] { brokerName,
                    		       brokerHost,
                    		       e.getMessage()}); 
        }
        catch (WmJMSAdminException e) {
            String excMsg = e.getLocalizedMessage();
            throw new CommandException( JmsAdminException.MAJOR_CREATE_BROKER_EX,
                    JmsAdminException.MINOR_JMS_ADMIN_EXCEPTION, e,
                    new String[] { brokerName,
                    		       brokerHost,
                    		       excMsg});
        }
        finally {
            // always release the server client connection
            if (serverClient != null) {
                // The server client is released on both success and failure; the admin connection
                // set above is separate and stays open.
                BrokerJmsAdmin.closeServerClient(serverClient);
            }
        }
    }
}
