/*
 * Runs a command-line admin shell: it reads options, optionally loads a properties file, builds a
 * JNDI context and reads commands from a file or standard input until the input ends or State
 * stops running. setup creates the shared State that every other method prints, reads and sets
 * variables through, so it must run before setupInputFile and readEvalLoop. Property-file values
 * are copied into State first, and command-line values after them. Any -c commands run through the
 * same read-eval loop before the main input is opened. A line ending in "-" is joined with the
 * next line into one command before parsing.
 */
package com.talrero.jmsadmin;

import com.talrero.jms.util.StringConversionUtil;
import com.talrero.jmsadmin.grammar.JmsAdminParser;
import com.talrero.jmsadmin.parser.IJmsAdminParser;
import com.talrero.jmsadmin.parser.LexicalErrorException;
import com.talrero.jmsadmin.parser.SyntaxErrorException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;

import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.NoInitialContextException;
import javax.naming.directory.InitialDirContext;

/**
 * Class JmsAdmin.  This is the main class that runs JmsAdmin.
 */
public class JmsAdmin {
    
	// line continuation marker, property names and message key
    private final static String LINE_CONTINUATION_CHAR = "-";
    /**
     * When this property is present it overrides the default, which comes from the provider URL
     * scheme, for choosing a directory context.
     */
    private final static String USE_DIRECTORY = "com.talrero.jms.admin.useDirectory";
    private final static String NAME_PREFIX = "com.talrero.jms.admin.namePrefix";
    /**
     * Resource key for the banner printed once the context is built; the context's name in its
     * namespace fills it in.
     */
    private final static String STARTUP_MESSAGE = "STARTUP_MESSAGE";
    
    /**
     * State.
     */
    private State _currentState;
    
    /**
     * Initial commands that should be executed as soon as jmsadmin has been loaded.
     */
    private String _initialCommands = null;     // the initial commands string

    /**
     * input filename
     */
    private String _filename = null;
    
    /**
     * system command line variable
     */
    private HashMap _sysVariables = new HashMap();       

    /**
     * Property file containing props used to define the tool
     */
    private String _propertyFile = null;
    
    
    /**
     * Properties used by the tool
     */
    private Properties _properties = null;
    
    /**
     * initial context name
     */
    private String _initialContextName;
    

    /**
     * list  of URL that qualify as providerURL for directory context
     */
    private String[] _directoryUrlSchemes = {"ldap", "ldaps", "ldapi"};
    
        
    /**
     * setup for input file.
     */
    private void setupInputFile() {
        // Must run after setup, which creates State; a missing file or unknown encoding ends the
        // process with status 1.
        try {
            // Input from a file is read with the prompt switched off; standard input keeps the
            // prompt setting as it stands.
            if(_filename != null){
                _currentState.setShowPrompt(false);
                _currentState.openInputFile(_filename);  
            }else {
                // InputStreamReader with no charset argument decodes standard input with the
                // platform default charset.
                _currentState.openInputFile(new InputStreamReader(System.in));
            } 
            
        } catch (FileNotFoundException fnfe) {
            String message = JmsAdminException.lookupMessage(
                    JmsAdminException.MAJOR_JMS_ADMIN_EX,
                    JmsAdminException.MINOR_FILE_NOT_FOUND,
                    new String[] { fnfe.getMessage() }); 
           _currentState.errorPrintln(message);           
            System.exit(1);
        } catch (UnsupportedEncodingException uee) {
            // The message names the encoding held by State, which the -t option may have set.
            String message = JmsAdminException.lookupMessage(
                    JmsAdminException.MAJOR_JMS_ADMIN_EX,
                    JmsAdminException.MINOR_UNKNOWN_ENCODING,
                    new String[] { _currentState.getEncoding() }); 
        	_currentState.errorPrintln(message); 
            System.exit(1);
        }
    }

