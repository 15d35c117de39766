/*
 * Builds or updates the topic connection factory that a bind or rebind command stores, for
 * factories of the composite cluster kind. A new factory is XA or plain depending on
 * PROPERTY_USE_XA. On rebind, the existing object must be a WmTopicConnectionFactory that reports
 * isCompositeClusterFactory. It is replaced by a fresh factory of the other kind, with its
 * settings copied, only when key 23 is set and the XA choice differs. Both paths end in
 * setProperties, which checks the map with CompositeUtility, applies the deprecated client ID and
 * group keys and the marshal class names, then hands the full map to
 * CompositeUtility.setProperties.
 */
package com.talrero.jmsadmin;

import com.talrero.jms.WmJMSFactory;
import com.talrero.jms.WmTopicConnectionFactory;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.jms.JMSException;
import javax.jms.XATopicConnectionFactory;

public class BindCompositeTcfCommand extends BindCommand {
	public BindCompositeTcfCommand(String name, Map<Integer, Value> properties,
			boolean rebind) {
		super(name, rebind);
		// A null map becomes an empty LinkedHashMap, so the property loop always has something to
		// iterate and keeps insertion order.
		_properties = (properties != null) ? properties : new LinkedHashMap<Integer, Value>();
	}

	protected Object makeObject(State state) throws JMSException,
			CommandException {
		WmTopicConnectionFactory tcf;
		if (getBooleanProperty(state, PROPERTY_USE_XA, true))
			tcf = WmJMSFactory.getXATopicConnectionFactory();
		else
			tcf = WmJMSFactory.getTopicConnectionFactory();
		setProperties(state, tcf);
		return tcf;
	}

	protected Object makeObject(State state, Object obj) throws JMSException,
			CommandException {
		WmTopicConnectionFactory tcf;
		if (!(obj instanceof WmTopicConnectionFactory))
			throw new CommandException(JmsAdminException.MAJOR_BIND_EX, JmsAdminException.MINOR_TCF_NOT_WM_TCF, new String[] { this._name,
					obj.getClass().getName() });
		tcf = (WmTopicConnectionFactory) obj;
		if(!tcf.isCompositeClusterFactory())
			throw new CommandException(JmsAdminException.MAJOR_CLUSTER_MODE, JmsAdminException.MINOR_CLUSTER_CMCF_NOT_WM_CMCF);
		// Suppose key 23 is set, the flag reads false, and obj is an XATopicConnectionFactory: a
		// plain factory is created and obj's settings are copied into it. If the kind already
		// matches, obj itself is updated and returned.
		if (isPropertySet(state, 23)) {
			boolean newXA = getBooleanProperty(state, PROPERTY_USE_XA, true);
			if (newXA && !(obj instanceof XATopicConnectionFactory)) {
				tcf = WmJMSFactory.getXATopicConnectionFactory();
				copyProperties((WmTopicConnectionFactory) obj, tcf);
			} else if (!newXA && (obj instanceof XATopicConnectionFactory)) {
				tcf = WmJMSFactory.getTopicConnectionFactory();
				copyProperties((WmTopicConnectionFactory) obj, tcf);
			}
		}
		setProperties(state, tcf);
		return tcf;
	}

	protected void setProperties(State state, WmTopicConnectionFactory tcf)
			throws JMSException, CommandException {
		Value v = null;
		boolean secGroup = false;
		boolean clientID = false;
		CompositeUtility.checkProperties(_rebind, _properties);
		for (Integer k : _properties.keySet()) {
			v = _properties.get(k);
			switch (k.intValue()) {
			case PROPERTY_CONNECTION_CLIENT_ID:
				if (clientID)
					state.displayMessage(JmsAdminException.MAJOR_BIND_WARNING, JmsAdminException.MINOR_IGNORING_DEPRECATED_PROPERTY, new String[] {
							"TopicConnectionFactory", "connectionClientId",
							"clientId" });
				else {
					tcf.setClientID(v.asString(state));
					state.displayMessage(JmsAdminException.MAJOR_BIND_WARNING, JmsAdminException.MINOR_USING_DEPRECATED_PROPERTY, new String[] {
							"TopicConnectionFactory", "connectionClientId",
							"clientId" });
				}
				break;
			case PROPERTY_SESSION_CLIENT_GROUP:
				if (secGroup)
					state.displayMessage(JmsAdminException.MAJOR_BIND_WARNING, JmsAdminException.MINOR_IGNORING_DEPRECATED_PROPERTY, new String[] {
							"TopicConnectionFactory", "sessionClientGroup",
							"clientGroup" });
				else {
					tcf.setClientGroup(v.asString(state));
					state.displayMessage(JmsAdminException.MAJOR_BIND_WARNING, JmsAdminException.MINOR_USING_DEPRECATED_PROPERTY, new String[] {
							"TopicConnectionFactory", "sessionClientGroup",
							"clientGroup" });
				}
				break;
			case PROPERTY_MARSHAL_IN_CLASSNAME:
				tcf.setMarshalInClassName(v.asString(state));
				break;
			case PROPERTY_MARSHAL_OUT_CLASSNAME:
				tcf.setMarshalOutClassName(v.asString(state));
				break;
			}
		}
		CompositeUtility.setProperties(state, tcf, _properties);
	}
}
