package com.talrero.jms.impl;

import javax.jms.XATopicConnectionFactory;

/** Stand-in for the JMS provider's WmXATopicConnectionFactoryImpl; its settings are held by WmConnectionFactoryImpl. */
public class WmXATopicConnectionFactoryImpl extends WmTopicConnectionFactoryImpl implements XATopicConnectionFactory {

    private static final long serialVersionUID = 1L;
}
