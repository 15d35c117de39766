/*
 * Builds or updates a plain connection factory for BindCommand.execute to bind under _name. A new
 * bind picks an XA or non-XA factory from the use-XA flag, which defaults to true. It presets the
 * broker host and then applies the command's properties. A rebind reuses the bound factory and
 * swaps it for a fresh one of the other kind only when key 23 is in the map and disagrees with the
 * bound type. Both paths end in setProperties, which walks the property map in its iteration
 * order.
 */
package com.talrero.jmsadmin;

import com.talrero.jms.WmConnectionFactory;
import com.talrero.jms.WmJMSFactory;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.jms.JMSException;
import javax.jms.XAConnectionFactory;

public class BindCfCommand extends BindCommand {
  public BindCfCommand(String name, Map<Integer, Value> properties, boolean rebind) {
    super(name, rebind);
    // A null map becomes an empty LinkedHashMap, so later containsKey and keySet calls never meet
    // null; an empty map leaves the factory's settings untouched.
    _properties = properties != null?properties:new LinkedHashMap<>();
  }

  @Override
  protected Object makeObject(State state) throws JMSException, CommandException {
    WmConnectionFactory cf = getBooleanProperty(state, PROPERTY_USE_XA, true) ? WmJMSFactory
        .getXAConnectionFactory() : WmJMSFactory.getConnectionFactory();
    // The default broker host is localhost.
    cf.setBrokerHost("localhost");
    setProperties(state, cf);
    return cf;
  }

  @Override
  protected Object makeObject(State state, Object object) throws JMSException, CommandException {
    if (!(object instanceof WmConnectionFactory)) {
      throw new CommandException(JmsAdminException.MAJOR_BIND_EX, JmsAdminException.MINOR_CF_NOT_WM_CF, new String[] {
          _name, object.getClass().getName()
      });
    }
    WmConnectionFactory cf = (WmConnectionFactory) object;
    // Without key 23 the bound object's kind is kept, even though getBooleanProperty would default
    // to true. With it, for example false over a bound XA factory, a new non-XA factory receives
    // the old settings through copyProperties.
    if (isPropertySet(state, 23)) {
      boolean xaEnabled = getBooleanProperty(state, PROPERTY_USE_XA, true);
      if (xaEnabled && !(object instanceof XAConnectionFactory)) {
        cf = WmJMSFactory.getXAConnectionFactory();
        copyProperties((WmConnectionFactory) object, cf);
      } else if (!xaEnabled && object instanceof XAConnectionFactory) {
        cf = WmJMSFactory.getConnectionFactory();
        copyProperties((WmConnectionFactory) object, cf);
      }
    }
    // When no swap happens, cf is still the object found in the naming service, so it is changed
    // in place and returned.
    setProperties(state, cf);
    return cf;
  }

  protected void setProperties(State state, WmConnectionFactory cf) throws JMSException {
    Set<Integer> keys = _properties.keySet();
    Iterator<Integer> it = keys.iterator();
    while (it.hasNext()) {
      Integer key = it.next();
      Value value = _properties.get(key);
      // Keys without a case here, such as the use-XA flag itself, fall to default and are ignored.
      switch (key.intValue()) {
        case PROPERTY_APPLICATION:
          cf.setApplication(value.asString(state));
          break;
        case PROPERTY_BROKER_HOST:
          cf.setBrokerHost(value.asString(state));
          break;
        case PROPERTY_BROKER_NAME:
          cf.setBrokerName(value.asString(state));
          break;
		case PROPERTY_BROKER_LIST_ORDER:
          cf.setBrokerListOrder(value.asString(state));
		  break;
        case PROPERTY_CLIENT_GROUP:
          cf.setClientGroup(value.asString(state));
          break;
        case PROPERTY_CLIENT_ID:
          cf.setClientID(value.asString(state));
          break;
        case PROPERTY_SSL_ENCRYPTED:
          cf.setSSLEncrypted(value.asBoolean(state));
          break;
        case PROPERTY_SSL_KEYSTORE:
          cf.setSSLKeystore(value.asString(state));
          break;
        case PROPERTY_MARSHAL_IN_CLASSNAME:
          cf.setMarshalInClassName(value.asString(state));
          break;
        case PROPERTY_MARSHAL_OUT_CLASSNAME:
          cf.setMarshalOutClassName(value.asString(state));
          break;
        case PROPERTY_SSL_KEYSTORE_TYPE:
          cf.setSSLKeystoreType(value.asString(state));
          break;
        case PROPERTY_SSL_TRUSTSTORE:
          cf.setSSLTruststore(value.asString(state));
          break;
        case PROPERTY_SSL_TRUSTSTORE_TYPE:
          cf.setSSLTruststoreType(value.asString(state));
          break;
        default:
          break;
      }
    }
  }
}
