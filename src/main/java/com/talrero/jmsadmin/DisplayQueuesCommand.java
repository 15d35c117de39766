package com.talrero.jmsadmin;

/**
 * A command that displays a list of the queue JMS GenericObject managed by the administration client. 
 */
public class DisplayQueuesCommand extends DisplayClientsCommand
{
  protected int getMajorCode()
  {
    return JmsAdminException.MAJOR_DISPLAY_QUEUES_EX;
  }

  protected String getClientType()
  {
    return "Queue";
  }
  
}
