/*
 * Identifies one durable subscriber by client id plus subscriber name, and gives the superclass
 * the combined name, the DurableSubscriber client type, its own error code and its message key.
 */
package com.talrero.jmsadmin;

public class DisplayDurableSubscriberCommand
  extends DisplayClientCommand
{
  private Value _clientId;

  public DisplayDurableSubscriberCommand(Value subscriberName, Value clientId)
  {
    super(subscriberName);
    _clientId = clientId;
  }

  /**
   * Joins the two values with "##", e.g. id "app1" and name "sub" give "app1##sub", the same
   * separator the durable subscriber list splits on.
   */
  protected String getClientName(State state)
  {
    StringBuffer buf = new StringBuffer();
    buf.append(_clientId.asString(state));
    buf.append("##");
    buf.append(_name.asString(state));
    return buf.toString();
  }

  // Abstract method implementations
  protected int getMajorCode()    { return JmsAdminException.MAJOR_DISPLAY_DURABLE_SUB_EX; }
  protected String getClientType() { return "DurableSubscriber"; }
  protected String getListEntryKey() { return "DISPLAY_DURABLE_SUBSCRIBER_ENTRY"; }

}
