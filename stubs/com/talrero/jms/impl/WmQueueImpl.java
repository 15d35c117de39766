package com.talrero.jms.impl;

import com.talrero.jms.WmQueue;

/** Stand-in for the JMS provider's queue. */
public class WmQueueImpl extends WmDestinationImpl implements WmQueue {

    private static final long serialVersionUID = 1L;

    /** The Broker event type that carries the messages of the named queue. */
    public static String makeEventTypeName(String queueName) {
        return "JMS::Queues::" + queueName;
    }

    public String getQueueName() { return getName(); }
}
