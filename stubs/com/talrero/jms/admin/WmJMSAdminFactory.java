package com.talrero.jms.admin;

import COM.activesw.api.client.BrokerException;
import COM.activesw.api.client.InProcessBrokerServer;

import com.talrero.jms.util.SSLInfo;

/**
 * Stand-in for the JMS provider's factory of administration clients: it connects to a broker of
 * the in-process Broker Server stand-in at "host[:port]"; a null broker name means the server's
 * default broker. The stand-in checks no credentials.
 */
public class WmJMSAdminFactory {

    public static WmJMSAdmin create(String host, String brokerName, String clientGroup,
            String application, SSLInfo sslInfo) throws WmJMSAdminException {
        try {
            InProcessBrokerServer server = InProcessBrokerServer.at(host);
            return new WmJMSAdminImpl(server, server.getBroker(brokerName).getName());
        } catch (BrokerException e) {
            throw new WmJMSAdminException(e.getMessage());
        }
    }

    public static WmJMSAdmin create(String host, String brokerName, String clientGroup,
            String application, String user, String password) throws WmJMSAdminException {
        return create(host, brokerName, clientGroup, application, (SSLInfo) null);
    }
}
