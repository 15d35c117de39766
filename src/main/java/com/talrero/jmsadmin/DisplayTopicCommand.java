package com.talrero.jmsadmin;

import COM.activesw.api.client.BrokerAdminClient;
import COM.activesw.api.client.BrokerException;

import com.talrero.jms.admin.WmJMSAdmin;
import com.talrero.jms.admin.WmJMSAdminException;

import java.util.Arrays;
import java.util.Comparator;

public class DisplayTopicCommand
  extends Command
{
  private Value _name;

  // To generate spaces in the formatted list
  private static final int MAX_LINE_LENGTH = 72;
  private static final char[] SPACES = new char[MAX_LINE_LENGTH];

  static {
    Arrays.fill(SPACES, ' ');
  }
  public DisplayTopicCommand(Value topicName)
  {
    _name = topicName;
  }

  public void execute(State state) throws CommandException
  {
    int majorCode = JmsAdminException.MAJOR_DISPLAY_TOPIC_EX;
    String topicName = _name.asString(state);

    WmJMSAdmin adminClient = state.getAdminClient();
    if (adminClient == null) {
      // Not connected to the broker
      throw new CommandException(majorCode, JmsAdminException.MINOR_BROKER_CONNECTION_REQUIRED,
                                 new String[] {topicName});
    }

    // Stays null if connecting fails, so the finally block only closes a client that was opened.
    BrokerAdminClient client = null;
    try {
        client = BrokerJmsAdmin.connectToBroker(state,adminClient);
      // First check to make sure that the topic exists, then display the
      // topic's publish and subscribe lists
      BrokerJmsAdmin.EventInfo topic = BrokerJmsAdmin.getTopic(client,topicName);
      // A missing topic is reported with code 1047 and its name, and the finally block still
      // closes the connection.
      if (topic == null)
      {
        throw new CommandException(majorCode, JmsAdminException.MINOR_EVENT_TYPE_NOT_FOUND,
                                   new String[] {topicName});
      }

      // Display the lists of groups that can publish to
      // or subscribe to the topic.
      if (topic.getCanPubList() != null)
      {
        // Runs only for a non-null list, and an empty array still prints this heading with no
        // names below it.
        state.println(JmsAdminException.lookupMessage("DISPLAY_TOPIC_CAN_PUBLISH_LIST"));
        displayGroupList(state, topic.getCanPubList());
      }
      // The blank line appears only when both headings are printed.
      if ((topic.getCanPubList() != null) && (topic.getCanSubList() != null))
      {
        state.println();
      }
      if (topic.getCanSubList() != null)
      {
        state.println(JmsAdminException.lookupMessage("DISPLAY_TOPIC_CAN_SUBSCRIBE_LIST"));
        displayGroupList(state, topic.getCanSubList());
      }

    } catch (WmJMSAdminException ex) {
      String msg = ex.getLocalizedMessage();
      // General JMS error
      throw new CommandException(majorCode, JmsAdminException.MINOR_JMS_ADMIN_EXCEPTION,
		                 ex, new String[] {topicName, msg});
    } catch (BrokerException brokerEx) {
      throw new CommandException(majorCode, JmsAdminException.MINOR_BROKER_EXCEPTION,
                                 brokerEx, new String[] {topicName, brokerEx.getMessage()});
    } finally {
      if (client != null) {
        BrokerJmsAdmin.closeBrokerAdminClient(client);
      }
    }

  }

  /**
   * Sorts the topic's array in place, ignoring case.
   */
  private void displayGroupList(State state, String[] names)
  {
    // Sort list alphabetically
    Arrays.sort(names, new Comparator() {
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

    // Two columns need the longest name to be at most 32 characters: 2*(32+4) = 72.
    if (2*(MAX_WIDTH+4) <= MAX_LINE_LENGTH) {
      // Output two columns of names
      int offset = Math.round((float)names.length/2);
      for (int i = 0; i < offset; i++) {
	StringBuffer buf = new StringBuffer();
	buf.append("    ");
	buf.append(names[i]);
	// The pad is MAX_WIDTH - length + 4, at most 36, within the 72-character SPACES.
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
