package com.talrero.jmsadmin;

/**
 * A command that displays a list of the queue JMS GenericObject managed by the administration client. 
 */
public class DisplayQueuesCommand extends DisplayClientsCommand
{
  protected int getMajorCode()
  {
    return 139;
  }

  protected String getClientType()
  {
    return "Queue";
  }
  
}
