package com.talrero.jmsadmin;

import COM.activesw.api.client.BrokerException;
import COM.activesw.api.client.BrokerServerClient;

import com.talrero.jms.WmConnectionFactory;
import com.talrero.jms.admin.WmJMSAdmin;
import com.talrero.jms.protocol.BrokerURL;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.jms.JMSException;
import javax.naming.NamingException;

/**
 * 
 * Set of various utility methods.
 *
 */
public class Utils
{
    /**
     * Converts the given string from ASCII to native (UTF-16).
     * 
     * @param in  the input ASCII encoded string
     * @return    the output native encoded string
     */
    public static String ascii2native(String in)
    {
        // Null and empty input both give an empty string, never null.
        if (in == null || in.length() == 0)
            return "";

        StringBuffer sb = new StringBuffer();
        StringCharacterIterator iter = new StringCharacterIterator(in);
        for(char currentChar = iter.first(); currentChar != CharacterIterator.DONE; currentChar = iter.next()) 
        {
            if (currentChar == '\\' || currentChar == '/')
            {
                char currentError = currentChar;
                char nextChar = iter.next();
                switch (nextChar)
                {
                    case 'u':
                    case 'U':
                    {
                        StringBuffer hex = new StringBuffer();
                        int value = 0;
                        for (int i=0; i < 4; i++)
                        {
                            // hex keeps the 'u' and the digits read so far, so a broken escape can
                            // be written back exactly as it appeared.
                            hex.append(nextChar);
                            nextChar = iter.next();
                            if (nextChar == CharacterIterator.DONE)
                            {
                                sb.append(currentError);
                                sb.append(hex.toString());
                                return sb.toString();
                            }
                            int digit = Character.digit(nextChar, 16);
                            if (digit != -1)
                            {
                                value = (value * 16) + digit;
                                continue;
                            }
                            else
                            {
                                /* not a hex character so just append what was read
                                 * and stop decoding this escape
                                 */
                                sb.append(currentError);
                                sb.append(hex.toString());
                                sb.append(nextChar);
                                // -1 marks the escape as already written, so neither branch below
                                // appends a character.
                                value = -1;
                                break;
                            }
                        }

                        if (value > 0xFFFF)
                        {
                            int iSlash = value & ~0xFC00;
                            char curSlash = (char) (0xDC00 + iSlash);
                            char prevSlash = (char) (0xD800 + (value >> 10));
                            sb.append(prevSlash);
                            sb.append(curSlash);
                        }
                        else if (value >= 0)
                        {
                            char curSlash = (char) value;
                            if (curSlash == 0xFFFE || curSlash == 0xFFFF)
                                sb.append((char) 0xFFFD);
                            else
                                sb.append(curSlash);
                        }
                    } 
                    break;

                    // An escape character at the very end of the input is kept as is.
                    case CharacterIterator.DONE:
                    {
                        sb.append(currentError);
                    }
                    break;

                    // An escape character followed by anything other than u or U is kept together
                    // with that character, so "a/b" and "C:\temp" pass through unchanged.
                    default:
                    {
                        sb.append(currentError);
                        sb.append(nextChar);
                    } 
                    break;
                }
            }
            else
                    sb.append(currentChar);
        }

        return sb.toString();
    }
    
    /**
     * Converts the given string from native (UTF-16) to ASCII.
     * 
     * @param in  the input native encoded string
     * @param showall True to convert even ASCII charts, False to keep them untouched
     * @return    the output ASCII encoded string
     */
    
    public static String native2ascii(String in, boolean showall)
    {
        if(in == null || in.length() == 0)
            return "";
        StringBuffer sb = new StringBuffer();
        char cix[] = in.toCharArray();
        for(int i = 0; i < cix.length; i++)
        {
            // '\200' is octal for 0x80, so only non-ASCII characters are escaped, unless showall
            // is set; then every character is escaped.
            if(showall || cix[i] >= '\200')
            {
                String hex = "0000" + Integer.toHexString(cix[i]);
                sb.append("\\u" + hex.substring(hex.length() - 4).toUpperCase());
            } else
            {
                sb.append(cix[i]);
            }
        }

        return sb.toString();
    }
    
