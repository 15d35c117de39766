package COM.activesw.api.client.enums;

/** Stand-in for the Broker client library's truststore formats. */
public enum TruststoreType {
    JKS
}
