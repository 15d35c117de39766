package COM.activesw.api.client;

/** Stand-in for the Broker client library's description of one Broker. */
public class BrokerInfo {
    public String broker_name;
    public String description;
}
