package com.talrero.jmsadmin;

import java.util.Iterator;

// Implementation of the SET command
public class SetCommand extends Command {

    private String _name;
    private Value _value;

    public SetCommand(String name, Value value) {
        _name = name;
        _value = value;
    }

    /**
     * Three forms: with no name all variables are listed, with a name only that one is shown, and
     * with a name and value it is assigned. The first character of _name is dropped before use,
     * and '$' is added back when printing.
     */
    public void execute(State state) throws CommandException {
        if (_name == null) {
            // Show variables if a variable name is not specified
            displayVariables(state);
        } else if (_value == null) {
            // Show the value of a variable if no value is specified
            displayVariable(state, _name.substring(1));
        } else {
            // Set the variable
            if(!state.setVariable(_name.substring(1), _value.asString(state))) {
                // Raised when setVariable refuses the name; the message shows the name as typed.
                throw new CommandException(JmsAdminException.MAJOR_SET_EX, 
                                            JmsAdminException.MINOR_SET_READONLY_VARIABLE, 
                                            new String[] {_name});
            }
        }
    }

    // Display all set variables
    private void displayVariables(State state) throws CommandException {
        // Go through each variable
        Iterator vars = state.getVariables();
        while (vars.hasNext()) {
            String name = (String)vars.next();
            displayVariable(state, name);
        }
    }

    // Display a specific variable
    private void displayVariable(State state, String variable)
        throws CommandException {

        String value = state.getVariable(variable);
        if (value != null) {
            state.println('$' + variable + " = " + value);
        } else {
            throw new CommandException(JmsAdminException.MAJOR_SET_EX, 
                                        JmsAdminException.MINOR_UNKNOWN_VARIABLE, 
                                        new String[] {_name});
        }
    }
}
