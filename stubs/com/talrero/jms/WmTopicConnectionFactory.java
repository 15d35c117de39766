package com.talrero.jms;

import javax.jms.TopicConnectionFactory;

/** Stand-in for the JMS provider's topic connection factory interface. */
public interface WmTopicConnectionFactory extends WmConnectionFactory, TopicConnectionFactory {
}
