/*
 * Supplies the English user-facing text of a command-line administration tool for JMS objects,
 * JNDI contexts and Brokers, as a ListResourceBundle keyed by strings. The keys fall into
 * families: USAGE, one-line *_SUMMARY entries and multi-line *_DETAIL syntax for the help command,
 * prompts and confirmations, display layouts, and ERR_ entries. In the ERR_ family, keys with one
 * number hold error titles and keys with two numbers hold the matching messages, for example
 * ERR_108 "Create Queue Error" for ERR_108_1023. Templates carry numbered placeholders such as {0}
 * that are filled in when the text is formatted. Multi-line texts are joined with EOL, so they
 * break lines with the host platform's separator.
 */
package com.talrero.jmsadmin;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means ResourceBundle does the key lookup over the table that
 * getContents returns, and this class only provides the data. ResourceBundle.getBundle creates
 * bundle classes reflectively through a public no-argument constructor, which here is the implicit
 * default one. Adding a constructor with parameters without also keeping a public no-argument one
 * would therefore stop such loading. When it is loaded under its own class name as the base name,
 * it is the base bundle that any locale-specific siblings fall back to.
 */
public class JmsAdminMessages
    extends ListResourceBundle
{
    /**
     * Read once, when the class is initialized, from the line.separator system property, for
     * example "\n" on Unix-like systems and "\r\n" on Windows. This declaration must stay above
     * contents: static fields are initialized in source order, and a value produced by a method
     * call is not a compile-time constant. If contents were moved above it, every EOL in the table
     * would concatenate the text "null". The field is public so callers can end their own output
     * lines the same way.
     */
    public static final String EOL = System.getProperty("line.separator");

    /**
     * Returns the shared static table itself rather than a copy. ListResourceBundle calls this the
     * first time it needs a key and builds its own lookup map from the rows. Each row must
     * therefore be a two-element array of a String key and its value, though the rows can appear
     * in any order. Changing the array after that first lookup does not change what the bundle
     * returns.
     */
    public Object[][] getContents()
    {
        return contents;
    }
    
    /**
     * ResourceBundle does not declare this method; it is an extra public method that reports the
     * language of these texts as the fixed code "en", whatever Locale the bundle was requested
     * for. ResourceBundle's own getLocale is separate and is not affected by it.
     */
    public String getLanguage()
    {
        return "en";
    }
    
    /**
     * Summary texts pad the command name to ten characters plus a space, so every description
     * starts in the same column. Detail texts use braces with | for alternatives, square brackets
     * for optional parts, + for repetition, and a trailing "-" on each line of a command that
     * wraps onto the next. Placeholder indices need not appear in order. DISPLAY_QUEUE_ENTRY uses
     * {0} to {6} and its _SSL form adds {7} and {8}, so filling them fully takes seven or nine
     * arguments. For example, BROKER_CONNECTED_MESSAGE with "b1" and "h1" gives "Connected to b1
     * on h1".
     */
    static final Object[][] contents = 
    {
        { "USAGE",
          "jmsadmin [-properties <filename>] [-c <commands>] [-q] [-f <filename>] " + EOL +
          "         [-sslKeystore <filename>]  [-sslPassword <password>] [-sslTruststore <filename>]" + EOL +
          "         [-sslEncrypted] [-encoding <charset-encoding-name>]" + EOL +
          "         [-user <username>] [-password <password>]" },
    
        { "BIND_SUMMARY"       , "bind       Add objects to a JNDI Context." },
        { "CHANGE_SUMMARY"     , "change     Change the current JNDI Context." },
        { "CONNECT_SUMMARY"    , "connect    Connect to a Broker." },
        { "COPY_SUMMARY"       , "copy       Make a copy of a JNDI object." },
        { "CREATE_SUMMARY"     , "create     Create a Broker or JNDI object." },
        { "DELETE_SUMMARY"     , "delete     Delete a Broker or JNDI object." },
        { "DENY_SUMMARY"       , "deny       Remove publish or subscribe permissions for Topics and Queues." },
        { "DISCONNECT_SUMMARY" , "disconnect Disconnect from the current Broker." },
        { "DISPLAY_SUMMARY"    , "display    Display values of Broker objects." },
        { "END_SUMMARY"        , "end        Leave jmsadmin." },
        { "EXPORT_SUMMARY"     , "export     Export JNDI binding information as bind commands to a file." },
        { "HELP_SUMMARY"       , "help       Provide information on jmsadmin commands." },
        { "IMPORT_SUMMARY"     , "import     Run commands from a file." },
        { "INITIALIZE_SUMMARY" , "initialize Setup the current Broker for running JMS applications." },
        { "LIST_SUMMARY"       , "list       List the contents of a JNDI Context." },
        { "MODIFY_SUMMARY"     , "modify     Change the property values of JNDI objects." },
        { "MOVE_SUMMARY"       , "move       Move a JNDI object to another Context." },
        { "PERMIT_SUMMARY"     , "permit     Allow groups to publish or subscribe to Topics and Queues." },
        { "QUIT_SUMMARY"       , "quit       Leave jmsadmin." },
        { "SET_SUMMARY"        , "set        Set or display the value of a variable." },
        { "SHOW_SUMMARY"       , "show       Show the properties of a JNDI object." },
        { "UNBIND_SUMMARY"     , "unbind     Remove an object from the JNDI Context." },

        { "END_DETAIL",
          "    { end | quit }" },

        { "HELP_DETAIL", 
          "    help [ <command> ]" },
     
        { "IMPORT_DETAIL", 
          "    import from <filename> [ with encoding = { <charset-name> | default } ]" },
     
        { "EXPORT_DETAIL", 
          "    export { * | { <lookup-name> }+ } to { <filename> | stdout } -" + EOL +
          "                      [ ( { append | overwrite } ) ]" },
      
        { "SET_DETAIL",
          "    set [ <variable-name> [ = <value> ] ||" + EOL +
          "    set broker <broker-name> [ [on] <server-name> ] [as] default" + EOL +
          "    set encoding [ = { <charset-name> | default } ]" + EOL +
          "    set recoverMode [ = { global | restricted } ]" },
      
        { "BIND_DETAIL", 
          "    bind cf <cf-lookup-name> with -" + EOL +
          "        brokerHost=<hostname>[:<port>]  brokerName=<broker-name>            -" + EOL +
          "        clientId=<name>                 application=<name>                  -" + EOL +     
          "        group=<name>                    useXA={TRUE | false}                -" + EOL +
          "        sslKeystore=<filename>          sslTruststore=<filename>            -" + EOL +
          "        sslEncrypted={TRUE | false}                                         -" + EOL +
          "        marshalInClassName=<classname>  marshalOutClassName=<classname>      " + EOL +
          EOL +
          "    bind tcf <tcf-lookup-name> with -" + EOL +
          "        brokerHost=<hostname>[:<port>]  brokerName=<broker-name>            -" + EOL +
          "        clientId=<name>                 application=<name>                  -" + EOL +     
          "        group=<name>                    useXA={TRUE | false}                -" + EOL +
          "        sslKeystore=<filename>          sslTruststore=<filename>            -" + EOL +
          "        sslEncrypted={TRUE | false}         -" + EOL +
          "        marshalInClassName=<classname>  marshalOutClassName=<classname>      " + EOL +
          EOL +
          "    bind qcf <qcf-lookup-name> with -" + EOL +
          "        brokerHost=<hostname>[:<port>]  brokerName=<broker-name>            -" + EOL +
          "        clientId=<name>                 application=<name>                  -" + EOL +  
          "        group=<name>                    useXA={TRUE | false}                -" + EOL +
          "        sslKeystore=<filename>          sslTruststore=<filename>            -" + EOL +
          "        sslEncrypted={TRUE | false}                                         -" + EOL +
          "        marshalInClassName=<classname>  marshalOutClassName=<classname>      " + EOL +
          EOL +
          "    bind topic <topic-lookup-name> with                                     -" + EOL + 
          "        topicName=<name>            eventType=<name>                        -" + EOL + 
          "        sharedState={true | FALSE}  sharedStateOrdering={publisher | NONE}  -" + EOL +
          "        localOnly={true|FALSE}      priorityOrdering={TRUE | false}         -" + EOL +
          "        deadLetterOnly={true|FALSE}                                          " + EOL +
          EOL + 
          "    bind queue <queue-lookup-name> with queueName=<name>                    -" + EOL +
          "        sharedState={true | FALSE}  sharedStateOrdering={publisher | NONE}  -" + EOL +
          "        priorityOrdering={TRUE | false}                                      " + EOL +
          EOL + 
          "    bind cl_cf <cf-lookup-name> with -" + EOL +
          "        clusterName=<cluster-name>                                          -" + EOL +
          "        clusterBrokers=(<broker-name>@<broker-server>:<port>)+              -" + EOL +
          "        clusterRefreshInterval=<cluster-refresh-interval>                   -" + EOL +
          "        clusterPolicy=<policy-name>     includeAllBrokers={true | FALSE}    -" + EOL +
          "        weights=(<weight-per-broker>)+  multiSendCount=<broker-count>       -" + EOL +
          "        clientId=<name>                 application=<name>                  -" + EOL +  
          "        group=<name>                    useXA={TRUE | false}                -" + EOL +
          "        sslKeystore=<filename>          sslTruststore=<filename>            -" + EOL +
          "        sslEncrypted={TRUE | false}     clusterPolicyOverride={true | FALSE}-" + EOL +
          "        marshalInClassName=<classname>  marshalOutClassName=<classname>      " + EOL +
          EOL +
          "    bind cl_qcf <cf-lookup-name> with -" + EOL +
          "        clusterName=<cluster-name>                                          -" + EOL +
          "        clusterBrokers=(<broker-name>@<broker-server>:<port>)+              -" + EOL +
          "        clusterRefreshInterval=<cluster-refresh-interval>                   -" + EOL +
          "        clusterPolicy=<policy-name>     includeAllBrokers={true | FALSE}    -" + EOL +
          "        weights=(<weight-per-broker>)+  multiSendCount=<broker-count>       -" + EOL +
          "        clientId=<name>                 application=<name>                  -" + EOL + 
          "        group=<name>                    useXA={TRUE | false}                -" + EOL +
          "        sslKeystore=<filename>          sslTruststore=<filename>            -" + EOL +
          "        sslEncrypted={TRUE | false}     clusterPolicyOverride={true | FALSE}-" + EOL +
          "        marshalInClassName=<classname>  marshalOutClassName=<classname>      " + EOL +
          EOL +
          "    bind cl_tcf <cf-lookup-name> with -" + EOL +
          "        clusterName=<cluster-name>                                          -" + EOL +
          "        clusterBrokers=(<broker-name>@<broker-server>:<port>)+              -" + EOL +
          "        clusterRefreshInterval=<cluster-refresh-interval>                   -" + EOL +
          "        clusterPolicy=<policy-name>     includeAllBrokers={true | FALSE}    -" + EOL +
          "        weights=(<weight-per-broker>)+  multiSendCount=<broker-count>       -" + EOL +
          "        clientId=<name>                 application=<name>                  -" + EOL + 
          "        group=<name>                    useXA={TRUE | false}                -" + EOL +
          "        sslKeystore=<filename>          sslTruststore=<filename>            -" + EOL +
          "        sslEncrypted={TRUE | false}     clusterPolicyOverride={true | FALSE}-" + EOL +
          "        marshalInClassName=<classname>  marshalOutClassName=<classname>      " + EOL +
          EOL +
          "    bind cm_cf <cf-lookup-name> with -" + EOL +
          "        clusterConnectionFactories=(<cl_cf-lookup-name>)+                   -" + EOL +
          "        clusterRefreshInterval=<cluster-refresh-interval>                   -" + EOL +
          "        clusterPolicy=<policy-name>     useXA={TRUE | false}                -" + EOL +
          "        multiSendCount=<factory-count>  clusterPolicyOverride={true | FALSE}-" + EOL +
          "        marshalInClassName=<classname>  marshalOutClassName=<classname>      " + EOL +
          EOL +
          "    bind cm_qcf <cf-lookup-name> with -" + EOL +
          "        clusterConnectionFactories=(<cl_qcf-lookup-name>)+                  -" + EOL +
          "        clusterRefreshInterval=<cluster-refresh-interval>                   -" + EOL +
          "        clusterPolicy=<policy-name>     useXA={TRUE | false}                -" + EOL +
          "        multiSendCount=<factory-count>  clusterPolicyOverride={true | FALSE}-" + EOL +
          "        marshalInClassName=<classname>  marshalOutClassName=<classname>      " + EOL +
          EOL +
          "    bind cm_tcf <cf-lookup-name> with -" + EOL +
          "        clusterConnectionFactories=(<cl_tcf-lookup-name>)+                  -" + EOL +
          "        clusterRefreshInterval=<cluster-refresh-interval>                   -" + EOL +
          "        clusterPolicy=<policy-name>     useXA={TRUE | false}                -" + EOL +
          "        multiSendCount=<factory-count>  clusterPolicyOverride={true | FALSE}-" + EOL +
          "        marshalInClassName=<classname>  marshalOutClassName=<classname>      " + EOL +
          EOL +
          "    bind string <lookup-name> <value>" },
      
        { "MODIFY_DETAIL", 
          "    modify cf <cf-lookup-name> with -" + EOL +
          "        brokerHost=<hostname>[:<port>]  brokerName=<broker-name>            -" + EOL +
          "        clientId=<name>                 application=<name>                  -" + EOL +     
          "        group=<name>                    useXA={TRUE | false}                -" + EOL +
          "        sslKeystore=<filename>          sslTruststore=<filename>            -" + EOL +
          "        sslEncrypted={TRUE | false}                                         -" + EOL +
          "        marshalInClassName=<classname>  marshalOutClassName=<classname>      " + EOL +
          EOL +
          "    modify tcf <tcf-lookup-name> with -" + EOL +
          "        brokerHost=<hostname>[:<port>]  brokerName=<broker-name>            -" + EOL +
          "        clientId=<name>                 application=<name>                  -" + EOL + 
          "        group=<name>                    useXA={TRUE | false}                -" + EOL +
          "        sslKeystore=<filename>          sslTruststore=<filename>            -" + EOL +
          "        sslEncrypted={TRUE | false}                                         -" + EOL +
          "        marshalInClassName=<classname>  marshalOutClassName=<classname>      " + EOL +
          EOL +
          "    modify qcf <qcf-lookup-name> with -" + EOL +
          "        brokerHost=<hostname>[:<port>]  brokerName=<broker-name>            -" + EOL +
          "        clientId=<name>                 application=<name>                  -" + EOL +  
          "        group=<name>                    useXA={TRUE | false}                -" + EOL +
          "        sslKeystore=<filename>          sslTruststore=<filename>            -" + EOL +
          "        sslEncrypted={TRUE | false}                                         -" + EOL +
          "        marshalInClassName=<classname>  marshalOutClassName=<classname>      " + EOL +
          EOL +
          "    modify topic <topic-lookup-name> with                                   -" + EOL + 
          "        topicName=<name>            eventType=<name>                        -" + EOL + 
          "        sharedState={true | FALSE}  sharedStateOrdering={publisher | NONE}  -" + EOL +
          "        localOnly={true|FALSE}      priorityOrdering={TRUE | false}         -" + EOL +
          "        deadLetterOnly={true|FALSE}                                          " + EOL +
          EOL + 
          "    modify queue <queue-lookup-name> with queueName=<name>-                 -" + EOL +
          "        sharedState={true | FALSE}  sharedStateOrdering={publisher | NONE}  -" + EOL +
          "        priorityOrdering={TRUE | false}                                      " + EOL +
          EOL + 
          "    modify cl_cf <cf-lookup-name> with -" + EOL +
          "        clusterName=<cluster-name>                                          -" + EOL +
          "        clusterBrokers=(<broker-name>@<broker-server>:<port>)+              -" + EOL +
          "        clusterRefreshInterval=<cluster-refresh-interval>                   -" + EOL +
          "        clusterPolicy=<policy-name>     includeAllBrokers={true | FALSE}    -" + EOL +
          "        weights=(<weight-per-broker>)+  multiSendCount=<broker-count>       -" + EOL +
          "        clientId=<name>                 application=<name>                  -" + EOL + 
          "        group=<name>                    useXA={TRUE | false}                -" + EOL +
          "        sslKeystore=<filename>          sslTruststore=<filename>            -" + EOL +
          "        sslEncrypted={TRUE | false}     clusterPolicyOverride={true | FALSE}-" + EOL +
          "        marshalInClassName=<classname>  marshalOutClassName=<classname>      " + EOL +
          EOL +
          "    modify cl_qcf <cf-lookup-name> with -" + EOL +
          "        clusterName=<cluster-name>                                          -" + EOL +
          "        clusterBrokers=(<broker-name>@<broker-server>:<port>)+              -" + EOL +
          "        clusterRefreshInterval=<cluster-refresh-interval>                   -" + EOL +
          "        clusterPolicy=<policy-name>     includeAllBrokers={true | FALSE}    -" + EOL +
          "        weights=(<weight-per-broker>)+  multiSendCount=<broker-count>       -" + EOL +
          "        clientId=<name>                 application=<name>                  -" + EOL + 
          "        group=<name>                    useXA={TRUE | false}                -" + EOL +
          "        sslKeystore=<filename>          sslTruststore=<filename>            -" + EOL +
          "        sslEncrypted={TRUE | false}     clusterPolicyOverride={true | FALSE}-" + EOL +
          "        marshalInClassName=<classname>  marshalOutClassName=<classname>      " + EOL +
          EOL +
          "    modify cl_tcf <cf-lookup-name> with -" + EOL +
          "        clusterName=<cluster-name>                                          -" + EOL +
          "        clusterBrokers=(<broker-name>@<broker-server>:<port>)+              -" + EOL +
          "        clusterRefreshInterval=<cluster-refresh-interval>                   -" + EOL +
          "        clusterPolicy=<policy-name>     includeAllBrokers={true | FALSE}    -" + EOL +
          "        weights=(<weight-per-broker>)+  multiSendCount=<broker-count>       -" + EOL +
          "        clientId=<name>                 application=<name>                  -" + EOL + 
          "        group=<name>                    useXA={TRUE | false}                -" + EOL +
          "        sslKeystore=<filename>          sslTruststore=<filename>            -" + EOL +
          "        sslEncrypted={TRUE | false}     clusterPolicyOverride={true | FALSE}-" + EOL +
          "        marshalInClassName=<classname>  marshalOutClassName=<classname>      " + EOL +
          EOL +
          "    modify cm_cf <cf-lookup-name> with -" + EOL +
          "        clusterConnectionFactories=(<cl_cf-lookup-name>)+                   -" + EOL +
          "        clusterRefreshInterval=<cluster-refresh-interval>                   -" + EOL +
          "        clusterPolicy=<policy-name>     useXA={TRUE | false}                -" + EOL +
          "        multiSendCount=<factory-count>  clusterPolicyOverride={true | FALSE}-" + EOL +
          "        marshalInClassName=<classname>  marshalOutClassName=<classname>      " + EOL +
          EOL +
          "    modify cm_qcf <cf-lookup-name> with -" + EOL +
          "        clusterConnectionFactories=(<cl_qcf-lookup-name>)+                  -" + EOL +
          "        clusterRefreshInterval=<cluster-refresh-interval>                   -" + EOL +
          "        clusterPolicy=<policy-name>     useXA={TRUE | false}                -" + EOL +
          "        multiSendCount=<factory-count>  clusterPolicyOverride={true | FALSE}-" + EOL +
          "        marshalInClassName=<classname>  marshalOutClassName=<classname>      " + EOL +
          EOL +
          "    modify cm_tcf <cf-lookup-name> with -" + EOL +
          "        clusterConnectionFactories=(<cl_tcf-lookup-name>)+                  -" + EOL +
          "        clusterRefreshInterval=<cluster-refresh-interval>                   -" + EOL +
          "        clusterPolicy=<policy-name>     useXA={TRUE | false}                -" + EOL +
          "        multiSendCount=<factory-count>  clusterPolicyOverride={true | FALSE}-" + EOL +
          "        marshalInClassName=<classname>  marshalOutClassName=<classname>      " + EOL +
          EOL +
          "    modify string <lookup-name> <value>" },
      
        { "UNBIND_DETAIL", 
          "    unbind { * | <lookup-name> }" },
      
        { "CREATE_DETAIL", 
          "    create context <context-name>" + EOL +
          "    create [default] broker <broker-name>  [ on <server>[:<port>] ]" + EOL +
          EOL +
          "    create group[s] { <group-name> }+ " + EOL +
          "    create topic[s] { <topic-name> }+ " + EOL +
          "    create topic[s] for { * | { <topic-lookup-name> }+ }" + EOL +
          EOL +
          "    create queue[s] for { * | { <queue-lookup-name> }+ } using <qcf-name> -" + EOL +
          "         [ with user=<name> authenticator=<name> ]" + EOL +
          "    create queue[s] { <queue-name> }+                                           -" + EOL +
          "     [ with [group=<group-name>]       [application=<app-name>]                 -" + EOL+
          "         [user=<name>]                [authenticator=<name>]                        -" + EOL+
          "         [sharedState={true | FALSE}]  [sharedStateOrdering={publisher | NONE}] -" + EOL+
          "         [priorityOrdering={publisher | NONE}]                                   " + EOL +
          EOL +
          "    create durable subscriber <subscriber-name>               -" + EOL +
          "            for <topic-name> using <tcf-name>                 -" + EOL +
          "            [ with [ nolocal ] [ selector=<selector-string> ] -" + EOL +
          "            [ user=<name> authenticator=<name> ] ]" + EOL +
          EOL +
          "    create durable subscriber <subscriber-name> topic <topic-name>              -" + EOL +
          "                   clientId <client-id>                                         -" + EOL +
          "      [ with [ nolocal ] [ selector=<selector-string> ]                         -" + EOL +
          "          [group=<group-name>]         [application=<app-name>]                 -" + EOL+
          "          [user=<name>]               [authenticator=<name> ]                       -" + EOL+
          "          [sharedState={true | FALSE}] [sharedStateOrdering={publisher | NONE}] -" + EOL+
          "          [localOnly={true|FALSE}]     [priorityOrdering={TRUE | false}]        -" + EOL +
          "          [deadLetterOnly={true|FALSE}] ]                                         " },
      
        { "DELETE_DETAIL", 
          "    delete context <context-name> [ (recursive) ]" + EOL +
          "    delete broker <broker-name> [ on <server>[:<port>] ]" + EOL +
          EOL +
          "    delete group[s] { <group-name> }+" + EOL +
          "    delete topic[s] { <topic-name> }+" + EOL +
          "    delete topic[s] for { * | { <topic-lookup-name> }+ }" + EOL +
          EOL +
          "    delete queue[s] { <queue-name> }+" + EOL +
          "    delete queue[s] for { * | { <queue-lookup-name> }+ }" + EOL +
          EOL +
          "    delete durable subscriber <subscriber-name> using <tcf-name> " + EOL +
          "    delete durable subscriber <subscriber-name> clientId <client-id> " + EOL },
      
        { "CHANGE_DETAIL", 
          "    change [context] { <context-name> | .. }" + EOL + 
          "        Alias: cd" },
      
          { "LIST_DETAIL", 
          "    list [context] [ <context-name> ]" + EOL +
          "        Alias: ls" },
      
        { "CONNECT_DETAIL", 
          "    connect [ to ] [ broker <broker-name> ] [ server <server-name> ]" + EOL +
          "        Alias: conn" },
      
        { "DISCONNECT_DETAIL", 
          "    disconnect" + EOL +
          "        Alias: disconn" },
      
        { "INITIALIZE_DETAIL", 
          "    initialize Broker" },
      
        { "COPY_DETAIL", 
          "    copy { <source-name> | * } to <destination-name>" + EOL + 
          "        Alias: cp" },
      
        { "MOVE_DETAIL", 
          "    move { <source-name> | * } to <destination-name>" + EOL +
          "        Alias: mv" },
      
        { "SHOW_DETAIL", 
          "    show <lookup-name>" },
      
        { "PERMIT_DETAIL", 
          "    permit group <group-name> [to] " + EOL +
          "        { publish | subscribe } { <topic>+ }" + EOL +
          "    permit group <group-name> [to] " + EOL +
          "        send [to] queue { <queue-name>+ }" + EOL +
          "    permit group <group-name> [to] " + EOL +
          "        receive [from] queue { <queue-name>+ }" + EOL },
      
        { "DENY_DETAIL", 
          "    deny   group <group-name> [to] " + EOL +
          "        { publish | subscribe } { <topic>+ }" + EOL +
          "    deny group <group-name> [to] " + EOL +
          "        send [to] queue { <queue-name>+ }" + EOL +
          "    deny group <group-name> [to] " + EOL +
          "        receive [from] queue { <queue-name>+ }" + EOL },
      
        { "DISPLAY_DETAIL", 
          "    display Brokers [ [on] <server-name> ]" + EOL +
          "    display group <group-name>" + EOL +
          "    display groups" + EOL +
          "    display queue <queue-name>" + EOL +
          "    display queues" + EOL +
          "    display topic <topic-name>" + EOL +
          "    display topics" + EOL +
          "    display durable subscriber <subscriber-name> ClientId <client-id>" + EOL +
          "    display durable subscribers" + EOL +
          "    display subscriber <subscriber-name>" + EOL +
          "    display subscribers" },
      
        { "SYNTAX_ERROR_FILE_MESSAGE", "{0} @ {1}, {2}: {3}" },
        { "SYNTAX_ERROR_NO_FILE_MESSAGE", "{0}, {1}: {2}" },
        { "FILE_MESSAGE", "{0} @ line {1}: {2}" },
        { "NO_FILE_MESSAGE", "line {0}: {1}" }, 
        { "STARTUP_MESSAGE", "Connected to JNDI Context: {0}" },
        { "BROKER_CONNECTED_MESSAGE", "Connected to {0} on {1}" },
          
        { "CONFIRMATION_YES", "yes" },
        { "CONFIRMATION_NO", "no" },
     
        { "DELETE_BROKER_CONFIRMATION", "Do you want to delete Broker {0} on {1} " + EOL + "(yes or no)? "},
        { "DELETE_BROKER_CANCELLED", "Delete of Broker {0} on {1} cancelled." },
        { "DELETE_BROKER_CONFIRMED", "Broker {0} on {1} deleted." },
      
        { "DELETE_CONTEXT_CONFIRMATION", "Context {0} contains {1} entry." + EOL + "Do you want to delete it and its contents (yes or no)? "},
     
        { "DELETE_MULTI_CONTEXT_CONFIRMATION", "Context {0} contains {1} entries." + EOL + "Do you want to delete it and all of its contents (yes or no)? "},
        { "DELETE_CONTEXT_CANCELLED", "Delete of Context {0} cancelled." },
        { "DELETE_CONTEXT_CONFIRMED", "Context {0} deleted." },

        { "AUTO_DISCONNECT_BROKER_CONFIRMATION", "Connecting to Broker {2} on {3} " + EOL + 
                                                 "will automatically disconnect from {0} on {1}." + EOL + 
                                                 "Do you want to continue (yes or no)? "},
        { "AUTO_DISCONNECT_BROKER_CANCELLED", "Connection cancelled." + EOL + "Connection to {0} on {1} remains." },
          
        { "DEFAULT_BROKER", "<default Broker>" },
        { "NOT_SPECIFIED", "<not specified>" },
      
        { "COPY_CONTEXT_ENTRY_SKIPPED", "Skipping copy \"{0}\":" + EOL + "{1}" },
        { "MOVE_CONTEXT_ENTRY_SKIPPED", "Skipping move \"{0}\":" + EOL + "{1}" },
    
        { "IGNORING_DEPRECATED_PROPERTY", "Property \"{1}\" for \"{0}\" has been deprecated - value ignored." },
        { "USING_DEPRECATED_PROPERTY", "Property \"{1}\" for \"{0}\" has been deprecated." + EOL + "Using the value for the \"{2}\" property." },
      
        { "DISPLAY_GROUP_CAN_SEND_LIST", "Can Send List:" },
        { "DISPLAY_GROUP_CAN_RECVIEVE_LIST", "Can Receive List:" },
        { "DISPLAY_TOPIC_CAN_PUBLISH_LIST", "Publisher groups:" },
        { "DISPLAY_TOPIC_CAN_SUBSCRIBE_LIST", "Subscriber groups:" },
        { "DISPLAY_GROUP_NO_PERMISSIONS", "Group \"{0}\" does not have any publish or subscribe permissions." },
      
        { "DISPLAY_QUEUE_ENTRY", "    Queue: {0} Size: {6} Receivers: {5}" + EOL + 
                                 "    Group: {1} Application: {2}" + EOL + 
                                 "    SharedState: {3} PublisherOrder: {4} " },
        { "DISPLAY_QUEUE_ENTRY_SSL", "    Queue: {0} Size: {6} Receivers: {5}" + EOL + 
                                     "    Group: {1} Application: {2}" + EOL + 
                                     "    DN: {7} " + EOL +
                                     "    Issuer DN: {8} " + EOL +
                                     "    SharedState: {3} PublisherOrder: {4} " },
        { "DISPLAY_DURABLE_SUBSCRIBER_ENTRY", "    Name: {0} Size: {6} Subscribers: {5}" + EOL + 
                                              "    Group: {1} Application: {2}" + EOL + 
                                              "    SharedState: {3} PublisherOrder: {4} " },
        { "DISPLAY_DURABLE_SUBSCRIBER_ENTRY_SSL", "    Name: {0} Size: {6} Subscribers: {5}" + EOL + 
                                                  "    Group: {1} Application: {2}" + EOL + 
                                                  "    DN: {7} " + EOL +
                                                  "    Issuer DN: {8} " + EOL + 
                                                  "    SharedState: {3} PublisherOrder: {4} " },
        { "DISPLAY_SUBSCRIBER_ENTRY", "    Size: {6} Subscribers: {5}" + EOL + 
                                      "    Group: {1} Application: {2}" + EOL + 
                                      "    SharedState: {3} PublisherOrder: {4} " },
        { "DISPLAY_SUBSCRIBER_ENTRY_SSL", "    Size: {6} Subscribers: {5}" + EOL + 
                                          "    Group: {1} Application: {2}" + EOL + 
                                          "    DN: {7} " + EOL +
                                          "    Issuer DN: {8} " + EOL + 
                                          "    SharedState: {3} PublisherOrder: {4} " },
      
        { "IMPORT_FILE_CLOSE_MESSAGE", "    {0}: processed {1} lines using {2} encoding." },
      
        { "CLIENT_ID_TITLE",      "Client ID" },
        { "SUBSCRIBER_ID_TITLE",  "Durable Subscriber ID" },
        { "SSO_PUBLISHER", "Publisher" },
        { "SSO_NONE", "None" },
        { "SSO_NOT_APPLICABLE", "Not applicable" },
        { "SSO_UNKNOWN", "Unknown" },
        { "GLOBAL", "Global" },
        { "RESTRICTED", "Restricted" },
        { "RECOVER_MODE", "Recover Mode: {0}." },
      
        { "ERR_100", "Bind Error" },
        { "ERR_101", "Change Context Error" },
        { "ERR_102", "Connect Error" },
        { "ERR_103", "Copy Error" },
        { "ERR_104", "Create Broker Error" },
        { "ERR_105", "Create Context Error" },
        { "ERR_106", "Create Durable Susbcriber Error" },
        { "ERR_107", "Create Group Error" },
        { "ERR_108", "Create Queue Error" },
        { "ERR_109", "Create Topic Error" },
        { "ERR_110", "Delete Broker Error" },
        { "ERR_111", "Delete Context Error" },
        { "ERR_112", "Delete Durable Subscriber Error" },
        { "ERR_113", "Delete Group Error" },
        { "ERR_114", "Delete Queue Error" },
        { "ERR_115", "Delete Topic Error" },
        { "ERR_116", "Deny Group Error" },
        { "ERR_117", "Disconnect Error" },
        { "ERR_119", "End Error" },
        { "ERR_120", "Help Error" },
        { "ERR_121", "Import Error" },
        { "ERR_122", "Initialize Error" },
        { "ERR_123", "List Error" },
        { "ERR_124", "Move Error" },
        { "ERR_125", "Permit Group Error" },
        { "ERR_126", "Set Error" },
        { "ERR_127", "Show Error" },
        { "ERR_128", "Unbind Error" },
        { "ERR_129", "JmsAdmin Error" },
        { "ERR_130", "Command Syntax Error" },
        { "ERR_131", "Properties Error" },
        { "ERR_132", "Export Error" },
        { "ERR_133", "Create Group Error" },
        { "ERR_134", "Set Default Broker Error" },
        { "ERR_135", "Display Brokers Error" },
        { "ERR_136", "Display Group Error" },
        { "ERR_137", "Display Groups Error" },
        { "ERR_138", "Display Queue Error" },
        { "ERR_139", "Display Queues Error" },
        { "ERR_140", "Display Durable Subscriber Error" },
        { "ERR_141", "Display Durable Subscribers Error" },
        { "ERR_142", "Display Subscriber Error" },
        { "ERR_143", "Display Subscribers Error" },
        { "ERR_144", "Display Topic Error" },
        { "ERR_145", "Display Topics Error" },
        { "ERR_146", "Set Encoding Error" },
        { "ERR_147", "Deny Group Warning" },
        { "ERR_148", "Permit Group Warning" },
        { "ERR_149", "Create Group Warning" },
        { "ERR_150", "Delete Group Warning" },
        { "ERR_151", "Bind Warning" },
        { "ERR_152", "Set RecoverMode Error" },
        { "ERR_153", "Cluster Error" },
        
        { "ERR_0",
          "Unknown" },
    
        { "ERR_100_1001",
          "Unable to bind \"{0}\"." + EOL + "JMS Exception:" + EOL + "{1}" },
        { "ERR_100_1002",
          "Unable to bind \"{0}\"." + EOL + "JNDI Exception:" + EOL + "{1}" },
        { "ERR_100_1003",
          "Unable to bind \"{0}\"." + EOL + "Broker Exception:" + EOL + "{1}" },
        { "ERR_100_1005",
          "Unable to bind \"{0}\"." + EOL + "\"{1}\" was not found." },
        { "ERR_100_1006",
          "Unable to bind \"{0}\"." + EOL + "It is already bound into the name server." },
        { "ERR_100_1007",
          "Unable to bind \"{0}\"." + EOL + "\"{1}\" is not a Context." },
        { "ERR_100_1008",
          "Unable to bind \"{0}\"." + EOL + "Missing required TopicName property." },
        { "ERR_100_1009",
          "Unable to bind \"{0}\"." + EOL + "Missing required QueueName property." },
        { "ERR_100_1044",
          "Not connected to a JNDI provider; the Bind command is not allowed." },
        { "ERR_100_1066",
          "Unable to bind \"{0}\"." + EOL + "Queue name cannot be an empty string." },
        { "ERR_100_1067",
          "Unable to bind \"{0}\"." + EOL + "Topic name cannot be an empty string." },
        { "ERR_100_1016",
          "Unable to modify \"{0}\"." + EOL + 
          "The current object is not a webMethods Topic object or " + EOL +
          "is an incompatible version of a Topic. Object class is \"{1}\"" },
        { "ERR_100_1018",
          "Unable to modify \"{0}\"." + EOL + 
          "The current object is not a webMethods TopicConnectionFactory object or " + EOL +
          "is an incompatible version of a TopicConnectionFactory. Object class is \"{1}\"" },
        { "ERR_100_1020",
          "Unable to modify \"{0}\"." + EOL + 
          "The current object is not a webMethods Queue object or " + EOL +
          "is an incompatible version of a Queue. Object class is \"{1}\"" },
        { "ERR_100_1022",
          "Unable to modify \"{0}\"." + EOL + 
          "The current object is not a webMethods QueueConnectionFactory object or " + EOL +
          "is an incompatible version of a QueueConnectionFactory. Object class is \"{1}\"" },
        { "ERR_100_1068",
          "Unable to modify \"{0}\"." + EOL + 
          "The current object is not a webMethods ConnectionFactory object or " + EOL +
          "is an incompatible version of a ConnectionFactory. Object class is \"{1}\"" },
      
      
        { "ERR_101_1002",
          "Unable to change context to \"{0}\"." + EOL + "JNDI Exception:" + EOL + "{1}" },
        { "ERR_101_1007",
          "Unable to change context to \"{0}\"." + EOL + "\"{1}\" is not a Context." },
        { "ERR_101_1044",
          "Not connected to a JNDI provider; the Change Context (cd) command is not allowed." },
      
      
        { "ERR_102_1058",
          "Unable to connect to Broker \"{1}\" on server \"{0}\"." + EOL + "{2}" },
        { "ERR_102_1059",
          "Unable to connect to default Broker on server \"{0}\"." + EOL + "{1}" },
        { "ERR_102_1070",
          "Unable to connect to Broker. Server name is a variable that has not been set." },
        { "ERR_102_1071",
          "Unable to connect to Broker. Server name is an empty string." },
        { "ERR_102_1072",
          "Unable to connect to Broker. Broker name is a variable that has not been set." },
        { "ERR_102_1073",
          "Unable to connect to Broker. Broker name is an empty string." },
    
    
        { "ERR_103_1002",
          "Unable to copy \"{0}\" to \"{1}\"." + EOL + "JNDI Exception:" + EOL + "{2}" },
        { "ERR_103_1006",
          "Unable to copy \"{0}\" to \"{1}\"." + EOL + "The name \"{1}\" is already in use." },
        { "ERR_103_1010",
          "Unable to copy \"{0}\" to \"{1}\"." + EOL + "Destination path element not found: \"{2}\"." },
        { "ERR_103_1011",
          "Unable to copy \"{0}\" to \"{1}\"." + EOL + "Destination path element is not a Context: \"{2}\"." },
        { "ERR_103_1012",
          "Unable to copy \"{0}\" to \"{1}\"." + EOL + "Source path element not found: \"{2}\"." },
        { "ERR_103_1013",
          "Unable to copy \"{0}\" to \"{1}\"." + EOL + "Source path element is not a Context: \"{2}\"." },
        { "ERR_103_1038",
          "Unable to copy \"{0}\" to \"{1}\"." + EOL + "\"{2}\" was not found." },
        { "ERR_103_1039",
          "Unable to copy \"{0}\" to \"{1}\"." + EOL + "The name \"{1}/{2}\" is already in use." },
        { "ERR_103_1040",
          "Unable to copy \"{0}\" to \"{1}\"." + EOL + "\"{0}\" is a Context." },
        { "ERR_103_1041",
          "Unable to copy \"{0}\" to \"{1}\"." + EOL + "\"{1}\" must be a Context." },
        { "ERR_103_1044",
          "Not connected to a JNDI provider; the Copy command is not allowed." },
      
      
        { "ERR_104_1003",
          "Unable to create Broker \"{0}\" on \"{1}\"." + EOL + "Broker Exception:" + EOL + "{2}" },
        { "ERR_104_1048",
          "Unable to create Broker \"{0}\" on \"{1}\"." + EOL + "{2}" },
    
    
        { "ERR_105_1002",
          "Unable to create Context \"{0}\"." + EOL + "JNDI Exception:" + EOL + "{1}" },
        { "ERR_105_1005",
          "Unable to create Context \"{0}\"." + EOL + "\"{1}\" was not found." },
        { "ERR_105_1006",
          "Unable to create Context \"{0}\"." + EOL + "The name \"{0}\" is already in use." },
        { "ERR_105_1007",
          "Unable to create Context \"{0}\"." + EOL + "\"{1}\" is not a Context." },
        { "ERR_105_1014",
          "Unable to create Context." + EOL + "Missing Context name." },
        { "ERR_105_1044",
          "Not connected to a JNDI provider; the Create Context command is not allowed." },
    
    
        { "ERR_106_1001",
          "Unable to create Durable Subscriber \"{0}\"." + EOL + "JMS Exception:" + EOL + "{1}" },
        { "ERR_106_1003",
          "Unable to create Durable Subscriber \"{0}\"." + EOL + "Broker Exception:" + EOL + "{2}" },
        { "ERR_106_1015",
          "Unable to create Durable Subscriber \"{0}\"." + EOL + "Topic \"{1}\" was not found." },
        { "ERR_106_1016",
          "Unable to create Durable Subscriber \"{0}\"." + EOL + "\"{1}\" is not bound to a webMethods Topic. Class is \"{2}\"" },
        { "ERR_106_1017",
          "Unable to create Durable Subscriber \"{0}\"." + EOL + "Connection Factory \"{2}\" was not found." },
        { "ERR_106_1018",
          "Unable to create Durable Subscriber \"{0}\"." + EOL + "\"{2}\" is not bound to a webMethods created Connection Factory. Class is \"{3}\"" },
        { "ERR_106_1023",
          "Unable to create Durable Subscriber \"{0}\"." + EOL + "Broker connection required." },
        { "ERR_106_1044",
          "Not connected to a JNDI name service; create durable subscriber cannot access JNDI names." },
        { "ERR_106_1051",
          "Unable to create Durable Subscriber \"{0}\"." + EOL + "Client \"{1}##{0}\" already exists in the Broker." },
        { "ERR_106_1052",
          "Unable to create Durable Subscriber." + EOL + "Subscriber name is required." },
        { "ERR_106_1053",
          "Unable to create Durable Subscriber \"{0}\"." + EOL + "ClientId is required." },
        { "ERR_106_1069",
          "Unable to create Durable Subscriber \"{0}\" using \"{2}\"." + EOL +
          "The Broker specified in the ConnectionFactory (\"{8}@{6}:{7}\")  " +
          "is not the same as the currently connected Broker (\"{5}@{3}:{4}\")." },
    
    
        { "ERR_107_1002",
          "Unable to create group(s) \"{0}\"." + EOL + "JNDI Exception:" + EOL + "{1}" },
        { "ERR_107_1003",
          "Unable to create group(s) \"{0}\"." + EOL + "Broker Exception:" + EOL + "{1}" },
        { "ERR_107_1023",
          "Unable to create group(s) \"{0}\"." + EOL + "Broker connection required." },
    
    
        { "ERR_108_1001",
          "Unable to create Queue \"{0}\" using \"{1}\"." + EOL + "JMS Exception:" + EOL + "{2}" },
        { "ERR_108_1002",
          "Unable to create Queue \"{0}\"." + EOL + "JNDI Exception:" + EOL + "{1}" },
        { "ERR_108_1003",
          "Unable to create Queue \"{0}\"." + EOL + "Broker Exception:" + EOL + "{2}" },
        { "ERR_108_1005",
          "Unable to create Queue \"{0}\"." + EOL + "Queue \"{0}\" was not found." },
        { "ERR_108_1020",
          "Unable to create Queue \"{0}\"." + EOL + "\"{0}\" is not a webMethods created Queue." },
        { "ERR_108_1021",
          "Unable to create Queue \"{0}\"." + EOL + "QCF \"{1}\" was not found." },
        { "ERR_108_1022",
          "Unable to create Queue \"{0}\"." + EOL + "\"{1}\" is not a webMethods QCF." },
        { "ERR_108_1023",
          "Unable to create Queue \"{0}\"." + EOL + "Broker connection required." },
        { "ERR_108_1044",
          "Not connected to a JNDI name service; create queue cannot access JNDI names." },
        { "ERR_108_1048",
          "Unable to create Queue \"{0}\"." + EOL + "{1}" },
        { "ERR_108_1055",
          "Queues created: {0}. Queues not processed: {1}" },
        { "ERR_108_1056",
          "Queues created: {0}." },
        { "ERR_108_1057",
          "Queues not processed: {0}." },
        { "ERR_108_1069",
          "Unable to create Queue \"{0}\" using \"{1}\"." + EOL +
          "The Broker specified in the ConnectionFactory (\"{7}@{5}:{6}\")  " +
          "is not the same as the currently connected Broker (\"{4}@{2}:{3}\")." },
    
    
        { "ERR_109_1002",
          "Unable to create Topic \"{0}\"." + EOL + "JNDI Exception:" + EOL + "{1}" },
        { "ERR_109_1003",
          "Unable to create Topic \"{0}\"." + EOL + "Broker Exception:" + EOL + "{1}" },
        { "ERR_109_1005",
          "Unable to create Topic \"{0}\"." + EOL + "Topic \"{0}\" was not found." },
        { "ERR_109_1016",
          "Unable to create Topic \"{0}\"." + EOL + "\"{0}\" is not a webMethods created Topic." },
        { "ERR_109_1023",
          "Unable to create Topic \"{0}\"." + EOL + "Broker connection required." },
        { "ERR_109_1043",
          "Unable to create Topic \"{0}\"." + EOL + "The Broker Document \"{1}\" used for the Topic already exists." },
        { "ERR_109_1044",
          "Not connected to a JNDI name service; create topic cannot access JNDI names." },
        { "ERR_109_1048",
          "Unable to create Topic \"{0}\"." + EOL + "{1}" },
        { "ERR_109_1055",
          "Topics created: {0}. Topics not processed: {1}" },
        { "ERR_109_1056",
          "Topics created: {0}." },
        { "ERR_109_1057",
          "Topics not processed: {0}." },
    
    
        { "ERR_110_1003",
          "Unable to delete Broker \"{0}\" on \"{1}\"." + EOL + "Broker Exception:" + EOL + "{2}" },
    
    
        { "ERR_111_1002",
          "Unable to delete Context \"{0}\"." + EOL + "JNDI Exception:" + EOL + "{1}" },
        { "ERR_111_1005",
          "Unable to delete Context \"{0}\"." + EOL + "\"{1}\" was not found." },
        { "ERR_111_1007",
          "Unable to delete Context \"{0}\"." + EOL + "\"{1}\" is not a Context." },
        { "ERR_111_1014",
          "Unable to delete Context." + EOL + "Missing Context name." },
        { "ERR_111_1034",
          "Unable to delete Context \"{0}\"." + EOL + "\"{0}\" contains Subcontexts; specify (recursive) to delete them as well." },
        { "ERR_111_1035",
          "Unable to delete Context \"{0}\"." + EOL + "\"{0}\" is not an immediate Subcontext of the current Context." },
        { "ERR_111_1044",
          "Not connected to a JNDI provider; the Delete Context command is not allowed." },
    
    
        { "ERR_112_1001",
          "Unable to delete Durable Subscriber \"{0}\"." + EOL + "JMS Exception:" + EOL + "{1}" },
        { "ERR_112_1017",
          "Unable to delete Durable Subscriber \"{0}\"." + EOL + "Connection Factory \"{1}\" was not found." },
        { "ERR_112_1018",
          "Unable to delete Durable Subscriber \"{0}\"." + EOL + "Connection Factory \"{1}\" is not a webMethods created Connection Factory." },
        { "ERR_112_1023",
          "Unable to delete Durable Subscriber \"{0}\"." + EOL + "Broker connection required." },
        { "ERR_112_1044",
          "Not connected to a JNDI name service; delete durable subscriber cannot access JNDI names." },
        { "ERR_112_1046",
          "Unable to delete Durable Subscriber \"{0}\"." + EOL + "Client \"{1}##{0}\" does not exist in the Broker." },
        { "ERR_112_1052",
          "Unable to delete Durable Subscriber." + EOL + "Subscriber name is required." },
        { "ERR_112_1053",
          "Unable to delete Durable Subscriber \"{0}\"." + EOL + "ClientId is required." },
        
    
        { "ERR_113_1003",
          "Unable to delete group(s) \"{0}\"." + EOL + "Broker Exception:" + EOL + "{1}" },
        { "ERR_113_1023",
          "Unable to delete group(s) \"{0}\"." + EOL + "Broker connection required." },
        { "ERR_113_1048",
          "Unable to delete group \"{0}\"." + EOL + "{1}" },
    
        { "ERR_113_1055",
          "Groups deleted: {0}. Groups not processed: {1}" },
        { "ERR_113_1056",
          "Groups deleted: {0}." },
        { "ERR_113_1057",
          "Groups not processed: {0}." },
    
    
        { "ERR_114_1001",
          "Unable to delete Queue \"{0}\"using \"{1}\"." + EOL + "JMS Exception:" + EOL + "{2}" },
        { "ERR_114_1002",
          "Unable to delete Queue \"{0}\"." + EOL + "JNDI Exception:" + EOL + "{1}" },
        { "ERR_114_1003",
          "Unable to delete Queue \"{0}\"." + EOL + "Broker Exception:" + EOL + "{1}" },
        { "ERR_114_1005",
          "Unable to delete Queue \"{0}\"." + EOL + "Queue \"{0}\" was not found." },
        { "ERR_114_1019",
          "Unable to delete Queue \"{0}\"." + EOL + "Queue does not exist." },
        { "ERR_114_1020",
          "Unable to delete Queue \"{0}\"." + EOL + "\"{0}\" is not a webMethods created Queue." },
        { "ERR_114_1021",
          "Unable to delete Queue \"{0}\"." + EOL + "QCF \"{1}\" was not found." },
        { "ERR_114_1022",
          "Unable to delete Queue \"{0}\"." + EOL + "\"{1}\" is not a webMethods QCF." },
        { "ERR_114_1023",
          "Unable to delete Queue \"{0}\"." + EOL + "Broker connection required." },
        { "ERR_114_1044",
          "Not connected to a JNDI name service; delete queue cannot access JNDI names." },
        { "ERR_114_1048",
          "Unable to delete Queue \"{0}\"." + EOL + "{1}" },
        { "ERR_114_1055",
          "Queues deleted: {0}. Queues not processed: {1}" },
        { "ERR_114_1056",
          "Queues deleted: {0}." },
        { "ERR_114_1057",
          "Queues not processed: {0}." },
    
    
        { "ERR_115_1002",
          "Unable to delete Topic \"{0}\"." + EOL + "JNDI Exception:" + EOL + "{1}" },
        { "ERR_115_1003",
          "Unable to delete Topic \"{0}\"." + EOL + "Broker Exception:" + EOL + "{1}" },
        { "ERR_115_1005",
          "Unable to delete Topic \"{0}\"." + EOL + "Topic \"{0}\" was not found." },
        { "ERR_115_1016",
          "Unable to delete Topic \"{0}\"." + EOL + "\"{0}\" is not a webMethods created Topic." },
        { "ERR_115_1023",
          "Unable to delete Topic \"{0}\"." + EOL + "Broker connection required." },
        { "ERR_115_1044",
          "Not connected to a JNDI name service; delete topic cannot access JNDI names." },
        { "ERR_115_1048",
          "Unable to delete Topic \"{0}\"." + EOL + "{1}" },
        { "ERR_115_1055",
          "Topics deleted: {0}. Topics not processed: {1}" },
        { "ERR_115_1056",
          "Topics deleted: {0}." },
        { "ERR_115_1057",
          "Topics not processed: {0}." },
    
    
        { "ERR_116_1003",
          "Unable to revoke permissions." + EOL + "Broker Exception:" + EOL + "\"{0}\"" },
        { "ERR_116_1017",
          "Unable to revoke permissions." + EOL + "TCF \"{0}\" was not found." },
        { "ERR_116_1018",
          "Unable to revoke permissions." + EOL + "TCF \"{0}\" is not a webMethods created TCF." },
        { "ERR_116_1019",
          "Unable to revoke permissions." + EOL + "Queue \"{0}\" has not been created on this Broker." },
        { "ERR_116_1023",
          "Unable to revoke permissions." + EOL + "Broker connection required." },
        { "ERR_116_1029",
          "Unable to revoke permission to use \"{0}\"." + EOL + "Topic \"{0}\" has not been created on this Broker." },
        { "ERR_116_1048",
          "Unable to revoke permission to use \"{0}\"." + EOL + "\"{1}\"" },
        { "ERR_116_1055",
          "Permissions revoked for: {0}. Not processed: {1}" },
        { "ERR_116_1056",
          "Permissions revoked for: {0}." },
        { "ERR_116_1057",
          "Not processed: {0}." },
    
        { "ERR_117_1003",
          "Unable to disconnect from Broker." + EOL + "Broker Exception:" + EOL + "\"{0}\"" },
        { "ERR_117_1048",
          "Unable to disconnect from Broker." + EOL + "\"{0}\"" },
    
        { "ERR_120_1025",
          "Unknown command: \"{0}\"." },
    
        { "ERR_121_1026",
          "Unable to import file \"{0}\":" + EOL + "\"{1}\"." },
        { "ERR_121_1054",
          "Unable to import file \"{0}\":" + EOL + "\"{1}\" is not a valid encoding." },
      
        { "ERR_122_1003",
          "Unable to initialize Broker." + EOL + "Broker Exception:" + EOL + "{0}" },
        { "ERR_122_1023",
          "Unable to initialize Broker." + EOL + "Broker connection required." },
        { "ERR_122_1027",
          "Already existing default event doesn't match current version's structure." },
        { "ERR_122_1048",
          "Unable to initialize Broker." + EOL + "{0}" },
    
    
        { "ERR_123_1002",
          "Unable to list context \"{0}\"." + EOL + "JNDI Exception:" + EOL + "{1}" },
        { "ERR_123_1007",
          "Unable to list context \"{0}\"." + EOL + "\"{0}\" is not a Context." },
        { "ERR_123_1044",
          "Not connected to a JNDI provider; the List Context (ls) command is not allowed." },
    
      
        { "ERR_124_1002",
          "Unable to move \"{0}\" to \"{1}\"." + EOL + "JNDI Exception:" + EOL + "{2}" },
        { "ERR_124_1006",
          "Unable to move \"{0}\" to \"{1}\"." + EOL + "The name \"{1}\" is already in use." },
        { "ERR_124_1010",
          "Unable to move \"{0}\" to \"{1}\"." + EOL + "Destination path element not found: \"{2}\"." },
        { "ERR_124_1011",
          "Unable to move \"{0}\" to \"{1}\"." + EOL + "Destination path element is not a Context: \"{2}\"." },
        { "ERR_124_1012",
          "Unable to move \"{0}\" to \"{1}\"." + EOL + "Source path element not found: \"{2}\"." },
        { "ERR_124_1013",
          "Unable to move \"{0}\" to \"{1}\"." + EOL + "Source path element is not a Context: \"{2}\"." },
        { "ERR_124_1038",
          "Unable to move \"{0}\" to \"{1}\"." + EOL + "\"{2}\" was not found." },
        { "ERR_124_1039",
          "Unable to move \"{0}\" to \"{1}\"." + EOL + "The name \"{1}/{2}\" is already in use." },
        { "ERR_124_1041",
          "Unable to move \"{0}\" to \"{1}\"." + EOL + "\"{1}\" must be a Context." },
        { "ERR_124_1042",
          "Unable to move \"{0}\" to \"{1}\"." + EOL + "\"{1}\" is a SubContext of the current directory." },
        { "ERR_124_1044",
          "Not connected to a JNDI provider; the Move command is not allowed." },
    
    
        { "ERR_125_1001",
          "Unable to grant permissions." + EOL + "JMS Exception:" + EOL + "\"{0}\"" },
        { "ERR_125_1003",
          "Unable to grant permissions." + EOL + "Broker Exception:" + EOL + "\"{0}\"" },
        { "ERR_125_1017",
          "Unable to grant permissions." + EOL + "TCF \"{0}\" was not found." },
        { "ERR_125_1018",
          "Unable to grant permissions." + EOL + "TCF \"{0}\" is not a webMethods created TCF." },
        { "ERR_125_1019",
          "Unable to grant permissions." + EOL + "Queue \"{0}\" has not been created on this Broker." },
        { "ERR_125_1023",
          "Unable to grant permissions." + EOL + "Broker connection required." },
        { "ERR_125_1029",
          "Unable to grant permission to use \"{0}\"." + EOL + "Topic \"{0}\" has not been created on this Broker." },
        { "ERR_125_1048",
          "Unable to grant permission to use \"{0}\"." + EOL + "\"{1}\"" },
        { "ERR_125_1055", "Permissions granted for: {0}. Not processed: {1}" },
        { "ERR_125_1056", "Permissions granted for: {0}." },
        { "ERR_125_1057", "Not processed: {0}." },
        
        { "ERR_126_1028",
          "Unable to set \"{0}\"." + EOL + "\"{0}\" is a read-only system variable." },
        { "ERR_126_1036",
          "\"{0}\" is not a known variable." },
    
    
        { "ERR_127_1001",
          "Unable to show \"{0}\"." + EOL + "JMS Exception:" + EOL + "{1}" },
        { "ERR_127_1002",
          "Unable to show \"{0}\"." + EOL + "JNDI Exception:" + EOL + "{1}" },
        { "ERR_127_1005",
          "Unable to show \"{0}\"." + EOL + "\"{1}\" was not found." },
        { "ERR_127_1007",
          "Unable to show \"{0}\"." + EOL + "\"{1}\" is not a Context." },
        { "ERR_127_1044",
          "Not connected to a JNDI provider; the Show command is not allowed." },
    
    
        { "ERR_128_1002",
          "Unable to unbind \"{0}\"." + EOL + "JNDI Exception:" + EOL + "{1}" },
        { "ERR_128_1005",
          "Unable to unbind \"{0}\"." + EOL + "\"{1}\" was not found." },
        { "ERR_128_1007",
          "Unable to unbind \"{0}\"." + EOL + "\"{1}\" is not a Context." },
        { "ERR_128_1037",
          "Unable to unbind \"{0}\"." + EOL + "\"{0}\" is a Context. Use delete context to destroy it." },
        { "ERR_128_1044",
          "Not connected to a JNDI provider; the Unbind command is not allowed." },
    
    
        { "ERR_129_1004",
          "Unable to process commands." + EOL + "IOException:" + EOL + "{0}." },
        { "ERR_129_1026",
          "Unable to process commands from: {0}." },
        { "ERR_129_1030",
          "Unable to process commands." + EOL + "Exception:" + EOL + "{0}." },
        { "ERR_129_1032",
          "Unable to process commands." + EOL + "EOF occurred while reading command." },
        { "ERR_129_1054",
          "Unable to process commands: \"{0}\" is not a valid encoding." },
    
    
        { "ERR_130_1031",
          "Encountered: \"{0}\". Expected: " + System.getProperty("line.separator") + "{1}" },
    
    
        { "ERR_131_1004",
          "Unable to read properties." + EOL + "IOException:" + EOL + "{0}." },
        { "ERR_131_1002",
          "Unable to get InitialContext." + EOL + "Naming system exception:" + EOL + "{0}" },
        { "ERR_131_1005",
          "Unable to get InitialContext." + EOL + "Name not found exception. Provider URL: \"{0}\"." },
        { "ERR_131_1026",
          "Unable to read properties from: {0}." },
    
    
        { "ERR_132_1001",
          "Unable to export \"{0}\"." + EOL + "JMS Exception:" + EOL + "{1}" },
        { "ERR_132_1002",
          "Unable to export \"{0}\"." + EOL + "JNDI Exception:" + EOL + "{1}" },
        { "ERR_132_1005",
          "Unable to export \"{0}\"." + EOL + "Object \"{1}\" was not found." },
        { "ERR_132_1026",
          "Unable to export \"{0}\"." + EOL + "\"{2}\"." },
        { "ERR_132_1033",
          "Unable to export \"{0}\"." + EOL + "File \"{1}\" already exists." },
        { "ERR_132_1044",
          "Not connected to a JNDI provider; the Export command is not allowed." },
    
      
        { "ERR_133_1001",
          "Unable to create groups for \"{0}\"." + EOL + "JMS Exception:" + EOL + "{1}" },
        { "ERR_133_1002",
          "Unable to create groups for \"{0}\"." + EOL + "JNDI Exception:" + EOL + "{1}" },
        { "ERR_133_1003",
          "Unable to create groups for \"{0}\"." + EOL + "Broker Exception:" + EOL + "{1}" },
        { "ERR_133_1005",
          "Unable to create groups for \"{0}\"." + EOL + "Name not found:" + EOL + "\"{1}\"" },
        { "ERR_133_1007",
          "Unable to create groups for \"{0}\"." + EOL + "\"{0}\" is not a Context." },
        { "ERR_133_1023",
          "Unable to create groups for \"{0}\"." + EOL + "Broker connection required." },
        { "ERR_133_1024",
          "Unable to create groups for \"{0}\"." + EOL + "\"{0}\" is not a webMethods TCF, QCF or Queue." },
    
    
        { "ERR_134_1003",
          "Unable to set \"{0}\" as the default Broker on server \"{1}\"." + EOL + 
          "Broker Exception:" + EOL + "{2}" },
    
        { "ERR_135_1003",
          "Unable to display Brokers on server \"{0}\"." + EOL + "Broker Exception:" + EOL + "{1}" },
    
    
        { "ERR_136_1003",
          "Unable to display group \"{0}\"." + EOL + "Broker Exception:" + EOL + "{1}" },
        { "ERR_136_1023",
          "Unable to display group \"{0}\"." + EOL + "Broker connection required." },
        { "ERR_136_1048",
          "Unable to display group \"{0}\"." + EOL + "{1}" },
    
    
        { "ERR_137_1003",
          "Unable to display groups." + EOL + "Broker Exception:" + EOL + "{0}" },
        { "ERR_137_1023",
          "Unable to display groups." + EOL + "Broker connection required." },
        { "ERR_137_1050",
          "No groups are currently defined on this Broker." },
    
    
        { "ERR_138_1003",
          "Unable to display queue \"{0}\"." + EOL + "Broker Exception:" + EOL + "{1}" },
        { "ERR_138_1023",
          "Unable to display queue \"{0}\"." + EOL + "Broker connection required." },
        { "ERR_138_1046",
          "Unable to display queue \"{0}\"." + EOL + "The queue is not currently defined on this Broker." },
        { "ERR_138_1048",
          "Unable to display queue \"{0}\"." + EOL + "{1}" },
    
    
        { "ERR_139_1003",
          "Unable to display queues." + EOL + "Broker Exception:" + EOL + "{0}" },
        { "ERR_139_1023",
          "Unable to display queues." + EOL + "Broker connection required." },
        { "ERR_139_1045",
          "No queues are currently defined on this Broker." },
        { "ERR_139_1048",
          "Unable to display queues." + EOL + "{0}" },
          
    
        { "ERR_140_1003",
          "Unable to display durable subscriber \"{0}\"." + EOL + "Broker Exception:" + EOL + "{1}" },
        { "ERR_140_1023",
          "Unable to display durable subscriber \"{0}\"." + EOL + "Broker connection required." },
        { "ERR_140_1046",
          "Unable to display durable subscriber \"{0}\"." + EOL + "The durable subscriber is not currently defined on this Broker." },
        { "ERR_140_1048",
          "Unable to display durable subscriber \"{0}\"." + EOL + "{1}" },
    
    
        { "ERR_141_1003",
          "Unable to display durable subscribers." + EOL + "Broker Exception:" + EOL + "{0}" },
        { "ERR_141_1023",
          "Unable to display durable subscribers." + EOL + "Broker connection required." },
        { "ERR_141_1045",
          "No durable subscribers are currently defined on this Broker." },
        { "ERR_141_1048",
          "Unable to display durable subscribers." + EOL + "{0}" },
    
    
        { "ERR_142_1003",
          "Unable to display subscriber \"{0}\"." + EOL + "Broker Exception:" + EOL + "{1}" },
        { "ERR_142_1023",
          "Unable to display subscriber \"{0}\"." + EOL + "Broker connection required." },
        { "ERR_142_1046",
          "Unable to display subscriber \"{0}\"." + EOL + "The subscriber is not currently defined on this Broker." },
        { "ERR_142_1048",
          "Unable to display subscriber \"{0}\"." + EOL + "{1}" },
    
    
        { "ERR_143_1003",
          "Unable to display subscribers." + EOL + "Broker Exception:" + EOL + "{1}" },
        { "ERR_143_1023",
          "Unable to display subscribers." + EOL + "Broker connection required." },
        { "ERR_143_1045",
          "No subscribers are currently defined on this Broker." },
        { "ERR_143_1048",
          "Unable to display subscribers." + EOL + "{1}" },
    
    
        { "ERR_144_1003",
          "Unable to display topic \"{0}\"." + EOL + "Broker Exception:" + EOL + "{1}" },
        { "ERR_144_1023",
          "Unable to display topic \"{0}\"." + EOL + "Broker connection required." },
        { "ERR_144_1047",
          "Unable to display topic \"{0}\"." + EOL + "The topic is not currently defined on this Broker." },
        { "ERR_144_1048",
          "Unable to display topic \"{0}\"." + EOL + "{1}" },
    
    
        { "ERR_145_1003",
          "Unable to display topics." + EOL + "Broker Exception:" + EOL + "{0}" },
        { "ERR_145_1023",
          "Unable to display topics." + EOL + "Broker connection required." },
        { "ERR_145_1048",
          "Unable to display topics." + EOL + "{0}" },
        { "ERR_145_1049",
          "No topics are currently defined on this Broker." },
    
    
        { "ERR_146_1054",
          "Unable to change the encoding: \"{0}\" is not a valid encoding." },
    
        { "ERR_147_1060", 
          "Group \"{0}\" does not have publish permission on \"{1}\"" },
        { "ERR_147_1061",
          "Group \"{0}\" does not have subscribe permission on \"{1}\"" },
        { "ERR_148_1062",
          "Group \"{0}\" already has publish permission on \"{1}\"" },
        { "ERR_148_1063",
          "Group \"{0}\" already has subscribe permission on \"{1}\"" },
        { "ERR_149_1064",
          "Skipping group \"{0}\" -- it already exists." },
        { "ERR_149_90001",
          "Group types on create have been deprecated." + EOL + "Ignoring \"{0}\"" },
        { "ERR_150_1065",
          "Skipping group \"{0}\" -- it does not exist." },
      
        { "ERR_151_90002",
          "Property \"{1}\" for \"{0}\" has been deprecated - value ignored." },
        { "ERR_151_90003",
          "Property \"{1}\" for \"{0}\" has been deprecated." + EOL + "Using the value for the \"{2}\" property." },
      
        { "ERR_152_1001",
          "Set RecoverMode failed." + EOL + "JMS Exception:" + EOL + "{1}" },
        { "ERR_152_1023",
          "Set RecoverMode requires a Broker connection." },
      
        { "ERR_153_1074",
          "Cannot bind connection factory." + EOL +
          "Missing clusterName property value when includeAllBrokers property is set to true." },
        { "ERR_153_1075",
          "Cannot bind connection factory." + EOL +
          "Invalid clusterPolicy property value. Valid values: {0}." },
        { "ERR_153_1076",
          "Cannot bind connection factory." + EOL +
          "Missing weights property value." },
        { "ERR_153_1077",
          "Cannot bind connection factory." + EOL +
          "Missing multiSendCount property value." },
        { "ERR_153_1078",
          "Cannot bind connection factory." + EOL +
          "Missing clusterBrokers property value." },
        { "ERR_153_1079",
          "Cannot bind connection factory." + EOL +
          "The clusterRefreshInterval property value must be an integer greater than 0." },
        { "ERR_153_1080",
          "Cannot bind connection factory." + EOL +
          "Set clusterPolicy property value when you specify a cluster policy parameter." },
        { "ERR_153_1081",
          "Cannot bind connection factory." + EOL +
          "Missing clusterConnectionFactories property value." },
        { "ERR_153_1082",
          "Cannot bind connection factory." + EOL +
          "The multiSendCount property value must be greater than 0 and less than " +
          "the number of Brokers in the cluster." },
        { "ERR_153_1083",
          "Cannot bind connection factory." + EOL +
          "The weights property value must be greater than 0." },
        { "ERR_153_1084",
          "Cannot bind connection factory." + EOL +
          "MULTISEND_GUARANTEED cluster policy is applicable only to XA connection factories." },
        { "ERR_153_1085",
          "Cannot bind connection factory." + EOL +
          "The specified connection factory is not a valid cluster connection factory." },
        { "ERR_153_1086",
          "Cannot bind connection factory." + EOL +
          "The specified connection factory is not a valid composite cluster connection factory." },
        { "ERR_153_1087",
          "Cannot bind connection factory." + EOL +
          "A property value is NULL. Ensure the variable is set." }
    };
}
