/*
 * Static helpers that wrap a broker client API for an admin tool. They connect to a broker server
 * or to a single broker, list and describe brokers, client groups, JMS clients and topics, and
 * edit the send and receive permission lists of a destination. Both kinds of connection take their
 * SSL and auth settings from State through getConnectionDescriptorFromState, and the matching
 * close methods destroy the client while swallowing broker errors. Read results are copied into
 * the nested value classes Broker, ClientInfo and EventInfo, which compare case-insensitively by
 * name. Three of the four list methods return null rather than an empty array when nothing
 * qualifies.
 */
package com.talrero.jmsadmin;

import COM.activesw.api.client.BrokerAdminClient;
import COM.activesw.api.client.BrokerAdminTypeDef;
import COM.activesw.api.client.BrokerClientGroupInfo;
import COM.activesw.api.client.BrokerClientInfo;
import COM.activesw.api.client.BrokerConnectionDescriptor;
import COM.activesw.api.client.BrokerEvent;
import COM.activesw.api.client.BrokerException;
import COM.activesw.api.client.BrokerFieldNotFoundException;
import COM.activesw.api.client.BrokerInfo;
import COM.activesw.api.client.BrokerInvalidClientIdException;
import COM.activesw.api.client.BrokerServerClient;
import COM.activesw.api.client.BrokerURL;
import COM.activesw.api.client.BrokerUnknownClientIdException;
import COM.activesw.api.client.BrokerUnknownEventTypeException;
import COM.activesw.api.client.enums.KeystoreType;
import COM.activesw.api.client.enums.TruststoreType;

import com.talrero.jms.admin.WmJMSAdmin;
import com.talrero.jms.admin.WmJMSAdminException;

import java.util.ArrayList;
import java.util.Arrays;

public class BrokerJmsAdmin {

	public BrokerJmsAdmin() {
	}

	/**
	 * Builds the SSL and auth settings from State and opens a server-level client at jndiURL; the
	 * caller owns the client and releases it through closeServerClient.
	 */
	public static BrokerServerClient connectToServer(State state, String jndiURL) throws BrokerException {

		BrokerConnectionDescriptor brokerProps = getConnectionDescriptorFromState(state);
		return new BrokerServerClient(jndiURL, brokerProps);
	}

	public static boolean doesBrokerExist(BrokerServerClient serverClient, String brokerName)
			throws BrokerException {

		BrokerInfo[] brokers = serverClient.getBrokers();
		for (int i = 0; i < brokers.length; i++) {
			// The match is exact and case-sensitive, and a null brokerName never matches.
			if (brokers[i].broker_name.equals(brokerName)) {
				return true;
			}
		}

		return false;
	}

	public static Broker[] listBrokers(BrokerServerClient serverClient) throws BrokerException {

		BrokerInfo[] brokers = serverClient.getBrokers();
		// No brokers gives null rather than an empty array, whether the call returns null or a
		// zero-length array.
		if (brokers == null) {
			return null;
		}

		if (brokers.length == 0) {
			return null;
		}

		String def = serverClient.getDefaultBrokerName();
		Broker[] b2 = new Broker[brokers.length];
		for (int i = 0; i < b2.length; i++) {
			// Each entry records whether it is the server's default broker; when the server has no
			// default, every entry is false.
			b2[i] = new Broker(brokers[i].broker_name, brokers[i].description,
					def != null ? def.equals(brokers[i].broker_name) : false);
		}

		return b2;

	}

	public static boolean isDefaultBroker(BrokerServerClient serverClient, String brokerName)
			throws BrokerException {
		String name = serverClient.getDefaultBrokerName();
		// A server with no default broker reports false for any name.
		if (name != null) {
			return name.equals(brokerName);
		}

		return false;
	}

	public static String getDefaultBroker(BrokerServerClient serverClient) throws BrokerException {
		return serverClient.getDefaultBrokerName();
	}

	public static void makeDefaultBroker(BrokerServerClient serverClient, String brokerName)
			throws BrokerException {
		serverClient.setDefaultBrokerName(brokerName);
	}

