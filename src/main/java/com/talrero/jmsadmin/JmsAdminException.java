package com.talrero.jmsadmin;

import COM.activesw.api.client.MessageLoader;

import com.talrero.jms.admin.WmJMSAdminException;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.jms.JMSException;
import javax.naming.NamingException;

/** Base class for all wm Message Broker JMS Admin exception types */
public abstract class JmsAdminException extends Exception {

    //
    // The following are the major error codes (identifies the
    // major function that caused the error).
    //

    public static final int MAJOR_BIND_EX = 100;
    public static final int MAJOR_CHANGE_EX = 101;
    public static final int MAJOR_CONNECT_EX = 102;
    public static final int MAJOR_COPY_EX = 103;
    public static final int MAJOR_CREATE_BROKER_EX = 104;
    public static final int MAJOR_CREATE_CONTEXT_EX = 105;
    public static final int MAJOR_CREATE_DURABLE_SUB_EX = 106;
    public static final int MAJOR_CREATE_GROUP_EX = 107;
    public static final int MAJOR_CREATE_QUEUE_EX = 108;
    public static final int MAJOR_CREATE_TOPIC_EX = 109;
    public static final int MAJOR_DELETE_BROKER_EX = 110;
    public static final int MAJOR_DELETE_CONTEXT_EX = 111;
    public static final int MAJOR_DELETE_DURABLE_SUB_EX = 112;
    public static final int MAJOR_DELETE_GROUP_EX = 113;
    public static final int MAJOR_DELETE_QUEUE_EX = 114;
    public static final int MAJOR_DELETE_TOPIC_EX = 115;
    public static final int MAJOR_DENY_EX = 116;
    public static final int MAJOR_DISCONNECT_EX = 117;
    public static final int MAJOR_END_EX = 119;
    public static final int MAJOR_HELP_EX = 120;
    public static final int MAJOR_INCLUDE_EX = 121;
    public static final int MAJOR_INITIALIZE_EX = 122;
    public static final int MAJOR_LIST_EX = 123;
    public static final int MAJOR_MOVE_EX = 124;
    public static final int MAJOR_PERMIT_EX = 125;
    public static final int MAJOR_SET_EX = 126;
    public static final int MAJOR_SHOW_EX = 127;
    public static final int MAJOR_UNBIND_EX = 128;
    public static final int MAJOR_JMS_ADMIN_EX = 129;
    public static final int MAJOR_PARSER_EX = 130;
    public static final int MAJOR_PROPERTIES_EX = 131;
    public static final int MAJOR_EXPORT_EX = 132;
    public static final int MAJOR_CREATE_GROUP_FOR_EX = 133;
    public static final int MAJOR_SET_DEFAULT_BROKER_EX = 134;
    public static final int MAJOR_DISPLAY_BROKERS_EX = 135;
    public static final int MAJOR_DISPLAY_GROUP_EX = 136;
    public static final int MAJOR_DISPLAY_GROUPS_EX = 137;
    public static final int MAJOR_DISPLAY_QUEUE_EX = 138;
    public static final int MAJOR_DISPLAY_QUEUES_EX = 139;
    public static final int MAJOR_DISPLAY_DURABLE_SUB_EX = 140;
    public static final int MAJOR_DISPLAY_DURABLE_SUBS_EX = 141;
    public static final int MAJOR_DISPLAY_SUBSCRIBER_EX = 142;
    public static final int MAJOR_DISPLAY_SUBSCRIBERS_EX = 143;
    public static final int MAJOR_DISPLAY_TOPIC_EX = 144;
    public static final int MAJOR_DISPLAY_TOPICS_EX = 145;
    public static final int MAJOR_SET_ENCODING_EX = 146;
    public static final int MAJOR_DENY_WARNING = 147;
    public static final int MAJOR_PERMIT_WARNING = 148;
    public static final int MAJOR_CREATE_GROUP_WARNING = 149;
    public static final int MAJOR_DELETE_GROUP_WARNING = 150;
    public static final int MAJOR_BIND_WARNING = 151;
    public static final int MAJOR_SET_RECOVER_MODE = 152;
    public static final int MAJOR_CLUSTER_MODE = 153;

    //
    // Minor error code make up the ID of the actual error message.
    //

