package com.talrero.jms;

import javax.jms.Destination;
import javax.jms.JMSException;

/** Stand-in for the JMS provider's destination interface, with only the members jmsadmin calls. */
public interface WmDestination extends Destination {

    String getName() throws JMSException;
    void setName(String name) throws JMSException;
    boolean getSharedState() throws JMSException;
    void setSharedState(boolean sharedState) throws JMSException;
    /** 0 for no ordering, 1 for ordering by publisher. */
    int getSharedStateOrdering() throws JMSException;
    void setSharedStateOrdering(int ordering) throws JMSException;
    boolean getPriorityOrdering() throws JMSException;
    void setPriorityOrdering(boolean priorityOrdering) throws JMSException;
}
