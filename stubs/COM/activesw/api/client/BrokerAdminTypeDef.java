package COM.activesw.api.client;

/** Stand-in for the Broker client library's event type definition. */
public class BrokerAdminTypeDef {

    private final String _typeName;
    private final int _validationType;

    BrokerAdminTypeDef(String typeName, int validationType) {
        _typeName = typeName;
        _validationType = validationType;
    }

    public String getTypeName() { return _typeName; }
    public int getValidationType() { return _validationType; }
}