    public static final int MINOR_JMS_EXCEPTION = 1001;
    public static final int MINOR_JNDI_EXCEPTION = 1002;
    public static final int MINOR_BROKER_EXCEPTION = 1003;
    public static final int MINOR_IO_EXCEPTION = 1004;
    public static final int MINOR_NAME_NOT_FOUND = 1005;
    public static final int MINOR_NAME_ALREADY_BOUND = 1006;
    public static final int MINOR_NOT_A_SUBCONTEXT = 1007;
    public static final int MINOR_MISSING_TOPIC_NAME_PROPERTY = 1008;
    public static final int MINOR_MISSING_QUEUE_NAME_PROPERTY = 1009;
    public static final int MINOR_DESTINATION_PATH_NOT_FOUND = 1010;
    public static final int MINOR_DESTINATION_PATH_NOT_A_CONTEXT = 1011;
    public static final int MINOR_SOURCE_PATH_NOT_FOUND = 1012;
    public static final int MINOR_SOURCE_PATH_NOT_A_CONTEXT = 1013;
    public static final int MINOR_MISSING_CONTEXT_NAME = 1014;
    public static final int MINOR_TOPIC_NOT_FOUND = 1015;
    public static final int MINOR_TOPIC_NOT_WM_TOPIC = 1016;
    public static final int MINOR_TCF_NOT_FOUND = 1017;
    public static final int MINOR_TCF_NOT_WM_TCF = 1018;
    public static final int MINOR_QUEUE_NOT_FOUND = 1019;
    public static final int MINOR_QUEUE_NOT_WM_QUEUE = 1020;
    public static final int MINOR_QCF_NOT_FOUND = 1021;
    public static final int MINOR_QCF_NOT_WM_QCF = 1022;
    public static final int MINOR_BROKER_CONNECTION_REQUIRED = 1023;
    public static final int MINOR_NOT_TCF_QCF_QUEUE = 1024;
    public static final int MINOR_UNKNOWN_COMMAND = 1025;
    public static final int MINOR_FILE_NOT_FOUND = 1026;
    public static final int MINOR_INCOMPATIBLE_DEFAULT_EVENT = 1027;
    public static final int MINOR_SET_READONLY_VARIABLE = 1028;
    public static final int MINOR_TOPIC_NOT_CREATED = 1029;
    public static final int MINOR_EXCEPTION = 1030;
    public static final int MINOR_SYNTAX_ERROR = 1031;
    public static final int MINOR_UNEXPECTED_EOF = 1032;
    public static final int MINOR_FILE_EXISTS = 1033;
    public static final int MINOR_CONTEXT_HAS_SUBCONTEXTS = 1034;
    public static final int MINOR_IS_NOT_IMMED_SUBCONTEXT = 1035;
    public static final int MINOR_UNKNOWN_VARIABLE = 1036;
    public static final int MINOR_UNBIND_CONTEXT = 1037;
    public static final int MINOR_SOURCE_NOT_FOUND = 1038;
    public static final int MINOR_NAME_ALREADY_BOUND_IN_CONTEXT = 1039;
    public static final int MINOR_SOURCE_IS_A_CONTEXT = 1040;
    public static final int MINOR_DESTINATION_MUST_BE_CONTEXT = 1041;
    public static final int MINOR_DESTINATION_IS_SUBCONTEXT = 1042;
    public static final int MINOR_TOPIC_ALREADY_EXISTS = 1043;
    public static final int MINOR_NO_JNDI_CONNECTION = 1044;
    public static final int MINOR_NO_CLIENTS = 1045;
    public static final int MINOR_CLIENT_NOT_FOUND = 1046;
    public static final int MINOR_EVENT_TYPE_NOT_FOUND = 1047;
    public static final int MINOR_JMS_ADMIN_EXCEPTION = 1048;
    public static final int MINOR_NO_TOPICS = 1049;
    public static final int MINOR_NO_GROUPS = 1050;
    public static final int MINOR_CLIENT_ALREADY_EXISTS = 1051;
    public static final int MINOR_SUBSCRIBER_NAME_REQUIRED = 1052;
    public static final int MINOR_CLIENT_ID_REQUIRED = 1053;
    public static final int MINOR_UNKNOWN_ENCODING = 1054;
    public static final int MINOR_N_PROCESSED_N_NOT_PROCESSED = 1055;
    public static final int MINOR_N_PROCESSED = 1056;
    public static final int MINOR_N_NOT_PROCESSED = 1057;
    public static final int MINOR_CONNECT_BROKER = 1058;
    public static final int MINOR_CONNECT_DEFAULT_BROKER = 1059;
    public static final int MINOR_PUB_NOT_PREVIOUSLY_ALLOWED = 1060;
    public static final int MINOR_SUB_NOT_PREVIOUSLY_ALLOWED = 1061;
    public static final int MINOR_PUB_ALREADY_ALLOWED = 1062;
    public static final int MINOR_SUB_ALREADY_ALLOWED = 1063;
    public static final int MINOR_GROUP_ALREADY_EXISTS = 1064;
    public static final int MINOR_GROUP_DOES_NOT_EXIST = 1065;
    public static final int MINOR_QUEUE_NAME_CANT_BE_EMPTY_STRING = 1066;
    public static final int MINOR_TOPIC_NAME_CANT_BE_EMPTY_STRING = 1067;
    public static final int MINOR_CF_NOT_WM_CF = 1068;
    public static final int MINOR_CF_BROKER_NOT_EQUAL_ADMIN_BROKER = 1069;
    public static final int MINOR_INVALID_BROKER_HOST_VARIABLE = 1070;
    public static final int MINOR_INVALID_BROKER_HOST_VALUE = 1071;
    public static final int MINOR_INVALID_BROKER_NAME_VARIABLE = 1072;
    public static final int MINOR_INVALID_BROKER_NAME_VALUE = 1073;