    /**
     * Returns is the given encoding valid.
     * 
     * @param encoding the encoding to check
     * @return true when valid, false otherwise
     */
    public static boolean isValidEncoding(String encoding)
    {
        try
        {
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            // The writer constructor throws UnsupportedEncodingException for an unknown name.
            // Nothing is written, so an error on close does not affect the result.
            OutputStreamWriter osw = new OutputStreamWriter(os, encoding);  

            try {
                osw.close();
            } catch (IOException e) {}

            return true;
        } 
        catch (UnsupportedEncodingException e)
        {
            return false;
        }
    }
    
    /**
     * Returns the default character encoding name that is used by the Java Virtual Machine.
     * 
     * @return the default encoding
     */
    public static String getDefaultEncoding()
    {
        String encoding = null;
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // A writer without a charset uses the JVM default. getEncoding reports its historical
        // name, which can differ from the canonical charset name.
        OutputStreamWriter osw = new OutputStreamWriter(os);
        encoding = osw.getEncoding();

        try {
            osw.close();
        } catch (IOException e) {}

        return encoding;
    }
    
    /**
     * Verifies whether the JMS Admin instance is connected to the broker which is set to 
     * the Connection Factory.
     * 
     * @param jmsadmin  the JMS Admin instance 
     * @param state the state 
     * @param wmcf  the Connection Factory to check
     * @throws VerifyBrokerException thrown if cannot veryify a match between the broker 
     *         that JMS Admin is connected to and the broker that is set to the 
     *         Connection Factory
     * @throws BrokerException thrown if an error occurred communicating with the broker 
     *         server on behalf of the administered object
     * @throws JMSException thrown if there is a failure to get the broker URL or its 
     *         components from the Connection Factory.
     */
    public static void verifyBrokerConnection(WmJMSAdmin jmsadmin, State state,WmConnectionFactory wmcf) throws VerifyBrokerException, BrokerException, JMSException
    {
        // Fails with VerifyBrokerException unless the admin host, port and broker name all match a
        // broker the factory refers to.
        String adminHost = jmsadmin.getBrokerHost();
        String adminBrokerName = jmsadmin.getBrokerName();
        int adminPort = jmsadmin.getBrokerPort();
        
        String factoryHost = null;
        int factoryPort = 0;
        String factoryBrokerName = null;
        if (wmcf.isClusterFactory()) 
        {
            boolean found = false;
            // getBrokerCluster must return a CopyOnWriteArrayList, or this cast throws
            // ClassCastException.
            for (String url : (CopyOnWriteArrayList<String>) wmcf.getBrokerCluster())
            {
                BrokerURL brokerURL = new BrokerURL(url);
                factoryHost = brokerURL.getHost();
                factoryPort = brokerURL.getPort();
                factoryBrokerName = brokerURL.getBroker();
                // A cluster URL without a broker name never matches here. Unlike the single-broker
                // branch, no default broker is looked up.
                if (adminHost.equals(factoryHost) && 
                    adminPort == factoryPort &&
                    adminBrokerName.equals(factoryBrokerName))
                {
                    found = true;
                    break;
                }
            }
            // The exception reports the last URL tried. With an empty cluster list it reports a
            // null host, port 0 and the name "default".
            if (!found)
            {
                throw new VerifyBrokerException(adminHost, adminPort, adminBrokerName, factoryHost, factoryPort, factoryBrokerName);
            }
        }
        else
        {
            BrokerURL brokerURL = new BrokerURL(wmcf.getBrokerName(), wmcf.getBrokerHost());
            factoryHost = brokerURL.getHost();
            factoryPort = brokerURL.getPort();
            factoryBrokerName = brokerURL.getBroker();

            // Host and port are compared before any server call, so a mismatch fails without
            // connecting.
            if (!adminHost.equals(factoryHost) ||
                adminPort != factoryPort)
            {
                throw new VerifyBrokerException(adminHost, adminPort, adminBrokerName, factoryHost, factoryPort, factoryBrokerName);
            }

            if (factoryBrokerName == null)
            { // No broker name in the factory URL: use the server's default broker
                BrokerServerClient bSvClient = null;
                try
                {
                    // adminHost is used because it was just shown to equal the factory host. The
                    // client is closed in finally, also when the default-broker lookup throws.
                    bSvClient = BrokerJmsAdmin.connectToServer(state, adminHost);
                    factoryBrokerName = BrokerJmsAdmin.getDefaultBroker(bSvClient);
                }
                finally
                {
                    if (bSvClient != null)
                        BrokerJmsAdmin.closeServerClient(bSvClient);
                }
            }
            // When the factory URL had no broker name, this compares against the resolved default
            // name.
            if (!adminBrokerName.equals(factoryBrokerName))
            {
                throw new VerifyBrokerException(adminHost, adminPort, adminBrokerName, factoryHost, factoryPort, factoryBrokerName);
            }
        }
    }
    
