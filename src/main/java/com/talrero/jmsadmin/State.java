package com.talrero.jmsadmin;

import com.talrero.jms.admin.WmJMSAdmin;
import com.talrero.jms.admin.WmJMSAdminException;
import com.talrero.jms.admin.WmJMSAdminFactory;
import com.talrero.jms.protocol.BrokerURL;
import com.talrero.jms.util.SSLInfo;
import com.talrero.jmsadmin.parser.IJmsAdminParser;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.PrintStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.StringTokenizer;

import javax.jms.JMSException;
import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;

/** Holds the current state of this driver.
 * <p>This includes the context path and the current input stream. */

public class State {
	
	public static final String SYSVAR_SSL_KEYSTORE = "sslKeystore";
	public static final String SYSVAR_SSL_KEYSTORE_TYPE = "sslKeystoreType";
	public static final String SYSVAR_SSL_TRUSTSTORE = "sslTruststore";
	public static final String SYSVAR_SSL_TRUSTSTORE_TYPE = "sslTruststoreType";
	// DEPRECATED
	@Deprecated
	public static final String SYSVAR_SSL_DN = "sslDN";
	@Deprecated
	public static final String SYSVAR_SSL_PASSWORD = "sslPassword";
	public static final String SYSVAR_SSL_ENCRYPTED = "sslEncrypted";
	public static final String SYSVAR_USER = "user";
	public static final String SYSVAR_PASSWORD = "password";
	
	// Read-only system variables
	public static final String SYSVAR_SERVER = "_Server";
	public static final String SYSVAR_BROKER = "_Broker";
	
	/**
	 * Only the user-settable names. The read-only "_" names are excluded because setVariable
	 * refuses them.
	 */
	public static final String[] systemVariables = {
		SYSVAR_SSL_KEYSTORE,
		SYSVAR_SSL_KEYSTORE_TYPE,
		SYSVAR_SSL_TRUSTSTORE,
		SYSVAR_SSL_TRUSTSTORE_TYPE,
		SYSVAR_SSL_DN,
		SYSVAR_USER,
		SYSVAR_SSL_PASSWORD,
		SYSVAR_PASSWORD,	
		SYSVAR_SSL_ENCRYPTED
	};
	
	/**
	 * Compared with RUNNING, NORMAL_EXIT and ERROR_EXIT, and isRunning is true only while it
	 * equals RUNNING.
	 */
	private int _status = RUNNING;
	private String _prompt = "> ";
	private String _inCommandPrompt = ">>> ";
	private boolean _runInTestMode = false;
	/**
	 * Localized confirmation words, looked up once in the constructor and compared ignoring case.
	 */
	private final String _confirmYes ;
	private final String _confirmNo ;

	private JmsAdmin _driver;
	private IJmsAdminParser _parser;
	/**
	 * Stack of ReaderInfo. The last element is the current input, and element 0 is the first input
	 * opened.
	 */
	private ArrayList _readers;
	private String _encoding;

	// Information about current context (Directory) in JNDI.

	// list of Context elements.
	private ArrayList _contexts;
	// list of Strings with names of directories corresponding to each Context element.
	private ArrayList _contextNames;

	/**
	 * Stays null until setAdminClient is called, and getVariable reads _Server and _Broker from
	 * it.
	 */
	private WmJMSAdmin _adminClient = null;
	/**
	 * These copies of the SSL and credential variables are written by setVariable and read by
	 * connectToBroker.
	 */
	private String _adminClientSslKeystore = null;
	private String _adminClientSslKeystoreType = null;
	private String _adminClientSslTruststore = null;
	private String _adminClientSslTruststoreType = null;
	private String _adminClientUser = null;
	private String _adminClientPassword = null;
	private boolean _adminClientSslEncrypted = false;

	private String _namePrefix = null;

	private Variables _variables;

	private PrintStream _out = System.out;

	private boolean _quiet = false;

	// Control prompt remotely
	private boolean _showPrompt = true;
	
	private boolean _verbose = false;
	
	public static int RUNNING = 0;
	public static int NORMAL_EXIT = 1;
	public static int ERROR_EXIT = 2;

