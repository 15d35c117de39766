/*
 * Runs jmsadmin command scripts through JmsAdminRun.session, one newline-separated script per
 * session, and checks the returned console text for listings, exported command lines and bracketed
 * message codes. The export helper writes bindings to a fresh temp file. Later sessions import,
 * re-export or append to that file, so file contents can be compared as UTF-8 text.
 */
package com.talrero.jmsadmin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/** copy, move, export and import. */
public class TransferTest {

    /**
     * One bind of each kind (cf, tcf, qcf, topic, queue, string), most with properties, so the
     * export and import round trip covers every kind listed.
     */
    private static final String BINDINGS = "bind cf cf1 with useXA=false brokerHost=h1 brokerName=b1 clientId=c1"
            + " application=app1 group=g1 sslEncrypted=true marshalInClassName=a.In\n"
            + "bind tcf tcf1 with clientId=c2\nbind qcf qcf1 with group=g2\n"
            + "bind topic t1 with topicName=T1 eventType=E1 sharedState=true sharedStateOrdering=publisher\n"
            + "bind queue q1 with queueName=Q1 sharedState=true sharedStateOrdering=publisher\n"
            + "bind string s1 'a b'\n";

    @Test
    public void copyAndMoveANameOrEverythingIntoAContext() throws Exception {
        // In context a, "copy s1" puts s1 in b first, so "cp *" then meets it there. After "mv s1
        // to .." moves s1 to the root, "move *" has only s2 left, which "cp *" already put in b.
        String out = JmsAdminRun.session("create context a\ncreate context b\ncd a\nbind string s1 v\n"
                + "bind string s2 w\ncopy s1 to /b\ncp * to /b\nmv s1 to ..\nmove * to /b\nls\ncd /\nls b\nshow s1\n");
        assertTrue(out.contains("Skipping copy \"s1\":\n[BRJ.103.1039]"));
        assertTrue(out.contains("Skipping move \"s2\":"));
        assertTrue(out.contains("[1]: s1 ==> java.lang.String\n[2]: s2 ==> java.lang.String\n"));
        assertTrue(out.contains("s1 : java.lang.String\n\t'v'"));
    }

    @Test
    public void copyAndMoveMistakesGiveTheirMessages() throws Exception {
        // Three mistakes: copying to a missing context, copying a missing name, and moving s into
        // the context it is already in; each must give a message code.
        String out = JmsAdminRun.session("bind string s v\ncopy s to nothere\ncp nothere to /\nmv s to /\n");
        assertTrue(out.contains("[BRJ.103.1010]"));
        assertTrue(out.contains("[BRJ.103.1012]"));
        assertTrue(out.contains("[BRJ.124."));
    }

    @Test
    public void anExportedContextIsImportedAsTheSameBindings() throws Exception {
        File first = export(BINDINGS);
        String imported = JmsAdminRun.session("import from " + first.getPath() + " with encoding = UTF-8\n"
                + "export * to " + first.getPath() + ".again\nshow t1\n");
        File again = new File(first.getPath() + ".again");
        again.deleteOnExit();
        String exported = read(first);
        // Equal files mean importing the export rebuilt the same bindings, since the second export
        // comes from the importing session.
        assertEquals(exported, read(again));
        assertTrue(imported.contains("\tEventType: E1\n"));
        assertTrue(exported.contains(
                "bind queue 'q1' with -\n\tQueueName = 'Q1' -\n\tSharedState = true -\n\tSharedStateOrdering = publisher\n"));
    }

    @Test
    public void exportOfNamesGoesToStdoutOrIsAppended() throws Exception {
        File file = export("bind string s1 a\n");
        String out = JmsAdminRun.session("bind string s2 b\nbind tcf f with clientId=c\nexport s2 f to stdout\n"
                + "export s2 to " + file.getPath() + "\nexport s2 to " + file.getPath() + " (append)\n");
        assertTrue(out.contains("bind string 's2' 'b'\nbind tcf 'f' with -\n\tClientId = 'c'\n"));
        // The plain export to the existing file is refused with this code: the file ends with s2
        // only once, written by the (append) export.
        assertTrue(out.contains("[BRJ.132.1033]"));
        assertEquals("bind string 's1' 'a'\nbind string 's2' 'b'\n",
                read(file));
        JmsAdminRun.session("bind string s3 c\nexport * to " + file.getPath() + " (overwrite)\n");
        assertEquals("bind string 's3' 'c'\n", read(file));
    }

    @Test
    public void importingAMissingFileFails() throws Exception {
        String out = JmsAdminRun.session("import from /nonexistent/jmsadmin.txt\n");
        assertTrue(out.contains("[BRJ.121.1026]"));
        assertFalse(out.contains("processed"));
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), "UTF-8");
    }

    /** Binds the given commands in a new session and exports them all to a new file. */
    private static File export(String bindings) throws Exception {
        File file = File.createTempFile("jmsadmin", ".export");
        // Only the unused path is wanted: export to an existing file is refused unless (append) or
        // (overwrite) is given, as the next test shows.
        file.delete();
        file.deleteOnExit();
        JmsAdminRun.session(bindings + "export * to " + file.getPath() + "\n");
        return file;
    }
}