    /**
     * Reads, parses and executes commands repeatedly until a quit statement is parsed or 
     * an end of file is reached.
     * @param _parser the parser to use to parse the commands
     */
    void readEvalLoop(IJmsAdminParser _parser) {        
        // Declared outside the loop so the catch handlers can report the line where the failing
        // command began.
        int commandStartLine = 0;
        String input = null;
        String line = null;
        StringBuffer cmd = null;
        try {
            while(_currentState.isRunning()) {
                //read the next command
                if((line = _currentState.readLine(false)) != null) {
                    // Taken right after the first physical line is read, so a command spread over
                    // several lines is reported from its first line.
                    commandStartLine = _currentState.getInputLineNumber();  //get the beginning of the command
                    
                    //test for a command that is spread over more than one line
                    cmd = null;
                    // Each trailing "-" is dropped and a newline kept, so "create queue -"
                    // followed by "name=q1" becomes "create queue \nname=q1\n" and the parser
                    // still sees the original line breaks.
                    while(line.endsWith(LINE_CONTINUATION_CHAR)) {
                        //append the line and look for the next one
                        if(cmd == null)
                           cmd = new StringBuffer();
                        
                        cmd.append(line.substring(0,line.length()-1));
                        cmd.append("\n");
                        line = _currentState.readLine(true);
                        // End of input in the middle of a continued command is an error; the
                        // exception is caught outside the while loop and ends this loop.
                        if(line == null) 
                            throw new CommandException(JmsAdminException.MAJOR_JMS_ADMIN_EX, JmsAdminException.MINOR_UNEXPECTED_EOF);                         
                    }
                    
                    if(cmd != null) {
                        cmd.append(line);
                        cmd.append('\n');
                        input = cmd.toString();
                    }
                    else 
                        input = line + '\n';
                    if(_currentState.getVerboseMode()) _currentState.println(input);
                    
                    parseAndExecute(_parser,input,commandStartLine);
                }
                else
                {
                	// A null line means the input is exhausted, so the loop ends without any
                	// message.
                	return;
                }
            }
        } catch (CommandException ce) {
            // Errors caught here end this loop but not the process, and control returns to the
            // caller.
            String message = ce.getMessage(_currentState.getInputFilename(), commandStartLine);
            _currentState.errorPrintln(message);
        } catch (IOException ioe) {
            String message = JmsAdminException.lookupMessage(
                    JmsAdminException.MAJOR_JMS_ADMIN_EX,
                    JmsAdminException.MINOR_IO_EXCEPTION,
                    new String[] { ioe.getMessage() }); 
            _currentState.errorPrintln(message);
        } catch (Exception e) {
            // Falls back to the exception class name when the exception has no message; unlike the
            // cases above, this one prints a stack trace and exits with status 1.
            String tag = (e.getMessage() != null) ? e.getMessage() : e.getClass().getName();
            String message = JmsAdminException.lookupMessage(
                    JmsAdminException.MAJOR_JMS_ADMIN_EX,
                    JmsAdminException.MINOR_EXCEPTION,
                    new String[] { tag });
            _currentState.errorPrintln(message);
            e.printStackTrace();
            System.exit(1);
        }
    }
    
    /**
     * Parse and execute the submitted command.
     * @param jmsAdminParser the parser to use to parse the command
     * @param command the command to parse
     * @param line the line number of the beginning of the command
     */
    private void parseAndExecute(IJmsAdminParser jmsAdminParser, String command, int line) {
        try{
                
            //parse the command 
            ArrayList jacl = jmsAdminParser.parse(command);
            // A null result means the text held nothing to run.
            if(jacl == null) return;
            //execute each command
                            
            for(Iterator it = jacl.iterator(); _currentState.isRunning() && it.hasNext(); ) {
                //get the next command to execute
                Command c = (Command)it.next();
                //run the command
                c.execute(_currentState);                
            }
            
                     
        }
        catch(LexicalErrorException lee) {
            // Lexical errors are reported against the line where the command started, with no
            // column.
            String message = lee.getMessage(_currentState.getInputFilename(), line);
            _currentState.errorPrintln(message);
        }
        catch(SyntaxErrorException see) {
            int errorLine = see.getBeginLine() + line - 1;
            int errorColumn = see.getBeginColumn();
            String message = see.getMessage(_currentState.getInputFilename(), errorLine, errorColumn);
            _currentState.errorPrintln(message);
        }
        catch(CommandException ce) {
            // A failing command is reported, and its remaining commands in the list are skipped
            // because the loop is left, but the read-eval loop goes on to the next input.
            String message = ce.getMessage(_currentState.getInputFilename(), line);
            _currentState.errorPrintln(message);
        }
       
     }
    
