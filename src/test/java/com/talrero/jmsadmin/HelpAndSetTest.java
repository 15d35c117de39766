/*
 * Checks the help text, user variables stored with set and expanded in later commands, and the
 * encoding setting.
 */
package com.talrero.jmsadmin;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** help, set and set encoding. */
public class HelpAndSetTest {

    @Test
    public void helpListsTheCommandsAndHelpOnACommandShowsItsSyntax() throws Exception {
        String out = JmsAdminRun.session("help\nhelp ls\n");
        assertTrue(out.contains("unbind     Remove an object from the JNDI Context."));
        assertTrue(out.contains("list       List the contents of a JNDI Context.\n    list [context] [ <context-name> ]"));
    }

    @Test
    public void aVariableIsListedAndUsedInALaterCommand() throws Exception {
        // $host is replaced by its value inside the bind properties, so show prints the host given
        // to set.
        String out = JmsAdminRun.session("set $host = h1:7000\nset\nbind cf cf1 with brokerHost=$host\nshow cf1\n");
        assertTrue(out.contains("$host = h1:7000"));
        assertTrue(out.contains("\tBrokerHost: h1:7000"));
    }

    @Test
    public void unknownAndReadOnlyVariablesAreRefused() throws Exception {
        // An unknown variable cannot be shown, and $_Server, which set lists, cannot be assigned.
        String out = JmsAdminRun.session("set $nothere\nset $_Server = x\n");
        assertTrue(out.contains("[BRJ.126.1036] Set Error: \"$nothere\" is not a known variable."));
        assertTrue(out.contains("[BRJ.126.1028]"));
    }

    @Test
    public void setEncodingShowsAndChangesTheEncoding() throws Exception {
        // An unknown charset name is refused with a code, after set encoding has shown the value
        // that was set.
        String out = JmsAdminRun.session("set encoding = ISO-8859-1\nset encoding\nset encoding = no-such-charset\n");
        assertTrue(out.contains("Encoding = ISO-8859-1"));
        assertTrue(out.contains("[BRJ.146.1054]"));
    }
}
