package com.talrero.jmsadmin;

import java.util.HashSet;

import javax.naming.Context;
import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.Reference;

/**
 * Command is the base class of all commands.
 * It provides generic functionality such as testing
 * if a NamingEnumeration item is recognized as
 * a webMethods JMS object or testing if one corresponds
 * to a subcontext.
 *
 * <P>
 */

public abstract class Command
{
    /**
     * Delay in milliseconds passed to Thread.sleep after an old admin connection is closed; 5000
     * ms is 5 seconds.
     */
    protected static final int POST_DISCONNECT_DELAY = 5000;
    
    // the set of known class names for JNDI entries
    protected static HashSet wmKnownClasses = new HashSet();
    static {
        // Fully qualified class names that count as known JNDI entries. They are matched exactly
        // against NameClassPair.getClassName and Reference.getClassName, so an entry whose class
        // is not listed is treated as unknown and skipped by copy-all.
        wmKnownClasses.add("com.talrero.jms.impl.WmConnectionFactoryImpl");
        wmKnownClasses.add("com.talrero.jms.impl.WmXAConnectionFactoryImpl");
        wmKnownClasses.add("com.talrero.jms.impl.WmTopicConnectionFactoryImpl");
        wmKnownClasses.add("com.talrero.jms.impl.WmXATopicConnectionFactoryImpl");
        wmKnownClasses.add("com.talrero.jms.impl.WmQueueConnectionFactoryImpl");
        wmKnownClasses.add("com.talrero.jms.impl.WmXAQueueConnectionFactoryImpl");
        wmKnownClasses.add("com.talrero.jms.impl.WmTopicImpl");
        wmKnownClasses.add("com.talrero.jms.impl.WmQueueImpl");
        // Plain string bindings also count as known entries.
        wmKnownClasses.add("java.lang.String");
    }
    
    // Property definitions for jms admin properties that can be set/returned
    public final static int PROPERTY_TOPIC_NAME                = 1;
    /**
     * These codes are the keys of the property table that CompositeUtility.setProperties switches
     * on, so the values must stay stable.
     */
    public final static int PROPERTY_QUEUE_NAME                = 2;
    public final static int PROPERTY_BROKER_HOST               = 3;
    public final static int PROPERTY_BROKER_NAME               = 4;
    public final static int PROPERTY_SHARED_STATE              = 5;
    public final static int PROPERTY_CLIENT_GROUP              = 6;
    public final static int PROPERTY_SSL_ENCRYPTED             = 7;
    public final static int PROPERTY_STRICT_CLIENT_ID          = 8;
    public final static int PROPERTY_CONNECTION_CLIENT_ID      = 9;
    public final static int PROPERTY_SESSION_CLIENT_GROUP      = 10;
    
