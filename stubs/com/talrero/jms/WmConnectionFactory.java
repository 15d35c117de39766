/*
 * Declares getters and setters for a connection factory's broker address, client identity, SSL and
 * marshalling settings, and its cluster and composite-cluster settings. Of the members declared
 * here, isClusterFactory and isCompositeClusterFactory are the only ones declared without
 * JMSException.
 */
package com.talrero.jms;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.jms.ConnectionFactory;
import javax.jms.JMSException;

/**
 * Stand-in for the JMS provider's connection factory interface, with only the members jmsadmin
 * calls.
 */
public interface WmConnectionFactory extends ConnectionFactory {

    String getBrokerHost() throws JMSException;
    void setBrokerHost(String host) throws JMSException;
    String getBrokerName() throws JMSException;
    void setBrokerName(String name) throws JMSException;
    void setBrokerListOrder(String order) throws JMSException;
    String getApplication() throws JMSException;
    void setApplication(String application) throws JMSException;
    String getClientGroup() throws JMSException;
    void setClientGroup(String group) throws JMSException;
    String getClientID() throws JMSException;
    void setClientID(String clientId) throws JMSException;
    String getSSLKeystore() throws JMSException;
    void setSSLKeystore(String keystore) throws JMSException;
    String getSSLKeystoreType() throws JMSException;
    void setSSLKeystoreType(String type) throws JMSException;
    String getSSLTruststore() throws JMSException;
    void setSSLTruststore(String truststore) throws JMSException;
    String getSSLTruststoreType() throws JMSException;
    void setSSLTruststoreType(String type) throws JMSException;
    boolean getSSLEncrypted() throws JMSException;
    void setSSLEncrypted(boolean encrypted) throws JMSException;
    String getMarshalInClassName() throws JMSException;
    void setMarshalInClassName(String className) throws JMSException;
    String getMarshalOutClassName() throws JMSException;
    void setMarshalOutClassName(String className) throws JMSException;

    // Cluster and composite factories.
    boolean isClusterFactory();
    boolean isCompositeClusterFactory();
    String getClusterName() throws JMSException;
    void setClusterName(String name) throws JMSException;
    List<String> getBrokerCluster() throws JMSException;
    void setBrokerCluster(String[] brokers) throws JMSException;
    String getClusterPolicy() throws JMSException;
    void setClusterPolicy(String policy) throws JMSException;
    String getClusterPolicyName() throws JMSException;
    void setClusterPolicyName(String name) throws JMSException;
    boolean getIncludeAllBrokers() throws JMSException;
    void setIncludeAllBrokers(boolean includeAll) throws JMSException;
    long getClusterRefreshInterval() throws JMSException;
    void setClusterRefreshInterval(long millis) throws JMSException;
    long getClusterCreationTime() throws JMSException;
    void setClusterCreationTime(long time) throws JMSException;
    int getMultiSendCount() throws JMSException;
    void setMultiSendCount(int count) throws JMSException;
    boolean getClusterPolicyOverride() throws JMSException;
    void setClusterPolicyOverride(boolean override) throws JMSException;
    CopyOnWriteArrayList getWeightedRoundRobinList() throws JMSException;
    void setWeightedRoundRobinList(CopyOnWriteArrayList list) throws JMSException;
    HashMap getWeightedRoundRobinDataMap() throws JMSException;
    List<String> getCompositeClusterCF() throws JMSException;
    void setCompositeClusterCF(String[] names) throws JMSException;
    CopyOnWriteArrayList<WmConnectionFactory> getCompositeChildConnFactories() throws JMSException;
    void setCompositeChildConnFactories(CopyOnWriteArrayList<WmConnectionFactory> factories) throws JMSException;
}
