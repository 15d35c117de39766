/*
 * Covers the clients of a broker on the in-process Broker Server: queues, durable subscribers and
 * subscribers, created by name or from JNDI-bound destinations through a bound connection factory.
 * Each test uses a host of its own because the server outlives a session. Most tests run
 * initialize broker first, so the JMSClient group that queues join when no group is given exists.
 * One test adds a client straight to the server through InProcessBrokerServer, since no jmsadmin
 * command makes subscribers. Checks are substring matches on the console output, and clean runs
 * also assert that no BRJ message appears.
 */
package com.talrero.jmsadmin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import COM.activesw.api.client.InProcessBrokerServer;

import org.junit.Test;

/**
 * Queues, durable subscribers and subscribers: the clients of a broker on the Broker Server
 * stand-in. The stand-in lasts as long as the JVM, so each test uses a server of its own.
 */
public class ClientTest {

    @Test
    public void queuesAreCreatedByNameDisplayedAndDeleted() throws Exception {
        // q1 and q2 share the application and shared state settings; q3 carries a user and an
        // authenticator instead.
        String out = JmsAdminRun.session("create broker b on queuehost\ninitialize broker\n"
                + "create queues q1 q2 with application=app sharedState=true sharedStateOrdering=publisher\n"
                + "create queue q3 with user=u authenticator=a\ndisplay queues\ndisplay queue q1\ndisplay queue q3\n"
                + "delete queues q1 q3\ndisplay queues\n");
        // The three queues are expected on two rows, q1 with q3 first and q2 below.
        assertTrue(out.contains("/ > \n    q1    q3\n    q2    \n/ > "));
        // The ordering given as publisher is shown as PublisherOrder Publisher; the trailing space
        // belongs to the expected line.
        assertTrue(out.contains("    Queue: q1 Size: 0 Receivers: 0\n    Group: JMSClient Application: app\n"
                + "    SharedState: true PublisherOrder: Publisher \n"));
        // q3 was created without sharedState, so its order is shown as Not applicable.
        assertTrue(out.contains("    DN: u \n    Issuer DN: a \n    SharedState: false PublisherOrder: Not applicable"));
        // Only q2 remains after q1 and q3 are deleted.
        assertTrue(out.contains("/ > \n    q2    \n/ > "));
        assertFalse(out.contains("BRJ."));
    }

    @Test
    public void queuesAreCreatedAndDeletedForBoundQueuesUsingAQcf() throws Exception {
        // b is the default broker and jqcf names only the host, which the checks below show is
        // enough for create queues for * to make bq1 and bq2 on b.
        String out = JmsAdminRun.session("create default broker b on qcfhost\ninitialize broker\n"
                + "bind queue jq1 with queueName=bq1 sharedState=true\nbind queue jq2 with queueName=bq2\n"
                + "bind qcf jqcf with brokerHost=qcfhost application=app\ncreate queues for * using jqcf\n"
                + "display queue bq1\ndisplay queues\ndelete queues for jq1\ndisplay queues\n");
        // A queue made through the qcf shows the factory's application with ##Queue appended. bq1
        // keeps sharedState from its binding, with ordering None because none was bound.
        assertTrue(out.contains("    Queue: bq1 Size: 0 Receivers: 0\n    Group: JMSClient Application: app##Queue\n"
                + "    SharedState: true PublisherOrder: None \n"));
        assertTrue(out.contains("/ > \n    bq1    bq2\n/ > "));
        // delete queues for jq1 removes bq1, the queue named in that binding, and leaves bq2.
        assertTrue(out.contains("/ > \n    bq2    \n/ > "));
        assertFalse(out.contains("BRJ."));
    }

