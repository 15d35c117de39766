/*
 * Creates or updates a queue connection factory for a bind or rebind command from a map of
 * numbered properties. A new factory is XA or plain depending on PROPERTY_USE_XA and starts with
 * broker host localhost. A rebind must find a WmQueueConnectionFactory, which is replaced by a
 * copy of the other kind only when key 23 is set and the XA choice differs. Either way,
 * setProperties then walks the map in its key order, calling the matching setter for supported
 * keys and showing deprecation warnings for the others.
 */
package com.talrero.jmsadmin;

import com.talrero.jms.WmJMSFactory;
import com.talrero.jms.WmQueueConnectionFactory;

import java.util.Iterator;
import java.util.Map;

import javax.jms.JMSException;
import javax.jms.XAQueueConnectionFactory;

public class BindQcfCommand extends BindCommand {

	/**
	 * A null map becomes an empty OrderedMap; the order of its keys decides whether the deprecated
	 * client ID or group key is applied or ignored in setProperties.
	 */
	public BindQcfCommand(String name, Map properties, boolean rebind) {
		super(name, rebind);
		_properties = (properties != null) ? properties : new OrderedMap();

	}

	
	protected Object makeObject(State state) throws JMSException, CommandException {
		WmQueueConnectionFactory cf;
		if (getBooleanProperty(state, PROPERTY_USE_XA, true))
			cf = WmJMSFactory.getXAQueueConnectionFactory();
		else
			cf = WmJMSFactory.getQueueConnectionFactory();
		// The default host is set before setProperties, so a PROPERTY_BROKER_HOST entry overrides
		// it; a rebind leaves the existing host alone unless the map names one.
		cf.setBrokerHost("localhost");
		setProperties(state, cf);
		return cf;
	}

	
	protected Object makeObject(State state, Object obj) throws JMSException,
			CommandException {
		WmQueueConnectionFactory cf;
		if (obj instanceof WmQueueConnectionFactory) {
			cf = (WmQueueConnectionFactory) obj;
		} else
			throw new CommandException(JmsAdminException.MAJOR_BIND_EX, JmsAdminException.MINOR_QCF_NOT_WM_QCF, new String[] { this._name,
					obj.getClass().getName() });

		if (this.isPropertySet(state, 23)) {
			boolean newXA = getBooleanProperty(state, PROPERTY_USE_XA, true);

			// copyProperties moves obj's settings into the new factory before setProperties runs,
			// so the map overrides only what it names. The else-if branch does the same toward a
			// plain factory, and when neither branch fires, obj is modified in place.
			if (newXA && !(obj instanceof XAQueueConnectionFactory)) {
				cf = WmJMSFactory.getXAQueueConnectionFactory();
				copyProperties((WmQueueConnectionFactory) obj, cf);
			}

			else if (!newXA && (obj instanceof XAQueueConnectionFactory)) {
				cf = WmJMSFactory.getQueueConnectionFactory();
				copyProperties((WmQueueConnectionFactory) obj, cf);
			}

		}
		setProperties(state, cf);
		return cf;
	}

