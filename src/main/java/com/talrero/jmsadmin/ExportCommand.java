/*
 * Writes JNDI-bound connection factories, topics, queues and strings as text "bind" commands,
 * either to standard output or to a file. execute checks that a JNDI context is set, opens the
 * stream held in _out, and calls traverseNames. traverseNames turns each requested name into one
 * object, or into the sorted contents of a context, and passes each object to export. export
 * builds one command per object in a StringBuffer, and println writes it through _out. The
 * addProperty overloads append only values that differ from their defaults, and they share a
 * separator buffer that changes after the first property is written.
 */
package com.talrero.jmsadmin;

import com.talrero.jms.WmConnectionFactory;
import com.talrero.jms.WmQueue;
import com.talrero.jms.WmQueueConnectionFactory;
import com.talrero.jms.WmTopic;
import com.talrero.jms.WmTopicConnectionFactory;
import com.talrero.jms.impl.WmConnectionFactoryImpl;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import javax.jms.JMSException;
import javax.jms.XAConnectionFactory;
import javax.naming.Context;
import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;

/**
 * Holds the requested names, the target and the write mode; _out is assigned per execute call and
 * is only usable until execute closes it.
 */
public class ExportCommand extends Command {
	//************************************************************************
	// Constants
	//************************************************************************

	/** Start a new file. */
	public static final int NEW = 0;
	
	/** Append to the file if it already exists. */
	public static final int APPEND = 1;

	/** Overwrite a file if it already exists. */
	public static final int OVERWRITE = 2;

	//************************************************************************
	// Fields
	//************************************************************************

	private ArrayList _names;
	/**
	 * The value "stdout", in any letter case, selects System.out instead of a file.
	 */
	private String    _filename;
	/**
	 * Expected to be NEW, APPEND or OVERWRITE; any value other than APPEND or OVERWRITE is treated
	 * like NEW.
	 */
	private int       _option;
	/**
	 * Target of every println; it is set in execute before traverseNames runs.
	 */
	private PrintStream _out;
	
	/**
	 * Placed after the separator and before each property, so every property starts on its own
	 * tab-indented line.
	 */
	static final String EOL			= System.getProperty("line.separator");
	/**
	 * Default Application value; a factory whose Application equals this omits the property.
	 */
	static final String DEFAULT_APP	= "JMS";
	/**
	 * Default ClientGroup value; a factory whose ClientGroup equals this omits the property.
	 */
	static final String DEFAULT_CLIENT_GROUP = WmConnectionFactoryImpl.getDefaultClientGroup();
	
	//************************************************************************
	// Constructors
	//************************************************************************

	/**
	 * @param names an <code>ArrayList</code> of <code>String</code>s
	 */
	public ExportCommand(ArrayList names, String filename, int option) {
		// The caller's list object itself is stored and is read later by traverseNames and
		// objectNames.
		_names = names;
		_filename = filename;
		_option = option;
	}
	
	//************************************************************************
	// Commands
	//************************************************************************

	public void execute(State state) throws CommandException {
		// Checked before any output is opened, so no file is created when there is no JNDI
		// context.
		if (!state.isContextSet()) {
			throw new CommandException(
				JmsAdminException.MAJOR_EXPORT_EX, 
				JmsAdminException.MINOR_NO_JNDI_CONNECTION);
		}

		// Only a stream opened here is closed; System.out is left open.
		boolean closeOut = true;

	//	Set up the printstream.

		if (_filename.equalsIgnoreCase("stdout")) {
			// System.out is shared by the whole process, so closeOut is cleared to keep it open
			// after the export.
			_out = System.out;
			closeOut = false;
		}
		else {
			// An existing file is refused unless the mode is OVERWRITE or APPEND; for example, NEW
			// with an existing "out.txt" fails before anything is written.
			if (new File(_filename).exists() && _option != OVERWRITE
			                                 && _option != APPEND) {
				throw new CommandException(
					JmsAdminException.MAJOR_EXPORT_EX, 
					JmsAdminException.MINOR_FILE_EXISTS, 
					new String[] { objectNames(), _filename });
			}

			try {
				// The append flag is true only for APPEND, so OVERWRITE, and NEW on a file that
				// does not exist yet, start from an empty file.
				FileOutputStream out = 
					new FileOutputStream(_filename, _option == APPEND);
				_out = new PrintStream(out);
			}
			catch (FileNotFoundException e) {
				throw new CommandException(
					JmsAdminException.MAJOR_EXPORT_EX, 
					JmsAdminException.MINOR_FILE_NOT_FOUND, 
					new String[] { 
						objectNames(),
						_filename, 
						e.getLocalizedMessage() });
			}
		}
		
	// Export the objects.
	// NOTE: There is a possibilty that the export file is created and used even 
	// though we failed to perform any export (due to connection errors etc.) 
		try {
			traverseNames(state);
		}
		finally {
			// Runs even when traverseNames throws, so the file is closed, but it may keep partial
			// or empty output.
			if (closeOut) _out.close();
		}
	}

