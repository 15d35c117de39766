package com.talrero.jms.protocol;

/**
 * Stand-in for the JMS provider's Broker address: "[broker@]host[:port]", with port 6849 where
 * none is given.
 */
public class BrokerURL {

    private static final int DEFAULT_PORT = 6849;

    private String _broker;
    private String _host;
    private int _port = DEFAULT_PORT;

    /** From "[broker@]host[:port]". */
    public BrokerURL(String url) {
        int at = url.indexOf('@');
        if (at >= 0) {
            _broker = url.substring(0, at);
            url = url.substring(at + 1);
        }
        setHostAndPort(url);
    }

    /** From a broker name, which may be null, and "host[:port]". */
    public BrokerURL(String broker, String hostAndPort) {
        _broker = broker;
        setHostAndPort(hostAndPort);
    }

    public BrokerURL(String broker, String host, String port) {
        _broker = broker;
        _host = host;
        if (port != null)
            _port = Integer.parseInt(port);
    }

    private void setHostAndPort(String hostAndPort) {
        int colon = hostAndPort.lastIndexOf(':');
        if (colon >= 0) {
            _host = hostAndPort.substring(0, colon);
            _port = Integer.parseInt(hostAndPort.substring(colon + 1));
        } else
            _host = hostAndPort;
    }

    public String getBroker() { return _broker; }
    public String getHost() { return _host; }
    public int getPort() { return _port; }

    /** "host:port" */
    public String getBrokerHost() { return _host + ":" + _port; }

    /** "broker@host:port", or "host:port" without a broker name. */
    public String getURL() { return (_broker != null ? _broker + "@" : "") + getBrokerHost(); }
}