	public State() {
		_readers = new ArrayList();
		_contexts = new ArrayList();
		_contextNames = new ArrayList();
		_variables = new Variables();
		_confirmYes = JmsAdminException.lookupMessage("CONFIRMATION_YES", null) ;
		_confirmNo = JmsAdminException.lookupMessage("CONFIRMATION_NO", null) ;
	}

	/** Sets the initial JNDI Context.
	* This must be the first context set before running any commands that use
	* a context. */

	public void setInitialContext(Context ctx) {
		// Root is added to both lists together. Its name "" is skipped by the path loops, which
		// start at index 1.
		_contexts.add(ctx);
		_contextNames.add("");
		updatePrompt();
	}

	/** Returns true if the context has been set with setInitialContext(). */

	public boolean isContextSet() {
		return _contexts.size() > 0;
	}

	/** Returns the encoding that is used to read the first input file.
	* This will going to be the encoding that are used to read all files except for those that use
	* the 'use encoding' command at the beginning of the file.
	* This method will return null if the JVM default encoding is used. */

	public String getEncoding() {
		return _encoding;
	}

	/** Specify the encoding that is used to read the first input file.
	*/
	public void setEncoding(String encoding) {
		_encoding = encoding;
	}
	
	/** Redirects input to come from the given reader.
	 * The difference between this and the other <code>openInputFile</code> methods is that this one
	 * does not attempt to use any other encodings than was specified. */

	public void openInputFile(Reader reader) {
		LineNumberReader rdr = new LineNumberReader(reader);
		// The empty filename marks a non-file reader, and its encoding stays null.
		_readers.add(new ReaderInfo("", rdr));
	}

	/** Redirects input to come from a given file.
	* Uses the 'file.encoding' JVM property. */

	public void openInputFile(String filename)
		throws FileNotFoundException, UnsupportedEncodingException {
		openInputFile(filename, _encoding) ;
	}

	/** Redirects input to come from a given filek using a given encoding. */

	public void openInputFile(String filename, String encoding)
		throws FileNotFoundException, UnsupportedEncodingException {
		LineNumberReader rdr;
		InputStreamReader inReader;

		// A null encoding falls back to the JVM default charset.
		if (encoding != null)
			inReader = new InputStreamReader(new FileInputStream(filename), encoding);
		else
			inReader = new InputStreamReader(new FileInputStream(filename));

		rdr = new LineNumberReader(inReader);
		// Records the encoding actually in use as reported by the reader, which may be spelled
		// differently from the requested name.
		_readers.add(new ReaderInfo(filename, rdr, inReader.getEncoding()));
	}

	/** Closes the input file and returns to reading input from the next input.
	* If this is the last input file, then any subsequent calls to readLine
	* will read from standard input. */

	public void closeInputFile() {
		ReaderInfo ri;
		if (_readers.size() == 0)
			return;

		ri = (ReaderInfo) _readers.get(_readers.size() - 1);
		// Only named files report closing, with the line count and encoding. Readers opened with
		// an empty name close silently.
		if (!ri._filename.equals(""))
			println(JmsAdminException.lookupMessage("IMPORT_FILE_CLOSE_MESSAGE", new Object[]{
					ri._filename, Integer.valueOf(ri._reader.getLineNumber()), ri._readerEncoding}));

		// A failed close is ignored so the reader is still removed from the stack.
		try {
			ri._reader.close();
		} catch (IOException e) {
		}

		if (_readers.size() > 0)
			_readers.remove(_readers.size() - 1);
	}

	/** Reads a line of input from the input stream.
	* Make sure openInputFile() has been called prior to calling this. */

	public String readLine(boolean longPrompt) throws IOException {
		ReaderInfo ri;
		String line;

		// With no readers open, this returns null just like end of input.
		if (_readers.size() == 0)
			return null;
		else
			ri = (ReaderInfo) _readers.get(_readers.size() - 1);

		prompt(longPrompt);
		line = ri._reader.readLine();

		if (line == null)
			return null;
		else
			return Utils.ascii2native(line);
	}

	/** Returns the name of the file that is currently being read. */

	public String getInputFilename() {
		if (_readers.size() > 0)
			return ((ReaderInfo) _readers.get(_readers.size() - 1))._filename;
		else
			return null;
	}

	/** Returns the current line number of the input reader. */

