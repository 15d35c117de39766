/*
 * Holds a type name and named fields; reading an unset field throws BrokerFieldNotFoundException.
 */
package COM.activesw.api.client;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Broker client library's event: a type name and named fields. */
public class BrokerEvent {

    private final String _typeName;
    private final Map<String, Object> _fields = new HashMap<String, Object>();

    BrokerEvent(String typeName) { _typeName = typeName; }

    void setField(String name, Object value) { _fields.put(name, value); }

    public String getTypeName() { return _typeName; }

    public String getUCStringField(String name) throws BrokerException {
        return (String) getField(name);
    }

    public long getLongField(String name) throws BrokerException {
        return ((Number) getField(name)).longValue();
    }

    private Object getField(String name) throws BrokerFieldNotFoundException {
        if (!_fields.containsKey(name))
            throw new BrokerFieldNotFoundException("Field not found: " + name);
        return _fields.get(name);
    }
}
