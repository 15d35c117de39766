/*
 * Builds or updates a queue destination for a bind command. A new WmQueue gets its settings from
 * the property map and must end up with a name, otherwise the bind fails. A rebind accepts only an
 * existing WmQueue, updates it in place and returns the same object.
 */
package com.talrero.jmsadmin;

import com.talrero.jms.WmJMSFactory;
import com.talrero.jms.WmQueue;

import java.util.Iterator;
import java.util.Map;

import javax.jms.JMSException;

public class BindQueueCommand extends BindCommand {

	public BindQueueCommand(String name, Map properties, boolean rebind) {
		super(name, rebind);
		_properties = (properties != null) ? properties : new OrderedMap();

	}

	
	protected Object makeObject(State state) throws JMSException, CommandException {
		WmQueue dest = WmJMSFactory.getQueue();
		setProperties(state, dest);
		// Checked after setProperties because only a PROPERTY_QUEUE_NAME entry sets the name; a
		// rebind skips this check and keeps the old name if none is given.
		if (dest.getName() == null)
			throw new CommandException(JmsAdminException.MAJOR_BIND_EX, JmsAdminException.MINOR_MISSING_QUEUE_NAME_PROPERTY, new String[] { this._name });
		return dest;
	}

	
	protected Object makeObject(State state, Object obj) throws JMSException,
			CommandException {
		if (obj instanceof WmQueue) {
			setProperties(state, (WmQueue) obj);
			return obj;
		}
		throw new CommandException(JmsAdminException.MAJOR_BIND_EX, JmsAdminException.MINOR_QUEUE_NOT_WM_QUEUE, new String[] { this._name,
				obj.getClass().getName() });
	}

	private void setProperties(State state, WmQueue dest) throws JMSException,
			CommandException {
		Value v = null;
		String name = null;

		for (Iterator i = _properties.keySet().iterator(); i.hasNext(); ) {
			Integer k = (Integer)i.next();
			v = _properties.get(k);
			switch (k.intValue()) {
			case PROPERTY_QUEUE_NAME:
				// The name is trimmed first, so a value of only spaces counts as empty and is
				// rejected.
				name = v.asString(state).trim();
				if (name.equals("")) {
					throw new CommandException(JmsAdminException.MAJOR_BIND_EX, JmsAdminException.MINOR_QUEUE_NAME_CANT_BE_EMPTY_STRING,
							new String[] { _name });
				}
				dest.setName(name);
				break;

			case PROPERTY_SHARED_STATE:
				dest.setSharedState(v.asBoolean(state));
				break;
			case PROPERTY_SHARED_STATE_ORDERING: {
				String useServer = v.asString(state);
				// Any value other than none, in any letter case, sets ordering 1; none sets 0.
				if (useServer.equalsIgnoreCase("none")) {
					dest.setSharedStateOrdering(0);
				} else {
					dest.setSharedStateOrdering(1);
				}
				break;
			}
			case PROPERTY_PRIORITY_ORDERING:
				dest.setPriorityOrdering(v.asBoolean(state));
				break;
			}
		}

	}

}