    // minors for cluster configuration

    public static final int MINOR_MISSING_CLUSTER_NAME_PROPERTY = 1074;
	public static final int MINOR_INVALID_CLUSTER_POLICY_NAME = 1075;
	public static final int MINOR_MISSING_CLUSTER_WEIGHTS_PROPERTY = 1076;
	public static final int MINOR_MISSING_CLUSTER_BROKER_COUNT_PROPERTY = 1077;
	public static final int MINOR_MISSING_CLUSTER_BROKERS_PROPERTY = 1078;
	public static final int MINOR_INVALID_CLUSTER_REFRESH_INTERVAL_VALUE = 1079;
	public static final int MINOR_MISSING_CLUSTER_POLICY_NAME_PROPERTY = 1080;
	public static final int MINOR_MISSING_CLUSTER_CONN_FACTORY_PROPERTY = 1081;
	public static final int MINOR_INVALID_CLUSTER_BROKER_COUNT_VALUE = 1082;
	public static final int MINOR_INVALID_CLUSTER_WEIGHTS_VALUE = 1083;
	public static final int MINOR_INVALID_CLUSTER_XA_STATE = 1084; 
	public static final int MINOR_CLUSTER_CLCF_NOT_WM_CLCF = 1085;  
	public static final int MINOR_CLUSTER_CMCF_NOT_WM_CMCF = 1086;
	public static final int MINOR_CLUSTER_PROPERTY_VARIABLE_NOT_SET = 1087;
	
    // Warning messages

    public static final int MINOR_DEPRECATED_CLIENT_GROUP_TYPE = 90001;
    public static final int MINOR_IGNORING_DEPRECATED_PROPERTY = 90002;
    public static final int MINOR_USING_DEPRECATED_PROPERTY = 90003;
	
    /**
     * Base name of the bundle that holds every message text. Keys are built from the codes above
     * as ERR_<major> and ERR_<major>_<minor>, so a renumbered code needs its bundle keys renamed
     * too.
     */
    static final String clientPkgString = "com.talrero.jmsadmin.JmsAdminMessages";
    
    /** Name of the jmsadmin client jar */
    static final String clientJar = "wm-jmsadmin.jar";
    /**
     * Loaded once, when the class initialises, using the default locale at that moment. A later
     * change of the default locale does not change the language of messages.
     */
    static ResourceBundle _rb = MessageLoader
	.getResourceBundle(clientPkgString, JmsAdminException.clientJar,
	    Locale.getDefault(), "WM_HOME");

