package COM.activesw.api.client;

/** Stand-in for the Broker client library's description of one client group. */
public class BrokerClientGroupInfo {
    public boolean is_system_defined;
}
