package com.talrero.jmsadmin;

import COM.activesw.api.client.BrokerAdminClient;
import COM.activesw.api.client.BrokerException;

import com.talrero.jms.admin.WmJMSAdmin;
import com.talrero.jms.admin.WmJMSAdminException;

import java.util.Arrays;

/*
 * DisplayClientsCommand is a superclass for commands that list the
 * broker clients of one client type.
 */

public abstract class DisplayClientsCommand extends Command 
{
  // The total column width to use in formatting the output list
  private static final int MAX_LINE_LENGTH = 72;
  // To generate spaces
  protected static final char[] SPACES = new char[MAX_LINE_LENGTH];

  static {
    Arrays.fill(SPACES, ' ');
  }

  public DisplayClientsCommand()
  {
  }

  /**
   * Subclasses supply the major code and client type, and may override the header, name formatting
   * and layout.
   */
  public void execute(State state) throws CommandException
  {
    int majorCode = getMajorCode();
    WmJMSAdmin adminClient = state.getAdminClient();
    if (adminClient == null) {
      // Not connected to the broker
      throw new CommandException(majorCode, JmsAdminException.MINOR_BROKER_CONNECTION_REQUIRED);
    }
    
    // Stays null if connecting fails, so the finally block only closes a client that was opened.
    BrokerAdminClient client = null;
    try {
        client = BrokerJmsAdmin.connectToBroker(state,adminClient);
      String[] clients = BrokerJmsAdmin.listClients(client,getClientType());

      // A null list is an error, but an empty array is shown and simply prints no names.
      if (clients == null) {
        // Client list is null
        throw new CommandException(majorCode, JmsAdminException.MINOR_NO_CLIENTS);
      }

      // The header runs first, so subclasses can compute column widths there for formatClientName
      // to use.
      displayListHeader(state, clients);
      displayList(state, clients);

    } catch (WmJMSAdminException ex) {
      String msg = ex.getLocalizedMessage();
      // General JMS error
      throw new CommandException(majorCode, JmsAdminException.MINOR_JMS_ADMIN_EXCEPTION,
		                 ex, new String[] {msg});
    } catch (BrokerException brokerEx) {
      throw new CommandException(majorCode, JmsAdminException.MINOR_BROKER_EXCEPTION,
                                 brokerEx, new String[] {brokerEx.getMessage()});
    } finally {
      if (client != null) {
        BrokerJmsAdmin.closeBrokerAdminClient(client);
      }
    }
  }

  /**
   * Display header above the formatted list of client names.
   */
  protected void displayListHeader(State state, String[] clientNames) {
    // Subclasses may override
  }

  /**
   * Display the formatted client names
   */
  protected void displayList(State state, String[] clientNames)
  {
    // Create the formatted names and find the maximum length
    String[] fmtClientNames = new String[clientNames.length];
    int MAX_WIDTH = 0;
    for (int i = 0; i < clientNames.length; i++) {
      // Names are formatted before sorting and measuring, so both work on the shown text; this
      // sort is case-sensitive.
      fmtClientNames[i] = formatClientName(clientNames[i]);
      if (fmtClientNames[i].length() > MAX_WIDTH) {
        MAX_WIDTH = fmtClientNames[i].length();
      }
    }

    // Sort the formatted client names
    Arrays.sort(fmtClientNames);

    // Two columns fit only when the longest name is at most 32 characters: 2*(32+4) = 72.
    if (2*(MAX_WIDTH+4) <= MAX_LINE_LENGTH) {
      // Output two columns of names
      int offset = Math.round((float)fmtClientNames.length/2);
      // The left column gets round(n/2) rows, e.g. 5 names pair 0/3 and 1/4, then 2 alone; no
      // names print nothing.
      for (int i = 0; i < offset; i++) {
        StringBuffer buf = new StringBuffer();
        buf.append("    ");
        buf.append(fmtClientNames[i]);
        // Pads to MAX_WIDTH plus a 4-space gutter, e.g. widest 10 and name 6 give 8 spaces.
        buf.append(SPACES, 0, MAX_WIDTH-fmtClientNames[i].length()+4);
        if ((i+offset) < fmtClientNames.length) {
          buf.append(fmtClientNames[i+offset]);
        }
        state.println(buf.toString());
      }
    } else {
      // Output in a single column of names
      for (int i = 0; i < fmtClientNames.length; i++) {
        state.println("    " + fmtClientNames[i]);
      }
    }

  }

  /**
   * Format the client names before sorting and displaying.
   *
   * Allows subclasses to modify the client names before they are displayed
   * on the console.
   */
  protected String formatClientName(String clientName)
  {
    return clientName;
  }

  /**
   * Return the major error code (i.e. command id).
   */
  protected abstract int getMajorCode();

  /**
   * Return the type of client for the listClients call to the broker.
   */
  protected abstract String getClientType();

}
