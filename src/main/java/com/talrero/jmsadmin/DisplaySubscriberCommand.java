/*
 * Displays one subscriber client by passing its name to the superclass and supplying the
 * Subscriber client type, error code and message key.
 */
package com.talrero.jmsadmin;

public class DisplaySubscriberCommand
  extends DisplayClientCommand
{
  public DisplaySubscriberCommand(Value subscriberName)
  {
    super(subscriberName);
  }

  // Abstract method implementations
  protected int getMajorCode()    { return JmsAdminException.MAJOR_DISPLAY_SUBSCRIBER_EX; }
  protected String getClientType() { return "Subscriber"; }
  protected String getListEntryKey() { return "DISPLAY_SUBSCRIBER_ENTRY"; }

}