	protected void setProperties(State state, WmQueueConnectionFactory cf)
			throws JMSException {
		Value v = null;
		boolean secGroup = false;
		boolean clientID = false;
		for (Iterator i = _properties.keySet().iterator(); i.hasNext(); ) {
			Integer k = (Integer)i.next();
			v = _properties.get(k);
			switch (k.intValue()) {
			case PROPERTY_BROKER_HOST:
				cf.setBrokerHost(v.asString(state));
				break;
			case PROPERTY_BROKER_NAME:
				cf.setBrokerName(v.asString(state));
				break;
			case PROPERTY_APPLICATION:
				cf.setApplication(v.asString(state));
				break;
			case PROPERTY_SSL_TRUSTSTORE:
				cf.setSSLTruststore(v.asString(state));
				break;
			case PROPERTY_SSL_KEYSTORE:
				cf.setSSLKeystore(v.asString(state));
				break;
			case PROPERTY_SSL_ENCRYPTED:
				cf.setSSLEncrypted(v.asBoolean(state));
				break;
			case PROPERTY_SSL_KEYSTORE_TYPE:
				cf.setSSLKeystoreType(v.asString(state));
				break;
			case PROPERTY_SSL_TRUSTSTORE_TYPE:
				cf.setSSLTruststoreType(v.asString(state));
				break;
			// Only a warning is shown and the factory is untouched; connectionClientGroup,
			// sharedStateOrdering, sharedState and tcpConnectionSharing below behave the same way.
			case PROPERTY_STRICT_CLIENT_ID:
				state.displayMessage(JmsAdminException.MAJOR_BIND_WARNING, JmsAdminException.MINOR_IGNORING_DEPRECATED_PROPERTY, new String[] {
						"QueueConnectionFactory", "strictClientId" });
				break;
			// clientId always wins over connectionClientId. With clientId=b before
			// connectionClientId=a, the flag makes the later key be ignored with a warning. In the
			// reverse order, a is applied first and then overwritten by b here.
			case PROPERTY_CLIENT_ID:
				cf.setClientID(v.asString(state));
				clientID = true;
				break;
			case PROPERTY_CONNECTION_CLIENT_ID:
				if (clientID)
					state.displayMessage(JmsAdminException.MAJOR_BIND_WARNING, JmsAdminException.MINOR_IGNORING_DEPRECATED_PROPERTY, new String[] {
							"QueueConnectionFactory", "connectionClientId",
							"clientId" });
				else {
					cf.setClientID(v.asString(state));
					state.displayMessage(JmsAdminException.MAJOR_BIND_WARNING, JmsAdminException.MINOR_USING_DEPRECATED_PROPERTY, new String[] {
							"QueueConnectionFactory", "connectionClientId",
							"clientId" });
				}
				break;
			// clientGroup takes precedence the same way: it ends up on the factory whichever key
			// comes first, and the order only changes which warning sessionClientGroup produces.
			case PROPERTY_CLIENT_GROUP:
				cf.setClientGroup(v.asString(state));
				secGroup = true;
				break;
			case PROPERTY_SESSION_CLIENT_GROUP:
				if (secGroup)
					state.displayMessage(JmsAdminException.MAJOR_BIND_WARNING, JmsAdminException.MINOR_IGNORING_DEPRECATED_PROPERTY, new String[] {
							"QueueConnectionFactory", "sessionClientGroup",
							"clientGroup" });
				else {
					cf.setClientGroup(v.asString(state));
					state.displayMessage(JmsAdminException.MAJOR_BIND_WARNING, JmsAdminException.MINOR_USING_DEPRECATED_PROPERTY, new String[] {
							"QueueConnectionFactory", "sessionClientGroup",
							"clientGroup" });
				}
				break;
			case PROPERTY_CONNECTION_CLIENT_GROUP:
				state.displayMessage(JmsAdminException.MAJOR_BIND_WARNING, JmsAdminException.MINOR_IGNORING_DEPRECATED_PROPERTY, new String[] {
						"QueueConnectionFactory", "connectionClientGroup" });
				break;

			case PROPERTY_SHARED_STATE_ORDERING:
				state.displayMessage(JmsAdminException.MAJOR_BIND_WARNING, JmsAdminException.MINOR_IGNORING_DEPRECATED_PROPERTY, new String[] {
						"QueueConnectionFactory", "sharedStateOrdering" });
				break;
			case PROPERTY_SHARED_STATE:
				state.displayMessage(JmsAdminException.MAJOR_BIND_WARNING, JmsAdminException.MINOR_IGNORING_DEPRECATED_PROPERTY, new String[] {
						"QueueConnectionFactory", "sharedState" });
				break;
			case PROPERTY_BROKER_LIST_ORDER:
				cf.setBrokerListOrder(v.asString(state));
				break;
			case PROPERTY_TCP_CONNECTION_SHARING:
				state.displayMessage(JmsAdminException.MAJOR_BIND_WARNING, JmsAdminException.MINOR_IGNORING_DEPRECATED_PROPERTY, new String[] {
						"QueueConnectionFactory", "tcpConnectionSharing" });
				break;
			case PROPERTY_MARSHAL_IN_CLASSNAME:
				cf.setMarshalInClassName(v.asString(state));
				break;
			case PROPERTY_MARSHAL_OUT_CLASSNAME:
				cf.setMarshalOutClassName(v.asString(state));
				break;
			}
		}

	}
}
