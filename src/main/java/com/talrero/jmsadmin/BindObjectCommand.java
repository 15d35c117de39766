/*
 * Binds the command's value as a string; bind and rebind both return _value.asString, so a rebind
 * replaces the existing object instead of editing it.
 */
package com.talrero.jmsadmin;

import javax.jms.JMSException;

public class BindObjectCommand extends BindCommand {

	protected Value _value;

	public BindObjectCommand(String name, Value value, boolean rebind) {
		super(name, rebind);
		_value = value;
	}

	
	protected Object makeObject(State state) throws JMSException,
			CommandException {
		return _value.asString(state);
	}

	
	protected Object makeObject(State state, Object obj) throws JMSException,
			CommandException {
		return _value.asString(state);
	}
}