	public static void closeServerClient(BrokerServerClient serverClient) {

		// A BrokerException from destroy is swallowed, so this never throws a broker error and can
		// sit in a finally block without hiding an earlier exception.
		try {
			serverClient.destroy();
		} catch (BrokerException be) {
			// ignore this error.
		}
	}

	public static BrokerAdminClient connectToBroker(State state, WmJMSAdmin jmsAdmin)
			throws BrokerException, WmJMSAdminException {

		// Builds a BrokerURL from the admin object's host and port, then passes that URL's
		// getBrokerHost() result as the connection string, together with the admin object's broker
		// name.
		BrokerURL brokerURL = new BrokerURL(null, jmsAdmin.getBrokerHost(), String.valueOf(jmsAdmin
				.getBrokerPort()));
		return connectToBroker(state, brokerURL.getBrokerHost(), jmsAdmin.getBrokerName());

	}

	public static BrokerAdminClient connectToBroker(State state, String jndiURL, String brokerName)
			throws BrokerException {

		BrokerConnectionDescriptor brokerProps = getConnectionDescriptorFromState(state);
		// Connects to the named broker using the fixed strings "admin" and "JmsAdmin" and the
		// descriptor built from State; the caller releases the client with closeBrokerAdminClient.
		BrokerAdminClient brokerClient =
				new BrokerAdminClient(jndiURL, brokerName, null, "admin", "JmsAdmin", brokerProps);

		return brokerClient;

	}

	public static void closeBrokerAdminClient(BrokerAdminClient brokerAdminClient) {

		try {
			brokerAdminClient.destroy();
		} catch (BrokerException be) {
			// ignore this error.
		}
	}

	public static String[] listGroups(BrokerAdminClient brokerAdminClient) throws BrokerException {

		String[] names = brokerAdminClient.getClientGroupNames();
		// infos is read by the same index as names, so the loop relies on getClientGroupInfos
		// returning one entry per name, in the same order.
		BrokerClientGroupInfo[] infos = brokerAdminClient.getClientGroupInfos(names);

		ArrayList userDefinedClientGroups = new ArrayList(names.length);
		for (int i = 0; i < infos.length; i++) {
			// System-defined groups are dropped. Unlike the other list methods, this one returns
			// an empty array, not null, when no groups remain.
			if (!infos[i].is_system_defined) {
				userDefinedClientGroups.add(names[i]);
			}
		}

		String[] s = new String[userDefinedClientGroups.size()];
		for (int i = 0; i < s.length; i++) {
			s[i] = (String) userDefinedClientGroups.get(i);
		}
		return s;
	}

	/**
	 * True only for a client whose infoset type is "JMS" and whose Properties.ClientType equals
	 * clientType exactly. An unknown client id, a missing infoset or field gives false; other broker
	 * errors propagate.
	 */
	private static boolean matchClientType(BrokerAdminClient brokerAdminClient, String clientId,
			String clientType) throws BrokerException {

		BrokerEvent event = null;
		try {
			event = brokerAdminClient.getClientInfosetById(clientId);
		} catch (BrokerInvalidClientIdException bice) {
			return false;
		} catch (BrokerUnknownClientIdException bucie) {
			return false;
		}
		if (event == null) {
			return false;
		}

		String typeName = event.getTypeName();
		if (typeName == null || !typeName.equals("JMS")) {
			return false;
		}

		try {
			if (event.getUCStringField("Properties.ClientType").equals(clientType)) {
				return true;
			}
			return false;
		} catch (BrokerFieldNotFoundException bfnfe) {
			// the field does not exist
			return false;
		}
	}

	public static String[] listClients(BrokerAdminClient brokerAdminClient, String clientType)
			throws BrokerException {

		String[] clientIds = brokerAdminClient.getClientIds();
		ArrayList al = new ArrayList(clientIds.length);

		// Each id costs one infoset lookup. Ids that become unknown or invalid during the scan are
		// skipped, because matchClientType returns false for them.
		for (int i = 0; i < clientIds.length; i++) {
			if (matchClientType(brokerAdminClient, clientIds[i], clientType)) {
				al.add(clientIds[i]);
			}
		}

		// Null, not an empty array, when no client of the requested type exists.
		if (al.size() > 0) {
			String[] names = new String[al.size()];
			for (int i = 0; i < names.length; i++) {
				names[i] = (String) al.get(i);
			}

			return names;
		}

		return null;
	}

