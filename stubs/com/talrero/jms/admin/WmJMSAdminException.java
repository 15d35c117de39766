package com.talrero.jms.admin;

import javax.jms.JMSException;

/** Stand-in for the JMS provider's administration failure. */
public class WmJMSAdminException extends JMSException {

    private static final long serialVersionUID = 1L;

    public WmJMSAdminException(String reason) {
        super(reason);
    }
}
