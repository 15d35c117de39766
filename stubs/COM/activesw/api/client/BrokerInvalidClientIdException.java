package COM.activesw.api.client;

/** Stand-in for the Broker client library's BrokerInvalidClientIdException. */
public class BrokerInvalidClientIdException extends BrokerException {

    private static final long serialVersionUID = 1L;

    public BrokerInvalidClientIdException(String message) {
        super(message);
    }
}