    /**
     * @return The given major and minor error codes as a message string.
     */
    public static String lookupMessage(int majorCode, int minorCode,
	    Object[] objects) {
	try {
	    // Both keys must exist. For major 102 and minor 1023 this reads ERR_102 and ERR_102_1023
	    // and returns "[BRJ.102.1023] <major text>: <minor text>".
	    String majorMsg = _rb.getString("ERR_" + majorCode);
	    // MessageFormat fills {0}, {1} and so on from objects. A null array or a missing element
	    // leaves the placeholder as written, and single quotes in the stored pattern act as quote
	    // marks.
	    String minorMsg = MessageFormat.format(_rb.getString("ERR_"
		+ majorCode + "_" + minorCode), objects);
	    return "[BRJ." + majorCode + '.' + minorCode + "] " + majorMsg
		+ ": " + minorMsg;
	} catch (MissingResourceException ex) {
	    // A missing key yields the text of the MissingResourceException instead of throwing, so
	    // every lookup method returns a string even when the bundle is incomplete.
	    return ex.getMessage();
	}
    }
    
    /**
     * @return The message of the given minor code as a message string.
     */
    public static String lookupMinorCodeMessage(int majorCode, int minorCode,
	    Object[] objects) {
	// Uses the same key as the minor part of lookupMessage(int, int, Object[]), but without the
	// [BRJ...] prefix or the major text. The major code is still needed because it is part of the
	// key.
	try {
	    return MessageFormat.format(_rb.getString("ERR_"
			+ majorCode + "_" + minorCode), objects);
	} catch (MissingResourceException ex) {
	    return ex.getMessage();
	}
    }    

    /**
     * @return The given error code name as a message string.
     */
    public static String lookupMessage(String name, Object[] objects) {
	try {
	    // Formatted with MessageFormat, so quotes and braces in the stored text are pattern syntax
	    // here.
	    return MessageFormat.format(_rb.getString(name), objects);
	} catch (MissingResourceException ex) {
	    return ex.getMessage();
	}
    }

    /**
     * @return The message stored under the given name.
     */
    public static String lookupMessage(String name) {
	try {
	    // Returned as stored, with no MessageFormat pass, so placeholders and quotes stay literal,
	    // unlike the formatted overload.
	    return _rb.getString(name);
	} catch (MissingResourceException ex) {
	    return ex.getMessage();
	}
    }

    /**
     * @return Error message string, with the given filename and imbedded line
     * Number
     */
    public String getMessage(String filename, int lineNumber) {
	// A null or empty filename selects NO_FILE_MESSAGE, whose arguments are {line, message}.
	// Otherwise FILE_MESSAGE gets {filename, line, message}. The argument positions differ, so the
	// two bundle patterns must use matching indexes.
	if (filename == null || filename.length() == 0) {
	    // The line number is passed as an Integer, so a plain {n} placeholder formats it with
	    // locale grouping: 1234 prints as "1,234" in an English locale.
	    return lookupMessage("NO_FILE_MESSAGE", new Object[] {
		new Integer(lineNumber), getMessage() });
	}
	return lookupMessage("FILE_MESSAGE", new Object[] { filename,
	    new Integer(lineNumber), getMessage() });
    }

    /**
     * Constructors are protected because only subclasses of this abstract class are ever
     * instantiated.
     */
    protected JmsAdminException() {
	super();
    }

    protected JmsAdminException(String msg) {
	super(msg);
    }

    /**
     * <code>handleException</code> handles the NamingException handed the
     * caller.
     * 
     * @param majorCode
     *                an <code>int</code> representing the major exception
     *                code.
     * @param ex
     *                a <code>NamingException</code> to be handled.
     * @param name
     *                a <code>String</code> representing the name of the
     *                operand (usually the destination name)
     * @param objectsCreated
     *                an <code>int</code> representing the number of objects
     *                already created (on this operand). This is used to
     *                construct an error message.
     * @param jndiContextNames
     *                an <code>ArrayList</code> containing the jndi context
     *                names of the objects that were created. This is used to
     *                construct an error message.
     * @return a <code>CommandException</code> to be thrown by the caller.
     */
    public static CommandException handleException(int majorCode,
	    NamingException ex, String name, int objectsCreated,
	    ArrayList jndiContextNames) {
	// The wrapped exception gets MINOR_JNDI_EXCEPTION with the arguments {name, localized
	// message}. The CommandException overload then adds which names were and were not processed.
	CommandException cex = new CommandException(majorCode,
	    MINOR_JNDI_EXCEPTION, ex, new String[] { name,
		ex.getLocalizedMessage() });
	return handleException(majorCode, cex, name, objectsCreated,
	    jndiContextNames);
    }

