/*
 * Tests cluster (cl_) and composite (cm_) connection factories through jmsadmin sessions, checking
 * their shown properties after bind, modify, copy, and an export followed by an import, and the
 * code printed for each rejected property set. A composite factory names other bound cluster
 * factories, so the composite test binds the children before the composite and then checks what
 * happens once a child is replaced.
 */
package com.talrero.jmsadmin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

/** bind, modify, show, copy and export of cluster and composite connection factories. */
public class ClusterTest {

    @Test
    public void clusterFactoriesKeepTheirSettings() throws Exception {
        // Three brokers but two weights are given; show later lists 3,2,1, so the missing third
        // weight is filled in as 1.
        String out = JmsAdminRun.session("bind cl_tcf ct with clusterName=c1 clusterBrokers=b1@h1:6849,b2@h2,b3@h3"
                + " clusterPolicy=WEIGHTED_ROUND_ROBIN weights=3,2 clusterRefreshInterval=5 clientId=id useXA=false\n"
                + "bind cl_qcf cq with clusterBrokers=b1@h1\nmodify cl_qcf cq with clusterPolicy=sticky group=g\n"
                + "create context d\ncopy ct to d\nshow d/ct\nshow cq\n");
        // The factory is shown under its copied path d/ct, and the copy keeps every setting.
        assertTrue(out.contains("d/ct : com.talrero.jms.impl.WmTopicConnectionFactoryImpl\n\tClusterName: c1\n"
                + "\tClusterBrokers: b1@h1:6849,b2@h2,b3@h3\n\tIncludeAllBrokers: false\n"
                + "\tClusterRefreshInterval: 5\n\tClusterPolicy: WEIGHTED_ROUND_ROBIN\n\tWeights: 3,2,1\n"));
        assertTrue(out.contains("\tClientId: id\n"));
        // cq got no useXA setting and shows the XA queue class; its unset cluster name reads <not
        // specified> and its refresh interval 0.
        assertTrue(out.contains("cq : com.talrero.jms.impl.WmXAQueueConnectionFactoryImpl\n\tClusterName: <not"
                + " specified>\n\tClusterBrokers: b1@h1\n\tIncludeAllBrokers: false\n\tClusterRefreshInterval: 0\n"
                + "\tClusterPolicy: sticky\n"));
        assertTrue(out.contains("\tClientGroup: g\n"));
    }

    @Test
    public void compositeFactoriesResolveTheirChildrenAndExportForImport() throws Exception {
        // The temporary file holds the export text and is deleted at the end of the test.
        File file = File.createTempFile("composite", ".txt");
        // m, c and e are exported, unbound and imported back, so the shows reflect what the file
        // restored. b, a child of m, is then unbound and rebound as a string before m is modified.
        String out = JmsAdminRun.session("bind cl_tcf a with clusterBrokers=b1@h1\nbind cl_tcf b with clusterBrokers=b2@h2\n"
                + "bind cm_tcf m with clusterConnectionFactories=a,b clusterPolicy=MULTISEND_GUARANTEED multiSendCount=2"
                + " clusterRefreshInterval=2 useXA=false\nbind cl_tcf c with clusterBrokers=b1@h1,b2@h2"
                + " clusterPolicy=MULTISEND_BEST_EFFORT multiSendCount=2\nbind cm_cf e with clusterConnectionFactories=a"
                + " clusterPolicy=MULTISEND_BEST_EFFORT\nexport m c e to " + file.getPath() + " (overwrite)\n"
                + "unbind m\nunbind c\nunbind e\nimport from " + file.getPath() + "\nshow m\nshow c\nshow e\n"
                + "unbind b\nbind string b gone\nmodify cm_tcf m with clusterPolicy=RANDOM\n");
        assertTrue(out.contains("m : com.talrero.jms.impl.WmTopicConnectionFactoryImpl\n"
                + "\tClusterConnectionFactories: a,b\n\tClusterRefreshInterval: 2\n"
                + "\tClusterPolicy: MULTISEND_GUARANTEED\n\tMultiSendCount: 2\n\tUseXA: false\n"));
        assertTrue(out.contains("\tClusterBrokers: b1@h1,b2@h2\n\tIncludeAllBrokers: false\n\tClusterRefreshInterval: 0\n"
                + "\tClusterPolicy: MULTISEND_BEST_EFFORT\n\tMultiSendCount: 2\n"));
        // e was given no multiSendCount, which show prints as ALL.
        assertTrue(out.contains("e : com.talrero.jms.impl.WmXAConnectionFactoryImpl\n\tClusterConnectionFactories: a\n"
                + "\tClusterRefreshInterval: 0\n\tClusterPolicy: MULTISEND_BEST_EFFORT\n\tMultiSendCount: ALL\n"));
        // Modifying m after its child b became a string prints b as its first cluster factory,
        // followed by a notice that b is deleted.
        assertTrue(out.contains("Cluster Factory [1]: b\n\tClusterName"));
        assertTrue(out.contains("Cluster Factory [b] is deleted"));
        // The whole script, including that modify, must print no BRJ message.
        assertEquals(-1, out.indexOf("BRJ."));
        file.delete();
    }

    @Test
    public void clusterMistakesGiveTheirMessages() throws Exception {
        // Each line but bind cf p is expected to be refused with its own code; the last two modify
        // p, an ordinary factory, as a cluster and as a composite factory.
        String out = JmsAdminRun.session("bind cl_cf e with clusterBrokers=b1@h1 clusterPolicy=FOO\n"
                + "bind cl_cf e with clusterBrokers=b1@h1,b2@h2 clusterPolicy=WEIGHTED_ROUND_ROBIN weights=1,0\n"
                + "bind cl_cf e with clusterBrokers=b1@h1 clusterPolicy=WEIGHTED_ROUND_ROBIN\n"
                + "bind cl_cf e with clusterBrokers=b1@h1 clusterPolicy=MULTISEND_BEST_EFFORT multiSendCount=2\n"
                + "bind cl_cf e with clusterPolicy=RANDOM\nbind cl_cf e with clusterBrokers=b1@h1 includeAllBrokers=true\n"
                + "modify cl_cf e with multiSendCount=1\nbind cm_cf e with clusterPolicy=RANDOM\n"
                + "bind cm_cf e with clusterPolicy=MULTISEND_GUARANTEED clusterConnectionFactories=x\n"
                + "bind cf p\nmodify cl_cf p with clusterPolicy=RANDOM\nmodify cm_cf p with clusterPolicy=RANDOM\n");
        // contains does not check order, so the codes may appear in any order; passing the code as
        // the assertion message names the one that is missing.
        for (String code : new String[] {"1075", "1083", "1076", "1082", "1078", "1074", "1080", "1081", "1077", "1085", "1086"})
            assertTrue(code, out.contains("[BRJ.153." + code + "] Cluster Error: Cannot bind connection factory."));
    }
}
