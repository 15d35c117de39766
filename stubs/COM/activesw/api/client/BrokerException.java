package COM.activesw.api.client;

/** Stand-in for the Broker client library's failure. */
public class BrokerException extends Exception {

    private static final long serialVersionUID = 1L;

    public BrokerException(String message) {
        super(message);
    }
}
