package com.talrero.jmsadmin;

import com.talrero.jms.admin.WmJMSAdmin;
import com.talrero.jms.admin.WmJMSAdminException;

import java.util.Arrays;
import java.util.Comparator;

public class DisplayGroupsCommand
  extends Command
{

  // To generate spaces in the formatted list
  private static final int MAX_LINE_LENGTH = 72;
  private static final char[] SPACES = new char[MAX_LINE_LENGTH];

  static {
    Arrays.fill(SPACES, ' ');
  }

  public DisplayGroupsCommand()
  {
  }

  public void execute(State state) throws CommandException
  {
    int majorCode = JmsAdminException.MAJOR_DISPLAY_GROUPS_EX;

    WmJMSAdmin adminClient = state.getAdminClient();
    if (adminClient == null) {
      // Not connected to the broker
      throw new CommandException(majorCode, JmsAdminException.MINOR_BROKER_CONNECTION_REQUIRED);
    }

    try {
      String[] groups = adminClient.getClientGroups();
      // A null list is an error, while an empty array prints no lines.
      if (groups == null) {
        // No group list returned
        throw new CommandException(majorCode, JmsAdminException.MINOR_NO_GROUPS);
      }
      displayList(state, groups);

    } catch (WmJMSAdminException ex) {
      String msg = ex.getLocalizedMessage();
      // General JMS error
      throw new CommandException(majorCode, JmsAdminException.MINOR_JMS_ADMIN_EXCEPTION,
		                 ex, new String[] {msg});
    }

  }

  /**
   * Sorts the array in place, ignoring case, then lays it out in one or two columns.
   */
  private void displayList(State state, String[] names)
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

    // Holds for names up to 32 characters. With 7 names, round(3.5) gives 4 rows, the last with
    // one name.
    if (2*(MAX_WIDTH+4) <= MAX_LINE_LENGTH) {
      // Output two columns of names
      int offset = Math.round((float)names.length/2);
      for (int i = 0; i < offset; i++) {
	StringBuffer buf = new StringBuffer();
	buf.append("    ");
	buf.append(names[i]);
	// Pads each left name to MAX_WIDTH plus a 4-space gutter before the right column.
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
