package COM.activesw.api.client;

/**
 * Stand-in for the Broker client library's administration connection to one Broker of the
 * in-process server at the given "host[:port]" (see InProcessBrokerServer). A null broker name
 * means the server's default broker.
 */
public class BrokerAdminClient {

    private final InProcessBrokerServer _server;
    private final String _brokerName;

    public BrokerAdminClient(String host, String brokerName, String clientId, String clientGroup,
            String application, BrokerConnectionDescriptor descriptor) throws BrokerException {
        _server = InProcessBrokerServer.at(host);
        _brokerName = _server.getBroker(brokerName).getName();
    }

    /** The host alone, without the port. */
    public String getBrokerHost() throws BrokerException { return _server.getHost(); }
    public String getBrokerName() throws BrokerException { return _brokerName; }
    public int getBrokerPort() throws BrokerException { return _server.getPort(); }
    public void destroyBroker() throws BrokerException { _server.destroyBroker(_brokerName); }

    public void destroy() throws BrokerException {
    }

    public String[] getClientGroupNames() throws BrokerException { return broker().getClientGroupNames(); }

    public BrokerClientGroupInfo[] getClientGroupInfos(String[] names) throws BrokerException {
        return broker().getClientGroupInfos(names);
    }

    public String[] getClientGroupsWhichCanPublish(String eventType) throws BrokerException {
        return broker().getClientGroupsWith(eventType, true);
    }

    public String[] getClientGroupsWhichCanSubscribe(String eventType) throws BrokerException {
        return broker().getClientGroupsWith(eventType, false);
    }

    public String[] getClientIds() throws BrokerException { return broker().getClientIds(); }

    public BrokerClientInfo getClientInfoById(String clientId) throws BrokerException {
        return broker().getClientInfo(clientId);
    }

    public BrokerEvent getClientInfosetById(String clientId) throws BrokerException {
        return broker().getClientInfoset(clientId);
    }

    public BrokerEvent getClientStatsById(String clientId) throws BrokerException {
        return broker().getClientStats(clientId);
    }

    /** Every event type of the broker; this stand-in reads no other argument than null. */
    public BrokerAdminTypeDef[] getEventAdminTypeDefs(String[] typeNames) throws BrokerException {
        return broker().getEventTypeDefs();
    }

    private InProcessBrokerServer.Broker broker() throws BrokerException {
        return _server.getBroker(_brokerName);
    }
}