	public int getInputLineNumber() {
		// -1 means no input is open.
		if (_readers.size() > 0)
			return ((ReaderInfo) _readers.get(_readers.size() - 1))._reader.getLineNumber();
		else
			return -1;
	}

	/** Writes a prompt to standard out, indicating to the user that the program is
	* awaiting input. */

	public void prompt(boolean longPrompt) {
		// Only print prompt if there is no input files, and there is a user.
		if (_readers.size() == 1 && _showPrompt) {
			// Nested input files suppress the prompt because more than one reader is open.
			// longPrompt selects the ">>> " form.
			print(longPrompt ? _inCommandPrompt : _prompt);
			// In test mode a newline follows the prompt so captured output stays one item per
			// line.
			if (_runInTestMode)
				println();
			// Flushed so the prompt is visible before readLine blocks.
			flush();
		}
	}

	/** Specifies that the state is running in test mode (in which case some of the
	* data gets formatted differently). */

	public void setRunInTestMode(boolean testMode) {
		_runInTestMode = testMode;
	}

	/** Used to chose to print the prompt or not. */

	public void setShowPrompt(boolean showPrompt) {
		_showPrompt = showPrompt;
	}

	/** Used to chose to print the prompt or not. */

	public boolean getShowPrompt() {
		return _showPrompt;
	}

	public void println() {
		_out.println();
	}

	public void println(String message) {
		_out.println(message);
	}

	public void print(String message) {
		_out.print(message);
	}

	public void flush() {
		_out.flush();
	}

	public void errorPrintln(String error) {
		// In test mode errors go to the same stream as normal output, keeping both in order in a
		// single capture.
		if (_runInTestMode)
			_out.println(error);
		else
			System.err.println(error);
	}

	/** Prompts the user for confirmation of a potentially destructive action.
	* @return true if the user gives a positive confirmation. */

	public boolean askConfirmation(String name, String[] args) {
		if (_quiet)
			return true; // Assume confirmation if quiet.
		if (_readers.size() == 0)
			return false; // Always deny confirmation if there is no input.

		String msg = JmsAdminException.lookupMessage(name, args);

		String result;
		BufferedReader rdr;
		try {
			// Replies are read from the first-opened reader (index 0), not from the current input,
			// so a confirmation asked while an imported file runs is answered from the outer input
			// rather than from the file.
			rdr = ((ReaderInfo) _readers.get(0))._reader;
			// Any reply other than the localized yes or no word re-prints the message and reads
			// again. End of input, a "no" reply or an IOException all return false.
			while (true) {
				print(msg);
				String tmp = rdr.readLine();
				if (tmp == null)
					break;
				result = tmp.trim();
				if (result.equalsIgnoreCase(_confirmYes))
					return true;
				else if (result.equalsIgnoreCase(_confirmNo))
					break;
			}
		} catch (IOException e) {
			return false;
		}

		return false;
	}

	/** Displays a nicely formatted message to the standard out, provided that
	* the user has not turned on the "quiet" option.
	* <p>
	* The message is retrieved from the message catalog using java standard
	* formatting pattern. The @param name argument provides the name of
	* the message to display and the @param args argument provides a list of
	* java Object values to provide the arguments to placeholders within the
	* message.
	*
	* @param name name of the message to retrieve.
	* @param args parameters used to fill the placeholders of the message.
	*/
	public void displayMessage(String name, String[] args) {
		if (_quiet)
			return;
		println(JmsAdminException.lookupMessage(name, args));
	}

	/** Same as <code>displayMessage</code> but the user "quiet" option is ignored.
	* <p>
	* The message is retrieved from the message catalog using java standard
	* formatting pattern. The @param name argument provides the name of
	* the message to display and the @param args argument provides a list of
	* java Object values to provide the arguments to placeholders within the
	* message.
	*
	* @param name name of the message to retrieve.
	* @param args parameters used to fill the placeholders of the message.
	*/
	public void displayMessageAlways(String name, String[] args) {
		println(JmsAdminException.lookupMessage(name, args));
	}

