/*
 * Takes back a client's right to publish to a topic or subscribe to a queue, one topic or queue
 * name per call; isTopic picks which right is removed.
 */
package com.talrero.jmsadmin;

import com.talrero.jms.admin.WmJMSAdmin;
import com.talrero.jms.admin.WmJMSAdminException;

import java.util.ArrayList;

/**
 * Remove a client's permission to publish to topics or
 * subscribe to queues on the broker.
 */
public class DenyCommand extends PermissionCommand
{
	
	public DenyCommand(String client, ArrayList topicQueueNames, int tqType)
	{
		super(client, topicQueueNames, tqType);
	}
	
    protected void executeCommand(WmJMSAdmin adminClient, String client, String topicQueueName, boolean isTopic) throws WmJMSAdminException {
		
		if (isTopic) {
		    // A false result means the right had not been granted before; this is shown as a
		    // warning rather than thrown.
		    if (!BrokerJmsAdmin.removeCanPub(adminClient, client, topicQueueName)) {
		        _currentState.displayMessageAlways(JmsAdminException.MAJOR_DENY_WARNING, JmsAdminException.MINOR_PUB_NOT_PREVIOUSLY_ALLOWED, new String[] {client, topicQueueName});
		    }	
		} else {
		    if (!BrokerJmsAdmin.removeCanSub(adminClient, client, topicQueueName)) {
		        _currentState.displayMessageAlways(JmsAdminException.MAJOR_DENY_WARNING, JmsAdminException.MINOR_SUB_NOT_PREVIOUSLY_ALLOWED, new String[] {client, topicQueueName});
		    }
		}
	}
		
	protected int getMajorCode() {
		return JmsAdminException.MAJOR_DENY_EX;
	}
}
