package COM.activesw.api.client;

/**
 * Stand-in for the Broker client library's connection to a Broker Server. No Broker Server
 * stand-in is built in yet, so connecting fails and none of the other members is reached.
 */
public class BrokerServerClient {

    public BrokerServerClient(String host, BrokerConnectionDescriptor descriptor) throws BrokerException {
        throw new BrokerException("No Broker Server is available on " + host);
    }

    public BrokerInfo[] getBrokers() throws BrokerException { throw new IllegalStateException(); }
    public String getDefaultBrokerName() throws BrokerException { throw new IllegalStateException(); }
    public void setDefaultBrokerName(String brokerName) throws BrokerException { throw new IllegalStateException(); }
    public void createBroker(String brokerName, String description, boolean isDefault) throws BrokerException { throw new IllegalStateException(); }
    public void destroy() throws BrokerException { throw new IllegalStateException(); }
}