	/**
	 * Processes the names in list order and writes each result immediately, so a failure on a
	 * later name leaves the earlier commands already written.
	 */
	private void traverseNames(State state) throws CommandException {
		try {
   	//	These names are taken from the command line, so be aware that
   	// these could legitimately be anything so long as they are valid.
   	// If they exist they could be a Context or a JmsObject.

   		Iterator iter = _names.iterator();
   		while (iter.hasNext()) {
				String name = (String)iter.next();

				Object obj;
				// "*" stands for the root context held by state; its entries get no name prefix.
				if (name.equals("*")) {
					obj = state.getContext();
				}
				else {
					obj = state.findObjectInContext(name);
				}

   			// An unresolved name stops the whole export and skips every name after it.
   			if (obj == null) {
   				throw new CommandException(
   					JmsAdminException.MAJOR_EXPORT_EX, 
   					JmsAdminException.MINOR_NAME_NOT_FOUND,
   					new String[] { objectNames(), name });
   			}
   			if (obj instanceof Context) {
					// Collects a context's entries keyed by full name so they can be written in
					// sorted order rather than listing order.
					TreeMap map = new TreeMap();

					String prefix = "";
					if (!name.equals("*")) {
						// Entries are written with the context path in front; for example, name
						// "jms" and entry "q1" give "jms/q1".
						prefix += name + "/";
					}
					
   				Context context = (Context)obj;
   				// Lists only the direct entries of this context; entries of nested contexts are
   				// not included.
   				NamingEnumeration enumeration = context.list("");
   				while (enumeration.hasMore()) {
   					NameClassPair pair = (NameClassPair)enumeration.next();
   					// Only entries accepted by isKnownClass are looked up and exported; the rest
   					// are skipped without output.
   					if (isKnownClass(context, pair)) {
   						Object obj2 = context.lookup(pair.getName());
							map.put(prefix + pair.getName(), obj2);
   					}
   				}
            // The enumeration is closed after the listing is complete and before any command is
            // printed.
            quietClose(enumeration);
            
				// Export the objects that were inside the context.
				// Export the objects in a sorted order
				
   				Iterator contextNames = map.keySet().iterator();
   				while (contextNames.hasNext()) {
   					String nodeName = (String)contextNames.next();
   					Object node = map.get(nodeName);
   					export(nodeName, node);
   				}
   			}
   			else {
				// Export the single object that has the given name.
	   			export(name, obj);
   			}
   		}
   	}
   	catch (NamingException e) {
   		// Both failure kinds are wrapped as export errors that carry the joined object names and
   		// the cause message.
   		throw new CommandException(
   			JmsAdminException.MAJOR_EXPORT_EX, 
   			JmsAdminException.MINOR_JNDI_EXCEPTION, 
   			e, new String[] { objectNames(), e.getMessage() });
   	}
   	catch (JMSException e) {
   		throw new CommandException(
   			JmsAdminException.MAJOR_EXPORT_EX, 
   			JmsAdminException.MINOR_JMS_EXCEPTION, 
   			e, new String[] { objectNames(), e.getMessage() });
   	}
	}