    /**
     * <code>handleException</code> handles the JMSException handed the
     * caller.
     * 
     * @param majorCode
     *                an <code>int</code> representing the major exception
     *                code.
     * @param ex
     *                a <code>JMSException</code> to be handled.
     * @param name
     *                a <code>String</code> representing the name of the
     *                operand (usually the destination name)
     * @param objectsCreated
     *                an <code>int</code> representing the number of objects
     *                already created (on this operand). This is used to
     *                construct an error message.
     * @param jndiContextNames
     *                an <code>ArrayList</code> containing the jndi context
     *                names of the objects that were created. This is used to
     *                construct an error message.
     * @return a <code>CommandException</code> to be thrown by the caller.
     */
    public static CommandException handleException(int majorCode,
	    JMSException ex, String name, int objectsCreated,
	    ArrayList jndiContextNames) {
	// Same as the NamingException overload, with MINOR_JMS_EXCEPTION as the minor code.
	CommandException cex = new CommandException(majorCode,
	    MINOR_JMS_EXCEPTION, ex,
	    new String[] { name, ex.getLocalizedMessage() });
	return handleException(majorCode, cex, name, objectsCreated,
	    jndiContextNames);
    }

    /**
     * <code>handleException</code> handles the WmJMSAdminException handed
     * the caller.
     * 
     * @param majorCode
     *                an <code>int</code> representing the major exception
     *                code.
     * @param ex
     *                a <code>WmJMSAdminException</code> to be handled.
     * @param name
     *                a <code>String</code> representing the name of the
     *                operand (usually the destination name)
     * @param objectsCreated
     *                an <code>int</code> representing the number of objects
     *                already created (on this operand). This is used to
     *                construct an error message.
     * @param jndiContextNames
     *                an <code>ArrayList</code> containing the jndi context
     *                names of the objects that were created. This is used to
     *                construct an error message.
     * @return a <code>CommandException</code> to be thrown by the caller.
     */
    public static CommandException handleException(int majorCode,
	    WmJMSAdminException ex, String name, int objectsCreated,
	    ArrayList jndiContextNames) {
	// Same as the NamingException overload, with MINOR_JMS_ADMIN_EXCEPTION as the minor code.
	CommandException cex = new CommandException(majorCode,
	    MINOR_JMS_ADMIN_EXCEPTION, ex, new String[] { name,
		ex.getLocalizedMessage() });
	return handleException(majorCode, cex, name, objectsCreated,
	    jndiContextNames);
    }

    /**
     * <code>handleException</code> handles the WmJMSAdminException handed
     * the caller.
     * 
     * @param majorCode
     *                an <code>int</code> representing the major exception
     *                code.
     * @param ex
     *                a <code>WmJMSAdminException</code> to be handled.
     * @param name
     *                a <code>String</code> representing the name of the
     *                operand (usually the destination name)
     * @return a <code>CommandException</code> to be thrown by the caller.
     */
    public static CommandException handleException(int majorCode,
	    WmJMSAdminException ex, String name) {
	// Unlike the other overloads, this attaches no progress report and returns the single wrapped
	// exception.
	CommandException cex = new CommandException(majorCode,
	    MINOR_JMS_ADMIN_EXCEPTION, ex, new String[] { name,
		ex.getLocalizedMessage() });
	return cex;
    }

