package COM.activesw.api.client.enums;

/** Stand-in for the Broker client library's keystore formats. */
public enum KeystoreType {
    PKCS12
}
