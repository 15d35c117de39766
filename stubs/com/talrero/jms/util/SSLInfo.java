/*
 * Holds SSL settings in plain fields: each setter stores its argument unchecked, and the matching
 * getter returns it unchanged.
 */
package com.talrero.jms.util;

/** Stand-in for the JMS provider's SSL settings holder: it keeps what jmsadmin sets. */
public class SSLInfo {

    private String _dn;
    private boolean _encrypted;
    private String _keystore;
    private String _keystoreType;
    private String _password;
    private String _truststore;
    private String _truststoreType;

    public String getSSLDN() { return _dn; }
    public void setSSLDN(String dn) { _dn = dn; }
    public boolean getSSLEncrypted() { return _encrypted; }
    public void setSSLEncrypted(boolean encrypted) { _encrypted = encrypted; }
    public String getSSLKeystore() { return _keystore; }
    public void setSSLKeystore(String keystore) { _keystore = keystore; }
    public String getSSLKeystoreType() { return _keystoreType; }
    public void setSSLKeystoreType(String type) { _keystoreType = type; }
    public String getSSLPassword() { return _password; }
    public void setSSLPassword(String password) { _password = password; }
    public String getSSLTruststore() { return _truststore; }
    public void setSSLTruststore(String truststore) { _truststore = truststore; }
    public String getSSLTruststoreType() { return _truststoreType; }
    public void setSSLTruststoreType(String type) { _truststoreType = type; }
}
