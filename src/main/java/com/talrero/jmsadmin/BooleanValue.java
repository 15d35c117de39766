/*
 * Wraps a Boolean so it can be read as the text true or false or as a primitive boolean.
 */
package com.talrero.jmsadmin;

public class BooleanValue extends Value {
    public BooleanValue(Boolean value) {
        super(value);
    }

    public String asString(State state) {
        return (String.valueOf((Boolean) _value));
    }

    public boolean asBoolean(State state) {
        return ((Boolean) _value).booleanValue();
    }
}
