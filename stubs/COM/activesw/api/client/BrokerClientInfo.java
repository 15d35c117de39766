package COM.activesw.api.client;

/** Stand-in for the Broker client library's description of one client. */
public class BrokerClientInfo {
    public String client_id;
    public String client_group;
    public String app_name;
    public String user_name;
    public String authenticator_name;
    public boolean can_share_state;
    public String shared_event_ordering;
    public Object[] sessions;
}
