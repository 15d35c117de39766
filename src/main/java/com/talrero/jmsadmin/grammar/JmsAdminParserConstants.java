package com.talrero.jmsadmin.grammar;

/**
 * Token literal values and constants.
 */
public interface JmsAdminParserConstants {

  /** End of File. */
  int EOF = 0;
  /** RegularExpression Id. */
  int SINGLE_LINE_COMMENT = 21;
  /** RegularExpression Id. */
  int LS = 23;
  /** RegularExpression Id. */
  int CP = 24;
  /** RegularExpression Id. */
  int CD = 25;
  /** RegularExpression Id. */
  int MV = 26;
  /** RegularExpression Id. */
  int END = 27;
  /** RegularExpression Id. */
  int SET = 28;
  /** RegularExpression Id. */
  int HELP = 29;
  /** RegularExpression Id. */
  int LIST = 30;
  /** RegularExpression Id. */
  int COPY = 31;
  /** RegularExpression Id. */
  int SHOW = 32;
  /** RegularExpression Id. */
  int MOVE = 33;
  /** RegularExpression Id. */
  int QUIT = 34;
  /** RegularExpression Id. */
  int BIND = 35;
  /** RegularExpression Id. */
  int DENY = 36;
  /** RegularExpression Id. */
  int CONN = 37;
  /** RegularExpression Id. */
  int WITH = 38;
  /** RegularExpression Id. */
  int IMPORT = 39;
  /** RegularExpression Id. */
  int DISCONN = 40;
  /** RegularExpression Id. */
  int EXPORT = 41;
  /** RegularExpression Id. */
  int PERMIT = 42;
  /** RegularExpression Id. */
  int MODIFY = 43;
  /** RegularExpression Id. */
  int CREATE = 44;
  /** RegularExpression Id. */
  int DELETE = 45;
  /** RegularExpression Id. */
  int RENAME = 46;
  /** RegularExpression Id. */
  int CHANGE = 47;
  /** RegularExpression Id. */
  int UNBIND = 48;
  /** RegularExpression Id. */
  int DISPLAY = 49;
  /** RegularExpression Id. */
  int CONNECT = 50;
  /** RegularExpression Id. */
  int DISCONNECT = 51;
  /** RegularExpression Id. */
  int INITIALIZE = 52;
  /** RegularExpression Id. */
  int CF = 53;
  /** RegularExpression Id. */
  int TCF = 54;
  /** RegularExpression Id. */
  int QCF = 55;
  /** RegularExpression Id. */
  int CTX = 56;
  /** RegularExpression Id. */
  int GROUP = 57;
  /** RegularExpression Id. */
  int GROUPS = 58;
  /** RegularExpression Id. */
  int TOPIC = 59;
  /** RegularExpression Id. */
  int TOPICS = 60;
  /** RegularExpression Id. */
  int QUEUE = 61;
  /** RegularExpression Id. */
  int QUEUES = 62;
  /** RegularExpression Id. */
  int CONTEXT = 63;
  /** RegularExpression Id. */
  int CONNECTION_FACTORY = 64;
  /** RegularExpression Id. */
  int TOPIC_CONNECTION_FACTORY = 65;
  /** RegularExpression Id. */
  int QUEUE_CONNECTION_FACTORY = 66;
  /** RegularExpression Id. */
  int CL_CF = 67;
  /** RegularExpression Id. */
  int CL_TCF = 68;
  /** RegularExpression Id. */
  int CL_QCF = 69;
  /** RegularExpression Id. */
  int CLUSTER_CONNECTION_FACTORY = 70;
  /** RegularExpression Id. */
  int CLUSTER_TOPIC_CONNECTION_FACTORY = 71;
  /** RegularExpression Id. */
  int CLUSTER_QUEUE_CONNECTION_FACTORY = 72;
  /** RegularExpression Id. */
  int CM_CF = 73;
  /** RegularExpression Id. */
  int CM_TCF = 74;
  /** RegularExpression Id. */
  int CM_QCF = 75;
  /** RegularExpression Id. */
  int COMPOSITE_CONNECTION_FACTORY = 76;
  /** RegularExpression Id. */
  int COMPOSITE_TOPIC_CONNECTION_FACTORY = 77;
  /** RegularExpression Id. */
  int COMPOSITE_QUEUE_CONNECTION_FACTORY = 78;
  /** RegularExpression Id. */
  int EQ = 79;
  /** RegularExpression Id. */
  int SEMICOLON = 80;
  /** RegularExpression Id. */
  int ASTERISK = 81;
  /** RegularExpression Id. */
  int LPAREN = 82;
  /** RegularExpression Id. */
  int RPAREN = 83;
  /** RegularExpression Id. */
  int AS = 84;
  /** RegularExpression Id. */
  int TN = 85;
  /** RegularExpression Id. */
  int QN = 86;
  /** RegularExpression Id. */
  int BH = 87;
  /** RegularExpression Id. */
  int BN = 88;
  /** RegularExpression Id. */
  int CG = 89;
  /** RegularExpression Id. */
  int DN = 90;
  /** RegularExpression Id. */
  int SS = 91;
  /** RegularExpression Id. */
  int TO = 92;
  /** RegularExpression Id. */
  int ON = 93;
  /** RegularExpression Id. */
  int FOR = 94;
  /** RegularExpression Id. */
  int SSO = 95;
  /** RegularExpression Id. */
  int SEND = 96;
  /** RegularExpression Id. */
  int TTET = 97;
  /** RegularExpression Id. */
  int FROM = 98;
  /** RegularExpression Id. */
  int NONE = 99;
  /** RegularExpression Id. */
  int TRUE = 100;
  /** RegularExpression Id. */
  int FALSE = 101;
  /** RegularExpression Id. */
  int USING = 102;
  /** RegularExpression Id. */
  int USE_XA = 103;
  /** RegularExpression Id. */
  int STRING = 104;
  /** RegularExpression Id. */
  int SSL_DN = 105;
  /** RegularExpression Id. */
  int SUBSCG = 106;
  /** RegularExpression Id. */
  int SESSCG = 107;
  /** RegularExpression Id. */
  int DURACG = 108;
  /** RegularExpression Id. */
  int CONNCG = 109;
  /** RegularExpression Id. */
  int APPEND = 110;
  /** RegularExpression Id. */
  int BROKER = 111;
  /** RegularExpression Id. */
  int SERVER = 112;
  /** RegularExpression Id. */
  int GLOBAL = 113;
  /** RegularExpression Id. */
  int BROKERS = 114;
  /** RegularExpression Id. */
  int DEFAULT_KW = 115;
  /** RegularExpression Id. */
  int PUBLISH = 116;
  /** RegularExpression Id. */
  int NOLOCAL = 117;
  /** RegularExpression Id. */
  int SESSION = 118;
  /** RegularExpression Id. */
  int RECEIVE = 119;
  /** RegularExpression Id. */
  int ENCODING = 120;
  /** RegularExpression Id. */
  int SELECTOR = 121;
  /** RegularExpression Id. */
  int OVERWRITE = 122;
  /** RegularExpression Id. */
  int SUBSCRIBE = 123;
  /** RegularExpression Id. */
  int PUBLISHER = 124;
  /** RegularExpression Id. */
  int RECURSIVE = 125;
  /** RegularExpression Id. */
  int CLIENT_ID = 126;
  /** RegularExpression Id. */
  int ISSUER_DN = 127;
  /** RegularExpression Id. */
  int TOPIC_NAME = 128;
  /** RegularExpression Id. */
  int QUEUE_NAME = 129;
  /** RegularExpression Id. */
  int SUBSCRIBER = 130;
  /** RegularExpression Id. */
  int SUBSCRIBERS = 131;
  /** RegularExpression Id. */
  int CONNECTION = 132;
  /** RegularExpression Id. */
  int EVENT_TYPE = 133;
  /** RegularExpression Id. */
  int RESTRICTED = 134;
  /** RegularExpression Id. */
  int BROKER_HOST = 135;
  /** RegularExpression Id. */
  int BROKER_NAME = 136;
  /** RegularExpression Id. */
  int SHARED_STATE = 137;
  /** RegularExpression Id. */
  int CLIENT_GROUP = 138;
  /** RegularExpression Id. */
  int APPLICATION = 139;
  /** RegularExpression Id. */
  int RECOVER_MODE = 140;
  /** RegularExpression Id. */
  int SSL_PASSWORD = 141;
  /** RegularExpression Id. */
  int SSL_KEYSTORE = 142;
  /** RegularExpression Id. */
  int SSL_KEYSTORE_TYPE = 143;
  /** RegularExpression Id. */
  int SSL_TRUSTSTORE = 144;
  /** RegularExpression Id. */
  int SSL_TRUSTSTORE_TYPE = 145;
  /** RegularExpression Id. */
  int SSL_ENCRYPTED = 146;
  /** RegularExpression Id. */
  int NON_PERSISTENT = 147;
  /** RegularExpression Id. */
  int STRICT_CLIENT_ID = 148;
  /** RegularExpression Id. */
  int MARSHAL_IN_CLASSNAME = 149;
  /** RegularExpression Id. */
  int MARSHAL_OUT_CLASSNAME = 150;
  /** RegularExpression Id. */
  int DURABLESUB = 151;
  /** RegularExpression Id. */
  int DURABLESUBS = 152;
  /** RegularExpression Id. */
  int CONNECTION_CLIENT_ID = 153;
  /** RegularExpression Id. */
  int SESSION_CLIENT_GROUP = 154;
  /** RegularExpression Id. */
  int SHARED_STATE_ORDERING = 155;
  /** RegularExpression Id. */
  int TCP_CONNECTION_SHARING = 156;
  /** RegularExpression Id. */
  int CONNECTION_CLIENT_GROUP = 157;
  /** RegularExpression Id. */
  int SUBSCRIBER_CLIENT_GROUP = 158;
  /** RegularExpression Id. */
  int TEMP_TOPIC_EVENT_TYPE = 159;
  /** RegularExpression Id. */
  int DEAD_LETTER_ONLY = 160;
  /** RegularExpression Id. */
  int LOCAL_ONLY = 161;
  /** RegularExpression Id. */
  int PRIORITY_ORDERING = 162;
  /** RegularExpression Id. */
  int USER = 163;
  /** RegularExpression Id. */
  int AUTHENTICATOR = 164;
  /** RegularExpression Id. */
  int CLUSTER_BROKERS = 165;
  /** RegularExpression Id. */
  int CLUSTER_NAME = 166;
  /** RegularExpression Id. */
  int CLUSTER_POLICY = 167;
  /** RegularExpression Id. */
  int CLUSTER_INCL_ALL_BROKERS = 168;
  /** RegularExpression Id. */
  int CLUSTER_POLICY_WRR_BROKER_WEIGHT = 169;
  /** RegularExpression Id. */
  int CLUSTER_POLICY_MSG_COUNT = 170;
  /** RegularExpression Id. */
  int CLUSTER_REFRESH_INTERVAL = 171;
  /** RegularExpression Id. */
  int CLUSTER_CONN_FACTORIES = 172;
  /** RegularExpression Id. */
  int CLUSTER_POLICY_OVERRIDE = 173;
  /** RegularExpression Id. */
  int SINGLE_QUOTED_STRING = 174;
  /** RegularExpression Id. */
  int DOUBLE_QUOTED_STRING = 175;
  /** RegularExpression Id. */
  int UNQUOTED_STRING = 176;
  /** RegularExpression Id. */
  int IDENTIFIER = 177;
  /** RegularExpression Id. */
  int LETTER = 178;
  /** RegularExpression Id. */
  int DIGIT = 179;
  /** RegularExpression Id. */
  int VALID_UNICODE_CHAR = 180;
  /** RegularExpression Id. */
  int OK_PUNCT = 181;

