/*
 * Builds or updates a cluster queue connection factory for BindCommand to bind, choosing the XA
 * queue kind unless the use-XA flag says otherwise. A rebind requires the bound object to be a
 * queue factory that reports itself as a cluster factory. It replaces that object with a fresh
 * factory of the other kind only when key 23 is present and disagrees with its type. setProperties
 * validates through ClusterUtility and applies the shared settings. It accepts two older property
 * names as fallbacks for client group and client ID, with a warning, and hands the whole map to
 * ClusterUtility last.
 */
package com.talrero.jmsadmin;

import com.talrero.jms.WmJMSFactory;
import com.talrero.jms.WmQueueConnectionFactory;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.jms.JMSException;
import javax.jms.XAQueueConnectionFactory;

public class BindClusterQcfCommand extends BindCommand {
  public BindClusterQcfCommand(String name, Map<Integer, Value> properties, boolean rebind) {
    super(name, rebind);
    _properties = properties != null?properties:new LinkedHashMap<>();
  }

  @Override
  protected Object makeObject(State state) throws JMSException, CommandException {
    WmQueueConnectionFactory qcf = getBooleanProperty(state, PROPERTY_USE_XA, true) ? WmJMSFactory
        .getXAQueueConnectionFactory() : WmJMSFactory.getQueueConnectionFactory();
    setProperties(state, qcf);
    return qcf;
  }

  @Override
  protected Object makeObject(State state, Object object) throws JMSException, CommandException {
    // Any bound object that is not a WmQueueConnectionFactory gets a bind error carrying the name
    // and the class that was found.
    if (!(object instanceof WmQueueConnectionFactory)) {
      throw new CommandException(JmsAdminException.MAJOR_BIND_EX, JmsAdminException.MINOR_QCF_NOT_WM_QCF, new String[] {
          _name, object.getClass().getName()
      });
    }
    WmQueueConnectionFactory qcf = (WmQueueConnectionFactory) object;
    if (!qcf.isClusterFactory()) {
      throw new CommandException(JmsAdminException.MAJOR_CLUSTER_MODE, JmsAdminException.MINOR_CLUSTER_CLCF_NOT_WM_CLCF);
    }
    if (isPropertySet(state, 23)) {
      boolean xaEnabled = getBooleanProperty(state, PROPERTY_USE_XA, true);
      // The copy reads from the original object, not from qcf, which now points at the new
      // factory.
      if (xaEnabled && !(object instanceof XAQueueConnectionFactory)) {
        qcf = WmJMSFactory.getXAQueueConnectionFactory();
        copyProperties((WmQueueConnectionFactory) object, qcf);
      } else if (!xaEnabled && object instanceof XAQueueConnectionFactory) {
        qcf = WmJMSFactory.getQueueConnectionFactory();
        copyProperties((WmQueueConnectionFactory) object, qcf);
      }
    }
    setProperties(state, qcf);
    return qcf;
  }

  protected void setProperties(State state, WmQueueConnectionFactory qcf) throws JMSException, CommandException {
    // These flags record whether the current key names were already applied in this pass, so they
    // depend on the map's iteration order and not just on which keys exist.
    boolean clientGroupExists = false;
    boolean clientIDExists = false;
    ClusterUtility.checkProperties(_rebind, _properties);
    Set<Integer> keys = _properties.keySet();
    Iterator<Integer> it = keys.iterator();
    while (it.hasNext()) {
      Integer key = it.next();
      Value value = _properties.get(key);
      switch (key.intValue()) {
        case PROPERTY_APPLICATION:
          qcf.setApplication(value.asString(state));
          break;
        case PROPERTY_CLIENT_GROUP:
          qcf.setClientGroup(value.asString(state));
          clientGroupExists = true;
          break;
        // If clientGroup came earlier in the map, this older key is skipped with an ignoring
        // warning; otherwise it sets the group with a using warning. With the order
        // sessionClientGroup then clientGroup, both are applied and clientGroup wins because it is
        // set last.
        case PROPERTY_SESSION_CLIENT_GROUP:
          if (clientGroupExists) {
            state.displayMessage(JmsAdminException.MAJOR_BIND_WARNING, JmsAdminException.MINOR_IGNORING_DEPRECATED_PROPERTY, new String[] {
                "Cluster QueueConnectionFactory", "sessionClientGroup", "clientGroup"
            });
          } else {
            qcf.setClientGroup(value.asString(state));
            state.displayMessage(JmsAdminException.MAJOR_BIND_WARNING, JmsAdminException.MINOR_USING_DEPRECATED_PROPERTY, new String[] {
                "Cluster QueueConnectionFactory", "sessionClientGroup", "clientGroup"
            });
          }
          break;
        case PROPERTY_CLIENT_ID:
          qcf.setClientID(value.asString(state));
          clientIDExists = true;
          break;
        // Same fallback for the client ID: an earlier clientId wins, while a later one overwrites
        // the value set here.
        case PROPERTY_CONNECTION_CLIENT_ID:
          if (clientIDExists) {
            state.displayMessage(JmsAdminException.MAJOR_BIND_WARNING, JmsAdminException.MINOR_IGNORING_DEPRECATED_PROPERTY, new String[] {
                "Cluster QueueConnectionFactory", "connectionClientId", "clientId"
            });
          } else {
            qcf.setClientID(value.asString(state));
            state.displayMessage(JmsAdminException.MAJOR_BIND_WARNING, JmsAdminException.MINOR_USING_DEPRECATED_PROPERTY, new String[] {
                "Cluster QueueConnectionFactory", "connectionClientId", "clientId"
            });
          }
          break;
        case PROPERTY_SSL_ENCRYPTED:
          qcf.setSSLEncrypted(value.asBoolean(state));
          break;
        case PROPERTY_SSL_KEYSTORE:
          qcf.setSSLKeystore(value.asString(state));
          break;
        case PROPERTY_MARSHAL_IN_CLASSNAME:
          qcf.setMarshalInClassName(value.asString(state));
          break;
        case PROPERTY_MARSHAL_OUT_CLASSNAME:
          qcf.setMarshalOutClassName(value.asString(state));
          break;
        case PROPERTY_SSL_KEYSTORE_TYPE:
          qcf.setSSLKeystoreType(value.asString(state));
          break;
        case PROPERTY_SSL_TRUSTSTORE:
          qcf.setSSLTruststore(value.asString(state));
          break;
        case PROPERTY_SSL_TRUSTSTORE_TYPE:
          qcf.setSSLTruststoreType(value.asString(state));
          break;
        default:
          break;
      }
    }
    // Receives the full map, deprecated keys included, after the switch has run.
    ClusterUtility.setProperties(state, qcf, _properties);
  }
}
