/*
 * Prints help text that is looked up by message key. With no command name it prints the summary of
 * every command listed in the commands array, in array order. With a name it builds NAME_SUMMARY
 * and NAME_DETAIL keys, fails if the summary is absent, and prints the detail only when one
 * exists.
 */
package com.talrero.jmsadmin;

public class HelpCommand extends Command {
	//************************************************************************
	// Fields
	//************************************************************************
	
	/** The command being asked for help with. */
	private String _commandName;
    
	//************************************************************************
	// Fields
	//************************************************************************

    private static final String[] commands = {
        "BIND_SUMMARY",
        "CHANGE_SUMMARY",
        "CONNECT_SUMMARY",
        "COPY_SUMMARY",
        "CREATE_SUMMARY",
        "DELETE_SUMMARY",
        "DENY_SUMMARY",
        "DISCONNECT_SUMMARY",
        "DISPLAY_SUMMARY",
        "END_SUMMARY",
        "EXPORT_SUMMARY",
        "HELP_SUMMARY",
        "IMPORT_SUMMARY",
        "INITIALIZE_SUMMARY",
        "LIST_SUMMARY",
        "MODIFY_SUMMARY",
        "MOVE_SUMMARY",
        "PERMIT_SUMMARY",
        "QUIT_SUMMARY",
        "SET_SUMMARY",
        "SHOW_SUMMARY",
        "UNBIND_SUMMARY"        
    };

    /**
     * Message keys are resolved through JmsAdminException's message lookup; the code treats a null
     * result as "no such message".
     */
    private static String lookup(String message) {
        return JmsAdminException.lookupMessage(message);    
    }
    
    //************************************************************************
    // Constructor
    //************************************************************************

    public HelpCommand(String commandName) {
        _commandName = commandName;
    }
    
	//************************************************************************
	// Commands
	//************************************************************************

	public void execute(State state) throws CommandException {
        // A null name means help was asked for with no argument, so one summary line is printed
        // per entry of commands.
        if (_commandName == null) {
            for (int i=0; i < commands.length; i++) {
                state.println(lookup(commands[i]));
            }
        }
        else {
            // The name is upper-cased before the suffix is added, so "help export" looks up
            // "EXPORT_SUMMARY" and "EXPORT_DETAIL".
            String summaryKey = _commandName.toUpperCase() + "_SUMMARY";
            String detailKey = _commandName.toUpperCase() + "_DETAIL";
            
            String summary = lookup(summaryKey);
            String detail  = lookup(detailKey);
            
            // A missing summary marks the name as unknown, even if a detail message exists for it.
            if (summary == null) {
                throw new CommandException(JmsAdminException.MAJOR_HELP_EX,
                	JmsAdminException.MINOR_UNKNOWN_COMMAND,
                	new String[] { _commandName });
            }
    
            state.println(summary);
            // Detail text is optional; a command with only a summary prints one line.
            if (detail != null) {
                state.println(detail);
            }
        }    
	}
}
