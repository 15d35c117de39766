package com.talrero.jms.impl;

import javax.jms.XAQueueConnectionFactory;

/** Stand-in for the JMS provider's WmXAQueueConnectionFactoryImpl; its settings are held by WmConnectionFactoryImpl. */
public class WmXAQueueConnectionFactoryImpl extends WmQueueConnectionFactoryImpl implements XAQueueConnectionFactory {

    private static final long serialVersionUID = 1L;
}
