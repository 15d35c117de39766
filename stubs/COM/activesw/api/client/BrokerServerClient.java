package COM.activesw.api.client;

/**
 * Stand-in for the Broker client library's connection to a Broker Server: it works on the
 * in-process server at the given "host[:port]" (see InProcessBrokerServer).
 */
public class BrokerServerClient {

    private final InProcessBrokerServer _server;

    public BrokerServerClient(String host, BrokerConnectionDescriptor descriptor) throws BrokerException {
        _server = InProcessBrokerServer.at(host);
    }

    public BrokerInfo[] getBrokers() throws BrokerException { return _server.getBrokers(); }
    public String getDefaultBrokerName() throws BrokerException { return _server.getDefaultBrokerName(); }
    public void setDefaultBrokerName(String brokerName) throws BrokerException { _server.setDefaultBrokerName(brokerName); }

    public void createBroker(String brokerName, String description, boolean isDefault) throws BrokerException {
        _server.createBroker(brokerName, description, isDefault);
    }

    public void destroy() throws BrokerException {
    }
}
