/*
 * Creates broker topics, either directly by name or from topic objects, through hooks inherited
 * from DestinationCommand. Each hook refuses a topic that already exists on the broker, and the
 * object-based hooks create it under getTopicEventType rather than the logical name.
 */
package com.talrero.jmsadmin;

import com.talrero.jms.WmTopic;
import com.talrero.jms.admin.WmJMSAdmin;
import com.talrero.jms.admin.WmJMSAdminException;

import java.util.ArrayList;

public class CreateTopicCommand extends DestinationCommand {

  public CreateTopicCommand(ArrayList names, boolean isLookup) {
    super(names, isLookup);
  }

  @Override
  protected int getMajorCode() {
    return JmsAdminException.MAJOR_CREATE_TOPIC_EX;
  }

  @Override
  protected void executeCommand(WmJMSAdmin admin, String name) throws CommandException, WmJMSAdminException {
    // The name is both the logical and the broker name, so it fills both error arguments.
    if (admin.topicExists(name)) {
      throw new CommandException(JmsAdminException.MAJOR_CREATE_TOPIC_EX, JmsAdminException.MINOR_TOPIC_ALREADY_EXISTS, new String[] {name, name});
    }
    admin.createTopic(name);
  }

  @Override
  protected void executeCommand(WmJMSAdmin admin, String logicalName, Object dest) throws CommandException,
      WmJMSAdminException {
    // This hook errors on a non-topic object, while the four-argument hook below skips one
    // silently.
    if (!(dest instanceof WmTopic)) {
      throw new CommandException(JmsAdminException.MAJOR_CREATE_TOPIC_EX, JmsAdminException.MINOR_TOPIC_NOT_WM_TOPIC, new String[] {logicalName});
    }
    WmTopic topic = (WmTopic) dest;
    // The broker-side name comes from getTopicEventType, not logicalName, and both go into the
    // error.
    if (admin.topicExists(getTopicEventType(topic))) {
      throw new CommandException(JmsAdminException.MAJOR_CREATE_TOPIC_EX, JmsAdminException.MINOR_TOPIC_ALREADY_EXISTS, new String[] {logicalName, getTopicEventType(topic)});
    }
    admin.createTopic(getTopicEventType(topic));
  }

  @Override
  protected void executeCommand(WmJMSAdmin admin, String logicalName, String objectName, Object dest)
      throws CommandException, WmJMSAdminException {
    if (!(dest instanceof WmTopic)) {
      return;
    }
    WmTopic topic = (WmTopic) dest;
    if (admin.topicExists(getTopicEventType(topic))) {
      throw new CommandException(JmsAdminException.MAJOR_CREATE_TOPIC_EX, JmsAdminException.MINOR_TOPIC_ALREADY_EXISTS, new String[] {logicalName, getTopicEventType(topic)});
    }
    admin.createTopic(getTopicEventType(topic));
  }
}