    @Test
    public void permitAndDenyChangeWhatAGroupMaySendAndReceive() throws Exception {
        // q is created in group g so that the permits apply to it; deleting the queue afterwards
        // leaves g with no permissions at all.
        String out = JmsAdminRun.session("create broker b on sendhost\ncreate group g\ncreate queue q with group=g\n"
                + "permit group g send to queue q\npermit group g receive from queue q\ndisplay group g\n"
                + "deny group g send to queue q\ndisplay group g\ndelete queue q\ndisplay group g\n");
        // Queue rights are listed under JMS::Queues:: followed by the queue name.
        assertTrue(out.contains("Can Send List:\n    JMS::Queues::q    \n\nCan Receive List:\n    JMS::Queues::q    \n"));
        // After send is denied, only the receive list remains.
        assertTrue(out.contains("/ > \nCan Receive List:\n    JMS::Queues::q    \n"));
        assertTrue(out.contains("Group \"g\" does not have any publish or subscribe permissions."));
    }

    @Test
    public void durableSubscribersAreCreatedDisplayedAndDeletedUsingATcf() throws Exception {
        // The durable subscriber takes its topic from jt and its client ID from jtcf, with nolocal
        // and a selector passed as options.
        String out = JmsAdminRun.session("create broker b on durablehost\ninitialize broker\ncreate topic T\n"
                + "bind topic jt with topicName=T\nbind tcf jtcf with brokerHost=durablehost brokerName=b clientId=cid\n"
                + "create durable subscriber s for jt using jtcf with nolocal selector=\"x > 1\"\n"
                + "display durable subscribers\ndisplay durable subscriber s ClientId cid\n"
                + "delete durable subscriber s using jtcf\ndisplay durable subscribers\n");
        // The listing pairs client ID cid with subscriber ID s.
        assertTrue(out.contains("/ > \nClient ID    Durable Subscriber ID\ncid          s\n/ > "));
        // The subscriber's name joins the client ID and subscriber ID with ##, and Application
        // reads JMS because none was given.
        assertTrue(out.contains("    Name: cid##s Size: 0 Subscribers: 0\n    Group: JMSClient Application: JMS\n"));
        assertTrue(out.contains("[BRJ.141.1045]"));
    }

    @Test
    public void durableSubscribersAreCreatedAndDeletedByTopicAndClientId() throws Exception {
        // Here the topic name and client ID are given directly, with no JNDI bindings, together
        // with application, shared state and identity settings.
        String out = JmsAdminRun.session("create broker b on clientidhost\ninitialize broker\ncreate topic T\n"
                + "create durable subscriber s topic T clientId cid with application=app sharedState=true "
                + "sharedStateOrdering=publisher user=u authenticator=a\ndisplay durable subscriber s ClientId cid\n"
                + "delete durable subscriber s clientId cid\ndisplay durable subscriber s ClientId cid\n");
        // user and authenticator are shown as DN and Issuer DN.
        assertTrue(out.contains("    Name: cid##s Size: 0 Subscribers: 0\n    Group: JMSClient Application: app\n"
                + "    DN: u \n    Issuer DN: a \n    SharedState: true PublisherOrder: Publisher"));
        assertTrue(out.contains("[BRJ.140.1046]"));
    }

    /** Nothing in jmsadmin makes a subscriber; a JMS application connected to the broker would. */
    @Test
    public void subscribersOfAnApplicationAreListedAndShown() throws Exception {
        // This session creates the broker and its JMSClient group; the client is then added
        // straight to the server by host and broker name, in the way a connected JMS application
        // would.
        JmsAdminRun.session("create broker b on subscriberhost\ninitialize broker\n");
        InProcessBrokerServer.at("subscriberhost").getBroker("b").createClient("app-sub", "JMSClient", "app", null,
                null, false, false, "Subscriber");
        String out = JmsAdminRun.session("connect to broker b server subscriberhost\ndisplay subscribers\n"
                + "display subscriber app-sub\ndisplay queues\n");
        // app-sub appears in the subscriber listing although jmsadmin never created it.
        assertTrue(out.contains("/ > \n    app-sub    \n/ > "));
        assertTrue(out.contains("    Size: 0 Subscribers: 0\n    Group: JMSClient Application: app\n"));
        assertTrue(out.contains("[BRJ.139.1045]"));
    }

