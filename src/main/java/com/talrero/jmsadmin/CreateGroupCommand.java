/*
 * Creates broker client groups for a list of names through the admin client in State, warning
 * instead of failing for names that already exist. The group-type argument is only echoed in a
 * deprecation warning, and every group is created with the SUBSCRIBER type. A JMS failure partway
 * through is reported with the failing name and how many names were handled before it.
 */
package com.talrero.jmsadmin;

import com.talrero.jms.admin.WmJMSAdmin;

import java.util.ArrayList;
import java.util.Iterator;

import javax.jms.JMSException;

public class CreateGroupCommand extends Command {
  /**
   * Numeric client group types; only SUBSCRIBER is used in this class.
   */
  public static final int UNASSIGNED = 0;
  public static final int CONNECTION = 1;
  public static final int SESSION = 2;
  public static final int SUBSCRIBER = 3;
  public static final int DURABLE = 4;
  public static final int QUEUE = 5;

  private ArrayList _names;

  private String _clientGroupType;

  public CreateGroupCommand(ArrayList list, String groupType) {
    _names = list;
    _clientGroupType = groupType;
  }

  @Override
  public void execute(State state) throws CommandException {
    WmJMSAdmin admin = state.getAdminClient();
    if (admin == null) {
      throw new CommandException(JmsAdminException.MAJOR_CREATE_GROUP_EX, JmsAdminException.MINOR_BROKER_CONNECTION_REQUIRED, new String[] {groupNames()});
    }

    // Counts names finished before a failure, e.g. for ["a","b","c"] failing on "b" the handler
    // gets name "b" and i = 1; earlier groups stay created.
    int i = 0;
    String name = null;
    try {
      if (_clientGroupType != null) {
        state.displayMessage(JmsAdminException.MAJOR_CREATE_GROUP_WARNING, JmsAdminException.MINOR_DEPRECATED_CLIENT_GROUP_TYPE, new String[] {_clientGroupType});
      }
      for (Iterator iter = _names.iterator(); iter.hasNext();) {
        name = (String) iter.next();
        if (!admin.clientGroupExists(name)) {
          admin.createClientGroup(name, SUBSCRIBER); // subscriber based client group
        } else {
          state.displayMessage(JmsAdminException.MAJOR_CREATE_GROUP_WARNING, JmsAdminException.MINOR_GROUP_ALREADY_EXISTS, new String[] {name});
        }
        i++;
      }
    } catch (JMSException jmse) {
      throw JmsAdminException.handleException(JmsAdminException.MAJOR_CREATE_GROUP_FOR_EX, jmse, name, i, _names);
    }
  }

  /**
   * Joins the names for the no-connection error, e.g. ["a","b"] gives "a, b"; a null or empty list
   * gives "".
   */
  private String groupNames() {
    if (_names == null) {
      return "";
    } else if (_names.size() > 1) {
      StringBuffer buffer = new StringBuffer();
      buffer.append(_names.get(0));
      for (int i = 1; i < _names.size(); i++) {
        buffer.append(", ").append(_names.get(i));
      }
      return buffer.toString();
    }
    if (_names.size() == 1) {
      return (String) _names.get(0);
    }
    return "";
  }
}
