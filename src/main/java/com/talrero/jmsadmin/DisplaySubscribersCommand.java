package com.talrero.jmsadmin;

/**
 * A command that displays a list of the subscriber JMS GenericObject managed by the administration client. 
 */
public class DisplaySubscribersCommand extends DisplayClientsCommand
{
  protected int getMajorCode()
  {
    return 143;
  }

  protected String getClientType()
  {
    return "Subscriber";
  }

}
