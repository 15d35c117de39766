package com.talrero.jmsadmin;

/**
 * SetEncodingCommand. Sets the encoding for the commands that takes input or
 * dumps out configuration data from or to the broker(EW)
 */
public class SetEncodingCommand extends Command {
    
    private Value _encoding;
    private boolean _useDefault;

    /** 
     * Constructor. 
     */
    public SetEncodingCommand(Value encoding, boolean useDefault) {
        _encoding = encoding;
        _useDefault = useDefault;
    }

    // Implemention of command
    // @param state          The state of the program.
    public void execute(State state) throws CommandException {
        // Three modes: set the given encoding, reset to the default by storing null, or print the
        // current encoding.
        if (_encoding != null) {
            String enc = _encoding.asString(state);
            if (Utils.isValidEncoding(enc)) {
                state.setEncoding(_encoding.asString(state));
            } else {
                // A rejected name leaves the current encoding unchanged.
                throw new CommandException(JmsAdminException.MAJOR_SET_ENCODING_EX, JmsAdminException.MINOR_UNKNOWN_ENCODING, new String[]{enc});
            }
        } else if (_useDefault) {
            // use the default encoding
            state.setEncoding(null);
        } else {
            // display the current encoding
            state.println("Encoding = " + ((state.getEncoding() != null)?state.getEncoding():Utils.getDefaultEncoding()));
        }

    }
}
