/*
 * Lists every durable subscriber as a table of client id and subscriber name. The inherited
 * execute calls displayListHeader before displayList, and the header step stores
 * clientIdColumnWidth, which formatClientName then reads to pad each row, so the header must run
 * first.
 */
package com.talrero.jmsadmin;

import java.util.Arrays;

public class DisplayDurableSubscribersCommand
  extends DisplayClientsCommand
{
  // The saved length of the longest clientId for formatting client names
  private int clientIdColumnWidth;

  private static final int GUTTER_WIDTH = 4;

  protected void displayListHeader(State state, String[] clientNames)
  {
    String clientIdTitle = JmsAdminException.lookupMessage("CLIENT_ID_TITLE");
    String subscriberIdTitle = JmsAdminException.lookupMessage("SUBSCRIBER_ID_TITLE");

    // The width is the longer of the widest client id and the title, e.g. a 9-character title and
    // ids up to 12 characters give 12.
    clientIdColumnWidth = Math.max(maxClientIdLength(clientNames), clientIdTitle.length());

    StringBuffer buf = new StringBuffer();
    buf.append(clientIdTitle);
    if (clientIdColumnWidth > clientIdTitle.length())
    {
      buf.append(SPACES, 0, clientIdColumnWidth-clientIdTitle.length());
    }
    buf.append(SPACES, 0, GUTTER_WIDTH);
    buf.append(subscriberIdTitle);
    state.println(buf.toString());
  }

  protected void displayList(State state, String[] clientNames)
  {
    // Sort the client names
    Arrays.sort(clientNames);

    // Sorting the raw clientId##name strings keeps entries grouped by client id before each row is
    // padded.
    for (int i = 0; i < clientNames.length; i++)
    {
      state.println(formatClientName(clientNames[i]));
    }

  }

  protected String formatClientName(String clientName)
  {
    StringBuffer buf = new StringBuffer();
    // Split the name at the "##"
    int offset = clientName.indexOf("##");
    if (offset >= 0)
    {
      buf.append(clientName.substring(0, offset));
      // Padding fills the id column, e.g. width 8 and id "abc" at offset 3 add 5 spaces before the
      // gutter.
      if (clientIdColumnWidth > offset)
      {
        buf.append(SPACES, 0, clientIdColumnWidth-offset);
      }
      buf.append(SPACES, 0, GUTTER_WIDTH);
      buf.append(clientName.substring(offset+2));
      return buf.toString();
    }
    else
    {
      // Assume the name has already been formatted
      return clientName;
    }
  }

  // Abstract method implementations
  protected int getMajorCode()    { return JmsAdminException.MAJOR_DISPLAY_DURABLE_SUBS_EX; }
  protected String getClientType() { return "DurableSubscriber"; }

  // Helpers
  private int maxClientIdLength(String[] clientNames)
  {
    int clientIdLength = 0;
    for (int i = 0; i < clientNames.length; i++)
    {
      // indexOf gives -1 for a name without "##", which never exceeds the starting 0, so such
      // names add no width.
      int offset = clientNames[i].indexOf("##");
      if (offset > clientIdLength) {
        clientIdLength = offset;
      }
    }
    return clientIdLength;
  }
}
