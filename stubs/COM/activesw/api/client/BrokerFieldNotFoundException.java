package COM.activesw.api.client;

/** Stand-in for the Broker client library's BrokerFieldNotFoundException. */
public class BrokerFieldNotFoundException extends BrokerException {

    private static final long serialVersionUID = 1L;

    public BrokerFieldNotFoundException(String message) {
        super(message);
    }
}