    /**
     * Display usage. 
     */
    private void usage() {
        // The usage text comes from the shared resource bundle under the key "USAGE" and goes to
        // standard error.
        System.err.println(JmsAdminException._rb.getString("USAGE"));
    }
            
    /**
     * parseArgs
     */
    private boolean parseArgs(String[] args) {
        // Returns false, after printing usage, for help, any unknown option, or an option that
        // needs a value but has none; returns true only when every argument was accepted.
        int i = 0;
        String arg;
        boolean hasNextArg = false;

        while (i < args.length) {
            arg = args[i++];
            // Options that take a value match only when another argument follows, so a trailing
            // "-f" falls through to the final else and prints usage.
            hasNextArg = (i < args.length) ? true : false;
                                    
            // Arguments starting with "info=" are skipped without effect.
            if (arg.startsWith("info=")) {
                continue;
            }
            // Any other argument not starting with "-" is rejected.
            if(!arg.startsWith("-")) {
                usage();
                return false;
            }

            if (arg.equals("-h") || arg.equalsIgnoreCase("-help")){
                usage();
                return false;
            }
            else if (arg.equals("-c") && hasNextArg) { // -c <command>
                _initialCommands = args[i++];
            }
            else if (arg.equals("-q")) {   // -q
                _currentState.setQuietOn();
            }
            else if (arg.equals("-f") && hasNextArg) { // -f <filename>
                _filename = args[i++];
            }
            else if ((arg.equals("-p") ||arg.equalsIgnoreCase("-properties"))&& hasNextArg){//-p or properties
                _propertyFile = args[i++];    
            }
            else if((arg.equals("-s") || arg.equalsIgnoreCase("-sslKeystore")) && hasNextArg){
                // SSL and credential options are only collected here; setup applies them to State
                // after the property-file values.
                _sysVariables.put("sslKeystore",args[i++]);
            }
            else if(arg.equals("-e") || arg.equalsIgnoreCase("-sslEncrypted")){
                // Takes no value; its presence alone records "true".
                _sysVariables.put("sslEncrypted","true");
            }
            else if(arg.equalsIgnoreCase("-sslPassword") && hasNextArg){
                _sysVariables.put("sslPassword",args[i++]);
            }
            else if((arg.equals("-r") || arg.equalsIgnoreCase("-sslTruststore"))&&hasNextArg){
                _sysVariables.put("sslTruststore",args[i++]);
            }
            else if((arg.equals("-z") || arg.equalsIgnoreCase("-sslTruststoreType"))&&hasNextArg){
                _sysVariables.put("sslTruststoreType",args[i++]);
            }
            else if((arg.equals("-y") || arg.equalsIgnoreCase("-sslKeystoreType")) && hasNextArg){
                _sysVariables.put("sslKeystoreType",args[i++]);
            }
            else if((arg.equals("-u") || arg.equalsIgnoreCase("-user"))&&hasNextArg){
                _sysVariables.put("user",args[i++]);
            }
            else if((arg.equals("-w") || arg.equalsIgnoreCase("-password"))&&hasNextArg){
                _sysVariables.put("password",args[i++]);
            }
            else if((arg.equals("-t") || arg.equalsIgnoreCase("-encoding")) && hasNextArg) {
                String anEncoding = args[i++];
                // The value "default", in any case, leaves State's encoding unchanged.
                if(!anEncoding.equalsIgnoreCase("default")) {
                    _currentState.setEncoding(anEncoding);
                }
            }
            else if(arg.equalsIgnoreCase("-runInTestMode")) {
            	_currentState.setRunInTestMode(true);
            }
            else if(arg.equalsIgnoreCase("-v")){
               _currentState.setVerboseMode(true);
            }
            
            else 
            {
                usage();
                return false;
            }
        }
        
        return true;
    }
    
