/*
 * Resolves a JNDI name through the state's binding lookup, prints the bound object's class, then
 * picks a printer by runtime type: connection factories (plain, cluster or composite), topics,
 * queues or plain strings. Every property is printed as a tab-indented "Name: value" line by the
 * two show overloads, with null strings replaced by a localized placeholder. Naming and JMS
 * failures are wrapped in a CommandException carrying the SHOW major code and the requested name.
 * A composite factory also looks up each member factory by name in the same state and prints it
 * with the cluster printer.
 */
package com.talrero.jmsadmin;

import com.talrero.jms.WmConnectionFactory;
import com.talrero.jms.WmDestination;
import com.talrero.jms.WmQueue;
import com.talrero.jms.WmTopic;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.jms.JMSException;
import javax.jms.XAConnectionFactory;
import javax.jms.XAQueueConnectionFactory;
import javax.jms.XATopicConnectionFactory;
import javax.naming.NamingException;

/**
 * ShowCommand. This class implements the SHOW command.You can use the show 
 * command to verify your JMS configuration after doing updates. The show 
 * command displays information about the JMS configuration in the specified 
 * JNDI node.
 */
public class ShowCommand extends Command {
    /**
     * The node name exactly as typed, used for the binding lookup, for the header line and in
     * every error message.
     */
    private String _name;
    
    /**
     * Looked up once when the class loads and shared by all instances; it is the fallback text for
     * any string property whose getter returns null.
     */
    private static String _notSpecifiedMsg = JmsAdminException.lookupMessage("NOT_SPECIFIED");
    /**
     * A null broker name gets this placeholder instead of the generic one.
     */
    private static String _defaultBrokerMsg = JmsAdminException.lookupMessage("DEFAULT_BROKER");

    /**
     * Create an object with the data arguments
     * @param node  The JMS node name
     */
    public ShowCommand(String node) {
        // Just store the data for later execution of command
        _name = node;        
    }

    // Perform the necessary operations
    public void execute(State state) throws CommandException {
        // No lookup is possible without a JNDI context, so this fails before any binding is
        // touched.
        if (!state.isContextSet())
            throw new CommandException(JmsAdminException.MAJOR_SHOW_EX, JmsAdminException.MINOR_NO_JNDI_CONNECTION);
    
        // Get the object to show.
        Object obj = null;
        try {
            ContextBinding binding = state.findBinding(_name);
            // Only the not-a-context and not-found codes are turned into errors here; any other
            // non-success code is not rejected and goes on to the lookup below.
            if (binding.theError != ContextBinding.SUCCESS) {
                if (binding.theError == ContextBinding.NAME_NOT_A_CONTEXT) {
                    throw new CommandException(JmsAdminException.MAJOR_SHOW_EX, JmsAdminException.MINOR_NOT_A_SUBCONTEXT,
                        new String[]{_name, binding.theName});
                } else if (binding.theError == ContextBinding.NAME_NOT_FOUND ||
                        binding.theError == ContextBinding.NAME_COMPONENT_NOT_FOUND) {
                    throw new CommandException(JmsAdminException.MAJOR_SHOW_EX, JmsAdminException.MINOR_NAME_NOT_FOUND,
                        new String[]{_name, binding.theName});
                }
            }
            
            // The name "/" stands for the context itself, so the context object is shown rather
            // than something looked up inside it.
            if (binding.theName.equals("/")) {
                obj = binding.theContext;
            } else {
                obj = binding.theContext.lookup(binding.theName);
            }

            // Show the object type and its properties
            state.println(_name + " : " + obj.getClass().getName());
            // An object that matches none of these types prints only the header line with its
            // class name.
            if (obj instanceof WmConnectionFactory) {
                WmConnectionFactory cf = (WmConnectionFactory)obj;
                showCf(state, cf);
            } else if (obj instanceof WmTopic) {
                WmTopic topic = (WmTopic)obj;
                showTopic(state, topic);
            } else if (obj instanceof WmQueue) {
                WmQueue queue = (WmQueue)obj;
                showQueue(state, queue);
            } else if (obj instanceof String) {
                String message = (String)obj;
                state.println("\t'" + message + "'");
            }
        } catch(NamingException noName) {
            throw new CommandException(JmsAdminException.MAJOR_SHOW_EX, JmsAdminException.MINOR_JNDI_EXCEPTION,
                noName, new String[]{_name, noName.getMessage()});
        } catch(JMSException e) {
            throw new CommandException(JmsAdminException.MAJOR_SHOW_EX, JmsAdminException.MINOR_JMS_EXCEPTION,
                e, new String[]{_name, e.getMessage()});
        }
    }

