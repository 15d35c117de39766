/*
 * Lists every topic on the broker in a sorted one- or two-column layout. execute checks for an
 * admin client, opens a broker admin client from it, fetches the topic names and hands them to
 * displayList, turning admin and broker failures into CommandExceptions carrying this command's
 * major code. The broker client is closed in finally whether or not listing succeeds.
 */
package com.talrero.jmsadmin;

import COM.activesw.api.client.BrokerAdminClient;
import COM.activesw.api.client.BrokerException;

import com.talrero.jms.admin.WmJMSAdmin;
import com.talrero.jms.admin.WmJMSAdminException;

import java.util.Arrays;
import java.util.Comparator;

public class DisplayTopicsCommand
  extends Command
{
  // To generate spaces in the formatted list
  private static final int MAX_LINE_LENGTH = 72;
  private static final char[] SPACES = new char[MAX_LINE_LENGTH];

  static {
    Arrays.fill(SPACES, ' ');
  }

  public DisplayTopicsCommand()
  {
  }

  public void execute(State state) throws CommandException
  {
    int majorCode = JmsAdminException.MAJOR_DISPLAY_TOPICS_EX;

    WmJMSAdmin adminClient = state.getAdminClient();
    // Without an admin client there is nothing to connect through, so the command fails before
    // opening anything.
    if (adminClient == null) {
      // Not connected to the broker
      throw new CommandException(majorCode, JmsAdminException.MINOR_BROKER_CONNECTION_REQUIRED);
    }

    // Starting at null means finally closes only a client that was really opened; if
    // connectToBroker throws, nothing is closed.
    BrokerAdminClient client = null;
    try {
        client = BrokerJmsAdmin.connectToBroker(state,adminClient);
      String[] topics = BrokerJmsAdmin.listTopics(client);
      // A null list is reported as MINOR_NO_TOPICS, while an empty array passes through and prints
      // nothing.
      if (topics != null) {
        displayList(state, topics);
      } else {
        // No topic list returned
        throw new CommandException(majorCode, JmsAdminException.MINOR_NO_TOPICS);
      }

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

  private void displayList(State state, String[] names)
  {
    // Sort list alphabetically
    Arrays.sort(names, new Comparator() {
      // Case-insensitive order puts "alpha" before "Beta".
      public int compare(Object o1, Object o2) {
        return ((String)o1).compareToIgnoreCase((String)o2);
      }
    } );

    // Calculate the max length to use in formatting the list
    int MAX_WIDTH = 0;
    for (int i = 0; i < names.length; i++) {
      if (names[i].length() > MAX_WIDTH) {
	MAX_WIDTH = names[i].length();
      }
    }

    // Two columns need each name plus a 4-space gutter twice within 72 characters, so names up to
    // 32 characters fit; a 33-character name gives 74 and forces one column.
    if (2*(MAX_WIDTH+4) <= MAX_LINE_LENGTH) {
      // Output two columns of names
      int offset = Math.round((float)names.length/2);
      // offset is half the count rounded up, e.g. 5 names give 3: rows pair 0 with 3, 1 with 4,
      // and row 2 has no right entry.
      for (int i = 0; i < offset; i++) {
	StringBuffer buf = new StringBuffer();
	buf.append("    ");
	buf.append(names[i]);
	// Padding the left name to MAX_WIDTH plus 4 makes the right column start at the same place on
	// every row.
	buf.append(SPACES, 0, MAX_WIDTH-names[i].length()+4);
	if ((i+offset) < names.length) {
	  buf.append(names[i+offset]);
	}
	state.println(buf.toString());
      }
    } else {
      // Output in a single column of names
      for (int i = 0; i < names.length; i++) {
	state.println("    " + names[i]);
      }
    }
  }
}
