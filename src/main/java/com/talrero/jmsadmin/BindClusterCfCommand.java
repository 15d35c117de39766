/*
 * Builds or updates a cluster connection factory for BindCommand to bind. As for the plain
 * factory, a new bind chooses XA by default, and a rebind keeps the bound object unless key 23
 * asks for the other kind. A rebind also rejects any bound factory that does not report itself as
 * a cluster factory. Properties are handled in three stages: ClusterUtility.checkProperties over
 * the whole map, then a switch for the shared client and SSL settings, then
 * ClusterUtility.setProperties.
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

public class BindClusterCfCommand extends BindCommand {
  public BindClusterCfCommand(String name, Map<Integer, Value> properties, boolean rebind) {
    super(name, rebind);
    _properties = properties != null?properties:new LinkedHashMap<>();
  }

  @Override
  protected Object makeObject(State state) throws JMSException, CommandException {
    // No broker host is preset here, and the broker host and broker name keys have no case in the
    // switch below.
    WmConnectionFactory cf = getBooleanProperty(state, PROPERTY_USE_XA, true) ? WmJMSFactory
        .getXAConnectionFactory() : WmJMSFactory.getConnectionFactory();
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
    // A bound factory that is not a cluster factory fails here with a cluster-mode error instead
    // of being converted.
    if (!cf.isClusterFactory()) {
      throw new CommandException(JmsAdminException.MAJOR_CLUSTER_MODE, JmsAdminException.MINOR_CLUSTER_CLCF_NOT_WM_CLCF);
    }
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
    setProperties(state, cf);
    return cf;
  }

  protected void setProperties(State state, WmConnectionFactory cf) throws JMSException, CommandException {
    // Runs first, with the rebind flag, so any exception it raises leaves cf as it was before this
    // call.
    ClusterUtility.checkProperties(_rebind, _properties);
    Set<Integer> keys = _properties.keySet();
    Iterator<Integer> it = keys.iterator();
    while (it.hasNext()) {
      Integer key = it.next();
      Value value = _properties.get(key);
      switch (key.intValue()) {
        case PROPERTY_APPLICATION:
          cf.setApplication(value.asString(state));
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
    // Gets the full map after the switch, including the keys the switch passed over through
    // default.
    ClusterUtility.setProperties(state, cf, _properties);
  }
}
