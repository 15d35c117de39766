package com.talrero.jms.impl;

import com.talrero.jms.WmConnectionFactory;
import com.talrero.jms.util.WeightedRoundRobin;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.QueueConnection;
import javax.jms.TopicConnection;
import javax.jms.XAConnection;
import javax.jms.XAQueueConnection;
import javax.jms.XATopicConnection;

/**
 * Stand-in for the JMS provider's connection factory: it holds the settings that jmsadmin binds,
 * shows and exports. It opens no connections; the connection methods of javax.jms throw. The
 * topic, queue and XA variants extend it.
 */
public class WmConnectionFactoryImpl implements WmConnectionFactory, Serializable {

    private static final long serialVersionUID = 1L;

    /** The application name a factory reports when none was set. */
    private static final String DEFAULT_APPLICATION = "JMS";

    private String _brokerHost;
    private String _brokerName;
    private String _brokerListOrder;
    private String _application;
    private String _clientGroup;
    private String _clientID;
    private String _sslKeystore;
    private String _sslKeystoreType;
    private String _sslTruststore;
    private String _sslTruststoreType;
    private boolean _sslEncrypted;
    private String _marshalInClassName;
    private String _marshalOutClassName;

    private String _clusterName;
    private CopyOnWriteArrayList<String> _brokerCluster;
    private String _clusterPolicyName;
    private boolean _includeAllBrokers;
    private long _clusterRefreshInterval;
    private long _clusterCreationTime;
    private int _multiSendCount;
    private boolean _clusterPolicyOverride;
    private CopyOnWriteArrayList _weightedRoundRobinList;
    private CopyOnWriteArrayList<String> _compositeClusterCF;
    private CopyOnWriteArrayList<WmConnectionFactory> _compositeChildConnFactories;

    /** The client group a factory uses when none is set. */
    public static String getDefaultClientGroup() {
        return "JMSClient";
    }

    public String getBrokerHost() { return _brokerHost; }
    public void setBrokerHost(String host) { _brokerHost = host; }
    public String getBrokerName() { return _brokerName; }
    public void setBrokerName(String name) { _brokerName = name; }
    public void setBrokerListOrder(String order) { _brokerListOrder = order; }
    public String getApplication() { return _application != null ? _application : DEFAULT_APPLICATION; }
    public void setApplication(String application) { _application = application; }
    public String getClientGroup() { return _clientGroup != null ? _clientGroup : getDefaultClientGroup(); }
    public void setClientGroup(String group) { _clientGroup = group; }
    public String getClientID() { return _clientID; }
    public void setClientID(String clientId) { _clientID = clientId; }
    public String getSSLKeystore() { return _sslKeystore; }
    public void setSSLKeystore(String keystore) { _sslKeystore = keystore; }
    public String getSSLKeystoreType() { return _sslKeystoreType; }
    public void setSSLKeystoreType(String type) { _sslKeystoreType = type; }
    public String getSSLTruststore() { return _sslTruststore; }
    public void setSSLTruststore(String truststore) { _sslTruststore = truststore; }
    public String getSSLTruststoreType() { return _sslTruststoreType; }
    public void setSSLTruststoreType(String type) { _sslTruststoreType = type; }
    public boolean getSSLEncrypted() { return _sslEncrypted; }
    public void setSSLEncrypted(boolean encrypted) { _sslEncrypted = encrypted; }
    public String getMarshalInClassName() { return _marshalInClassName; }
    public void setMarshalInClassName(String className) { _marshalInClassName = className; }
    public String getMarshalOutClassName() { return _marshalOutClassName; }
    public void setMarshalOutClassName(String className) { _marshalOutClassName = className; }

