/*
 * Exercises broker administration against the in-process Broker Server through jmsadmin sessions,
 * checking the combined console output by substring. The server keeps its state for the whole JVM,
 * so each test uses a host name of its own and its brokers, groups and topics do not collide with
 * those of another test. Most scripts begin with create broker so that later commands have a
 * broker to act on. The mistakes test instead runs several commands before any broker exists.
 */
package com.talrero.jmsadmin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Brokers, connect, initialize, client groups, topics, permissions and recover mode on the Broker
 * Server stand-in. The stand-in lasts as long as the JVM, so each test uses a server of its own.
 */
public class BrokerTest {

    @Test
    public void brokersAreCreatedListedMadeDefaultAndDeleted() throws Exception {
        // b2 is created as the default, so the first listing marks it with the arrow. Creating b1
        // a second time must print no BRJ message. The yes line answers the confirmation asked by
        // delete broker.
        String out = JmsAdminRun.session("create broker b1 on bhost\ncreate default broker b2 on bhost\n"
                + "create broker b1 on bhost\ndisplay brokers on bhost\nset broker b1 on bhost as default\n"
                + "display brokers on bhost\ndelete broker b2 on bhost\nyes\ndisplay brokers on bhost\n");
        // The arrow marks the default broker; the trailing spaces belong to the listing's column
        // layout.
        assertTrue(out.contains("[1]      b1    \n    [2]  --> b2"));
        assertTrue(out.contains("[1]  --> b1    \n    [2]      b2"));
        // After b2 is deleted, the listing holds only b1, which is now the default.
        assertTrue(out.contains("Broker b2 on bhost deleted.\n/ > \n    [1]  --> b1    \n/ > "));
        assertFalse(out.contains("BRJ."));
    }

    @Test
    public void connectAsksBeforeReplacingAConnectionAndDisconnectDropsIt() throws Exception {
        // The broker is created in a session of its own; because the server outlives a session,
        // the next session can connect to it.
        JmsAdminRun.session("create broker b on connecthost:7001\n");
        // The second connect, made while already connected, asks a question that is answered no,
        // which keeps the first connection. disconnect then leaves $_Broker empty.
        String out = JmsAdminRun.session("connect to broker b server connecthost:7001\nset $_Server\nset $_Broker\n"
                + "connect broker b server connecthost:7001\nno\ndisconnect\nset $_Broker\n");
        assertTrue(out.contains("Connected to b on connecthost:7001"));
        assertTrue(out.contains("$_Server = connecthost:7001"));
        assertTrue(out.contains("$_Broker = b\n"));
        assertTrue(out.contains("Connection to b on connecthost:7001 remains."));
        assertTrue(out.contains("$_Broker = \n"));
    }

    @Test
    public void initializeCreatesTheTemporaryTypesAndTheDefaultGroup() throws Exception {
        // Only the default JMSClient group, the send and receive rights on the temporary types,
        // and one message code are checked.
        String out = JmsAdminRun.session("create broker b on inithost\ninitialize broker\ndisplay groups\n"
                + "display group JMSClient\ndisplay topics\n");
        assertTrue(out.contains("    JMSClient    \n"));
        assertTrue(out.contains("Can Send List:\n    JMS::Temporary::Queue    JMS::Temporary::Topic\n\n"
                + "Can Receive List:\n    JMS::Temporary::Queue    JMS::Temporary::Topic\n"));
        assertTrue(out.contains("[BRJ.145.1049]"));
    }

    @Test
    public void groupsAreCreatedListedAndDeleted() throws Exception {
        // create group g1 repeats a name created a moment earlier, and is skipped with a notice
        // rather than failing. Deleting g2 and g3 leaves only g1.
        String out = JmsAdminRun.session("create broker b on grouphost\ncreate groups g1 g2 g3\ncreate group g1\n"
                + "delete groups g2 g3\ndisplay groups\ndisplay group g1\n");
        assertTrue(out.contains("Skipping group \"g1\" -- it already exists."));
        assertTrue(out.contains("/ > \n    g1    \n/ > "));
        assertTrue(out.contains("Group \"g1\" does not have any publish or subscribe permissions."));
    }

