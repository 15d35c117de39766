/*
 * Stores the SSL certificate, encryption flag and user login in private fields that no getter
 * returns.
 */
package COM.activesw.api.client;

import COM.activesw.api.client.enums.KeystoreType;
import COM.activesw.api.client.enums.TruststoreType;

/** Stand-in for the Broker client library's connection settings: it keeps what jmsadmin sets. */
public class BrokerConnectionDescriptor {

    private String _keystore;
    private String _truststore;
    private KeystoreType _keystoreType;
    private TruststoreType _truststoreType;
    private String _password;
    private boolean _sslEncrypted;
    private String _user;

    public void setSSLCertificate(String keystore, String truststore, KeystoreType keystoreType,
            TruststoreType truststoreType, String password) {
        _keystore = keystore;
        _truststore = truststore;
        _keystoreType = keystoreType;
        _truststoreType = truststoreType;
        _password = password;
    }

    public void setSSLEncrypted(boolean encrypted) { _sslEncrypted = encrypted; }

    public void setAuthInfo(String user, String password) {
        _user = user;
        _password = password;
    }
}