    public boolean isClusterFactory() { return _brokerCluster != null; }
    public boolean isCompositeClusterFactory() { return _compositeClusterCF != null; }
    public String getClusterName() { return _clusterName; }
    public void setClusterName(String name) { _clusterName = name; }
    public List<String> getBrokerCluster() { return _brokerCluster; }
    public void setBrokerCluster(String[] brokers) { _brokerCluster = new CopyOnWriteArrayList<String>(brokers); }
    public String getClusterPolicy() { return _clusterPolicyName; }
    public void setClusterPolicy(String policy) { _clusterPolicyName = policy; }
    public String getClusterPolicyName() { return _clusterPolicyName; }
    public void setClusterPolicyName(String name) { _clusterPolicyName = name; }
    public boolean getIncludeAllBrokers() { return _includeAllBrokers; }
    public void setIncludeAllBrokers(boolean includeAll) { _includeAllBrokers = includeAll; }
    public long getClusterRefreshInterval() { return _clusterRefreshInterval; }
    public void setClusterRefreshInterval(long millis) { _clusterRefreshInterval = millis; }
    public long getClusterCreationTime() { return _clusterCreationTime; }
    public void setClusterCreationTime(long time) { _clusterCreationTime = time; }
    public int getMultiSendCount() { return _multiSendCount; }
    public void setMultiSendCount(int count) { _multiSendCount = count; }
    public boolean getClusterPolicyOverride() { return _clusterPolicyOverride; }
    public void setClusterPolicyOverride(boolean override) { _clusterPolicyOverride = override; }
    public CopyOnWriteArrayList getWeightedRoundRobinList() { return _weightedRoundRobinList; }
    public void setWeightedRoundRobinList(CopyOnWriteArrayList list) { _weightedRoundRobinList = list; }
    public List<String> getCompositeClusterCF() { return _compositeClusterCF; }
    public void setCompositeClusterCF(String[] names) { _compositeClusterCF = new CopyOnWriteArrayList<String>(names); }
    public CopyOnWriteArrayList<WmConnectionFactory> getCompositeChildConnFactories() { return _compositeChildConnFactories; }
    public void setCompositeChildConnFactories(CopyOnWriteArrayList<WmConnectionFactory> factories) { _compositeChildConnFactories = factories; }

    /** Maps each broker of the weighted round robin list to a list whose first element is its weight. */
    public HashMap getWeightedRoundRobinDataMap() {
        HashMap map = new HashMap();
        if (_weightedRoundRobinList != null)
            for (Object o : _weightedRoundRobinList) {
                WeightedRoundRobin wrr = (WeightedRoundRobin) o;
                map.put(wrr.getBrokerName(), new ArrayList(Arrays.asList(String.valueOf(wrr.getWeight()))));
            }
        return map;
    }

    /**
     * The twelve methods below fail with the same message whatever the factory's settings, unlike
     * a JMS connection factory, which returns a new connection from each create method it
     * declares; in the standard classes, the forms that take a user and password open that
     * connection as the given user.
     */
    public Connection createConnection() throws JMSException { throw noConnections(); }
    public Connection createConnection(String user, String password) throws JMSException { throw noConnections(); }
    public TopicConnection createTopicConnection() throws JMSException { throw noConnections(); }
    public TopicConnection createTopicConnection(String user, String password) throws JMSException { throw noConnections(); }
    public QueueConnection createQueueConnection() throws JMSException { throw noConnections(); }
    public QueueConnection createQueueConnection(String user, String password) throws JMSException { throw noConnections(); }
    public XAConnection createXAConnection() throws JMSException { throw noConnections(); }
    public XAConnection createXAConnection(String user, String password) throws JMSException { throw noConnections(); }
    public XATopicConnection createXATopicConnection() throws JMSException { throw noConnections(); }
    public XATopicConnection createXATopicConnection(String user, String password) throws JMSException { throw noConnections(); }
    public XAQueueConnection createXAQueueConnection() throws JMSException { throw noConnections(); }
    public XAQueueConnection createXAQueueConnection(String user, String password) throws JMSException { throw noConnections(); }

    private static JMSException noConnections() {
        return new JMSException("The connection factory stand-in opens no connections");
    }
}