	public static ClientInfo getClient(BrokerAdminClient brokerAdminClient, String clientId,
			String clientType) throws BrokerException {

		// The type check runs first, so a client of another type or an unknown id yields null
		// before any info or stats are fetched.
		if (!matchClientType(brokerAdminClient, clientId, clientType)) {
			return null;
		}

		BrokerClientInfo bi = null;
		try {
			// The client can disappear between the type check and this lookup; that case also
			// returns null.
			bi = brokerAdminClient.getClientInfoById(clientId);
		} catch (BrokerInvalidClientIdException bice) {
			return null;
		} catch (BrokerUnknownClientIdException bucie) {
			return null;
		}

		BrokerEvent be = brokerAdminClient.getClientStatsById(clientId);

		// publisherOrder is true only when shared_event_ordering equals "publisher" ignoring case.
		// connections counts the session array, or is 0 when it is null. The enqueued count is the
		// stats event's queueLength field.
		ClientInfo clientInfo =
				new ClientInfo(bi.client_id, bi.client_group, bi.app_name, bi.user_name,
						bi.authenticator_name, bi.can_share_state,
						bi.shared_event_ordering.equalsIgnoreCase("publisher") ? true : false,
						bi.sessions == null ? 0 : bi.sessions.length,
						be.getLongField("queueLength"));

		return clientInfo;

	}

	public static String[] listTopics(BrokerAdminClient brokerAdminClient) throws BrokerException {

		BrokerAdminTypeDef[] events = brokerAdminClient.getEventAdminTypeDefs(null);

		if (events == null) {
			return null;
		}

		if (events.length == 0) {
			return null;
		}

		ArrayList al = new ArrayList(events.length);
		for (int i = 0; i < events.length; i++) {
			BrokerAdminTypeDef bi = events[i];
			String s;
			// skip type definitions with validation type 1
			if (bi.getValidationType() == 1) {
				continue;
			}
			s = bi.getTypeName();

			// do not list JMS queues or temporary destinations as topics
			if (s.startsWith("JMS::Queues::")
					|| s.equals("JMS::Temporary::Queue")
					|| s.equals("JMS::Temporary::Topic")) {
				continue;
			}
			al.add(s);
		}
		// Null, not an empty array, when every type definition was filtered out.
		if (al.size() > 0) {
			String[] names = new String[al.size()];
			for (int i = 0; i < names.length; i++) {
				names[i] = (String) al.get(i);
			}

			return names;
		}

		return null;
	}

	public static EventInfo getTopic(BrokerAdminClient brokerAdminClient, String topicName)
			throws BrokerException {
		String[] canPubNames = null;
		String[] canSubNames = null;

		try {
			// An unknown topic, reported by either call, returns null rather than a partly filled
			// EventInfo.
			canPubNames = brokerAdminClient.getClientGroupsWhichCanPublish(topicName);
			canSubNames = brokerAdminClient.getClientGroupsWhichCanSubscribe(topicName);
		} catch (BrokerUnknownEventTypeException bute) {
			// not interested in this.
			return null;
		}

		EventInfo eventInfo = new EventInfo(topicName, canPubNames, canSubNames);

		return eventInfo;

	}

	public static boolean addCanPub(WmJMSAdmin jmsAdmin, String destName, String cgName)
			throws WmJMSAdminException {

		String[] s = jmsAdmin.getSendPermissions(destName);

		// binarySearch on unsorted arrays is undefined.
		Arrays.sort(s);

		if (Arrays.binarySearch(s, cgName) >= 0) {
			// name already on can pub list
			return false;
		}

		// Arrays.sort reordered the permission array in place, so the list written back is the old
		// names in sorted order with cgName appended last; for example [b, a] plus c becomes [a,
		// b, c].
		String[] s2 = new String[s.length + 1];

		System.arraycopy(s, 0, s2, 0, s.length);

		s2[s.length] = cgName;

		// SetCanPublish
		jmsAdmin.setSendPermissions(destName, s2);

		// True means the list was rewritten with exactly one more entry; false means nothing was
		// written.
		return true;

	}

