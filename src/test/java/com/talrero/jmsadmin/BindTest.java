/*
 * Drives jmsadmin through JmsAdminRun.session, giving each test a script of bind, modify, show,
 * unbind and ls lines and checking the captured console text by substring. Each test starts its
 * own session with the shipped JNDI properties and does not rely on names bound by another test.
 * The shared property strings keep the bound settings and the expected show output in step.
 */
package com.talrero.jmsadmin;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** bind, modify, show and unbind of factories, destinations and strings. */
public class BindTest {

    /**
     * Property list appended after each factory name; each key here has a matching line in
     * FACTORY_SHOWN, so adding a property means changing both.
     */
    private static final String FACTORY_PROPERTIES = " with useXA=false brokerHost=h1:7000 brokerName=b1"
            + " clientId=c1 application=app1 group=g1 sslKeystore=k.p12 sslTruststore=t.jks sslEncrypted=true"
            + " marshalInClassName=a.In marshalOutClassName=a.Out";

    /**
     * Expected show block for a factory bound with FACTORY_PROPERTIES, in the order show prints it
     * rather than the order the properties are given; the two store type lines read "<not
     * specified>" because no type was passed.
     */
    private static final String FACTORY_SHOWN = "\tBrokerHost: h1:7000\n\tBrokerName: b1\n\tApplication: app1\n"
            + "\tClientGroup: g1\n\tClientId: c1\n\tSSLKeystore: k.p12\n\tSSLTruststore: t.jks\n"
            + "\tSSLKeystoreType: <not specified>\n\tSSLTruststoreType: <not specified>\n\tSSLEncrypted: true\n"
            + "\tUseXA: false\n\tMarshalInClassName: a.In\n\tMarshalOutClassName: a.Out\n";

    @Test
    public void connectionFactoriesShowWhatWasBound() throws Exception {
        // The cf, tcf and qcf kinds get identical properties, so only the class line of each show
        // differs.
        String out = JmsAdminRun.session("bind cf f1" + FACTORY_PROPERTIES + "\nbind tcf f2" + FACTORY_PROPERTIES
                + "\nbind qcf f3" + FACTORY_PROPERTIES + "\nshow f1\nshow f2\nshow f3\n");
        assertTrue(out.contains("f1 : com.talrero.jms.impl.WmConnectionFactoryImpl\n" + FACTORY_SHOWN));
        assertTrue(out.contains("f2 : com.talrero.jms.impl.WmTopicConnectionFactoryImpl\n" + FACTORY_SHOWN));
        assertTrue(out.contains("f3 : com.talrero.jms.impl.WmQueueConnectionFactoryImpl\n" + FACTORY_SHOWN));
    }

    @Test
    public void modifyChangesAFactoryAndItsXaKind() throws Exception {
        // The last modify names f as a qcf although it was bound as a tcf, and is expected to be
        // refused.
        String out = JmsAdminRun.session("bind tcf f with useXA=false clientId=c1\n"
                + "modify tcf f with useXA=true clientId=c2\nshow f\nmodify qcf f with group=g\n");
        // Setting useXA to true changes the reported class to the XA topic variant, and BrokerHost
        // reads localhost because none was bound.
        assertTrue(out.contains("f : com.talrero.jms.impl.WmXATopicConnectionFactoryImpl\n\tBrokerHost: localhost"));
        assertTrue(out.contains("\tClientId: c2\n"));
        assertTrue(out.contains("\tUseXA: true\n"));
        assertTrue(out.contains("[BRJ.100.1022]"));
    }

    @Test
    public void destinationsAndStringsShowWhatWasBound() throws Exception {
        // The string values use both quoting styles: a doubled single quote inside single quotes,
        // and doubled double quotes inside double quotes, each standing for one literal quote.
        String out = JmsAdminRun.session("bind topic t with topicName=T eventType=E sharedState=true"
                + " sharedStateOrdering=publisher localOnly=true priorityOrdering=true deadLetterOnly=true\n"
                + "bind queue q with queueName=Q sharedState=true sharedStateOrdering=none priorityOrdering=true\n"
                + "bind string s 'it''s'\nmodify string s \"say \"\"hi\"\"\"\nshow t\nshow q\nshow s\n");
        // sharedStateOrdering=publisher is shown capitalised as Publisher, and the lines follow
        // show's fixed order, not the bind order.
        assertTrue(out.contains("t : com.talrero.jms.impl.WmTopicImpl\n\tTopicName: T\n\tEventType: E\n"
                + "\tSharedState: true\n\tPriorityOrdering: true\n\tLocalOnly: true\n\tDeadLetterOnly: true\n"
                + "\tSharedStateOrdering: Publisher\n"));
        assertTrue(out.contains("q : com.talrero.jms.impl.WmQueueImpl\n\tQueueName: Q\n\tSharedState: true\n"
                + "\tPriorityOrdering: true\n\tSharedStateOrdering: None\n"));
        // After the modify, s holds say "hi", which show prints wrapped in single quotes.
        assertTrue(out.contains("s : java.lang.String\n\t'say \"hi\"'\n"));
    }

    @Test
    public void bindingMistakesGiveTheirMessages() throws Exception {
        // Each line after the first makes one mistake: binding s again, showing an unknown name, a
        // topic with no properties, a queue whose name is a blank, and modifying the string s as a
        // topic.
        String out = JmsAdminRun.session("bind string s v\nbind string s w\nshow nothere\nbind topic t\n"
                + "bind queue q with queueName=' '\nmodify topic s with topicName=x\n");
        assertTrue(out.contains("[BRJ.100.1006] Bind Error: Unable to bind \"s\".\nIt is already bound"));
        assertTrue(out.contains("[BRJ.127.1005] Show Error: Unable to show \"nothere\"."));
        assertTrue(out.contains("[BRJ.100.1008]"));
        assertTrue(out.contains("[BRJ.100.1066]"));
        assertTrue(out.contains("[BRJ.100.1016]"));
    }

    @Test
    public void unbindRemovesANameOrEverything() throws Exception {
        // After unbind a, ls lists only b; unbind * then empties the context, so the last unbind b
        // finds nothing.
        String out = JmsAdminRun.session("bind string a 1\nbind string b 2\nunbind a\nls\nunbind *\nls\nunbind b\n");
        assertTrue(out.contains("[1]: b ==> java.lang.String\n"));
        assertTrue(out.contains("[BRJ.128.1005] Unbind Error: Unable to unbind \"b\"."));
    }
}