    // Show a connection factory.
    private void showCf(State state, WmConnectionFactory cf) 
        throws JMSException, CommandException {
        // Cluster is tested before composite, so a factory that reports both is printed as a
        // cluster factory.
        if (cf.isClusterFactory() == true) {
            showClusterProperties(state, cf);
        } else if (cf.isCompositeClusterFactory() == true) {
            showCompositeProperties(state, cf);
        } else {
            // Non cluster connection factory
            show(state, "BrokerHost", cf.getBrokerHost(), _notSpecifiedMsg);
            show(state, "BrokerName", cf.getBrokerName(), _defaultBrokerMsg);
            show(state, "Application", cf.getApplication(), _notSpecifiedMsg);
            show(state, "ClientGroup", cf.getClientGroup(), _notSpecifiedMsg);
            show(state, "ClientId", cf.getClientID(), _notSpecifiedMsg);
            show(state, "SSLKeystore", cf.getSSLKeystore(), _notSpecifiedMsg);
            show(state, "SSLTruststore", cf.getSSLTruststore(), _notSpecifiedMsg);
            show(state, "SSLKeystoreType", cf.getSSLKeystoreType(), _notSpecifiedMsg);
            show(state, "SSLTruststoreType", cf.getSSLTruststoreType(), _notSpecifiedMsg);
            show(state, "SSLEncrypted", cf.getSSLEncrypted());
            show(state, "UseXA", isXAConnectionFactory(cf));
            show(state, "MarshalInClassName", cf.getMarshalInClassName(), _notSpecifiedMsg);
            show(state, "MarshalOutClassName", cf.getMarshalOutClassName(), _notSpecifiedMsg);
        }
    }
        
    // Show the composite properties.
    private void showCompositeProperties(State state, WmConnectionFactory cf) throws JMSException, CommandException {
        // show composite properties
        show(state, "ClusterConnectionFactories", Utils.convertStringListToCSV(cf.getCompositeClusterCF()), _notSpecifiedMsg);
        // Integer division by 60000 drops any remainder, so 300000 prints 5 and 90000 prints 1.
        show(state, "ClusterRefreshInterval", ("" + (cf.getClusterRefreshInterval() / 60000)), _notSpecifiedMsg);
        
        // Show the cluster policy properties
        String policy = cf.getClusterPolicyName();
        show(state, "ClusterPolicy", policy, _notSpecifiedMsg);
        // For MULTISEND_GUARANTEED the count is printed as it is; for MULTISEND_BEST_EFFORT a
        // positive count is printed, zero prints ALL and a negative count prints no line.
        if (policy.equalsIgnoreCase("MULTISEND_GUARANTEED"))
            show(state, "MultiSendCount", ("" + cf.getMultiSendCount()), _notSpecifiedMsg);
        else if (policy.equalsIgnoreCase("MULTISEND_BEST_EFFORT")) {
            int cnt = cf.getMultiSendCount();
            if (cnt > 0)
                show(state, "MultiSendCount", ("" + cnt), _notSpecifiedMsg);
            if (cnt == 0)
                show(state, "MultiSendCount", "ALL", _notSpecifiedMsg);
        }

        // Show also these common properties                
        show(state, "UseXA", isXAConnectionFactory(cf));    
        show(state, "ClusterPolicyOverride", cf.getClusterPolicyOverride());
        show(state, "MarshalInClassName", cf.getMarshalInClassName(), _notSpecifiedMsg);
        show(state, "MarshalOutClassName", cf.getMarshalOutClassName(), _notSpecifiedMsg);
        
        // show internal factories details
        List clusters = cf.getCompositeClusterCF(); // get list of all internal connection factories
        
        // Zero-based position used only to label each member factory line.
        int i=0;
        state.println("Cluster Factories: " + clusters.size()); // log the number of factories
        Iterator iter = clusters.iterator();
        while(iter.hasNext()) {
            // get the factory name to show
            String factory = (String)iter.next();
            
            // log the factory name
            state.println("Cluster Factory [" + i + "]: " + factory);
            
            // Show the contents of the factory
            Object clusterObj = Utils.getBoundObject(state, factory);
            
            // this object must be a wm connection factory
            if (clusterObj != null && clusterObj instanceof WmConnectionFactory) {
                // Members are printed with the cluster printer, not through showCf, so a member
                // that is itself composite is not expanded further; a member that is unbound or
                // not a WmConnectionFactory gets only its name line.
                showClusterProperties(state, (WmConnectionFactory)clusterObj);
            }
            
            ++i;
        }
    }
    
