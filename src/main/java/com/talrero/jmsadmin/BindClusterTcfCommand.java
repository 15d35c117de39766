/*
 * Builds or updates a cluster topic connection factory for BindCommand to bind, picking the XA
 * topic kind unless the use-XA flag is false. A rebind first checks that the bound object is a
 * topic factory and then that it is a cluster factory. Only when key 23 is present and disagrees
 * with its type is a new factory of the other kind created and filled by copyProperties.
 * setProperties checks the map through ClusterUtility, applies the shared settings and the
 * deprecated fallbacks, then passes the whole map to ClusterUtility.setProperties.
 */
package com.talrero.jmsadmin;

import com.talrero.jms.WmJMSFactory;
import com.talrero.jms.WmTopicConnectionFactory;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.jms.JMSException;
import javax.jms.XATopicConnectionFactory;

public class BindClusterTcfCommand extends BindCommand {
  public BindClusterTcfCommand(String name, Map<Integer, Value> properties, boolean rebind) {
    super(name, rebind);
    _properties = properties != null?properties:new LinkedHashMap<>();
  }

  @Override
  protected Object makeObject(State state) throws JMSException, CommandException {
    WmTopicConnectionFactory tcf = getBooleanProperty(state, PROPERTY_USE_XA, true) ? WmJMSFactory
        .getXATopicConnectionFactory() : WmJMSFactory.getTopicConnectionFactory();
    setProperties(state, tcf);
    return tcf;
  }

  @Override
  protected Object makeObject(State state, Object object) throws JMSException, CommandException {
    // Any bound object that is not a WmTopicConnectionFactory is rejected with the name and its
    // class, before the cluster check runs.
    if (!(object instanceof WmTopicConnectionFactory)) {
      throw new CommandException(JmsAdminException.MAJOR_BIND_EX, JmsAdminException.MINOR_TCF_NOT_WM_TCF, new String[] {
          _name, object.getClass().getName()
      });
    }
    WmTopicConnectionFactory tcf = (WmTopicConnectionFactory) object;
    if (!tcf.isClusterFactory()) {
      throw new CommandException(JmsAdminException.MAJOR_CLUSTER_MODE, JmsAdminException.MINOR_CLUSTER_CLCF_NOT_WM_CLCF);
    }
    // Key 23 must be present for a swap. When it is, for example false over a bound XA topic
    // factory, a new non-XA topic factory receives the old settings and the bound object itself is
    // left unchanged.
    if (isPropertySet(state, 23)) {
      boolean xaEnabled = getBooleanProperty(state, PROPERTY_USE_XA, true);
      if (xaEnabled && !(object instanceof XATopicConnectionFactory)) {
        tcf = WmJMSFactory.getXATopicConnectionFactory();
        copyProperties((WmTopicConnectionFactory) object, tcf);
      } else if (!xaEnabled && object instanceof XATopicConnectionFactory) {
        tcf = WmJMSFactory.getTopicConnectionFactory();
        copyProperties((WmTopicConnectionFactory) object, tcf);
      }
    }
    // Without a swap, tcf is still the bound object, so it is modified in place.
    setProperties(state, tcf);
    return tcf;
  }

  protected void setProperties(State state, WmTopicConnectionFactory tcf) throws JMSException, CommandException {
    boolean clientGroupExists = false;
    boolean clientIDExists = false;
    // Validation runs before any setter, so an exception here leaves tcf untouched by this method.
    ClusterUtility.checkProperties(_rebind, _properties);
    Set<Integer> keys = _properties.keySet();
    Iterator<Integer> it = keys.iterator();
    while (it.hasNext()) {
      Integer key = it.next();
      Value value = _properties.get(key);
      switch (key.intValue()) {
        case PROPERTY_APPLICATION:
          tcf.setApplication(value.asString(state));
          break;
        case PROPERTY_CLIENT_GROUP:
          tcf.setClientGroup(value.asString(state));
          clientGroupExists = true;
          break;
        // With clientGroup earlier in the map, this key is only reported as ignored. Otherwise its
        // value becomes the client group and a using warning is shown, and a later clientGroup
        // still overwrites it.
        case PROPERTY_SESSION_CLIENT_GROUP:
          if (clientGroupExists) {
            state.displayMessage(JmsAdminException.MAJOR_BIND_WARNING, JmsAdminException.MINOR_IGNORING_DEPRECATED_PROPERTY, new String[] {
                "TopicConnectionFactory", "sessionClientGroup", "clientGroup"
            });
          } else {
            tcf.setClientGroup(value.asString(state));
            state.displayMessage(JmsAdminException.MAJOR_BIND_WARNING, JmsAdminException.MINOR_USING_DEPRECATED_PROPERTY, new String[] {
                "TopicConnectionFactory", "sessionClientGroup", "clientGroup"
            });
          }
          break;
        case PROPERTY_CLIENT_ID:
          tcf.setClientID(value.asString(state));
          clientIDExists = true;
          break;
        // Follows the session client group rule: clientIDExists turns true only once clientId has
        // been processed, so the map order decides which warning appears.
        case PROPERTY_CONNECTION_CLIENT_ID:
          if (clientIDExists) {
            state.displayMessage(JmsAdminException.MAJOR_BIND_WARNING, JmsAdminException.MINOR_IGNORING_DEPRECATED_PROPERTY, new String[] {
                "TopicConnectionFactory", "connectionClientId", "clientId"
            });
          } else {
            tcf.setClientID(value.asString(state));
            state.displayMessage(JmsAdminException.MAJOR_BIND_WARNING, JmsAdminException.MINOR_USING_DEPRECATED_PROPERTY, new String[] {
                "TopicConnectionFactory", "connectionClientId", "clientId"
            });
          }
          break;
        case PROPERTY_SSL_ENCRYPTED:
          tcf.setSSLEncrypted(value.asBoolean(state));
          break;
        case PROPERTY_SSL_KEYSTORE:
          tcf.setSSLKeystore(value.asString(state));
          break;
        case PROPERTY_MARSHAL_IN_CLASSNAME:
          tcf.setMarshalInClassName(value.asString(state));
          break;
        case PROPERTY_MARSHAL_OUT_CLASSNAME:
          tcf.setMarshalOutClassName(value.asString(state));
          break;
        case PROPERTY_SSL_KEYSTORE_TYPE:
          tcf.setSSLKeystoreType(value.asString(state));
          break;
        case PROPERTY_SSL_TRUSTSTORE:
          tcf.setSSLTruststore(value.asString(state));
          break;
        case PROPERTY_SSL_TRUSTSTORE_TYPE:
          tcf.setSSLTruststoreType(value.asString(state));
          break;
        default:
          break;
      }
    }
    // Runs last over the entire map, so it also sees the deprecated keys.
    ClusterUtility.setProperties(state, tcf, _properties);
  }
}
