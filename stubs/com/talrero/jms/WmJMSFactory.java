package com.talrero.jms;

import com.talrero.jms.impl.WmConnectionFactoryImpl;
import com.talrero.jms.impl.WmQueueConnectionFactoryImpl;
import com.talrero.jms.impl.WmQueueImpl;
import com.talrero.jms.impl.WmTopicConnectionFactoryImpl;
import com.talrero.jms.impl.WmTopicImpl;
import com.talrero.jms.impl.WmXAConnectionFactoryImpl;
import com.talrero.jms.impl.WmXAQueueConnectionFactoryImpl;
import com.talrero.jms.impl.WmXATopicConnectionFactoryImpl;

/**
 * Stand-in for the JMS provider's factory of administered objects: each getter returns a new,
 * unconfigured instance.
 */
public class WmJMSFactory {

    public static WmConnectionFactory getConnectionFactory() {
        return new WmConnectionFactoryImpl();
    }

    public static WmConnectionFactory getXAConnectionFactory() {
        return new WmXAConnectionFactoryImpl();
    }

    public static WmTopicConnectionFactory getTopicConnectionFactory() {
        return new WmTopicConnectionFactoryImpl();
    }

    public static WmTopicConnectionFactory getXATopicConnectionFactory() {
        return new WmXATopicConnectionFactoryImpl();
    }

    public static WmQueueConnectionFactory getQueueConnectionFactory() {
        return new WmQueueConnectionFactoryImpl();
    }

    public static WmQueueConnectionFactory getXAQueueConnectionFactory() {
        return new WmXAQueueConnectionFactoryImpl();
    }

    public static WmTopic getTopic() {
        return new WmTopicImpl();
    }

    public static WmTopic getTopic(String name) {
        WmTopicImpl topic = new WmTopicImpl();
        topic.setName(name);
        return topic;
    }

    public static WmQueue getQueue() {
        return new WmQueueImpl();
    }
}