	public static boolean addCanSub(WmJMSAdmin jmsAdmin, String destName, String cgName)
			throws WmJMSAdminException {

		String[] s = jmsAdmin.getReceivePermissions(destName);
		// Sorted in place as in addCanPub, so the list written back is likewise sorted, with
		// cgName appended last.
		Arrays.sort(s);

		if (Arrays.binarySearch(s, cgName) >= 0) {
			// name already on can sub list
			return false;
		}

		String[] s2 = new String[s.length + 1];

		System.arraycopy(s, 0, s2, 0, s.length);

		s2[s.length] = cgName;

		// set CanSubscribe
		jmsAdmin.setReceivePermissions(destName, s2);

		return true;

	}

	public static boolean removeCanSub(WmJMSAdmin jmsAdmin, String destName, String cgName)
			throws WmJMSAdminException {

		String[] s = jmsAdmin.getReceivePermissions(destName);

		ArrayList al = new ArrayList();

		// Drops every occurrence of cgName, not just the first; for example [A, B, A] minus A
		// leaves [B] and returns true.
		for (int i = 0; i < s.length; i++) {
			if (!s[i].equals(cgName)) {
				al.add(s[i]);
			}
		}

		// Writes back only when something was removed; an absent name leaves the destination
		// untouched and returns false.
		if (al.size() != s.length) {

			// The else branch covers the case where cgName was the only entry, and writes an empty
			// list.
			if (al.size() > 0) {
				String[] s2 = new String[al.size()];
				al.toArray(s2);

				// set CanSubscribe
				jmsAdmin.setReceivePermissions(destName, s2);
			} else {
				// set CanSubscribe
				jmsAdmin.setReceivePermissions(destName, new String[0]);
			}
		}

		return al.size() != s.length;

	}

	public static boolean removeCanPub(WmJMSAdmin jmsAdmin, String destName, String cgName)
			throws WmJMSAdminException {

		String[] s = jmsAdmin.getSendPermissions(destName);

		ArrayList al = new ArrayList();

		// Mirrors removeCanSub for the send list: every match is dropped, and the list is written
		// only when it changed.
		for (int i = 0; i < s.length; i++) {
			if (!s[i].equals(cgName)) {
				al.add(s[i]);
			}
		}

		if (al.size() != s.length) {

			if (al.size() > 0) {
				String[] s2 = new String[al.size()];
				al.toArray(s2);

				// set CanPublish
				jmsAdmin.setSendPermissions(destName, s2);
			} else {
				// set CanPublish
				jmsAdmin.setSendPermissions(destName, new String[0]);
			}
		}

		return al.size() != s.length;
	}

	/**
	 * A certificate takes precedence: it sets a PKCS12 keystore and a JKS truststore using the
	 * admin password. With only a truststore, trust-only SSL is set with no keystore. With
	 * neither, no SSL settings are applied, and the SSL-encrypted flag from State is set only in
	 * the two SSL branches.
	 */
	private static BrokerConnectionDescriptor getConnectionDescriptorFromState(State state)
			throws BrokerException {

		BrokerConnectionDescriptor brokerProps = new BrokerConnectionDescriptor();

		if (state.getAdminClientCertificate() != null) {
			brokerProps.setSSLCertificate(state.getAdminClientCertificate(),
					state.getAdminClientTruststore(), KeystoreType.PKCS12, TruststoreType.JKS,
					state.getAdminClientPassword());

			brokerProps.setSSLEncrypted(state.getAdminClientSslEncrypted());
		} else if (state.getAdminClientTruststore() != null) {
			brokerProps.setSSLCertificate(null, state.getAdminClientTruststore(), null,
					TruststoreType.JKS, null);
			brokerProps.setSSLEncrypted(state.getAdminClientSslEncrypted());
		}

		// Do not provide basic username/password auth info if ssl auth is also used.
		if (state.getAdminClientUser() != null && state.getAdminClientCertificate() == null) {
			// Example: a user and a truststore with no certificate give trust-only SSL plus
			// user/password auth, while a certificate suppresses user/password even when a user is
			// given.
			brokerProps.setAuthInfo(state.getAdminClientUser(), state.getAdminClientPassword());
		}

		return brokerProps;

	}

