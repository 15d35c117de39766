package com.talrero.jmsadmin;

/**
 * This is the abstract class for providing command attribute values,
 * implemented for example by variables.
 * 
 *
 */
public abstract class Value {
    /**
     * Set once by the constructor. Each subclass decides how to read it; Variable stores the name
     * without its prefix.
     */
    protected Object _value;
    
    /**
     * Constructor.
     * 
     * @param value actual value, which needs to be stored for later bearing.
     */
    public Value(Object value) {
        _value = value;
    }
    
    /**
     * Converts a local value to string. 
     * 
     * @param state - Current mode state.
     * @return The value as a string.
     */
    public abstract String asString(State state);
 
    /**
     * Converts a local value to boolan. 
     * 
     * @param state - Current mode state.
     * @return The value as a boolean.
     */
    public abstract boolean asBoolean(State state);
}
