package COM.activesw.api.client;

/** Stand-in for the Broker client library's BrokerUnknownEventTypeException. */
public class BrokerUnknownEventTypeException extends BrokerException {

    private static final long serialVersionUID = 1L;

    public BrokerUnknownEventTypeException(String message) {
        super(message);
    }
}