	/**
	 * Writes one command for a factory, topic, queue or String binding; any other object type
	 * produces no output.
	 */
	private void export(String name, Object o) throws JMSException {
		// Appended before the first property and then replaced by " -", so the output looks like
		// "bind tcf 'x' with -", then a tab and "BrokerName = 'b' -", then a tab and "BrokerHost =
		// 'h'".
		StringBuffer separator	= new StringBuffer(" with -");
		StringBuffer output			= new StringBuffer();

		if (o instanceof WmConnectionFactory) {
			WmConnectionFactory cf = (WmConnectionFactory)o;
			// Used for the UseXA property, which is written only when the factory does not
			// implement XAConnectionFactory.
			boolean xa = o instanceof XAConnectionFactory;

			if (o instanceof WmTopicConnectionFactory) {
				// The cluster check comes first, then composite, else plain; the same order picks
				// the keyword prefix (cl_, cm_ or none) in all three factory branches.
				if (cf.isClusterFactory())
					output.append("bind cl_tcf ");
				else if (cf.isCompositeClusterFactory())
					output.append("bind cm_tcf ");
				else 
					output.append("bind tcf ");
	
		// 		Set the command string
				output.append("'");
				output.append(name);
				output.append("'");
			} 
			else if (o instanceof WmQueueConnectionFactory) {
				if (cf.isClusterFactory())
					output.append("bind cl_qcf ");	
				else if(cf.isCompositeClusterFactory())
					output.append("bind cm_qcf ");
				else 
					output.append("bind qcf ");
	
				// Set the command string
				output.append("'");
				output.append(name);
				output.append("'");
			}
			else {
				if (cf.isClusterFactory())
					output.append("bind cl_cf ");
				else if (cf.isCompositeClusterFactory())
					output.append("bind cm_cf ");
				else 
					output.append("bind cf ");

				// Set the command string
				output.append("'");
				output.append(name);
				output.append("'");
			}

			// The property set follows the same cluster, composite, plain choice as the keyword,
			// so each command carries only the properties of its kind.
			if(cf.isClusterFactory())
			{
	    		exportClusterProperties(output, separator, cf);
	    	}   		
			else if(cf.isCompositeClusterFactory()) {
	    		// Both cluster writers output ClusterRefreshInterval divided by 60 and then by
	    		// 1000, so 300000 is written as "5". MultiSendCount is written only for the two
	    		// MULTISEND policies and only when it is above 0.
	    		exportCompositeProperties(output, separator, cf);
	    	}
			else
			{
				// A null default means the value is written whenever it is non-null.
				addProperty(      output,
							  separator,
							   "BrokerName",
							   	cf.getBrokerName(),
							   	null);
				// BrokerHost is omitted when it equals "localhost".
				addProperty(      output,
								separator,
								"BrokerHost",
								cf.getBrokerHost(),
								"localhost");
				addProperty(      output,
								separator,
								"ClientGroup",
								cf.getClientGroup(),
								DEFAULT_CLIENT_GROUP);
				addProperty(      output,
								separator,
								"Application",
								cf.getApplication(),
								DEFAULT_APP);
				addProperty(      output,
								separator,
								"ClientId",
								cf.getClientID(),
 								null);
				// With a default of true, this writes "UseXA = false" for non-XA factories and
				// nothing for XA ones.
				addProperty(      output,
								separator,
								"UseXA",
								xa,
								true);
				addProperty(      output,
								separator,
								"SSLKeystore",
								 cf.getSSLKeystore(),
								null);
				addProperty(      output,
								separator,
								"SSLTruststore",
								 cf.getSSLTruststore(),
								null);
		        addProperty(      output,
		                        separator,
		                        "SSLEncrypted",
		                         cf.getSSLEncrypted(),
		                        false);			
				addProperty(      output,
								separator,
								"MarshalInClassName",
								cf.getMarshalInClassName(),
								null);
				addProperty(      output,
								separator,
								"MarshalOutClassName",
								cf.getMarshalOutClassName(),
								null);
			}		

			println(output.toString());
		}
		else if (o instanceof WmTopic) {
			WmTopic topic = (WmTopic)o;
		// 	Set the command string
			output.append("bind topic ");
		// 	Set the command string
			output.append("'");
			output.append(name);
			output.append("'");
			addProperty(output, separator, "TopicName",
			             topic.getName(), null);
			// EventType is omitted when it matches the topic's own name, and is written only when
			// it differs.
			addProperty(output, separator, "EventType",
			             topic.getEventType(), topic.getName());
			addProperty(output, separator, "SharedState",
							 topic.getSharedState(), false);
			// An ordering of 0 maps to "none", which equals the default and is omitted; any other
			// value is written unquoted as "publisher".
			addPropertyNoQuote(output, separator, "SharedStateOrdering",
							 topic.getSharedStateOrdering() 
							 == 0 ? "none" : "publisher", "none");
			println(output.toString());
		}
		else if (o instanceof WmQueue) {
			WmQueue queue = (WmQueue)o;
		// 	Set the command string
			output.append("bind queue ");
		// 	Set the command string
			output.append("'");
			output.append(name);
			output.append("'");
			addProperty(    output, separator,"QueueName",
			            queue.getName(), null);
			addProperty(    output, separator,"SharedState",
							queue.getSharedState(), false);
			addPropertyNoQuote(output, separator,"SharedStateOrdering",
							queue.getSharedStateOrdering() 
							== 0 ? "none" : "publisher", "none");
			                
			println(output.toString());
		}
		else if (o instanceof String) {
			// Both the binding name and the String value are quoted; a value containing a quote is
			// written as is.
			println("bind string '" + name + "' '" + o + "'");
		}
	}