	/** Displays a nicely formatted message to the standard out, provided that
	* the user has not turned on the "quiet" option.
	* <p>
	* The message is retrieved from the message catalog using its category
	* and id, and the @param args argument provides a list of
	* java Object values to provide the arguments to placeholders within the
	* message.
	*
	* @param category category of the message to retrieve.
	* @param id id of the message to retrieve.
	* @param args parameters used to fill the placeholders of the message.
	*/
	public void displayMessage(int category, int id, Object[] args) {
		if (_quiet)
			return;
		println(JmsAdminException.lookupMessage(category, id, args));
	}

	/** Same as <code>displayMessage</code> but the user "quiet" option is ignored.
	* <p>
	* The message is retrieved from the message catalog using its category
	* and id, and the @param args argument provides a list of
	* java Object values to provide the arguments to placeholders within the
	* message.
	*
	* @param category category of the message to retrieve.
	* @param id id of the message to retrieve.
	* @param args parameters used to fill the placeholders of the message.
	*/
	public void displayMessageAlways(int category, int id, Object[] args) {
		println(JmsAdminException.lookupMessage(category, id, args));
	}

	/** Adds a variable to the binding.
	* @param key Key name of variable to add.
	* @param value Value of variable to add. */

	public boolean setVariable(String key, String value) {
		// Keys beginning with "_" are rejected with false, which keeps _Server and _Broker
		// computed rather than stored.
		if (key.startsWith("_"))
			return false;// Cannot set system vars explicitly.

		// Every key is stored, known or not. Known names additionally update the admin client
		// fields below, matched ignoring case.
		_variables.put(key, value);

		// Known variables also update the admin client settings.

		if (key.equalsIgnoreCase(SYSVAR_SSL_KEYSTORE))
			_adminClientSslKeystore = value;
		else if(key.equalsIgnoreCase(SYSVAR_SSL_KEYSTORE_TYPE))
			_adminClientSslKeystoreType = value;
		else if(key.equalsIgnoreCase(SYSVAR_SSL_TRUSTSTORE))
			_adminClientSslTruststore = value;
		else if(key.equalsIgnoreCase(SYSVAR_SSL_TRUSTSTORE_TYPE))
			_adminClientSslTruststoreType = value;
		else if(key.equalsIgnoreCase(SYSVAR_SSL_ENCRYPTED))
			_adminClientSslEncrypted = value.equalsIgnoreCase("true")
			                                   ? true
									           : false;
		else if (key.equalsIgnoreCase(SYSVAR_USER))
			_adminClientUser = value;
		else if (key.equalsIgnoreCase(SYSVAR_PASSWORD) || key.equalsIgnoreCase(SYSVAR_SSL_PASSWORD))
			_adminClientPassword = value;

		return true;

	}

	/** Looks up a variable that has been defined using the "let" command. */

	public String getVariable(String key) {
		try {
			// _Server and _Broker are computed from the admin client on every call. Without a
			// client, or on a JMSException, they read as "".
			if (key.equalsIgnoreCase(SYSVAR_SERVER)) {
				if (_adminClient != null) {
					BrokerURL url = new BrokerURL(null,_adminClient.getBrokerHost(), 
																		String.valueOf(_adminClient.getBrokerPort()));
					StringBuffer server = new StringBuffer(url.getURL());
					return server.toString();
				} else
					return "";
			}

			if (key.equalsIgnoreCase(SYSVAR_BROKER))
				return _adminClient != null ? _adminClient.getBrokerName() : "";
		} catch (JMSException e) {
			return "";
		}

		// Otherwise get a named variable.
		return _variables.get(key);
}

	/** Gets the list of variables that have been defined using the "let" command. */

	public Iterator getVariables() {
		return _variables.names();
	}

	/** Gets the current path as a list of Context objects.
	* <p>The Context at the current location is the first on in the list.
	* For example, if your current JNDI context is "/one/two" (i.e. dir "one"
	* with a subcontext of "two"), then ContextStack[0] is the Context for "/two",
	* ContextStack[1] is the Context for "/one", and ContextStack[2] is the root
	* context (the first one returned by getInitialContext). */

	public ContextStack getContextStack() {
		return new ContextStack(_contexts);
	}

	/** Returns the current Context for the current location in the JNDI path.
	* equivalent to <code>getContextStack().getTopContext()</code>. */

