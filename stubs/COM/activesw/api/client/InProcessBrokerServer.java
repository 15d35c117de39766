/*
 * Keeps every server in a static map keyed by "host:port", so all client objects built on one
 * address share the same brokers until the JVM exits. at() takes the port after the last colon,
 * defaults it to 6849 and creates an empty server on first use. Each broker starts with a
 * system-defined "admin" client group that cannot be destroyed, and a null broker name resolves to
 * the default broker. Lookups of groups, clients and event types throw BrokerException, or its
 * unknown-client and unknown-event-type subclasses, when a name is missing, and each create method
 * throws when the name is already taken. setPermissions checks every event type before clearing
 * the old set, and destroying an event type removes it from every group's permissions.
 */
package COM.activesw.api.client;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Stand-in for the Broker Server itself: an in-process server that keeps its brokers, their
 * client groups, event types, permissions, clients and recover mode for as long as the program
 * runs.
 * Servers are named by "host[:port]", port 6849 where none is given; a server that nobody has
 * used yet is there and empty. The client library stand-ins and the JMS provider's administration
 * stand-in all work on this one model.
 */
public class InProcessBrokerServer {

    public static final int DEFAULT_PORT = 6849;

    private static final Map<String, InProcessBrokerServer> SERVERS = new HashMap<String, InProcessBrokerServer>();

    private final String _host;
    private final int _port;
    private final Map<String, Broker> _brokers = new LinkedHashMap<String, Broker>();
    private String _defaultBroker;

    private InProcessBrokerServer(String host, int port) {
        _host = host;
        _port = port;
    }

    /** The server at "host[:port]". */
    public static synchronized InProcessBrokerServer at(String hostAndPort) throws BrokerException {
        String host = hostAndPort;
        int port = DEFAULT_PORT;
        int colon = hostAndPort.lastIndexOf(':');
        try {
            if (colon >= 0) {
                host = hostAndPort.substring(0, colon);
                port = Integer.parseInt(hostAndPort.substring(colon + 1));
            }
        } catch (NumberFormatException e) {
            throw new BrokerException("Invalid Broker Server port in " + hostAndPort);
        }
        InProcessBrokerServer server = SERVERS.get(host + ":" + port);
        if (server == null) {
            server = new InProcessBrokerServer(host, port);
            SERVERS.put(host + ":" + port, server);
        }
        return server;
    }

    public String getHost() { return _host; }
    public int getPort() { return _port; }

    public synchronized BrokerInfo[] getBrokers() {
        List<BrokerInfo> infos = new ArrayList<BrokerInfo>();
        for (Broker broker : _brokers.values()) {
            BrokerInfo info = new BrokerInfo();
            info.broker_name = broker._name;
            info.description = broker._description;
            infos.add(info);
        }
        return infos.toArray(new BrokerInfo[0]);
    }

    public synchronized String getDefaultBrokerName() { return _defaultBroker; }

    public synchronized void setDefaultBrokerName(String name) throws BrokerException {
        _defaultBroker = getBroker(name)._name;
    }

    public synchronized void createBroker(String name, String description, boolean isDefault) throws BrokerException {
        if (_brokers.containsKey(name))
            throw new BrokerException("Broker " + name + " already exists on " + _host + ":" + _port);
        _brokers.put(name, new Broker(name, description));
        if (isDefault)
            _defaultBroker = name;
    }

    /** The named broker; a null name means the default broker. */
    public synchronized Broker getBroker(String name) throws BrokerException {
        if (name == null && _defaultBroker == null)
            throw new BrokerException("No default Broker on " + _host + ":" + _port);
        Broker broker = _brokers.get(name != null ? name : _defaultBroker);
        if (broker == null)
            throw new BrokerException("Unknown Broker " + name + " on " + _host + ":" + _port);
        return broker;
    }

    public synchronized void destroyBroker(String name) throws BrokerException {
        getBroker(name);
        _brokers.remove(name);
        if (name.equals(_defaultBroker))
            _defaultBroker = null;
    }

    /** One broker: client groups with their permissions, event types, clients and the recover mode. */
    public static class Broker {

        private final String _name;
        private final String _description;
        private final Map<String, ClientGroup> _groups = new LinkedHashMap<String, ClientGroup>();
        /** Event type names and their validation types. */
        private final Map<String, Integer> _eventTypes = new LinkedHashMap<String, Integer>();
        private final Map<String, Client> _clients = new TreeMap<String, Client>();
        /** 1 for global, 0 for restricted. */
        private int _recoverMode;

        Broker(String name, String description) {
            _name = name;
            _description = description;
            _groups.put("admin", new ClientGroup(true));
        }

        public String getName() { return _name; }

        public synchronized boolean hasClientGroup(String name) { return _groups.containsKey(name); }

        public synchronized void createClientGroup(String name) throws BrokerException {
            if (_groups.containsKey(name))
                throw new BrokerException("Client group " + name + " already exists");
            _groups.put(name, new ClientGroup(false));
        }

        public synchronized void destroyClientGroup(String name) throws BrokerException {
            if (group(name)._systemDefined)
                throw new BrokerException("Client group " + name + " is system-defined");
            _groups.remove(name);
        }

        public synchronized String[] getClientGroupNames() {
            return _groups.keySet().toArray(new String[0]);
        }

        public synchronized BrokerClientGroupInfo[] getClientGroupInfos(String[] names) throws BrokerException {
            BrokerClientGroupInfo[] infos = new BrokerClientGroupInfo[names.length];
            for (int i = 0; i < names.length; i++) {
                infos[i] = new BrokerClientGroupInfo();
                infos[i].is_system_defined = group(names[i])._systemDefined;
            }
            return infos;
        }

