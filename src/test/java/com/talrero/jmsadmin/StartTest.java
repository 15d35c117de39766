/*
 * Tests jmsadmin's command-line options and how it reads input, through JmsAdminRun.run, or
 * session with options appended. Scripts reach the program on standard input, and tempFile writes
 * the script or property files that the options point to.
 */
package com.talrero.jmsadmin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;

/** The program's start: its options and how it reads commands. */
public class StartTest {

    @Test
    public void startsAtTheRootContextAndPromptsWithTheCurrentContext() throws Exception {
        // run is used instead of session, so test mode is off. The output opens with the connect
        // line, followed by a prompt before each line read and one after the last.
        String out = JmsAdminRun.run("create context a\ncd a\n", "-p", "jndi.properties");
        assertTrue(out.startsWith("Connected to JNDI Context: /"));
        assertTrue(out.contains("/ > / > /a > "));
    }

    @Test
    public void helpAndUnknownOptionsPrintUsageAndRunNothing() throws Exception {
        assertTrue(JmsAdminRun.run("", "-h").startsWith("jmsadmin [-properties <filename>]"));
        // An unknown option prints usage and stops before connecting, even though a properties
        // file was given.
        String out = JmsAdminRun.run("ls\n", "-p", "jndi.properties", "-nosuch");
        assertTrue(out.startsWith("jmsadmin [-properties <filename>]"));
        assertFalse(out.contains("Connected"));
    }

    @Test
    public void sslPasswordAndPasswordOptionsSetTheirOwnVariables() throws Exception {
        // Each option's value ends up in its own variable, which set lists.
        String out = JmsAdminRun.session("set\n", "-password", "secret", "-sslPassword", "kspw");
        assertTrue(out.contains("$password = secret\n"));
        assertTrue(out.contains("$sslPassword = kspw\n"));
    }

    @Test
    public void propertiesWithoutAProviderUrlStartAtTheRootContext() throws Exception {
        // Only the initial context factory is set, with no provider URL.
        File file = tempFile("java.naming.factory.initial=com.talrero.jmsadmin.jndi.MemoryNameServiceCtxFactory\n");
        assertTrue(JmsAdminRun.run("create context a\ncd a\n", "-p", file.getPath())
                .startsWith("Connected to JNDI Context: /\n/ > / > /a > "));
    }

    @Test
    public void commandsGivenWithCRunBeforeTheInput() throws Exception {
        // Commands given with -c run before standard input is read, so ls already sees s1.
        String out = JmsAdminRun.session("ls\n", "-c", "bind string s1 v");
        assertTrue(out.contains("[1]: s1 ==> java.lang.String"));
    }

    @Test
    public void fileGivenWithFRunsWithoutPrompt() throws Exception {
        File file = tempFile("bind string s1 v\nshow s1\n");
        // Standard input is empty; the -f file runs alone, its two lines are counted, and no
        // prompt is printed.
        String printed = JmsAdminRun.session("", "-f", file.getPath());
        assertTrue(printed.contains("\t'v'"));
        assertTrue(printed.contains(file.getPath() + ": processed 2 lines"));
        assertFalse(printed.contains(" > "));
    }

    @Test
    public void continuationCommentsAndSeparatorsAreEchoedWithV() throws Exception {
        // A trailing dash continues a command on the next line, # starts a comment and ; separates
        // two commands; -v echoes the joined command without the dash.
        String out = JmsAdminRun.session("bind string -\ns1 'a b' # the value\nshow s1; ls\n", "-v");
        assertTrue(out.contains("bind string \ns1 'a b' # the value\n"));
        assertTrue(out.contains("\t'a b'"));
        assertTrue(out.contains("[1]: s1 ==> java.lang.String"));
    }

    @Test
    public void quietTakesConfirmationsAsYes() throws Exception {
        // -q answers yes to the question asked before deleting the non-empty context.
        String out = JmsAdminRun.session("create context a\nbind string a/s v\ndelete context a\n", "-q");
        assertTrue(out.contains("Context a deleted."));
        assertFalse(out.contains("(yes or no)"));
    }

    @Test
    public void aSyntaxErrorIsReportedWithItsPosition() throws Exception {
        String out = JmsAdminRun.session("bind cf\n");
        assertTrue(out.contains("1, 8: [BRJ.130.1031] Command Syntax Error"));
    }

    @Test
    public void endAndQuitStopReadingCommands() throws Exception {
        // end and quit both stop reading, so the lines after them never run and both sessions
        // print the same text.
        assertEquals(JmsAdminRun.session("end\nbind string s v\nls\n"),
                JmsAdminRun.session("quit\nls\n"));
        assertFalse(JmsAdminRun.session("end\nbind string s v\nls\n").contains("s ==>"));
    }

    private static File tempFile(String content) throws Exception {
        // deleteOnExit keeps the file until the JVM ends, long enough for the session that reads
        // it.
        File file = File.createTempFile("jmsadmin", ".txt");
        file.deleteOnExit();
        FileOutputStream out = new FileOutputStream(file);
        out.write(content.getBytes("UTF-8"));
        out.close();
        return file;
    }
}
