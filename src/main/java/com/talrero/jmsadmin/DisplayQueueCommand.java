/*
 * Displays one queue, giving the superclass the queue name, the Queue client type, an error code
 * and message key.
 */
package com.talrero.jmsadmin;

public class DisplayQueueCommand
  extends DisplayClientCommand
{
  public DisplayQueueCommand(Value queueName)
  {
    super(queueName);
  }

  // Abstract method implementations
  protected int getMajorCode()    { return JmsAdminException.MAJOR_DISPLAY_QUEUE_EX; }
  protected String getClientType() { return "Queue"; }
  protected String getListEntryKey() { return "DISPLAY_QUEUE_ENTRY"; }
}
