package com.talrero.jms.admin;

import com.talrero.jms.WmConnectionFactory;
import com.talrero.jms.WmTopic;

/**
 * Stand-in for the JMS provider's administration client of one Broker, with only the members
 * jmsadmin calls.
 */
public interface WmJMSAdmin {

    /** The host alone, without the port. */
    String getBrokerHost() throws WmJMSAdminException;
    int getBrokerPort() throws WmJMSAdminException;
    String getBrokerName() throws WmJMSAdminException;
    void close() throws WmJMSAdminException;

    boolean clientGroupExists(String group) throws WmJMSAdminException;
    void createClientGroup(String group, int type) throws WmJMSAdminException;
    void destroyClientGroup(String group) throws WmJMSAdminException;
    String[] getClientGroups() throws WmJMSAdminException;

    /** The event types the client group may publish. */
    String[] getSendPermissions(String group) throws WmJMSAdminException;
    /** The event types the client group may subscribe to. */
    String[] getReceivePermissions(String group) throws WmJMSAdminException;
    void setSendPermissions(String group, String[] eventTypes) throws WmJMSAdminException;
    void setReceivePermissions(String group, String[] eventTypes) throws WmJMSAdminException;
    void addSendPermission(String group, String eventType) throws WmJMSAdminException;
    void addReceivePermission(String group, String eventType) throws WmJMSAdminException;

    boolean eventTypeExists(String eventType) throws WmJMSAdminException;
    void createEventType(String eventType, String description, int storageType, int timeToLive,
            int validation) throws WmJMSAdminException;
    boolean topicExists(String topic) throws WmJMSAdminException;
    void createTopic(String topic) throws WmJMSAdminException;
    void destroyTopic(String topic) throws WmJMSAdminException;

    boolean queueExists(String queue) throws WmJMSAdminException;
    void createQueue(String queue, String group, String application, boolean sharedState,
            int sharedStateOrdering, boolean priorityOrdering) throws WmJMSAdminException;
    void createQueue(String queue, String group, String application, boolean sharedState,
            int sharedStateOrdering, boolean priorityOrdering, String user, String authenticator)
            throws WmJMSAdminException;
    void destroyQueue(String queue) throws WmJMSAdminException;

    boolean durableSubscriberExists(String clientId, String subscriber) throws WmJMSAdminException;
    void createDurableSubscriber(WmConnectionFactory tcf, WmTopic topic, String subscriber,
            String selector, boolean noLocal) throws WmJMSAdminException;
    void createDurableSubscriber(WmConnectionFactory tcf, WmTopic topic, String subscriber,
            String selector, boolean noLocal, String user, String authenticator)
            throws WmJMSAdminException;
    void createDurableSubscriber(String clientId, String group, String application, WmTopic topic,
            String subscriber, String selector, boolean noLocal, boolean durable)
            throws WmJMSAdminException;
    void createDurableSubscriber(String clientId, String group, String application, WmTopic topic,
            String subscriber, String selector, boolean noLocal, boolean durable, String user,
            String authenticator) throws WmJMSAdminException;
    void destroyDurableSubscriber(String clientId, String subscriber) throws WmJMSAdminException;

    /** 1 for global, 0 for restricted. */
    int getRecoverMode() throws WmJMSAdminException;
    void setRecoverMode(int mode) throws WmJMSAdminException;
}