    public final static int PROPERTY_SHARED_STATE_ORDERING     = 12;
    public final static int PROPERTY_TCP_CONNECTION_SHARING    = 13;
    public final static int PROPERTY_CONNECTION_CLIENT_GROUP   = 14;
    public final static int PROPERTY_SUBSCRIBER_CLIENT_GROUP   = 15;
    public final static int PROPERTY_SSL_KEYSTORE              = 16;
    public final static int PROPERTY_TEMPORARY_TOPIC_EVENT_TYPE = 17;
    public final static int PROPERTY_DISTINGUISHED_NAME        = 18;
    public final static int PROPERTY_PASSWORD                  = 19;
    public final static int PROPERTY_APPLICATION               = 20;
    public final static int PROPERTY_EVENT_TYPE                = 21;
    public final static int PROPERTY_CLIENT_ID                 = 22;
    public final static int PROPERTY_USE_XA                    = 23;
    public final static int PROPERTY_SSL_DN                    = 24;
    public final static int PROPERTY_SSL_PASSWORD              = 25;
    public final static int PROPERTY_ISSUER_DN                 = 26;
    public final static int PROPERTY_MARSHAL_IN_CLASSNAME      = 27;
    public final static int PROPERTY_MARSHAL_OUT_CLASSNAME     = 28;
    public final static int PROPERTY_SSL_KEYSTORE_TYPE         = 29;
    public final static int PROPERTY_SSL_TRUSTSTORE            = 30;
    public final static int PROPERTY_SSL_TRUSTSTORE_TYPE       = 31;
    public final static int PROPERTY_BROKER_LIST_ORDER         = 32;
    public final static int PROPERTY_PRIORITY_ORDERING         = 33;
    public final static int PROPERTY_LOCAL_ONLY                = 34;
    public final static int PROPERTY_DEAD_LETTER_ONLY          = 35;
    public final static int PROPERTY_CLUSTER_BROKERS           = 36;
    public final static int PROPERTY_CLUSTER_NAME              = 37;
    public final static int PROPERTY_CLUSTER_POLICY            = 38;
    public final static int PROPERTY_CLUSTER_REFRESH_INTERVAL  = 39;
    public final static int PROPERTY_CLUSTER_CONNECTION_FACTORIES = 40;
    public final static int PROPERTY_CLUSTER_POLICY_WRR_BROKER_WEIGHT = 41;
    public final static int PROPERTY_CLUSTER_POLICY_MSG_COUNT    = 42;
    public final static int PROPERTY_CLUSTER_INCL_ALL_BROKERS    = 43;
    public final static int PROPERTY_CLUSTER_POLICY_OVERRIDE     = 44;
    public final static int PROPERTY_USER                        = 45;
    public final static int PROPERTY_AUTHENTICATOR               = 46;
    
    
    /**
     * Test if an object is a known class. Return true
     * if the NameClassPair corresponds to a webMethods
     * JMS object, or a String.
     * @param ctx the JNDI context
     * @param bc the NameClassPair to test.
     * @return true if this is a webMethods JMS object or a String, or false otherwise.
     */
    public static boolean isKnownClass(Context ctx,
        NameClassPair bc)
    {
        String className = bc.getClassName();
        if (wmKnownClasses.contains(className)) {
            return true;
        }
        // ok, so it's not a simple known class. It could
        // be one that is encoded as a Reference to a
        // known object. If that's the case, the className
        // will be javax.naming.Reference.
        if (className.equals("javax.naming.Reference")) {
            // The listed class name alone does not say what a Reference points to, so the entry is
            // looked up.
            Object objectState = null;
            Reference r = null;

            try {
                // The name is resolved relative to ctx, so bc must come from listing ctx itself.
                // If the lookup fails, the entry counts as unknown and no exception is raised.
                objectState = ctx.lookup(bc.getName());
                if
                    (objectState instanceof Reference) {
                    r = (Reference)objectState;
                    // For a Reference, the class name it records is what gets matched.
                    return wmKnownClasses.contains(r.getClassName());
                }
                else {
                    // The lookup may already have resolved the reference into the real object, so
                    // its runtime class is tested instead.
                    return wmKnownClasses.contains(objectState.getClass().getName());
                }
            }
            catch (NamingException ne) {
                return false;
            }
        }
        return false;
    }
    
    /**
     * Test if an object is a Context or a Subcontext. Return true
     * if the NameClassPair corresponds to a Context or a Subcontext.
     * @param ctx the JNDI context
     * @param bc the NameClassPair to test.
     * @return true if this is a Context or Subcontext, or false otherwise.
     */
    public static boolean isClassAContext(Context ctx,
        NameClassPair bc)
    {
        try {
            // If the listed class cannot be loaded in this JVM, the entry is not treated as a
            // context.
            Class.forName(bc.getClassName());
            // The class name alone does not show whether the bound object implements Context, so
            // the object is looked up and tested.
            Object objectState = ctx.lookup(bc.getName());
            
            if ((objectState instanceof Context)) {
                return true;
            }
        }
        catch (ClassNotFoundException cnfe) {
        }
        catch (NamingException ne) {
        }
        catch (Throwable t) {
        }
        // Every failure, including errors that are not exceptions, gives false rather than
        // propagating.
        return false;
    }

    /**
     * Close the Naming Enumeration without throwing an exception
     */
    public static void quietClose(NamingEnumeration ne)
    {
        try {
            // A failure on close is ignored so that it cannot mask the result of the loop that
            // used the enumeration.
            ne.close();
        }
        catch (NamingException ne1) {
        }
    }

    /**
     * execute the command. Each subclass must provide its
     * own implementation. The current wmjmsadmin jndi parsing
     * state is passed in, which the command should use to make
     * further JNDI requests as necessary.
     * @param currentState the current JMS administration console state. This
     *  includes the JNDI context, the JMS Admin connection, etc.
     */
    public abstract void execute(State currentState)
        throws CommandException;
}
