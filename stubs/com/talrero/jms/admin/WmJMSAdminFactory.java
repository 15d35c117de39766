package com.talrero.jms.admin;

import com.talrero.jms.util.SSLInfo;

/**
 * Stand-in for the JMS provider's factory of administration clients. No Broker Server stand-in is
 * built in yet, so every connection attempt fails.
 */
public class WmJMSAdminFactory {

    public static WmJMSAdmin create(String host, String brokerName, String clientGroup,
            String application, SSLInfo sslInfo) throws WmJMSAdminException {
        throw noServer(host);
    }

    public static WmJMSAdmin create(String host, String brokerName, String clientGroup,
            String application, String user, String password) throws WmJMSAdminException {
        throw noServer(host);
    }

    private static WmJMSAdminException noServer(String host) {
        return new WmJMSAdminException("No Broker Server is available on " + host);
    }
}
