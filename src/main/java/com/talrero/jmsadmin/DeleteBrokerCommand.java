/*
 * Deletes a named broker on a host after the user confirms, using a dedicated broker admin client.
 * If the State's current admin connection points at that broker, it is cleared before the broker
 * is destroyed. The dedicated client is closed on every exit, and broker and admin failures are
 * wrapped in CommandException with the cause attached.
 */
package com.talrero.jmsadmin;

import COM.activesw.api.client.BrokerAdminClient;
import COM.activesw.api.client.BrokerException;

import com.talrero.jms.admin.WmJMSAdmin;
import com.talrero.jms.admin.WmJMSAdminException;

public class DeleteBrokerCommand extends Command {

  private Value _brokerHost = null;
  private Value _brokerName = null;

  /**
   * A null host defaults to "localhost"; the name is used exactly as given.
   */
  public DeleteBrokerCommand(Value name, Value host) {
    _brokerName = name;
    _brokerHost = (host == null) ? new StringValue("localhost") : host;
  }

  @Override
  public void execute(State state) throws CommandException {
    String brokerHost = _brokerHost.asString(state);
    String brokerName = _brokerName.asString(state);
    BrokerAdminClient client = null;
    try {
      // Connecting happens before the prompt, so an unreachable broker fails without asking for
      // confirmation.
      client = BrokerJmsAdmin.connectToBroker(state, brokerHost, brokerName);

      if (state.askConfirmation("DELETE_BROKER_CONFIRMATION", new String[] {brokerName, brokerHost})) {
        WmJMSAdmin admin = state.getAdminClient();
        if (admin != null) {
          String connectedHost = admin.getBrokerHost();
          String connectedName = admin.getBrokerName();
          int connectedPort = admin.getBrokerPort();
          // Host, name and port must all match; the same broker name on another port keeps the
          // admin connection.
          if (connectedHost.equals(client.getBrokerHost()) && connectedName.equals(client.getBrokerName())
              && connectedPort == client.getBrokerPort()) {
            // Drop the admin connection when it points to the broker being deleted
            state.setAdminClient(null);
          }
        }
        client.destroyBroker();
        state.displayMessage("DELETE_BROKER_CONFIRMED", new String[] {brokerName, brokerHost});
      } else {
        state.displayMessage("DELETE_BROKER_CANCELLED", new String[] {brokerName, brokerHost});
      }
    } catch (BrokerException be) {
      throw new CommandException(JmsAdminException.MAJOR_DELETE_BROKER_EX, JmsAdminException.MINOR_BROKER_EXCEPTION, be, new String[] {brokerName, brokerHost, be.getMessage()});
    } catch (WmJMSAdminException e) {
      String msg = e.getLocalizedMessage();
      throw new CommandException(JmsAdminException.MAJOR_DELETE_BROKER_EX, JmsAdminException.MINOR_JMS_ADMIN_EXCEPTION, e, new String[] {brokerName, brokerHost, msg});
    } finally {
      // Runs after success, cancellation and failure alike, but only when the connection was
      // opened.
      if (client != null) BrokerJmsAdmin.closeBrokerAdminClient(client);
    }
  }
}
