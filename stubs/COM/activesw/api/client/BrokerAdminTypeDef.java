package COM.activesw.api.client;

/** Stand-in for the Broker client library's event type definition. */
public class BrokerAdminTypeDef {

    private String _typeName;
    private int _validationType;

    public String getTypeName() { return _typeName; }
    public int getValidationType() { return _validationType; }
}