    /**
     * Converts a given list of strings into a comma separated list.
     * 
     * @param strlist list of strings to convert
     * @return a string with list of items separated by commas
     */
    public static String convertStringListToCSV(List<String> strlist)
    {
        String csvlist = null;
        
        // A null list gives null, while an empty list gives "". Items are not quoted, so a comma
        // inside an item looks the same as a separator.
        if (strlist != null)
        {
            StringBuffer strbuffer = new StringBuffer();
    
            for (String s : strlist)
            {
                strbuffer.append(s).append(",");
            }
            // Drops the trailing comma: ["a","b"] builds "a,b," and returns "a,b".
            if (strbuffer.length() > 0) {
              strbuffer.deleteCharAt(strbuffer.length()-1);
            }
            csvlist = strbuffer.toString();
        }

        return csvlist;
    }

    /**
     * Get the object bound to the name in the underlying JNDI
     * implementation.
     *
     * @param state The current mode state.
     * @param name The name to look up.
     * @return The bound object or null if state or name is null.
     * @throws CommandException 1002, 1005, 1007, 1044
     */
    public static Object getBoundObject(State state, String name) throws CommandException {
        Object obj = null;

        // A null state or name returns null without checking whether a context is set.
        if (state != null && name != null) {
            if (!state.isContextSet()) {
                throw new CommandException(JmsAdminException.MAJOR_SHOW_EX, JmsAdminException.MINOR_NO_JNDI_CONNECTION);
            }

            try {
                ContextBinding theBinding = state.findBinding(name);

                // Only error codes 1, 2 and 3 throw; any other non-zero code falls through to the
                // lookup.
                if (theBinding.theError != ContextBinding.SUCCESS) {
                    if (theBinding.theError == ContextBinding.NAME_NOT_A_CONTEXT) {
                        throw new CommandException(JmsAdminException.MAJOR_SHOW_EX, JmsAdminException.MINOR_NOT_A_SUBCONTEXT,
                                new String[] {name, theBinding.theName});
                    } else if (theBinding.theError == ContextBinding.NAME_NOT_FOUND ||
                            theBinding.theError == ContextBinding.NAME_COMPONENT_NOT_FOUND) {
                        throw new CommandException(JmsAdminException.MAJOR_SHOW_EX, JmsAdminException.MINOR_NAME_NOT_FOUND,
                                new String[] {name, theBinding.theName});
                    }
                }

                // The name "/" stands for the context itself, which is returned rather than looked
                // up.
                if (theBinding.theName.equals("/")) {
                    obj = theBinding.theContext;
                } else {
                    obj = theBinding.theContext.lookup(theBinding.theName);
                }
            } catch (NamingException e) {
                // A NamingException from findBinding or from the lookup is reported as 1002.
                throw new CommandException(JmsAdminException.MAJOR_SHOW_EX, JmsAdminException.MINOR_JNDI_EXCEPTION);
            }
        }

        return obj;
    }
}
