package com.talrero.jms;

import javax.jms.JMSException;
import javax.jms.Topic;

/** Stand-in for the JMS provider's topic interface, with only the members jmsadmin calls. */
public interface WmTopic extends WmDestination, Topic {

    String getEventType() throws JMSException;
    void setEventType(String eventType) throws JMSException;
    boolean getLocalOnly() throws JMSException;
    void setLocalOnly(boolean localOnly) throws JMSException;
    boolean getDeadLetterOnly() throws JMSException;
    void setDeadLetterOnly(boolean deadLetterOnly) throws JMSException;
}
