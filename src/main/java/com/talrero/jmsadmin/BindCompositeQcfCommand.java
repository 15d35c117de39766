/*
 * Builds or updates the queue connection factory that a bind or rebind command stores, for
 * factories of the composite cluster kind. A new factory is XA or plain depending on
 * PROPERTY_USE_XA. On rebind, the existing object must be a WmQueueConnectionFactory that reports
 * isCompositeClusterFactory. It is swapped for a fresh factory of the other kind, with its
 * settings copied, only when key 23 is set and the XA choice no longer matches. Both paths end in
 * setProperties, which validates the map through CompositeUtility, applies the few keys handled
 * here, then passes the whole map to CompositeUtility.setProperties.
 */
package com.talrero.jmsadmin;

import com.talrero.jms.WmJMSFactory;
import com.talrero.jms.WmQueueConnectionFactory;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.jms.JMSException;
import javax.jms.XAQueueConnectionFactory;

public class BindCompositeQcfCommand extends BindCommand {
	/**
	 * A null map becomes an empty LinkedHashMap, so setProperties can iterate without a null check
	 * and visits keys in insertion order.
	 */
	public BindCompositeQcfCommand(String name, Map<Integer, Value> properties,
			boolean rebind) {
		super(name, rebind);
		_properties = (properties != null) ? properties : new LinkedHashMap<Integer, Value>();
	}

	protected Object makeObject(State state) throws JMSException,
			CommandException {
		WmQueueConnectionFactory cf;
		if (getBooleanProperty(state, PROPERTY_USE_XA, true))
			cf = WmJMSFactory.getXAQueueConnectionFactory();
		else
			cf = WmJMSFactory.getQueueConnectionFactory();
		setProperties(state, cf);
		return cf;
	}

	protected Object makeObject(State state, Object obj) throws JMSException,
			CommandException {
		WmQueueConnectionFactory cf;
		// The type check runs before the cast and the composite check, so a foreign object fails
		// with its class name in the message instead of a ClassCastException.
		if (!(obj instanceof WmQueueConnectionFactory))
			throw new CommandException(JmsAdminException.MAJOR_BIND_EX, JmsAdminException.MINOR_QCF_NOT_WM_QCF, new String[] { this._name,
					obj.getClass().getName() });
		cf = (WmQueueConnectionFactory) obj;
		if(!cf.isCompositeClusterFactory())
			throw new CommandException(JmsAdminException.MAJOR_CLUSTER_MODE, JmsAdminException.MINOR_CLUSTER_CMCF_NOT_WM_CMCF);
		if (isPropertySet(state, 23)) {
			boolean newXA = getBooleanProperty(state, PROPERTY_USE_XA, true);
			if (newXA && !(obj instanceof XAQueueConnectionFactory)) {
				cf = WmJMSFactory.getXAQueueConnectionFactory();
				copyProperties((WmQueueConnectionFactory) obj, cf);
			} else if (!newXA && (obj instanceof XAQueueConnectionFactory)) {
				cf = WmJMSFactory.getQueueConnectionFactory();
				copyProperties((WmQueueConnectionFactory) obj, cf);
			}
		}
		setProperties(state, cf);
		return cf;
	}

	protected void setProperties(State state, WmQueueConnectionFactory cf)
			throws JMSException, CommandException {
		Value v = null;
		boolean secGroup = false;
		boolean clientID = false;
		// Validation runs before the loop, so a map that CompositeUtility rejects fails before any
		// setter touches the factory.
		CompositeUtility.checkProperties(_rebind, _properties);
		for (Integer k : _properties.keySet()) {
			v = _properties.get(k);
			switch (k.intValue()) {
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
			case PROPERTY_MARSHAL_IN_CLASSNAME:
				cf.setMarshalInClassName(v.asString(state));
				break;
			case PROPERTY_MARSHAL_OUT_CLASSNAME:
				cf.setMarshalOutClassName(v.asString(state));
				break;
			}
		}
		CompositeUtility.setProperties(state, cf, _properties);
	}
}
