package COM.activesw.api.client;

/**
 * Stand-in for the Broker client library's administration connection to one Broker. No Broker
 * Server stand-in is built in yet, so connecting fails and none of the other members is reached.
 */
public class BrokerAdminClient {

    public BrokerAdminClient(String host, String brokerName, String clientId, String clientGroup,
            String application, BrokerConnectionDescriptor descriptor) throws BrokerException {
        throw new BrokerException("No Broker Server is available on " + host);
    }

    public String getBrokerHost() throws BrokerException { throw new IllegalStateException(); }
    public String getBrokerName() throws BrokerException { throw new IllegalStateException(); }
    public int getBrokerPort() throws BrokerException { throw new IllegalStateException(); }
    public void destroyBroker() throws BrokerException { throw new IllegalStateException(); }
    public void destroy() throws BrokerException { throw new IllegalStateException(); }
    public String[] getClientGroupNames() throws BrokerException { throw new IllegalStateException(); }
    public BrokerClientGroupInfo[] getClientGroupInfos(String[] names) throws BrokerException { throw new IllegalStateException(); }
    public String[] getClientGroupsWhichCanPublish(String eventType) throws BrokerException { throw new IllegalStateException(); }
    public String[] getClientGroupsWhichCanSubscribe(String eventType) throws BrokerException { throw new IllegalStateException(); }
    public String[] getClientIds() throws BrokerException { throw new IllegalStateException(); }
    public BrokerClientInfo getClientInfoById(String clientId) throws BrokerException { throw new IllegalStateException(); }
    public BrokerEvent getClientInfosetById(String clientId) throws BrokerException { throw new IllegalStateException(); }
    public BrokerEvent getClientStatsById(String clientId) throws BrokerException { throw new IllegalStateException(); }
    public BrokerAdminTypeDef[] getEventAdminTypeDefs(String[] typeNames) throws BrokerException { throw new IllegalStateException(); }
}