	public Context getContext() {
		// With no context set this throws IndexOutOfBoundsException, so callers check isContextSet
		// first.
		return (Context) _contexts.get(_contexts.size() - 1);
	}

	/** Returns the root context.
	* equivalent to <code>getContextAtLevel(0)</code>. */

	public Context getRootContext() {
		return (Context) _contexts.get(0);
	}

	/** Returns the context at a specific level.
	* This simply calls <code>getContextStack().getContextAtLevel(int)</code>. */

	public Context getContextAtLevel(int level) {
		return (Context) _contexts.get(level);
	}

	/** Returns the current context path.
	* For example, if your JNDI context is "/one/two" (i.e. dir "one"
	* with a subcontext of "two"), then getContextPath() will return
	* "/one/two". */

	public String getContextPath() {
		int i, cnt;
		StringBuffer result;

		cnt = _contexts.size();
		result = new StringBuffer();

		// Index 0 (root) is skipped. For example, names ["", "one", "two"] give "/one/two", and
		// root alone gives "/".
		for (i = 1; i < cnt; i++) {
			result.append("/");
			result.append(_contextNames.get(i));
		}

		if (result.length() == 0)
			result.append("/");

		return result.toString();
	}

	/** Pops the current Context from the top of the stack.
	* The current Context is removed from the stack, and the Context that
	* was pushed immediately before the current Context becomes current. */

	public void popContext() {
		// The root context is never removed, so at root this does nothing.
		if (_contexts.size() > 1) {
			_contexts.remove(_contexts.size() - 1);
			_contextNames.remove(_contextNames.size() - 1);
			updatePrompt();
		}
	}

	public void popAllContexts() {
		while (_contexts.size() > 1) {
			_contexts.remove(_contexts.size() - 1);
			_contextNames.remove(_contextNames.size() - 1);
		}
		updatePrompt();
	}

	/** Pushes a new Context onto the top of the stack.
	* This new Context becomes the current Context in this state object. */

	public void pushContext(String name, Context ctx) {
		// Name and context are appended together to keep the two lists aligned.
		_contextNames.add(name);
		_contexts.add(ctx);
		updatePrompt();
	}

	/** Returns the number of contexts on the stack.
	* If the current location is the root context (i.e. "/"), then
	* getContextLevel() will return 1. */

	public int getContextLevel() {
		return _contexts.size();
	}

	/** Specifies the current status of the driver.
	* This should normally be a constant defined in this class (RUNNING,
	* NORMAL_EXIT, or ERROR_EXIT). */

	public void setStatus(int status) {
		_status = status;
	}

	/** Gets the current status of the driver.
	* @return <code>RUNNING</code>, <code>NORMAL_EXIT</code>, or
	* <code>ERROR_EXIT</code> */

	public int getStatus() {
		return _status;
	}

	/** Returns true if the state is RUNNING. */

	public boolean isRunning() {
		return _status == RUNNING;
	}

	/** Gets the current subcontext name prefix.
	* <p>The prefix can be used to prepend all subcontext names with a certain
	* prefix. This is typically provided to the program using the "-p" flag. */

	public String getNamePrefix() {
		return _namePrefix;
	}

	/** Sets the current subcontext name prefix.
	* <p>The prefix can be used to prepend all subcontext names with a certain
	* prefix. This is typically provided to the program using the "-p" flag. */

	public void setNamePrefix(String prefix) {
		_namePrefix = prefix;
	}

	public void setQuietOn() {
		_quiet = true;
	}

	public void setVerboseMode(boolean showExtraInfo) {
		_verbose = showExtraInfo;
	}
	
	public boolean getVerboseMode() {
		return _verbose; 
	}
	
	public WmJMSAdmin getAdminClient() {
		return _adminClient;
	}

	@Deprecated
	public String getAdminClientDN() {
		return _adminClientUser ;
	}
	
	public String getAdminClientUser() {
		return _adminClientUser;
	}

	public String getAdminClientPassword() {
		return _adminClientPassword;
	}

	public String getAdminClientCertificate() {
		return _adminClientSslKeystore;
	}

	public String getAdminClientCertificateType() {
		return _adminClientSslKeystoreType;
	}
	
	public String getAdminClientTruststore() {
		return _adminClientSslTruststore;
	}

