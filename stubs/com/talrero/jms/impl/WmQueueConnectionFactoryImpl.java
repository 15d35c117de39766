package com.talrero.jms.impl;

import com.talrero.jms.WmQueueConnectionFactory;

/** Stand-in for the JMS provider's WmQueueConnectionFactoryImpl; its settings are held by WmConnectionFactoryImpl. */
public class WmQueueConnectionFactoryImpl extends WmConnectionFactoryImpl implements WmQueueConnectionFactory {

    private static final long serialVersionUID = 1L;
}