    // Show the cluster policy properties for the connection factory.
    private void showClusterProperties(State state, WmConnectionFactory cf) throws JMSException  {
        // Show the cluster properties
        final String policy = cf.getClusterPolicyName();
        // Declared final but assigned only inside the MULTISEND_BEST_EFFORT branch, which the
        // compiler allows because it is never read elsewhere.
        final int cnt;
        
        // the cluster name
        show(state, "ClusterName", cf.getClusterName(), _notSpecifiedMsg);

        // list of brokers
        show(state, "ClusterBrokers", Utils.convertStringListToCSV(cf.getBrokerCluster()), _notSpecifiedMsg);
        // Concatenating with an empty string turns the boolean into text for the string overload,
        // so the placeholder can never appear here.
        show(state, "IncludeAllBrokers", ("" + cf.getIncludeAllBrokers()), _notSpecifiedMsg);
        
        // timeout
        show(state, "ClusterRefreshInterval", ("" + (cf.getClusterRefreshInterval() / 60000)), _notSpecifiedMsg);
        
        // policy
        show(state, "ClusterPolicy", policy, _notSpecifiedMsg);
        
        // show the properties for some policies
        if (policy.equalsIgnoreCase("MULTISEND_BEST_EFFORT")) {
            cnt = cf.getMultiSendCount();
            if (cnt > 0)
                show(state, "MultiSendCount", ("" + cnt), _notSpecifiedMsg);
            if (cnt == 0)
                show(state, "MultiSendCount", "ALL", _notSpecifiedMsg);
        }
        
        // show the policy parameters if required by the current policy.
        if (ClusterUtility.isPolicyParameterRequired(policy)) {
            // Builds a comma list with one weight per broker, in broker-list order, taken from the
            // first element of that broker's list in the weight map; brokers A and B mapped to
            // ["2"] and ["1"] give "2,1". This assumes every broker in the list has a non-empty
            // entry in the map.
            if (policy.equalsIgnoreCase("WEIGHTED_ROUND_ROBIN")) {
                // show the weights.
                StringBuffer buf = new StringBuffer();
                HashMap weightData = cf.getWeightedRoundRobinDataMap();
                Iterator iter = cf.getBrokerCluster().iterator();
                
                while (iter.hasNext()) {
                    String name = (String)iter.next();
                    buf.append((String)((List)weightData.get(name)).get(0));
                    buf.append(",");
                }
                
                // cleanup the extra comma
                if (buf.length() > 0)
                    buf.deleteCharAt(buf.length() - 1);
                
                // The trailing comma was removed above only when something was appended, so an
                // empty broker list prints an empty value, not the placeholder.
                show(state, "Weights", buf.toString(), _notSpecifiedMsg);
            } else if (policy.equalsIgnoreCase("MULTISEND_GUARANTEED")) {
                // This branch only runs if the utility reports that the policy needs parameters.
                show(state, "MultiSendCount", ("" + cf.getMultiSendCount()), _notSpecifiedMsg);
            }
        }

        // show also these common properties
        show(state, "ClusterPolicyOverride", cf.getClusterPolicyOverride());
        show(state, "Application", cf.getApplication(), _notSpecifiedMsg);
        show(state, "ClientGroup", cf.getClientGroup(), _notSpecifiedMsg);
        show(state, "ClientId", cf.getClientID(), _notSpecifiedMsg);
        show(state, "SSLKeystore", cf.getSSLKeystore(), _notSpecifiedMsg);
        show(state, "SSLTruststore", cf.getSSLTruststore(), _notSpecifiedMsg);
        // Unlike the plain factory printer, the store types are shown only when the matching store
        // is set; otherwise null is passed and the placeholder is printed.
        show(state, "SSLKeystoreType", (cf.getSSLKeystore()==null)?null:cf.getSSLKeystoreType(), _notSpecifiedMsg);
        show(state, "SSLTruststoreType", (cf.getSSLTruststore()==null)?null:cf.getSSLTruststoreType(), _notSpecifiedMsg);
        show(state, "SSLEncrypted", cf.getSSLEncrypted());
        show(state, "UseXA", isXAConnectionFactory(cf));        
        show(state, "MarshalInClassName", cf.getMarshalInClassName(), _notSpecifiedMsg);
        show(state, "MarshalOutClassName", cf.getMarshalOutClassName(), _notSpecifiedMsg);    
    }