	public String getAdminClientTruststoreType() {
		return _adminClientSslTruststoreType;
	}
	
	public boolean getAdminClientSslEncrypted() {
		return _adminClientSslEncrypted;
	}
	
	public void setAdminClient(WmJMSAdmin client) {
		_adminClient = client;
	}

	public WmJMSAdmin connectToBroker(String brokerName,String brokerStartPort) throws WmJMSAdminException {
	    // The SSL settings are copied at call time, so later setVariable calls do not affect a
	    // client already created.
	    SSLInfo sslInfo = new SSLInfo();
		sslInfo.setSSLDN(_adminClientUser);
		sslInfo.setSSLEncrypted(_adminClientSslEncrypted);
		sslInfo.setSSLKeystore(_adminClientSslKeystore);
		sslInfo.setSSLKeystoreType(_adminClientSslKeystoreType);
		sslInfo.setSSLPassword(_adminClientPassword);
		sslInfo.setSSLTruststore(_adminClientSslTruststore);
		sslInfo.setSSLTruststoreType(_adminClientSslTruststoreType);

		// A non-null user selects user/password creation and the SSL settings are not passed.
		// Otherwise the SSL settings are used, with the password doubling as SSL password.
		if (_adminClientUser != null)
			return WmJMSAdminFactory.create(brokerName, brokerStartPort, null, null, _adminClientUser,
					                        _adminClientPassword);
		else
			return WmJMSAdminFactory.create(brokerName, brokerStartPort, null, null, sslInfo);
	}
	
	/** Finds a JNDI object using its name.
	 * If the name corresponds to a directory (Context), then that Context is returned.
	 * For instance, if your current JNDI location is "/queues" then
	 * findObjectInCntext("/") will return the root Context, while
	 * findObjectInContext("high") will return the Context corresponding to
	 * "/queues/high".
	 * Otherwise the actual object referred to by the name is returned.
	 * If not found or an error occurs, then null is returned. */

	protected Object findObjectInContext(String name) {
		if (name.equals("/"))
			return getRootContext();

		ContextStack ctxStack = getContextStack();
		Context ctx;
		Object resultObj = null;

		// A leading "/" restarts from root. StringTokenizer drops empty tokens, so "a//b" resolves
		// like "a/b".
		if (name.startsWith("/")) {
			// Absolute context name.  Go back to root.
			ctxStack.popAll();
		}

		ctx = ctxStack.getTopContext();

		String token;
		StringTokenizer tok = new StringTokenizer(name, "/");

		while (tok.hasMoreTokens()) {
			token = tok.nextToken();

			try {
				if (token.equals("..")) {
					// Go to parent.
					ctxStack.pop();
				} else {
					// The prefix is added only to names not already starting with it. For example,
					// prefix "p_" turns "q1" into "p_q1" and leaves "p_q1" alone.
					if (_namePrefix != null && !token.startsWith(_namePrefix))
						token = _namePrefix + token;
					// Subcontexts are pushed and traversal continues. A non-context in the middle
					// prints an error and returns null, while a non-context at the end is returned
					// as the result.
					resultObj = ctx.lookup(token);
					if (resultObj instanceof Context)
						ctxStack.push((Context) resultObj);
					else if (tok.hasMoreTokens()) {
						System.err.println("Error: '" + token + "' is not a subcontext.");
						return null;
					} else
						return resultObj;
				}

				ctx = ctxStack.getTopContext();
			} catch (NamingException e) {
				/* Name not found. Skipping. */
				return null;
			}
		}

		// A path that ends on a context, including one ending in "..", returns the context
		// reached.
		return ctx;
	}
	
	/** Tries to find the context and binding for a name.
	 * @param name name to find the binding for.
	 * @return One of: <ul>
	 * <li>The Context and name of the object, if it was found.
	 * <li>The Context and name of the last directory of the name, if
	 * intermediate directories along the path of the context name were not found.
	 * <li>The Context of which a subcontext was expected, but the object found instead,
	 * if objects along the name were found, but intermediate subcontexts were not.
	 * <code>error</code> will be set to either: <ul>
	 * <li>1 = intermediate object not Context, but more names are in the path.
	 * <li>2 = object, and intermediate directories, were not found.
	 * <li>3 = intermediate directories between subcontexts were not found.
	 * </ul></ul> */

