package com.talrero.jmsadmin;

import com.talrero.jms.admin.WmJMSAdmin;
import com.talrero.jms.admin.WmJMSAdminException;
import com.talrero.jms.impl.WmQueueImpl;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * PermissionCommand.  
 * This is the abstract class that will implement the permission 
 * commands. The common functionality for these commands is implemented in 
 * this class.
 */
public abstract class PermissionCommand extends Command {
    /**
     * To distingush between the publish\send and subscribe\receive permissions.
     */
    public static final int PUBLISH = 1;
    public static final int SUBSCRIBE = 2;
    public static final int SEND = 3;
    public static final int RECEIVE = 4;

    /**
     * The name of the group assigned this permission.
     */
    protected String _groupName;
    
    /**
     * The list of topic names or queue names that will be assigned this 
     * permission.
     */
    protected ArrayList _list;
    
    /**
     * Set to true if the permission being assigned is for a list of queues 
     * otherwise it is set to false.
     */
    protected boolean _forQueue;
    
    /**
     * Set to true if the permission being assigned is for the publish\send
     * action. Otherwise set to false.
     */
    protected boolean _publish;

    /**
     * The state of the current execution, used by subclasses to display
     * messages.
     */
    protected State _currentState;
    
    /**
     * Constructor. 
     *
     * @param groupName the name of the group. May or may not exist yet
     * @param list  The list of topic names or queue names.
     * @param type  (send or receive, subscribe or publish, ...). 
     *              if the type is either PUBLISH(1) or SEND(3) then we
     *              are dealing with a publish.  
     *              if the type is either SEND(3) or RECEIVE(4)
     *              then we are dealing with queues. 
     *              if the type is either SUBSCRIBE(2) or RECEIVE(4)
     *              then we are dealing with subscribe.
     */
    public PermissionCommand(String groupName, ArrayList list, int type) {
        _groupName = groupName;
        _list = list;
        // PUBLISH and SEND set the producing side; SUBSCRIBE and RECEIVE set the consuming side.
        // Any other value leaves both flags false, which means a topic subscribe permission.
        _publish = (type == PUBLISH) || (type == SEND);
        // Only SEND and RECEIVE address queues. A queue permission is applied to the queue's event
        // type name.
        _forQueue = (type == SEND) || (type == RECEIVE);
    }

    /**
     * Apply the queue or the topic permissions to the group
     * 
     * @see com.talrero.jmsadmin.Command#execute(State)
     */
    public void execute(State state) throws CommandException {
        // Kept for the whole run so that subclass executeCommand calls can print warnings. It is
        // set before any item is handled.
        _currentState = state;
        
        // check connectivity
        WmJMSAdmin admin = state.getAdminClient();
        // Fails before touching any item when no admin client is connected.
        if (admin == null) {
            throw new CommandException(getMajorCode(), JmsAdminException.MINOR_BROKER_CONNECTION_REQUIRED);
        }
        
        // execute the command
        String name = null;
        // name is the item being processed and count is the number completed before it. Both go to
        // handleException to build the error report.
        int count = 0;

        // _list must not be null, and its items are cast to String. An empty list does nothing and
        // returns normally.
        Iterator iter = _list.iterator();
        try {
            while (iter.hasNext()) {
                // set this in case there is an exception on a specific item
                name = (String) iter.next();

                // perform the command on the individual item
                if (_forQueue)
                    performQueuePermission(admin, _groupName, name);
                else
                    performTopicPermission(admin, _groupName, name);
                    
                // Incremented only after the item succeeded, so count never includes the failing
                // item.
                ++count;
            }
        } catch (CommandException e) {
            // Processing stops at the first failing item. Items already done are not rolled back
            // here.
            throw JmsAdminException.handleException(getMajorCode(),
                    e, name, count, _list);
        } catch (WmJMSAdminException e) {
            throw JmsAdminException.handleException(getMajorCode(),
                    e, name, count, _list);
        }
    }
    
    /**
     * Perform the main operation    
     */
    private void performTopicPermission(WmJMSAdmin admin, 
                                        String groupName, 
                                        String topic) 
                            throws CommandException, 
                                    WmJMSAdminException {
        // make sure the items we are assigning permission to exists
        if (!admin.eventTypeExists(topic))
            throw new CommandException(getMajorCode(), 
                                       JmsAdminException.MINOR_TOPIC_NOT_CREATED, 
                                       new String[]{topic} );
                                       
        // Now apply the permission.                             
        executeCommand(admin, groupName, topic, _publish);
    }
    
    /**
     * Perform the main operation    
     */
    private void performQueuePermission(WmJMSAdmin admin, 
                                        String groupName, 
                                        String queue) 
                            throws CommandException, 
                                    WmJMSAdminException {
        // make sure the item we are assigning permission to exists
        if (!admin.queueExists(queue) || 
            !admin.eventTypeExists(WmQueueImpl.makeEventTypeName(queue))) {
            // Both the queue and its derived event type must exist. The permission is then set on
            // the event type name, not on the queue name.
            throw new CommandException(getMajorCode(), 
                                       JmsAdminException.MINOR_QUEUE_NOT_FOUND, 
                                       new String[]{queue} );
        }
        
        // Now apply the permission.                             
        executeCommand(admin, 
                       groupName, 
                       WmQueueImpl.makeEventTypeName(queue), 
                       _publish);
    }
    
    /**
     * The specific command implementation.
     */
    protected abstract void executeCommand(WmJMSAdmin admin, 
                                String groupName, 
                                String itemName, 
                                boolean onPublish) 
                            throws WmJMSAdminException;
    
    /**
     * Get the major code to use for executions
     */
    protected abstract int getMajorCode();

}