    /**
     * set up the tool.
     * @param args args passed directly
     */
    private IJmsAdminParser setup(String[] args) {
        
        //put this first
        _currentState = new State();
        
        // Created before the arguments are read, so without -p the JNDI context is built from an
        // empty property set.
        _properties = new Properties();
        InputStream input = null;

        // Parse command line arguments
        if (!parseArgs(args))
            return null;
   
        if (_propertyFile != null) { // -p <propertyFile>
            try {
                // If the constructor throws, input stays null and the finally block skips the
                // close, because instanceof is false for null.
                input = new FileInputStream(_propertyFile);
                _properties.load(input);
            } catch (FileNotFoundException fnfe) {
                String message = JmsAdminException.lookupMessage(
                        JmsAdminException.MAJOR_PROPERTIES_EX,
                        JmsAdminException.MINOR_FILE_NOT_FOUND,
                        new String[] { fnfe.getMessage() }); 

               _currentState.errorPrintln(message);           
               System.exit(1);
            } catch (IOException ioe) {
                String message = JmsAdminException.lookupMessage(
                        JmsAdminException.MAJOR_PROPERTIES_EX,
                        JmsAdminException.MINOR_IO_EXCEPTION,
                        new String[] { ioe.getMessage() }); 
                _currentState.errorPrintln(message);
                System.exit(1);
            }finally{
                try{
                    if(input instanceof FileInputStream) {
                        input.close();
                    }
                }catch(IOException e){
                    
                }
            }
            try{
                // The converter is given the loaded properties and the file path for each of three
                // credential keys; any failure is only printed, and setup goes on.
                StringConversionUtil converter = new StringConversionUtil();
                converter.updatePropertyFile("java.naming.security.credentials",_properties,_propertyFile);
                converter.updatePropertyFile("password",_properties,_propertyFile);
                converter.updatePropertyFile("sslPassword",_properties,_propertyFile);    
            }catch(Exception e){
                _currentState.errorPrintln(e.getMessage());
            }
       }
        
        String providerUrl = _properties.getProperty("java.naming.provider.url");
        String namePrefix = _properties.getProperty(NAME_PREFIX);
        _currentState.setNamePrefix(namePrefix);
        
        // an LDAP provider URL selects a directory context by default
        boolean isDirectoryUrl = false;
        for(int i=0; i < _directoryUrlSchemes.length; i++){
           if(providerUrl != null && providerUrl.startsWith(_directoryUrlSchemes[i])) {
               isDirectoryUrl = true;
               break;
           }    
        }
        
        // An explicit property wins over the URL-based default; Boolean.valueOf gives true only
        // for "true" in any case, so any other value gives false.
        String useDirectory = _properties.getProperty(USE_DIRECTORY,String.valueOf(isDirectoryUrl));
        
        boolean useDir = (Boolean.valueOf(useDirectory)).booleanValue();
       
        try {  
        	InitialContext ic ;
            if(useDir) {
                 // Both context kinds are held as an InitialContext, so State receives either one
                 // through the same setter.
                 ic = new InitialDirContext(_properties);
            }
            else {
                 ic = new InitialContext(_properties);
            }
          _initialContextName = ic.getNameInNamespace();
            
            // InitialContext used to lookup JNDI variables.
           _currentState.setInitialContext(ic);
           
           _currentState.println(JmsAdminException.lookupMessage(
                   STARTUP_MESSAGE, new String[] { _initialContextName }));  
        } catch (NoInitialContextException nue) {
            // With no provider URL, a missing initial context factory is tolerated: nothing is
            // printed, State gets no context and setup continues.
            if (providerUrl != null) {
                String message = JmsAdminException.lookupMessage(
                        JmsAdminException.MAJOR_PROPERTIES_EX, 
                        JmsAdminException.MINOR_JNDI_EXCEPTION, 
                        new String[] { nue.getMessage() });
               _currentState.errorPrintln(message);
                System.exit(1);
            }
        } catch (NameNotFoundException nnfe) {
            // This catch and the one above it must come before the NamingException catch, because
            // both are subclasses of it; this one reports the provider URL rather than the
            // exception text.
            String message = JmsAdminException.lookupMessage(
                    JmsAdminException.MAJOR_PROPERTIES_EX, 
                    JmsAdminException.MINOR_NAME_NOT_FOUND, 
                    new String[] { providerUrl });
           _currentState.errorPrintln(message);
            System.exit(1);
        } catch (NamingException ne) {
            String message = JmsAdminException.lookupMessage(
                    JmsAdminException.MAJOR_PROPERTIES_EX,
                    JmsAdminException.MINOR_JNDI_EXCEPTION,
                    new String[] { ne.getMessage() });
           _currentState.errorPrintln(message);
            System.exit(1);
        }
        
        
        
        //Check for systemVariables here and set them if they exists.
        for (int i = 0; i < State.systemVariables.length; i++)
        {
             // Only names listed in State.systemVariables are copied from the properties, and
             // blank or whitespace-only values are skipped.
             String systemVariableValue = _properties.getProperty(State.systemVariables[i]);
             if (systemVariableValue != null && systemVariableValue.trim().length() > 0)
             {
                _currentState.setVariable(State.systemVariables[i], systemVariableValue);
             }
             
        }
        //Now look at the system variables set at the command line interface.
        for (Iterator it = _sysVariables.keySet().iterator(); it.hasNext();){
            // Command-line values are applied after the property-file values; the HashMap gives
            // them in no fixed order.
            String key = (String)it.next();
            String value = (String)_sysVariables.get(key);
             _currentState.setVariable(key,value);
        }
        
        
        // The same parser instance is used for the -c commands and for the main input, and is
        // returned to main.
        JmsAdminParser parser = new JmsAdminParser();
        _currentState.setDriver(this, parser);

        // Execute the initial commands, if any          
        if(_initialCommands != null) {
            // The -c text is run as its own input with the prompt off; afterwards the prompt
            // setting is restored and output flushed. If these commands stop State, the later main
            // loop ends at once because its condition checks isRunning.
            boolean showPromptSave = _currentState.getShowPrompt();
            StringReader initialCmdsInput = new StringReader(_initialCommands);
            _currentState.setShowPrompt(false);
            _currentState.openInputFile(initialCmdsInput);
            readEvalLoop(parser);
            _currentState.closeInputFile();
            _currentState.setShowPrompt(showPromptSave);
            _currentState.flush();    
        }
         
        return parser;
    }
    

        
    /**
     * main entry point for the jmsadmin tool
     * @param args the command line arguments
     */
    public static void main(String[] args) {
        JmsAdmin driver = new JmsAdmin();
        // setup returns null when the arguments were rejected, and then the tool exits without
        // reading any input.
        IJmsAdminParser parser = driver.setup(args);
        
        if(parser == null)        
            return;               // command args not parsed
                        
        // Runs only after setup, since it needs the State that setup creates.
        driver.setupInputFile();
        
        // Both branches run the same loop; only input opened from a file is closed afterwards, and
        // standard input is left open.
        if(driver._filename == null) {
           driver.readEvalLoop(parser);
        }
        else {
            driver.readEvalLoop(parser);
            driver._currentState.closeInputFile();
        }
             
        //Newline followed by end of program terminates console output from the last command.
        driver._currentState.println();
        return;
    }
}
