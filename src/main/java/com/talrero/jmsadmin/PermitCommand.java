package com.talrero.jmsadmin;

import com.talrero.jms.admin.WmJMSAdmin;
import com.talrero.jms.admin.WmJMSAdminException;

import java.util.ArrayList;

/**
 * PermitCommand.  This class implement the 'ASSIGN permission' command.
 * It allows assigning permissions to a specific group on a list of topics or
 * queues.
 */
public class PermitCommand extends PermissionCommand {

    /**
     * Constructor. 
     *
     * @param groupName the name of the group. May or may not exist yet
     * @param list  The list of topic names or queue names.
     * @param type  (send or receive, subscribe or publish, ...). 
     */
    public PermitCommand(String groupName, ArrayList list, int type) {
        super(groupName, list, type);
    }
    
    /**
     * The specific command implementation.
     */
    protected void executeCommand(WmJMSAdmin admin, 
                                        String groupName, 
                                        String itemName, 
                                        boolean onPublish) 
                            throws WmJMSAdminException {
        // true grants publish rights on the event type; false grants subscribe rights.
        if (onPublish) {
            // A false return means the group already has the right. A warning is shown and the
            // list goes on, with no error raised.
            if (!BrokerJmsAdmin.addCanPub(admin, groupName, itemName))
                // group already have permission. Display an warning message
                _currentState.displayMessageAlways(JmsAdminException.MAJOR_PERMIT_WARNING, JmsAdminException.MINOR_PUB_ALREADY_ALLOWED, 
                                     new String[]{groupName, itemName});
        } else {
            if (!BrokerJmsAdmin.addCanSub(admin, groupName, itemName))
                // group already have permission. Display an warning message
                _currentState.displayMessageAlways(JmsAdminException.MAJOR_PERMIT_WARNING, JmsAdminException.MINOR_SUB_ALREADY_ALLOWED, 
                                     new String[]{groupName, itemName});

        }
    }

    /**
     * Get the major code to use for executions
     */
    protected int getMajorCode() {return JmsAdminException.MAJOR_PERMIT_EX;}

}