	protected ContextBinding findBinding(String name) throws NamingException {
		ContextStack ctxStack = getContextStack();
		StringTokenizer tok = new StringTokenizer(name, "/");
		Context objCtx = null;
		String objName;
		Object o;
		StringBuffer lastPath = new StringBuffer();
		int pathCnt = 0;

		if (name.equals("/"))
			// If name is "/" then the last context is the Context object for root.
			return new ContextBinding(ctxStack.getRootContext(), "/", ctxStack.getRootContext());

		if (name.startsWith("/")) {
			// Absolute context name.  Go back to root.
			ctxStack.popAll();
			lastPath.append("/");
		}

		while (tok.hasMoreTokens()) {
			objName = tok.nextToken();
			objCtx = ctxStack.getTopContext();

			// lastPath collects the names as typed, before the prefix is added, joined with "/".
			// For example, "/a/b" builds "/a/b" even when lookups use prefixed names.
			if (pathCnt++ > 0)
				lastPath.append("/");
			lastPath.append(objName);

			try {
				// A ".." that is not the last token only moves up. A trailing ".." returns the
				// typed path as the name and the context reached as the object.
				if (objName.equals("..")) {
					ctxStack.pop();
					if (tok.hasMoreTokens())
						continue;

					objCtx = ctxStack.getTopContext();
					if (objCtx == ctxStack.getRootContext())
						// At top level already, return the top/root context.
						objCtx = objCtx;
					else
						objCtx = ctxStack.getContextAtLevel(-1);

					// Last object requested ("..") is actually the current object.
					// Return the parent context and the path as the name.
					return new ContextBinding(objCtx, lastPath.toString(), ctxStack.getTopContext());
				}

				if (_namePrefix != null && !objName.startsWith(_namePrefix))
					objName = _namePrefix + objName;

				o = objCtx.lookup(objName);
				// On the last token the binding is the looked-up context plus the prefixed name,
				// which callers pass straight to bind or unbind.
				if (!tok.hasMoreTokens()) {
					// If last token, then return objCtx/objName as binding.
					// The "objName" is the name of the object that is being bound/rebound,
					// and objCtx is the context used to add/remove the object.
					return new ContextBinding(objCtx, objName, o);
				}

				// An object that is not a Context before the end of the path gives error 1 with
				// the typed path so far.
				if (o instanceof Context)
					objCtx = (Context) o; // Next sub-context found.
				else
					return new ContextBinding(objCtx, lastPath.toString(), ContextBinding.NAME_NOT_A_CONTEXT);

				ctxStack.push(objCtx);
			} catch (NameNotFoundException e) {
				// A name missing before the last token gives error 3, and a missing last name
				// gives error 2. Both carry the prefixed name.
				if (tok.hasMoreTokens())
					return new ContextBinding(objCtx, objName, ContextBinding.NAME_COMPONENT_NOT_FOUND);
				else
					return new ContextBinding(objCtx, objName, ContextBinding.NAME_NOT_FOUND);
			}
		}

		// No path elements in the name.
		return new ContextBinding(objCtx, lastPath.toString(), ContextBinding.NAME_NOT_FOUND);
	}

