package com.talrero.jms.admin;

import COM.activesw.api.client.BrokerClientGroupInfo;
import COM.activesw.api.client.BrokerException;
import COM.activesw.api.client.BrokerInvalidClientIdException;
import COM.activesw.api.client.BrokerUnknownEventTypeException;
import COM.activesw.api.client.InProcessBrokerServer;

import com.talrero.jms.WmConnectionFactory;
import com.talrero.jms.WmTopic;
import com.talrero.jms.impl.WmQueueImpl;

import java.util.ArrayList;
import java.util.List;

import javax.jms.JMSException;

/**
 * Stand-in for the JMS provider's administration client: it works on one broker of the
 * in-process Broker Server stand-in (see InProcessBrokerServer) and reports the server's failures
 * as WmJMSAdminException.
 */
class WmJMSAdminImpl implements WmJMSAdmin {

    /** A call on the broker that may fail as the server does. */
    private interface Call<T> {
        T on(InProcessBrokerServer.Broker broker) throws BrokerException, JMSException;
    }

    /** The validation type of the event types made for topics. */
    private static final int TOPIC_VALIDATION = 0;
    /** The validation type of the event types made for queues. */
    private static final int QUEUE_VALIDATION = 0;
    /** The JMS client types of the clients made for queues and durable subscribers. */
    private static final String QUEUE = "Queue", DURABLE_SUBSCRIBER = "DurableSubscriber";

    private final InProcessBrokerServer _server;
    private final String _brokerName;

    WmJMSAdminImpl(InProcessBrokerServer server, String brokerName) {
        _server = server;
        _brokerName = brokerName;
    }

    private <T> T call(Call<T> call) throws WmJMSAdminException {
        try {
            return call.on(_server.getBroker(_brokerName));
        } catch (BrokerException | JMSException e) {
            throw new WmJMSAdminException(e.getMessage());
        }
    }

    public String getBrokerHost() { return _server.getHost(); }
    public int getBrokerPort() { return _server.getPort(); }
    public String getBrokerName() { return _brokerName; }

    public void close() {
    }

    public boolean clientGroupExists(String group) throws WmJMSAdminException {
        return call(b -> b.hasClientGroup(group));
    }

    public void createClientGroup(String group, int type) throws WmJMSAdminException {
        call(b -> { b.createClientGroup(group); return null; });
    }

    public void destroyClientGroup(String group) throws WmJMSAdminException {
        call(b -> { b.destroyClientGroup(group); return null; });
    }

    /** The user's client groups, or null when there are none. */
    public String[] getClientGroups() throws WmJMSAdminException {
        return call(b -> {
            String[] names = b.getClientGroupNames();
            BrokerClientGroupInfo[] infos = b.getClientGroupInfos(names);
            List<String> userGroups = new ArrayList<String>();
            for (int i = 0; i < names.length; i++)
                if (!infos[i].is_system_defined)
                    userGroups.add(names[i]);
            return userGroups.isEmpty() ? null : userGroups.toArray(new String[0]);
        });
    }

    public String[] getSendPermissions(String group) throws WmJMSAdminException {
        return call(b -> b.getPermissions(group, true));
    }

    public String[] getReceivePermissions(String group) throws WmJMSAdminException {
        return call(b -> b.getPermissions(group, false));
    }

    public void setSendPermissions(String group, String[] eventTypes) throws WmJMSAdminException {
        call(b -> { b.setPermissions(group, true, eventTypes); return null; });
    }

    public void setReceivePermissions(String group, String[] eventTypes) throws WmJMSAdminException {
        call(b -> { b.setPermissions(group, false, eventTypes); return null; });
    }

    public void addSendPermission(String group, String eventType) throws WmJMSAdminException {
        call(b -> { b.addPermission(group, true, eventType); return null; });
    }

    public void addReceivePermission(String group, String eventType) throws WmJMSAdminException {
        call(b -> { b.addPermission(group, false, eventType); return null; });
    }

    public boolean eventTypeExists(String eventType) throws WmJMSAdminException {
        return call(b -> b.hasEventType(eventType));
    }

    public void createEventType(String eventType, String description, int storageType, int timeToLive,
            int validation) throws WmJMSAdminException {
        call(b -> { b.createEventType(eventType, validation); return null; });
    }

    public boolean topicExists(String topic) throws WmJMSAdminException {
        return eventTypeExists(topic);
    }

    public void createTopic(String topic) throws WmJMSAdminException {
        createEventType(topic, null, 0, 0, TOPIC_VALIDATION);
    }

