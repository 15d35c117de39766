/*
 * Prepares a broker for use through the admin client held by state. It creates the temporary topic
 * and temporary queue event types when they are missing, and makes sure the default client group
 * exists. It then grants that group send and receive permission on both types. Admin failures are
 * wrapped with their localized message.
 */
package com.talrero.jmsadmin;

import com.talrero.jms.admin.WmJMSAdmin;
import com.talrero.jms.admin.WmJMSAdminException;
import com.talrero.jms.impl.WmConnectionFactoryImpl;

public class InitializeBrokerCommand extends Command {
	//************************************************************************
	// Commands
	//************************************************************************

	public void execute(State state) throws CommandException {
		WmJMSAdmin client = state.getAdminClient();
		
		try {
			// A broker connection is required; without an admin client nothing is created.
			if (client == null) {
				throw new CommandException(JmsAdminException.MAJOR_INITIALIZE_EX,
					JmsAdminException.MINOR_BROKER_CONNECTION_REQUIRED);
			}
			
			// Each create step runs only when an existence check fails, so running the command
			// again does not recreate existing types or groups.
			if (!client.eventTypeExists("JMS::Temporary::Topic")) {
				client.createTopic("JMS::Temporary::Topic");
			}
		
			if (!client.eventTypeExists("JMS::Temporary::Queue")) {
				client.createEventType(
					"JMS::Temporary::Queue",
					null,
					3,
					0,
					3);
			}
		
			// Uses the same default client group that exported factories compare ClientGroup
			// against.
			String clientGroup = WmConnectionFactoryImpl.getDefaultClientGroup();
			if (!client.clientGroupExists(clientGroup)) {
				client.createClientGroup(clientGroup, CreateGroupCommand.SUBSCRIBER);
			}
	
			// Permissions are added on every run, whether or not the group or the event types were
			// just created.
			client.addReceivePermission(clientGroup, "JMS::Temporary::Topic");
			client.addSendPermission(clientGroup, "JMS::Temporary::Topic");
			client.addReceivePermission(clientGroup, "JMS::Temporary::Queue");
			client.addSendPermission(clientGroup, "JMS::Temporary::Queue");
		}
		catch (WmJMSAdminException e) {
			String key = e.getLocalizedMessage();
			throw new CommandException(JmsAdminException.MAJOR_INITIALIZE_EX,
				JmsAdminException.MINOR_JMS_ADMIN_EXCEPTION,
				e, new String[] { key });
		}
	}	
	
}
