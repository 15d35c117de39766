/*
 * Wraps a String, returning it as text, or as a boolean that is true only for "true" in any letter
 * case.
 */
package com.talrero.jmsadmin;

public class StringValue extends Value {
	
	public StringValue(String value) {
		super(value);
	}
	
	@Override
	public String asString(State state) {
		return (String) _value;
	}
	
	@Override
	public boolean asBoolean(State state) {
		return (Boolean.valueOf((String) _value)).booleanValue();
	}

}