  /** Lexical state. */
  int DEFAULT = 0;
  /** Lexical state. */
  int IN_SINGLE_LINE_COMMENT = 1;

  /** Literal token values. */
  String[] tokenImage = {
    "<EOF>",
    "\" \"",
    "\"\\r\"",
    "\"\\t\"",
    "\"\\n\"",
    "\"\\u2000\"",
    "\"\\u2001\"",
    "\"\\u2002\"",
    "\"\\u2003\"",
    "\"\\u2004\"",
    "\"\\u2005\"",
    "\"\\u2006\"",
    "\"\\u2007\"",
    "\"\\u2008\"",
    "\"\\u2009\"",
    "\"\\u200a\"",
    "\"\\u200b\"",
    "\"\\u2028\"",
    "\"\\u2029\"",
    "\"\\u3000\"",
    "\"#\"",
    "<SINGLE_LINE_COMMENT>",
    "<token of kind 22>",
    "\"ls\"",
    "\"cp\"",
    "\"cd\"",
    "\"mv\"",
    "\"end\"",
    "\"set\"",
    "\"help\"",
    "\"list\"",
    "\"copy\"",
    "\"show\"",
    "\"move\"",
    "\"quit\"",
    "\"bind\"",
    "\"deny\"",
    "\"conn\"",
    "\"with\"",
    "\"import\"",
    "\"disconn\"",
    "\"export\"",
    "\"permit\"",
    "\"modify\"",
    "\"create\"",
    "\"delete\"",
    "\"rename\"",
    "\"change\"",
    "\"unbind\"",
    "\"display\"",
    "\"connect\"",
    "\"disconnect\"",
    "\"initialize\"",
    "\"cf\"",
    "\"tcf\"",
    "\"qcf\"",
    "\"ctx\"",
    "\"group\"",
    "\"groups\"",
    "\"topic\"",
    "\"topics\"",
    "\"queue\"",
    "\"queues\"",
    "\"context\"",
    "\"ConnectionFactory\"",
    "\"TopicConnectionFactory\"",
    "\"QueueConnectionFactory\"",
    "\"cl_cf\"",
    "\"cl_tcf\"",
    "\"cl_qcf\"",
    "\"ClusterConnectionFactory\"",
    "\"ClusterTopicConnectionFactory\"",
    "\"ClusterQueueConnectionFactory\"",
    "\"cm_cf\"",
    "\"cm_tcf\"",
    "\"cm_qcf\"",
    "\"CompositeConnectionFactory\"",
    "\"CompositeTopicConnectionFactory\"",
    "\"CompositeQueueConnectionFactory\"",
    "\"=\"",
    "\";\"",
    "\"*\"",
    "\"(\"",
    "\")\"",
    "\"as\"",
    "\"tn\"",
    "\"qn\"",
    "\"bh\"",
    "\"bn\"",
    "\"cg\"",
    "\"dn\"",
    "\"ss\"",
    "\"to\"",
    "\"on\"",
    "\"for\"",
    "\"sso\"",
    "\"send\"",
    "\"TTET\"",
    "\"from\"",
    "\"none\"",
    "\"true\"",
    "\"false\"",
    "\"using\"",
    "\"useXA\"",
    "\"string\"",
    "\"sslDn\"",
    "\"SubsCG\"",
    "\"SessCG\"",
    "\"DuraCG\"",
    "\"ConnCG\"",
    "\"append\"",
    "\"broker\"",
    "\"server\"",
    "\"Global\"",
    "\"brokers\"",
    "\"default\"",
    "\"publish\"",
    "\"nolocal\"",
    "\"Session\"",
    "\"receive\"",
    "\"encoding\"",
    "\"selector\"",
    "\"overwrite\"",
    "\"subscribe\"",
    "\"publisher\"",
    "\"recursive\"",
    "\"ClientId\"",
    "\"issuerDn\"",
    "\"TopicName\"",
    "\"QueueName\"",
    "\"subscriber\"",
    "\"subscribers\"",
    "\"Connection\"",
    "\"EventType\"",
    "\"Restricted\"",
    "\"BrokerHost\"",
    "\"BrokerName\"",
    "\"SharedState\"",
    "\"ClientGroup\"",
    "\"application\"",
    "\"RecoverMode\"",
    "\"sslPassword\"",
    "\"sslKeystore\"",
    "\"sslKeystoreType\"",
    "\"sslTruststore\"",
    "\"sslTruststoreType\"",
    "\"SslEncrypted\"",
    "\"non-persistent\"",
    "\"StrictClientId\"",
    "\"MarshalInClassName\"",
    "\"MarshalOutClassName\"",
    "\"durable subscriber\"",
    "\"durable subscribers\"",
    "\"ConnectionClientId\"",
    "\"SessionClientGroup\"",
    "\"SharedStateOrdering\"",
    "\"TcpConnectionSharing\"",
    "\"ConnectionClientGroup\"",
    "\"SubscriberClientGroup\"",
    "\"TemporaryTopicEventType\"",
    "\"deadLetterOnly\"",
    "\"localOnly\"",
    "\"priorityOrdering\"",
    "\"user\"",
    "\"authenticator\"",
    "\"clusterBrokers\"",
    "\"clusterName\"",
    "\"clusterPolicy\"",
    "\"includeAllBrokers\"",
    "\"weights\"",
    "\"multiSendCount\"",
    "\"clusterRefreshInterval\"",
    "\"clusterConnectionFactories\"",
    "\"clusterPolicyOverride\"",
    "<SINGLE_QUOTED_STRING>",
    "<DOUBLE_QUOTED_STRING>",
    "<UNQUOTED_STRING>",
    "<IDENTIFIER>",
    "<LETTER>",
    "<DIGIT>",
    "<VALID_UNICODE_CHAR>",
    "<OK_PUNCT>",
  };

}
