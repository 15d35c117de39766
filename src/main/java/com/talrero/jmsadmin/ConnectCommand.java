package com.talrero.jmsadmin;

import com.talrero.jms.admin.WmJMSAdmin;
import com.talrero.jms.admin.WmJMSAdminException;
import com.talrero.jms.protocol.BrokerURL;

import javax.jms.JMSException;

/**
 * ConnectCommand handles connecting to a JMS Admin broker.
 * <P><BR>
 */

public class ConnectCommand extends Command
{

    /**
     * This is a message key, not message text.
     */
    private static final String CONNECT_MESSAGE = "BROKER_CONNECTED_MESSAGE";

    // My values...
    private Value _brokerName = null;
    private Value _brokerHost = null;

    /**
     * The constructor. Takes the broker name and the live broker host name.
     * @param brokerName the broker name to connect to
     * @param brokerHost the broker host to connect to.
     */
    public ConnectCommand(Value brokerName, Value brokerHost)
    {
        _brokerName = brokerName;
        _brokerHost = brokerHost;

    }

    /**
     * execute the command. If an exception is thrown while connecting, we
     * wrap the exception in a CommandException. Assuming all goes well, we get
     * a handle to the JMSAdminClient.
     * @param currentState the current wmjmsadmin state. This includes the JNDI context
     *  and the JMSAdminClient (if any active connections).
     */
    public void execute(State currentState)
        throws CommandException
    {
        WmJMSAdmin jmsAdminClient = null;
        String brokerName = null;
        String brokerHost = null;

        // Unset-variable checks run before blank checks, and host before name, so each case gets
        // its own minor code: 1070 or 1072 for unset, 1071 or 1073 for blank.
        if(!isVariableSet(_brokerHost,currentState)){
            throw new CommandException(JmsAdminException.MAJOR_CONNECT_EX, JmsAdminException.MINOR_INVALID_BROKER_HOST_VARIABLE, null);
        }
        if(!isVariableSet(_brokerName,currentState)){
            throw new CommandException(JmsAdminException.MAJOR_CONNECT_EX, JmsAdminException.MINOR_INVALID_BROKER_NAME_VARIABLE, null);
        }
        if(isStringValueEmpty(_brokerHost,currentState)){
            throw new CommandException( JmsAdminException.MAJOR_CONNECT_EX, JmsAdminException.MINOR_INVALID_BROKER_HOST_VALUE, null );
        }
        if(isStringValueEmpty(_brokerName,currentState)){
            throw new CommandException( JmsAdminException.MAJOR_CONNECT_EX, JmsAdminException.MINOR_INVALID_BROKER_NAME_VALUE, null );
        }
        // A missing host Value defaults to localhost. A missing name stays null, which selects the
        // error form without a broker name (1059).
        brokerHost = (_brokerHost != null ? _brokerHost.asString(currentState) : "localhost");
        brokerName = (_brokerName != null ? _brokerName.asString(currentState) : null);
        // connect to the broker
        try {
        	WmJMSAdmin oldAdminClient = currentState.getAdminClient();
            // The new connection is opened before the old one is touched, so a failed connect
            // leaves the current admin client unchanged.
            jmsAdminClient = currentState.connectToBroker(brokerHost, brokerName);            
            if (oldAdminClient != null) {
            	// only if user confirms 
            	boolean proceed = currentState.askConfirmation("AUTO_DISCONNECT_BROKER_CONFIRMATION",new String[] { oldAdminClient.getBrokerName(), (new BrokerURL(null, oldAdminClient.getBrokerHost(), String.valueOf(oldAdminClient.getBrokerPort()))).getBrokerHost(),
						jmsAdminClient.getBrokerName(), (new BrokerURL(null,jmsAdminClient.getBrokerHost(), String.valueOf(jmsAdminClient.getBrokerPort()))).getBrokerHost() });
            	if(proceed){
            		oldAdminClient.close();
                	// lets sleep for 5  sec after disconnecting.
                	try{Thread.sleep(POST_DISCONNECT_DELAY);}catch (InterruptedException e) {}
            	}else{
            		// If the user declines, the new connection is closed and the old one stays
            		// current.
            		currentState.displayMessage("AUTO_DISCONNECT_BROKER_CANCELLED",new String[] {oldAdminClient.getBrokerName(), (new BrokerURL(null, oldAdminClient.getBrokerHost(), String.valueOf(oldAdminClient.getBrokerPort()))).getBrokerHost()});
            		jmsAdminClient.close();            		
            		return;
            	}            	
            }            
            // Reached only with no previous client or after the user confirmed the switch.
            currentState.setAdminClient(jmsAdminClient);
            currentState.println(JmsAdminException.lookupMessage(
                    CONNECT_MESSAGE,
                    new String[] {jmsAdminClient.getBrokerName(),(new BrokerURL(null, jmsAdminClient.getBrokerHost(), String.valueOf(jmsAdminClient.getBrokerPort()))).getBrokerHost()}));
           
        }
        catch (WmJMSAdminException e) {
            String excMsg = e.getLocalizedMessage();
            if(brokerName == null) {
                throw new CommandException( JmsAdminException.MAJOR_CONNECT_EX,
                    JmsAdminException.MINOR_CONNECT_DEFAULT_BROKER, e,
                    new String[] { hostnameAndPort(brokerHost), excMsg});
            }
            else {
                throw new CommandException( JmsAdminException.MAJOR_CONNECT_EX,
                    JmsAdminException.MINOR_CONNECT_BROKER, e,
                    new String[] {hostnameAndPort(brokerHost), brokerName, excMsg});
            }
        }
        catch (JMSException e) {
        	throw new CommandException( JmsAdminException.MAJOR_CONNECT_EX, brokerName == null ? JmsAdminException.MINOR_CONNECT_DEFAULT_BROKER : JmsAdminException.MINOR_CONNECT_BROKER, e, brokerName == null
        	        ? new String[] {hostnameAndPort(brokerHost), e.getLocalizedMessage()}
        	        : new String[] {hostnameAndPort(brokerHost), brokerName, e.getLocalizedMessage()});
        }
    }

    /**
     * return a properly formatted hostname:port string to
     * use in errors and status messages.
     * @param hostname the host name portion of the string to return.
     */
    private String hostnameAndPort(String hostname)
    {
        // A null host is reported as localhost:6849.
        if(hostname == null) {
            StringBuffer sb = new StringBuffer("localhost");
            sb.append(':').append(6849);
            return sb.toString();
        }
        else {
            return hostname;
        }
    }

    /**
     * Only a Variable can be unset, which is the case when it resolves to null. A null Value or
     * any other Value counts as set.
     */
    private boolean isVariableSet(Value v, State s){
        if(v != null){
            String value=null;
            value = v.asString(s);
            if(v instanceof Variable){
                return(value != null); 
            }
        }
        return true;
    }
    
    /**
     * Whitespace-only counts as empty. A null Value or a null string does not.
     */
    private boolean isStringValueEmpty(Value v, State s){
        if(v != null){
            String value=null;
            value = v.asString(s);
            return((value != null && value.trim().equals("")));
        }
        return false;
    }

}