	/** Returns the absolute path of a context relative to the current context.
	* For instance, if the current context location is "/one/two" and getPath("three")
	* is called, then the method will return "/one/two/three".
	**/
	protected String getPath(String ctx) throws NamingException {
		StringBuffer path = new StringBuffer();
		StringBuffer resolvedPath;

		if (ctx.equals("/"))
			return ctx;
		else if (ctx.startsWith("/")) {
			// Absolute path.
			path.append(ctx);
		} else {
			// Relative path; the root's path "/" already ends with the separator.
			path.append(getContextPath());
			if (path.charAt(path.length() - 1) != '/')
				path.append("/");
			path.append(ctx);
		}

		// Return path if there are no ".." dirs (most likely).
		if (path.toString().indexOf("..") == -1)
			return path.toString();

		// The rest of this method resolves paths that use ".." to escape to
		// their parent directories.

		ContextStack ctxStack = getContextStack();
		// Only entries 0..namesIndex form the result, because ".." lowers the index without
		// removing anything. For example, "/a/../b" gives [a] at index 0, then index -1, then
		// add(0, "b") gives [b, a] at index 0, which yields "/b".
		ArrayList names = new ArrayList();
		String objName;
		int namesIndex = -1;
		Object obj = null;
		StringTokenizer tok = new StringTokenizer(path.toString(), "/");

		// By this point the path is absolute, so resolution always starts at root.
		ctxStack.popAll();

		while (tok.hasMoreTokens()) {
			objName = tok.nextToken();
			Context objCtx = ctxStack.getTopContext();

			try {
				if (objName.equals("..")) {
					// Go to parent.
					ctxStack.pop();
					// namesIndex never drops below -1, so extra ".." at root cannot underflow it.
					if (namesIndex > -1)
						namesIndex--;
				} else {
					if (_namePrefix != null && !objName.startsWith(_namePrefix))
						objName = _namePrefix + objName;

					// Names in the resolved path carry the prefix, while the early return above
					// gives the names as typed.
					obj = objCtx.lookup(objName);

					// A non-context before the last token, or a name not found, makes the whole
					// resolution return null.
					if (!tok.hasMoreTokens() || obj instanceof Context) {
						// Descend into the found context and record its name; a last name
						// that is not a context is only recorded.
						if (obj instanceof Context)
							ctxStack.push((Context) obj);
						namesIndex++;
						names.add(namesIndex, objName);
					} else
						return null;
				}
			} catch (NameNotFoundException e) {
				/* Name not found. Skipping. */
				return null;
			}
		}

		resolvedPath = new StringBuffer();
		for (int i = 0; i <= namesIndex; i++) {
			resolvedPath.append("/");
			resolvedPath.append((String) names.get(i));
		}

		return resolvedPath.toString();
	}

	/**
	 * Builds the same path as getContextPath followed by " > ". For example, "/one/two > ".
	 */
	private void updatePrompt() {
		int i, cnt;
		StringBuffer result;

		cnt = _contexts.size();
		result = new StringBuffer();

		for (i = 1; i < cnt; i++) {
			result.append("/");
			result.append(_contextNames.get(i));
		}

		if (result.length() == 0)
			result.append("/");

		result.append(" > ");
		_prompt = result.toString();
	}

	public void setDriver(JmsAdmin driver, IJmsAdminParser parser) {
		_driver = driver;
		_parser = parser;
	}

	public void readEvalLoop() {
		_driver.readEvalLoop(_parser);
	}

	/** Contains one file reader. Includes file name. */

	private class ReaderInfo {
		String _filename;
		String _readerEncoding;
		LineNumberReader _reader;

		ReaderInfo(String filename, LineNumberReader rdr) {
			_filename = filename;
			_reader = rdr;
			_readerEncoding = null;
		}

		ReaderInfo(String filename, LineNumberReader rdr, String encoding) {
			_filename = filename;
			_reader = rdr;
			_readerEncoding = encoding;
		}
	}

	/**
	 * Variables are kept in insertion order and looked up by a linear, case-insensitive scan.
	 * Re-setting a name keeps the spelling it was first set with.
	 */
	private class Variables {

		private ArrayList _bindings = new ArrayList();

		Variables() {
		}

		void put(String key, String value) {
			int index = lookupVariable(key);
			if (index == -1)
				_bindings.add(new VariableBinding(key, value));
			else
				((VariableBinding) _bindings.get(index))._value = value;
		}

		String get(String key) {
			int index = lookupVariable(key);
			if (index == -1)
				return null;
			return ((VariableBinding) _bindings.get(index))._value;
		}

		Iterator names() {
			// Names come back through a HashSet, so iteration order is unspecified.
			HashSet map = new HashSet(_bindings.size());

			for (int i = 0; i < _bindings.size(); i++)
				map.add(((VariableBinding) _bindings.get(i))._name);

			return map.iterator();
		}

		private int lookupVariable(String name) {
			for (int i = 0; i < _bindings.size(); i++)
				if (((VariableBinding) _bindings.get(i))._name.equalsIgnoreCase(name))
					return i;
			return -1;
		}

		private class VariableBinding {
			String _name;
			String _value;

			VariableBinding(String name, String value) {
				_name = name;
				_value = value;
			}
		}
	}
}