    @Test
    public void queueMistakesGiveTheirMessages() throws Exception {
        // A second broker named other on the same host lets the script check that a qcf pointing
        // at a broker other than the connected default is refused. The other lines repeat a queue,
        // use an unknown group, delete and display an unknown queue, name a missing factory, use a
        // topic as a factory, and use a topic as a queue.
        String out = JmsAdminRun.session("create broker other on queuemistakehost\n"
                + "create default broker b on queuemistakehost\ninitialize broker\ncreate queue q\ncreate queue q\n"
                + "create queue q2 with group=nogroup\ndelete queue nope\ndisplay queue nope\n"
                + "bind queue jq with queueName=q3\nbind topic jt with topicName=t\n"
                + "bind qcf other with brokerHost=queuemistakehost brokerName=other\ncreate queue for jq using nope\n"
                + "create queue for jq using jt\ncreate queue for jq using other\ncreate queue for jt using other\n"
                + "permit group JMSClient send to queue nope\n");
        assertTrue(out.contains("[BRJ.108.1048] Create Queue Error: Unable to create Queue \"q\".\n"
                + "Client q already exists"));
        assertTrue(out.contains("Unknown client group nogroup"));
        assertTrue(out.contains("[BRJ.114.1019]"));
        assertTrue(out.contains("[BRJ.138.1046]"));
        assertTrue(out.contains("[BRJ.108.1021]"));
        assertTrue(out.contains("[BRJ.108.1022]"));
        // No port was given in the script, yet both broker names carry :6849; the two spaces
        // before "is" are part of the expected message.
        assertTrue(out.contains("The Broker specified in the ConnectionFactory (\"other@queuemistakehost:6849\")  "
                + "is not the same as the currently connected Broker (\"b@queuemistakehost:6849\")."));
        assertTrue(out.contains("[BRJ.108.1020]"));
        assertTrue(out.contains("[BRJ.125.1019]"));
    }

    @Test
    public void durableSubscriberMistakesGiveTheirMessages() throws Exception {
        // jt points at the real topic T and jnone at a name that is not an event type on the
        // broker. jqcf is a queue factory, noid is a tcf without a client ID and jtcf is a
        // complete tcf. Each later create, delete or display line tries one wrong combination, and
        // the create by topic and client ID is run twice.
        String out = JmsAdminRun.session("create broker b on durablemistakehost\ninitialize broker\ncreate topic T\n"
                + "bind topic jt with topicName=T\nbind topic jnone with topicName=untyped\nbind qcf jqcf\n"
                + "bind tcf noid with brokerHost=durablemistakehost brokerName=b\n"
                + "bind tcf jtcf with brokerHost=durablemistakehost brokerName=b clientId=c\n"
                + "create durable subscriber s for jt using nope\ncreate durable subscriber s for jt using jqcf\n"
                + "create durable subscriber s for nope using noid\ncreate durable subscriber s for jt using noid\n"
                + "create durable subscriber s for jnone using jtcf\ncreate durable subscriber s topic T clientId c\n"
                + "create durable subscriber s topic T clientId c\ndelete durable subscriber nope clientId c\n"
                + "delete durable subscriber s using jqcf\ndisplay subscriber nope\ndisplay subscribers\n");
        assertTrue(out.contains("[BRJ.106.1017]"));
        assertTrue(out.contains("[BRJ.106.1018]"));
        assertTrue(out.contains("[BRJ.106.1015]"));
        // noid has no clientId, so creating a durable subscriber through it is refused with this
        // text.
        assertTrue(out.contains("The connection factory has no client ID"));
        // jnone's topic name untyped was never created as an event type.
        assertTrue(out.contains("Unknown event type untyped"));
        assertTrue(out.contains("[BRJ.106.1051]"));
        assertTrue(out.contains("[BRJ.112.1046]"));
        assertTrue(out.contains("[BRJ.112.1018]"));
        assertTrue(out.contains("[BRJ.142.1046]"));
        assertTrue(out.contains("[BRJ.143.1045]"));
    }
}