    // Show a WmTopic
    private void showTopic(State state, WmTopic topic)
        throws JMSException {
        // Topics also print event type and the local-only and dead-letter flags, which queues do
        // not.
        show(state, "TopicName", topic.getName(), _notSpecifiedMsg);
        show(state, "EventType", topic.getEventType(), _notSpecifiedMsg);
        show(state, "SharedState", topic.getSharedState());
        show(state, "PriorityOrdering", topic.getPriorityOrdering());
        show(state, "LocalOnly", topic.getLocalOnly());
        show(state, "DeadLetterOnly", topic.getDeadLetterOnly());
        showSSO(state, topic);
    }

    // Show a WmQueue
    private void showQueue(State state, WmQueue queue)
        throws JMSException {
        // Queues print only name, shared state, priority ordering and the derived ordering label.
        show(state, "QueueName", queue.getName(), _notSpecifiedMsg);
        show(state, "SharedState", queue.getSharedState());
        show(state, "PriorityOrdering", queue.getPriorityOrdering());
        showSSO(state, queue);
    }

    // Show a string value, or the default when the value is null
    private void show(State state, String name, String value, String def)
    {
        // 80 is only the starting capacity; longer lines grow the buffer.
        StringBuffer sb = new StringBuffer(80);
        sb.append("\t");
        sb.append(name);
        sb.append(": ");
        // For example, name ClientId with value abc prints a tab followed by "ClientId: abc", and
        // a null value prints the fallback text instead.
        sb.append((value != null)? value : def);
        state.println(sb.toString());
    }

    // Show a boolean value.
    private void show(State state, String name, boolean value) {
        StringBuffer sb = new StringBuffer(80);
        sb.append("\t");
        sb.append(name);
        sb.append(": ");
        // StringBuffer.append(boolean) writes true or false.
        sb.append(value);
        state.println(sb.toString());
    }

    // Show the Shared State Ordering property
    private void showSSO(State state, WmDestination dest)
        throws JMSException {
        // Get Shared State Ordering string
        String sso;
        // Ordering only applies when shared state is on; otherwise the not-applicable label is
        // shown whatever the ordering value is.
        if (dest.getSharedState()) {
            // 1 maps to the publisher label and 0 to the none label; every other value gets the
            // unknown label.
            switch (dest.getSharedStateOrdering()) {
                case 1:
                    sso = JmsAdminException.lookupMessage("SSO_PUBLISHER");
                    break;
                case 0:
                    sso = JmsAdminException.lookupMessage("SSO_NONE");
                    break;
                default:
                    sso = JmsAdminException.lookupMessage("SSO_UNKOWN");
                    break;
            }
        } else {
            sso = JmsAdminException.lookupMessage("SSO_NOT_APPLICABLE");
        }

        // lookupMessage is expected to return text here; the placeholder is printed only if it
        // returns null.
        show(state, "SharedStateOrdering", sso, _notSpecifiedMsg);
    }
    
    /**
     * Utility method to know if the factory is an XA connection factory.
     * 
     * @param cf    The connection factory to check.
     * 
     * @return  true if it is, false otherwise.
     */
    private boolean isXAConnectionFactory(WmConnectionFactory cf) {                     
        // Implementing any one of the three XA factory interfaces is enough for UseXA to print
        // true.
        return (cf instanceof XAQueueConnectionFactory) ||
                (cf instanceof XATopicConnectionFactory) ||
                (cf instanceof XAConnectionFactory);
    }
}