    @Test
    public void topicsAreCreatedByNameAndForBoundTopicsAndDeleted() throws Exception {
        // create topics for * makes a topic from each bound JNDI topic, here the event type T::one
        // named by jt. delete topics for jt removes that topic again, and delete topic t2 leaves
        // only t1.
        String out = JmsAdminRun.session("create broker b on topichost\nbind topic jt with topicName=jt eventType=T::one\n"
                + "create topics t1 t2\ncreate topic t1\ncreate topics for *\ndisplay topics\n"
                + "delete topics for jt\ndelete topic t2\ndisplay topics\n");
        // The second create of t1 is refused because the topic already exists.
        assertTrue(out.contains("[BRJ.109.1043] Create Topic Error: Unable to create Topic \"t1\"."));
        // Expected listing on two rows: t1 with the topic made for jt, then t2.
        assertTrue(out.contains("    t1        T::one\n    t2        \n"));
        assertTrue(out.contains("/ > \n    t1    \n/ > "));
    }

    @Test
    public void permitAndDenyChangeWhatAGroupMayPublishAndSubscribe() throws Exception {
        // publish on t1 is permitted twice, and the second time is reported as already granted.
        // The later deny removes publish on t1 but keeps subscribe.
        String out = JmsAdminRun.session("create broker b on permithost\ncreate group g\ncreate topics t1 t2\n"
                + "permit group g publish t1 t2\npermit group g to subscribe t1\npermit group g publish t1\n"
                + "display group g\ndeny group g publish t1\ndisplay topic t1\n");
        assertTrue(out.contains("Group \"g\" already has publish permission on \"t1\""));
        // After the permits, g may send t1 and t2 and receive t1.
        assertTrue(out.contains("Can Send List:\n    t1    t2\n\nCan Receive List:\n    t1    \n"));
        // After the deny, display topic t1 lists g only as a subscriber.
        assertTrue(out.contains("Publisher groups:\n\nSubscriber groups:\n    g    \n"));
    }

    @Test
    public void recoverModeIsShownAndChanged() throws Exception {
        // A new broker reports Restricted; the mode is then set to global and back to restricted,
        // with a display after each change.
        String out = JmsAdminRun.session("create broker b on recoverhost\nset recoverMode\n"
                + "set recoverMode = global\nset recoverMode\nset recoverMode = restricted\nset recoverMode\n");
        // A set with a value prints nothing but the next prompt, so two prompts separate the
        // displayed modes.
        assertTrue(out.contains("Recover Mode: Restricted.\n/ > \n/ > \nRecover Mode: Global.\n/ > \n/ > \n"
                + "Recover Mode: Restricted."));
    }

    @Test
    public void brokerMistakesGiveTheirMessages() throws Exception {
        // The first four commands run with no broker connection, and each is expected to fail with
        // a code ending in the same number. The two connects name an unknown broker and then no
        // broker at all, before any broker exists on mistakehost. The remaining commands act on
        // names that do not exist on the newly created broker.
        String out = JmsAdminRun.session("display groups\ncreate topic t\npermit group g publish t\n"
                + "set recoverMode\nconnect to broker nope server mistakehost\nconnect server mistakehost\n"
                + "create broker b on mistakehost\ndelete group nope\npermit group g publish nope\n"
                + "delete topic nope\ndisplay topic nope\ndelete broker nope on mistakehost\n");
        assertTrue(out.contains("[BRJ.137.1023]"));
        assertTrue(out.contains("[BRJ.109.1023]"));
        assertTrue(out.contains("[BRJ.125.1023]"));
        assertTrue(out.contains("[BRJ.152.1023]"));
        assertTrue(out.contains("[BRJ.102.1058] Connect Error: Unable to connect to Broker \"nope\""));
        assertTrue(out.contains("[BRJ.102.1059] Connect Error: Unable to connect to default Broker"));
        // Deleting an unknown group gives a notice, not a BRJ code.
        assertTrue(out.contains("Skipping group \"nope\" -- it does not exist."));
        assertTrue(out.contains("[BRJ.125.1029]"));
        assertTrue(out.contains("[BRJ.115.1048] Delete Topic Error: Unable to delete Topic \"nope\"."));
        assertTrue(out.contains("[BRJ.144.1047]"));
        assertTrue(out.contains("[BRJ.110.1003]"));
    }
}
