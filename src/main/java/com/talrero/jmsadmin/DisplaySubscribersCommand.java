package com.talrero.jmsadmin;

/**
 * A command that displays a list of the subscriber JMS GenericObject managed by the administration client. 
 */
public class DisplaySubscribersCommand extends DisplayClientsCommand
{
  protected int getMajorCode()
  {
    return JmsAdminException.MAJOR_DISPLAY_SUBSCRIBERS_EX;
  }

  protected String getClientType()
  {
    return "Subscriber";
  }

}
