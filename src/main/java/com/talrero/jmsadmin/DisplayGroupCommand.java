package com.talrero.jmsadmin;

import com.talrero.jms.admin.WmJMSAdmin;
import com.talrero.jms.admin.WmJMSAdminException;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Prints the events a group may send and receive, in a 72-column layout.
 */
public class DisplayGroupCommand
  extends Command
{
  private Value _name;

  // To generate spaces in the formatted list
  private static final int MAX_LINE_LENGTH = 72;
  private static final char[] SPACES = new char[MAX_LINE_LENGTH];

  static {
    Arrays.fill(SPACES, ' ');
  }

  public DisplayGroupCommand(Value groupName)
  {
    _name = groupName;
  }

  public void execute(State state) throws CommandException
  {
    int majorCode = JmsAdminException.MAJOR_DISPLAY_GROUP_EX;
    String groupName = _name.asString(state);

    WmJMSAdmin adminClient = state.getAdminClient();
    if (adminClient == null) {
      // Not connected to the broker
      throw new CommandException(majorCode, JmsAdminException.MINOR_BROKER_CONNECTION_REQUIRED,
                                 new String[] {groupName});
    }

    try {
      // Each list prints only when non-empty, and a blank line separates them only when both
      // print.
      String[] canPubTo = adminClient.getSendPermissions(groupName);
      String[] canSubFrom = adminClient.getReceivePermissions(groupName);
      // Display the lists of events that the specified group
      // can send and receive.
      if (canPubTo.length > 0)
      {
        state.println(JmsAdminException.lookupMessage("DISPLAY_GROUP_CAN_SEND_LIST"));
        displayEventList(state, canPubTo);
      }
      if ((canPubTo.length > 0) && (canSubFrom.length > 0))
      {
        state.println();
      }
      if (canSubFrom.length > 0)
      {
        state.println(JmsAdminException.lookupMessage("DISPLAY_GROUP_CAN_RECVIEVE_LIST"));
        displayEventList(state, canSubFrom);
      }
      // If the group can neither send nor receive, then say so
      if ((canPubTo.length == 0) && (canSubFrom.length == 0))
      {
        // Reached only when both lists are empty, so some output always appears.
        state.println("\t" + JmsAdminException.lookupMessage(
          "DISPLAY_GROUP_NO_PERMISSIONS", new String[] {groupName}));
      }

    } catch (WmJMSAdminException ex) {
      String msg = ex.getLocalizedMessage();
      // General JMS error
      throw new CommandException(majorCode, JmsAdminException.MINOR_JMS_ADMIN_EXCEPTION,
		                 ex, new String[] {groupName, msg});
    }


  }

  /**
   * Sorts the caller's array in place, ignoring case.
   */
  private void displayEventList(State state, String[] names)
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

    // Two columns only when the longest name is at most 32 characters, with round(n/2) rows, e.g.
    // 5 names give rows 0/3, 1/4, 2.
    if (2*(MAX_WIDTH+4) <= MAX_LINE_LENGTH) {
      // Output two columns of names
      int offset = Math.round((float)names.length/2);
      for (int i = 0; i < offset; i++) {
	StringBuffer buf = new StringBuffer();
	buf.append("    ");
	buf.append(names[i]);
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