        /** The event types the group may publish, or subscribe to. */
        public synchronized String[] getPermissions(String group, boolean publish) throws BrokerException {
            return group(group).permissions(publish).toArray(new String[0]);
        }

        public synchronized void setPermissions(String group, boolean publish, String[] eventTypes)
                throws BrokerException {
            Set<String> permissions = group(group).permissions(publish);
            for (String eventType : eventTypes)
                eventType(eventType);
            permissions.clear();
            for (String eventType : eventTypes)
                permissions.add(eventType);
        }

        public synchronized void addPermission(String group, boolean publish, String eventType) throws BrokerException {
            group(group).permissions(publish).add(eventType(eventType));
        }

        /** The client groups that may publish, or subscribe to, the event type. */
        public synchronized String[] getClientGroupsWith(String eventType, boolean publish) throws BrokerException {
            eventType(eventType);
            List<String> names = new ArrayList<String>();
            for (Map.Entry<String, ClientGroup> group : _groups.entrySet())
                if (group.getValue().permissions(publish).contains(eventType))
                    names.add(group.getKey());
            return names.toArray(new String[0]);
        }

        public synchronized boolean hasEventType(String name) { return _eventTypes.containsKey(name); }

        public synchronized void createEventType(String name, int validationType) throws BrokerException {
            if (_eventTypes.containsKey(name))
                throw new BrokerException("Event type " + name + " already exists");
            _eventTypes.put(name, validationType);
        }

        /** Removes the event type and every permission on it. */
        public synchronized void destroyEventType(String name) throws BrokerException {
            eventType(name);
            _eventTypes.remove(name);
            for (ClientGroup group : _groups.values()) {
                group._canPublish.remove(name);
                group._canSubscribe.remove(name);
            }
        }

        public synchronized BrokerAdminTypeDef[] getEventTypeDefs() {
            List<BrokerAdminTypeDef> defs = new ArrayList<BrokerAdminTypeDef>();
            for (Map.Entry<String, Integer> type : _eventTypes.entrySet())
                defs.add(new BrokerAdminTypeDef(type.getKey(), type.getValue()));
            return defs.toArray(new BrokerAdminTypeDef[0]);
        }

        /** Whether the broker has a client of that id made for the JMS client type. */
        public synchronized boolean hasClient(String id, String jmsClientType) {
            Client client = _clients.get(id);
            return client != null && client._jmsClientType.equals(jmsClientType);
        }

        /**
         * Adds a client of the client group, as the JMS provider makes one for a queue ("Queue"), a
         * durable subscriber ("DurableSubscriber") or an application's subscriber ("Subscriber").
         */
        public synchronized void createClient(String id, String group, String application, String user,
                String authenticator, boolean sharedState, boolean publisherOrder, String jmsClientType)
                throws BrokerException {
            if (_clients.containsKey(id))
                throw new BrokerException("Client " + id + " already exists");
            group(group);
            Client client = new Client(jmsClientType);
            client._info.client_id = id;
            client._info.client_group = group;
            client._info.app_name = application;
            client._info.user_name = user;
            client._info.authenticator_name = authenticator;
            client._info.can_share_state = sharedState;
            client._info.shared_event_ordering = publisherOrder ? "publisher" : "none";
            client._info.sessions = new Object[0];
            _clients.put(id, client);
        }

        public synchronized void destroyClient(String id) throws BrokerException {
            client(id);
            _clients.remove(id);
        }

        public synchronized String[] getClientIds() { return _clients.keySet().toArray(new String[0]); }

        public synchronized BrokerClientInfo getClientInfo(String id) throws BrokerException {
            return client(id)._info;
        }

        /** The client's "JMS" infoset, which names its JMS client type. */
        public synchronized BrokerEvent getClientInfoset(String id) throws BrokerException {
            Client client = client(id);
            BrokerEvent infoset = new BrokerEvent("JMS");
            infoset.setField("Properties.ClientType", client._jmsClientType);
            return infoset;
        }

        /** The client's statistics. Nothing here publishes, so its queue is empty. */
        public synchronized BrokerEvent getClientStats(String id) throws BrokerException {
            client(id);
            BrokerEvent stats = new BrokerEvent("ClientStats");
            stats.setField("queueLength", 0L);
            return stats;
        }

        public synchronized int getRecoverMode() { return _recoverMode; }
        public synchronized void setRecoverMode(int mode) { _recoverMode = mode; }

        private ClientGroup group(String name) throws BrokerException {
            ClientGroup group = _groups.get(name);
            if (group == null)
                throw new BrokerException("Unknown client group " + name);
            return group;
        }

        private Client client(String id) throws BrokerUnknownClientIdException {
            Client client = _clients.get(id);
            if (client == null)
                throw new BrokerUnknownClientIdException("Unknown client " + id);
            return client;
        }

        private String eventType(String name) throws BrokerUnknownEventTypeException {
            if (!_eventTypes.containsKey(name))
                throw new BrokerUnknownEventTypeException("Unknown event type " + name);
            return name;
        }
    }

    private static class ClientGroup {
        private final boolean _systemDefined;
        private final Set<String> _canPublish = new TreeSet<String>();
        private final Set<String> _canSubscribe = new TreeSet<String>();

        ClientGroup(boolean systemDefined) { _systemDefined = systemDefined; }

        Set<String> permissions(boolean publish) { return publish ? _canPublish : _canSubscribe; }
    }

    private static class Client {
        private final BrokerClientInfo _info = new BrokerClientInfo();
        private final String _jmsClientType;

        Client(String jmsClientType) { _jmsClientType = jmsClientType; }
    }
}