	/**
	 * Export the Composite Cluster properties
	 */
	private void exportCompositeProperties(StringBuffer output,
	                                       StringBuffer separator,
	                                       WmConnectionFactory cf)
	throws JMSException {
		//get the Cluster Conenction factories
		addProperty(      output,
				  separator,
				   "ClusterConnectionFactories",
				   	Utils.convertStringListToCSV(cf.getCompositeClusterCF()),
				   	null);

		//Add the cluster refresh interval	
		addProperty(      output,
						separator,
						"ClusterRefreshInterval",
						"" + cf.getClusterRefreshInterval() / 60 / 1000,
						null);		

	//Add the Cluster policy
		addProperty(          output,
						    separator,
						    "ClusterPolicy",
						    cf.getClusterPolicyName(),	
						    null);
	//Add the MultiSendCount property of a multisend policy, unless it is 0 (ALL)
		if (("MULTISEND_GUARANTEED".equalsIgnoreCase(cf.getClusterPolicyName())
				|| "MULTISEND_BEST_EFFORT".equalsIgnoreCase(cf.getClusterPolicyName())) && cf.getMultiSendCount() > 0)
			addProperty(output, separator, "MultiSendCount", "" + cf.getMultiSendCount(), null);
	//Add the UseXA flag
		addProperty(      output,
						separator,
						"UseXA",
						(cf instanceof XAConnectionFactory) ? true : false,
						true);	

	//Add the MarshalIn and MarshalOut classes
		addProperty(      output,
						separator,
						"MarshalInClassName",
						cf.getMarshalInClassName(),
						null);
		// The marshal class names have a null default, so each is written whenever it is set.
		addProperty(      output,
						separator,
						"MarshalOutClassName",
						cf.getMarshalOutClassName(),
						null);

	//	Add the ClusterPolicyOverride property
		addProperty(output,
					separator,
					"ClusterPolicyOverride",
					cf.getClusterPolicyOverride(),
					false);
	}

	/**
	 * Export the Cluster properties
	 */
	private void exportClusterProperties(StringBuffer output,
	                                     StringBuffer separator,
	                                     WmConnectionFactory cf)
	throws JMSException {
		// Read once and used both for the ClusterPolicy property and to choose which policy
		// argument follows.
		String policyName = cf.getClusterPolicyName();
	//Add the cluster name
		addProperty(      output,
				  separator,
				   "ClusterName",
				   	cf.getClusterName(),
				   	null);

	//Add the cluster broker list
		addProperty(      output,
						separator,
						"ClusterBrokers",
						Utils.convertStringListToCSV(cf.getBrokerCluster()),
						null);

	//Add the IncludeAllBrokers flag
		addProperty(      output,
				  separator,
				   "IncludeAllBrokers",
				   cf.getIncludeAllBrokers(),
				   false);		

	//Add the cluster refresh interval	
		addProperty(      output,
						separator,
						"ClusterRefreshInterval",
						"" + cf.getClusterRefreshInterval() / 60 / 1000,
						null);		

	//Add the Cluster policy
		addProperty(          output,
						    separator,
						    "ClusterPolicy",
						    policyName,	
						    null);

	//Get policy arguments (if any)
		if (ClusterUtility.isPolicyParameterRequired(policyName) || "MULTISEND_BEST_EFFORT".equalsIgnoreCase(policyName)) {
			// Weights are written only for WEIGHTED_ROUND_ROBIN, and MultiSendCount only for a
			// MULTISEND policy with a positive count; other policies that pass the outer test add
			// nothing here.
			if (policyName.equalsIgnoreCase("WEIGHTED_ROUND_ROBIN"))
			{
				StringBuffer weightString = new StringBuffer();
				HashMap listOfData = cf.getWeightedRoundRobinDataMap();
			 	List cluster = cf.getBrokerCluster();
			 	// Iterates the broker list rather than the map, so the weights follow the order of
			 	// ClusterBrokers.
			 	Iterator iterator = cluster.iterator();
			 	while(iterator.hasNext())
			 	{
			 		String brokerName = (String) iterator.next();
			 		List data = (List) listOfData.get(brokerName);
			 		// Takes the first list element stored for each broker as its weight.
			 		weightString.append((String) data.get(0));
			 		weightString.append(",");
			 	}
			 	// Drops the trailing comma; for brokers b1 and b2 with weights "3" and "1", "3,1,"
			 	// becomes "3,1".
			 	if(weightString.length() > 0)
			 	{
			 		weightString.deleteCharAt(weightString.length()- 1);
				}
			
				// With a null default, an empty broker list still produces "Weights = ''".
				addProperty(output,separator,"Weights",weightString.toString(), null);
			}
			else if ((policyName.equalsIgnoreCase("MULTISEND_GUARANTEED")||
								policyName.equalsIgnoreCase("MULTISEND_BEST_EFFORT")) && cf.getMultiSendCount() > 0) 
			{
			
	//Add the MultiSendCount property, unless it is 0 (ALL)
					addProperty(output,
								  separator,
								  "MultiSendCount",
								  "" + cf.getMultiSendCount(),
								  null);
			}
		}

	//Add the ClientGroup property
		addProperty(          output,
						    separator,
						    "ClientGroup",
						    cf.getClientGroup(),
						    DEFAULT_CLIENT_GROUP);

	//Add the Application property
		addProperty(          output,
						    separator,
						    "Application",
						    cf.getApplication(),
						    DEFAULT_APP);

	//Add the ClientId property
		addProperty(      output,
				    separator,
				    "ClientId",
				      cf.getClientID(),
				    null);

	//Add the UseXA flag
		addProperty(      output,
						separator,
						"UseXA",
						(cf instanceof XAConnectionFactory) ? true : false,
						true);

	//Add Keystore and Truststore location
		addProperty(      output,
						separator,
						"SSLKeystore",
						 cf.getSSLKeystore(),
						null);
		addProperty(      output,
						separator,
						"SSLTruststore",
						 cf.getSSLTruststore(),
						null);
        addProperty(      output,
                        separator,
                        "SSLEncrypted",
                         cf.getSSLEncrypted(),
                        false);
		// Add the MarshalIn and MarshalOut classes
		addProperty(      output,
				  		  separator,
				   			"MarshalInClassName",
				   			cf.getMarshalInClassName(),
				   			null);
		addProperty(      output,
				  separator,
				   "MarshalOutClassName",
				   cf.getMarshalOutClassName(),
				   null);


	//	Add the ClusterPolicyOverride property
		addProperty(output,
					separator,
					"ClusterPolicyOverride",
					cf.getClusterPolicyOverride(),
					false);
	}

