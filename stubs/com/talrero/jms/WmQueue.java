package com.talrero.jms;

import javax.jms.Queue;

/** Stand-in for the JMS provider's queue interface. */
public interface WmQueue extends WmDestination, Queue {
}
