package com.talrero.jmsadmin;

import com.talrero.jms.admin.WmJMSAdmin;
import com.talrero.jms.admin.WmJMSAdminException;

/**
 * SetRecoverModeCommand. Displays or changes the recovery mode of the broker.
 */
public class SetRecoverModeCommand extends Command {
    /**
     * If set to true then we are only displaying the 
     * current value of the recovery mode setting.
     */
    private boolean _displayOnly = false;
    
    /**
     * If set to true, recovery mode is GLOBAL. 
     * Otherwise recovery mode is RESTRICTED
     */ 
    private boolean _globalMode = true;    

    /**
     * Constructor. Used when we are only displaying the current mode.
     */
    public SetRecoverModeCommand() {
        // we are only displaying the current mode
        _displayOnly = true;
    }
    
    /**
     * Constructor. Used when we are updating the recovery mode.
     *
     * @param globalMode  true for GLOBAL, false for RESTRICTED. 
     */
    public SetRecoverModeCommand(boolean globalMode) {
        // _displayOnly stays false here, so execute writes the mode instead of showing it.
        _globalMode = globalMode;
    }
    
    /**
     * Displays or changes the recovery mode setting on the broker. 
     */
     public void execute(State state) throws CommandException {
        WmJMSAdmin admin = state.getAdminClient();
        if (admin == null) {
            throw new CommandException( JmsAdminException.MAJOR_SET_RECOVER_MODE,  JmsAdminException.MINOR_BROKER_CONNECTION_REQUIRED, null);
        }

        try {
            // The mode is read even when only setting it, so a failed read also stops a set, with
            // error 1048.
            int mode = admin.getRecoverMode();
    
            // Only 1 is shown as GLOBAL; every other value is shown as RESTRICTED.
            if (_displayOnly) {
                //display the current mode on the broker
                // look for the print mode text
                String label = JmsAdminException.lookupMessage(
                                (mode == 1)? 
                                "GLOBAL" : "RESTRICTED");
    
                // print the mode
                state.displayMessage("RECOVER_MODE", new String[]{label});
            } else {
                // set the new setting (1 = GLOBAL, 0 = RESTRICTED).
                admin.setRecoverMode( (_globalMode)? 
                                 1 :
                                 0);
            }
        } catch (WmJMSAdminException e) {
            // Any admin failure, whether on read or on write, becomes 1048 carrying the broker's
            // message.
            throw new CommandException(JmsAdminException.MAJOR_SET_RECOVER_MODE, JmsAdminException.MINOR_JMS_ADMIN_EXCEPTION, 
                                   new String[]{e.getLocalizedMessage()});
        }
    }
}