	/**
	 * Add the given textual custom attribute to the output.
	 */
	private void addProperty(StringBuffer output,
													 StringBuffer separator,
													 String name,
													 String value,
													 String defaultValue) {
		// A null value is never written; otherwise the value is written unless it equals a
		// non-null default, wrapped in single quotes.
		if (value != null) {
			if (defaultValue == null || !value.equals(defaultValue)) {
				output.append(separator);
				output.append(EOL);
				output.append("\t");
				output.append(name);
				output.append(" = '");
				output.append(value); // NOTE: Could contain newlines...
				output.append("'");
				// Resetting the separator in place makes every later property of the same command
				// start with " -" instead of " with -".
				separator.replace(0, separator.length(), " -");
			}
		}
	}

	/**
	 * Add the given boolean custom property to the output.
	 */
	private void addProperty(StringBuffer output,
													 StringBuffer separator,
													 String name,
													 boolean value,
													 boolean defaultValue) {
		// Written unquoted and only when the value differs from the default.
		if (value != defaultValue) {
			output.append(separator);
			output.append(EOL);
			output.append("\t");
			output.append(name);
			output.append(" = ");
			output.append(value);
			separator.replace(0, separator.length(), " -");
		}
	}


	/**
	 * Add the given textual property (without quoting) to the output.
	 */
	private void addPropertyNoQuote(StringBuffer output,
													 StringBuffer separator,
													 String name,
													 String value,
													 String defaultValue) {
		// Same rules as the quoted text variant, but the value is written bare; it is used for
		// keyword values such as "publisher".
		if (value != null) {
			if (defaultValue == null || !value.equals(defaultValue)) {
				output.append(separator);
				output.append(EOL);
				output.append("\t");
				output.append(name);
				output.append(" = ");
				output.append(value); 
				separator.replace(0, separator.length(), " -");
			}
		}
	}

	/**
	 * Print the specified String to the output file and convert all
	 * non-ascii characters to unicode escape sequences.
	 */
	private void println(String s) {
		// Escaping is applied to the whole command line after it is built, so names and values are
		// both covered.
		_out.println(Utils.native2ascii(s, false));
	}

	/**
	 * Return a readable version of the list of objects names.
	 */
	protected String objectNames() {
		// Joins the names with ", "; for example, ["a", "b", "c"] gives "a, b, c", and a single
		// name is returned unchanged.
		if (_names.size() > 1) {
			StringBuffer buf = new StringBuffer();
			buf.append(_names.get(0));
			for (int i=1; i < _names.size(); i++) {
				buf.append(", ");
				buf.append(_names.get(i));
			}
			return buf.toString();
		}
		else {
			return (String)_names.get(0);
		}
	}
	
}