    /**
     * <code>handleException</code> handles the CommandException handed the
     * caller.
     * 
     * @param majorCode
     *                an <code>int</code> representing the major exception
     *                code.
     * @param ex
     *                a <code>CommandException</code> to be handled.
     * @param name
     *                a <code>String</code> representing the name of the
     *                operand (usually the destination name)
     * @param objectsCreated
     *                an <code>int</code> representing the number of objects
     *                already created (on this operand). This is used to
     *                construct an error message.
     * @param jndiContextNames
     *                an <code>ArrayList</code> containing the jndi context
     *                names of the objects that were created. This is used to
     *                construct an error message.
     * @return a <code>CommandException</code> to be thrown by the caller.
     */
    public static CommandException handleException(int majorCode,
	    CommandException ex, String name, int objectsCreated,
	    ArrayList jndiContextNames) {
	// objectsCreated is the index of the name that failed. Names before it count as processed,
	// names after it as not processed, and the failed name is in neither list. For [a, b, c, d]
	// and objectsCreated 2, processed is "a, b" and not processed is "d".
	String previouslyProcessedNames = namesBefore(jndiContextNames,
	    objectsCreated);
	String notProcessedNames = namesAfter(jndiContextNames, objectsCreated);
	// Slot 0 always holds the given exception and slot 1 the progress report, so the original
	// error is listed first.
	CommandException[] nestedExceptions = new CommandException[2];
	nestedExceptions[0] = ex;
	// Each non-empty combination picks its own message and arguments. When both lists are empty,
	// ex is returned unwrapped.
	if (previouslyProcessedNames.length() > 0
	    && notProcessedNames.length() > 0)
	    nestedExceptions[1] = new CommandException(majorCode,
	    	MINOR_N_PROCESSED_N_NOT_PROCESSED, new String[] {
	    		previouslyProcessedNames, notProcessedNames });
	else if (previouslyProcessedNames.length() > 0
	    && notProcessedNames.length() == 0)
	    nestedExceptions[1] = new CommandException(majorCode,
	    	MINOR_N_PROCESSED, new String[] { previouslyProcessedNames });
	else if (previouslyProcessedNames.length() == 0
	    && notProcessedNames.length() > 0)
	    nestedExceptions[1] = new CommandException(majorCode,
	    	MINOR_N_NOT_PROCESSED , new String[] { notProcessedNames });
	else
	    return ex;
	// A single CommandException holding both nested exceptions is returned, and the caller throws
	// it.
	return new CommandException(nestedExceptions);
    }

    /**
     * <code>namesBefore</code> returns a <code>String</code> which contains
     * a list of elements before the indexTo element.
     * 
     * @param names
     *                an <code>ArrayList</code> containing a list of names.
     * @param indexTo
     *                an <code>int</code> value which is the index of the
     *                element after the last element to be returned.
     * @return a <code>String</code> containing comma delimmited names.
     */
    private static String namesBefore(ArrayList names, int indexTo) {
	// Returns an empty string when indexTo is 0 or negative, when the list has fewer than two
	// names, or when indexTo is not below the size. For [a, b, c] and indexTo 2 this returns "a,
	// b". A null list throws NullPointerException.
	if (names.size() > 1 && names.size() > indexTo && indexTo > 0) {
	    StringBuffer b = new StringBuffer();
	    // The first name is appended before the loop, so the separator falls only between names.
	    b.append(names.get(0));
	    for (int i = 1; i < indexTo; i++) {
		b.append(", ");
		b.append(names.get(i));
	    }
	    return b.toString();
	}
	return "";
    }

    /**
     * <code>namesAfter</code> returns a string contained a comma delimmited
     * list of the elements starting with the element after the indexFrom
     * element. The list is delimited by commas.
     * 
     * @param names
     *                an <code>ArrayList</code> containing a list of names.
     * @param indexFrom
     *                an <code>int</code> value which is the element before
     *                the first list element to be added to the returned
     *                string.
     * @return a <code>String</code> containing comma delimmited names.
     */
    private static String namesAfter(ArrayList names, int indexFrom) {
	// Starts at indexFrom + 1, skipping the element at indexFrom. For [a, b, c, d] and indexFrom 1
	// this returns "c, d". An indexFrom of -1 returns the whole list, and an index at or past the
	// last element returns an empty string.
	if ((indexFrom + 1) >= names.size())
	    return "";

	StringBuffer b = new StringBuffer();
	b.append(names.get(indexFrom + 1));
	for (int i = indexFrom + 2; i < names.size(); i++) {
	    b.append(", ");
	    b.append(names.get(i));
	}
	return b.toString();
    }
}
