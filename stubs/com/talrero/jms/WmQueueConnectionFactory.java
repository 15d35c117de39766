package com.talrero.jms;

import javax.jms.QueueConnectionFactory;

/** Stand-in for the JMS provider's queue connection factory interface. */
public interface WmQueueConnectionFactory extends WmConnectionFactory, QueueConnectionFactory {
}
