package com.talrero.jmsadmin;

/**
 * This is the concrete class providing the access to variables that are set by
 * users, referenced by a name with a one-character prefix.
 * 
 *
 */
public class Variable extends Value {

    /**
     * Constructor.
     * 
     * @param key variable name including its prefix character.
     */
    public Variable(String key) {
        // Drops the first character whatever it is, so "xname" stores "name". An empty key throws
        // StringIndexOutOfBoundsException.
        super(key.substring(1));
    }

    /**
     * Converts a local value to string. 
     * 
     * @param state - Current mode state.
     * @return The value as a string.
     */
    public String asString(State state) {
        return state.getVariable((String)_value);
    }

    /**
     * Converts a local value to boolan. 
     * 
     * @param state - Current mode state.
     * @return The value as a boolean.
     */
    public boolean asBoolean(State state) {
        // True only for the text "true" in any letter case; a null value or any other text gives
        // false.
        return Boolean.valueOf(state.getVariable((String)_value));
    }
}
