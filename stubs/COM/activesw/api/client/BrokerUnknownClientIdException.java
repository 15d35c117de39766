package COM.activesw.api.client;

/** Stand-in for the Broker client library's BrokerUnknownClientIdException. */
public class BrokerUnknownClientIdException extends BrokerException {

    private static final long serialVersionUID = 1L;

    public BrokerUnknownClientIdException(String message) {
        super(message);
    }
}