	/**
	 * Class to contain information about a JMS Destination.
	 * 
	 */
	static class EventInfo implements Comparable {
		private String _name;
		/**
		 * Both permission arrays are stored as passed, without copying, and the getters return
		 * those same arrays.
		 */
		private String[] _canPubList;
		private String[] _canSubList;

		public String[] getCanPubList() {
			return _canPubList;
		}

		public String[] getCanSubList() {
			return _canSubList;
		}

		public String getName() {
			return _name;
		}

		EventInfo(String name, String[] canPubList, String[] canSubList) {
			_name = name;
			_canPubList = canPubList;
			_canSubList = canSubList;
		}

		/**
		 * Compare this object to another EventInfo object.
		 * 
		 * @param other the other object to compare to.
		 * @return &lt;0, ==0 or &gt;0
		 */
		public int compareTo(Object other) {

			if (other instanceof EventInfo) {
				// Names that differ only in case compare as 0.
				return _name.compareToIgnoreCase(((EventInfo) other)._name);
			}

			// if the other object is some other type, then return >0, basically
			// asserting that this object is greater than some other type.
			return 1;
		}
	}

	/**
	 * Class to contain information about a JMS client.
	 * 
	 */
	static class ClientInfo implements Comparable {
		private String _clientId;
		private String _clientGroup;
		private String _application;
		private String _dn;
		private String _issuerDn;
		private boolean _sharedState;
		/**
		 * Set in getClient from the client's shared event ordering being "publisher".
		 */
		private boolean _publisherOrder;
		private int _connections;
		/**
		 * Taken from the queueLength field of the client's stats event in getClient.
		 */
		private long _nMessagesEnqueued;

		public String getClientGroup() {
			return _clientGroup;
		}

		public String getClientId() {
			return _clientId;
		}

		public String getApplication() {
			return _application;
		}

		public String getDN() {
			return _dn;
		}

		public String getIssuerDN() {
			return _issuerDn;
		}

		public int getConnections() {
			return _connections;
		}

		public boolean isPublisherOrder() {
			return _publisherOrder;
		}

		public boolean isSharedState() {
			return _sharedState;
		}

		public long getNMessagesEnqueued() {
			return _nMessagesEnqueued;
		}

		ClientInfo(String clientId, String clientGroup, String application, String dn,
				String issuerDn, boolean sharedState, boolean publisherOrder, int connections,
				long nMessagesEnqueued) {

			_clientId = clientId;
			_clientGroup = clientGroup;
			_application = application;
			_dn = dn;
			_issuerDn = issuerDn;
			_sharedState = sharedState;
			_publisherOrder = publisherOrder;
			_connections = connections;
			_nMessagesEnqueued = nMessagesEnqueued;
		}

		/**
		 * Compare this object to another ClientInfo object.
		 * 
		 * @param other the other object to compare to.
		 * @return &lt;0, ==0 or &gt;0
		 */
		public int compareTo(Object other) {

			if (other instanceof ClientInfo) {
				// Ids that differ only in case compare as 0.
				return _clientId.compareToIgnoreCase(((ClientInfo) other)._clientId);
			}

			// if the other object is some other type, then return >0, basically
			// asserting that this object is greater than some other type.
			return 1;
		}
	}

	/**
	 * Class to contain information about a JMS Broker.
	 * 
	 */
	static class Broker implements Comparable {
		private String _brokerName;
		private String _description;
		private boolean _isDefault;

		public String getBrokerName() {
			return _brokerName;
		}

		public String getDescription() {
			return _description;
		}

		public boolean isDefault() {
			return _isDefault;
		}

		Broker(String brokerName, String description, boolean isDefault) {
			_brokerName = brokerName;
			_description = description;
			_isDefault = isDefault;
		}

		/**
		 * Compare this object to another Broker object.
		 * 
		 * @param other the other object to compare to.
		 * @return &lt;0, ==0 or &gt;0
		 */
		public int compareTo(Object other) {

			if (other instanceof Broker) {
				// Broker names that differ only in case compare as 0.
				return _brokerName.compareToIgnoreCase(((Broker) other)._brokerName);
			}

			// if the other object is some other type, then return >0, basically
			// asserting that this object is greater than some other type.
			return 1;
		}
	}
}
