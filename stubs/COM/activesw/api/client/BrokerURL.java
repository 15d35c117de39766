package COM.activesw.api.client;

/** Stand-in for the Broker client library's Broker address. */
public class BrokerURL {

    private final String _host;
    private final String _port;

    /** The broker name is not part of the host string this stand-in gives. */
    public BrokerURL(String brokerName, String host, String port) {
        _host = host;
        _port = port;
    }

    /** "host:port" */
    public String getBrokerHost() { return _host + ":" + _port; }
}
