package com.talrero.jms.impl;

import javax.jms.XAConnectionFactory;

/** Stand-in for the JMS provider's WmXAConnectionFactoryImpl; its settings are held by WmConnectionFactoryImpl. */
public class WmXAConnectionFactoryImpl extends WmConnectionFactoryImpl implements XAConnectionFactory {

    private static final long serialVersionUID = 1L;
}
