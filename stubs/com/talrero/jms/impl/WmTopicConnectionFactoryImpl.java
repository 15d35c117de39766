package com.talrero.jms.impl;

import com.talrero.jms.WmTopicConnectionFactory;

/** Stand-in for the JMS provider's WmTopicConnectionFactoryImpl; its settings are held by WmConnectionFactoryImpl. */
public class WmTopicConnectionFactoryImpl extends WmConnectionFactoryImpl implements WmTopicConnectionFactory {

    private static final long serialVersionUID = 1L;
}