    public void destroyTopic(String topic) throws WmJMSAdminException {
        call(b -> { b.destroyEventType(topic); return null; });
    }

    public int getRecoverMode() throws WmJMSAdminException {
        return call(b -> b.getRecoverMode());
    }

    public void setRecoverMode(int mode) throws WmJMSAdminException {
        call(b -> { b.setRecoverMode(mode); return null; });
    }

    public boolean queueExists(String queue) throws WmJMSAdminException {
        return call(b -> b.hasClient(queue, QUEUE));
    }

    public void createQueue(String queue, String group, String application, boolean sharedState,
            int sharedStateOrdering, boolean priorityOrdering) throws WmJMSAdminException {
        createQueue(queue, group, application, sharedState, sharedStateOrdering, priorityOrdering, null, null);
    }

    /**
     * Makes the queue's client, whose id is the queue name, and the event type that carries its
     * messages. The stand-in keeps no priority ordering: nothing here delivers events.
     */
    public void createQueue(String queue, String group, String application, boolean sharedState,
            int sharedStateOrdering, boolean priorityOrdering, String user, String authenticator)
            throws WmJMSAdminException {
        String eventType = WmQueueImpl.makeEventTypeName(queue);
        call(b -> {
            b.createClient(queue, group, application, user, authenticator, sharedState, sharedStateOrdering == 1,
                    QUEUE);
            if (!b.hasEventType(eventType))
                b.createEventType(eventType, QUEUE_VALIDATION);
            return null;
        });
    }

    public void destroyQueue(String queue) throws WmJMSAdminException {
        String eventType = WmQueueImpl.makeEventTypeName(queue);
        call(b -> {
            b.destroyClient(queue);
            if (b.hasEventType(eventType))
                b.destroyEventType(eventType);
            return null;
        });
    }

    public boolean durableSubscriberExists(String clientId, String subscriber) throws WmJMSAdminException {
        return call(b -> b.hasClient(durableSubscriberId(clientId, subscriber), DURABLE_SUBSCRIBER));
    }

    public void createDurableSubscriber(WmConnectionFactory tcf, WmTopic topic, String subscriber,
            String selector, boolean noLocal) throws WmJMSAdminException {
        createDurableSubscriber(tcf, topic, subscriber, selector, noLocal, null, null);
    }

    /** Makes the subscriber with the client id, group and application of the factory. */
    public void createDurableSubscriber(WmConnectionFactory tcf, WmTopic topic, String subscriber,
            String selector, boolean noLocal, String user, String authenticator) throws WmJMSAdminException {
        call(b -> {
            if (tcf.getClientID() == null)
                throw new BrokerInvalidClientIdException("The connection factory has no client ID");
            subscribe(b, tcf.getClientID(), tcf.getClientGroup(), tcf.getApplication(), topic, subscriber, user,
                    authenticator);
            return null;
        });
    }

    public void createDurableSubscriber(String clientId, String group, String application, WmTopic topic,
            String subscriber, String selector, boolean noLocal, boolean durable) throws WmJMSAdminException {
        createDurableSubscriber(clientId, group, application, topic, subscriber, selector, noLocal, durable, null,
                null);
    }

    public void createDurableSubscriber(String clientId, String group, String application, WmTopic topic,
            String subscriber, String selector, boolean noLocal, boolean durable, String user,
            String authenticator) throws WmJMSAdminException {
        call(b -> { subscribe(b, clientId, group, application, topic, subscriber, user, authenticator); return null; });
    }

    /**
     * Makes the durable subscriber's client on the topic's event type, which must exist. The
     * stand-in keeps no selector, no-local or durable setting: nothing here delivers events.
     */
    private static void subscribe(InProcessBrokerServer.Broker broker, String clientId, String group,
            String application, WmTopic topic, String subscriber, String user, String authenticator)
            throws BrokerException, JMSException {
        String eventType = topic.getEventType();
        if (!broker.hasEventType(eventType))
            throw new BrokerUnknownEventTypeException("Unknown event type " + eventType);
        broker.createClient(durableSubscriberId(clientId, subscriber), group, application, user, authenticator,
                topic.getSharedState(), topic.getSharedStateOrdering() == 1, DURABLE_SUBSCRIBER);
    }

    public void destroyDurableSubscriber(String clientId, String subscriber) throws WmJMSAdminException {
        call(b -> { b.destroyClient(durableSubscriberId(clientId, subscriber)); return null; });
    }

    /** The id of a durable subscriber's client: "clientId##subscriber". */
    private static String durableSubscriberId(String clientId, String subscriber) {
        return clientId + "##" + subscriber;
    }
}
