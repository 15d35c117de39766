/*
 * Tests JNDI contexts through jmsadmin commands and through an InitialContext built directly from
 * the shipped jndi.properties. Deleting a context that holds entries asks for confirmation, which
 * the scripts answer on the next input line.
 */
package com.talrero.jmsadmin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.FileInputStream;
import java.util.Properties;

import javax.naming.CompositeName;
import javax.naming.InitialContext;
import javax.naming.Name;
import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;

import org.junit.Test;

/** create, change, list and delete context. */
public class ContextTest {

    @Test
    public void contextsAreCreatedEnteredAndListed() throws Exception {
        // cd and change context are used interchangeably, as are ls and list context; after
        // entering b the prompt shows the path /a/b.
        String out = JmsAdminRun.session(
                "create context a\ncreate context a/b\ncd a\nchange context b\ncd ..\nls\ncd ..\nlist context a\n");
        assertTrue(out.contains("/a/b > "));
        assertTrue(out.contains("[1]: b ==> com.talrero.jmsadmin.jndi.MemoryNameServiceCtx"));
    }

    @Test
    public void changingToAMissingContextFails() throws Exception {
        String out = JmsAdminRun.session("cd nothere\n");
        assertTrue(out.contains("[BRJ.101.1002] Change Context Error: Unable to change context to \"nothere\"."));
    }

    @Test
    public void deletingANonEmptyContextAsksFirst() throws Exception {
        // The first delete is answered no, so a and its entry remain for ls; the second is
        // answered yes.
        String out = JmsAdminRun.session("create context a\nbind string a/s v\ndelete context a\nno\nls\n"
                + "delete context a\nyes\nls\n");
        assertTrue(out.contains("Context a contains 1 entry.\nDo you want to delete it and its contents (yes or no)? "));
        assertTrue(out.contains("Delete of Context a cancelled."));
        assertTrue(out.contains("[1]: a ==> "));
        assertTrue(out.contains("Context a deleted."));
    }

    @Test
    public void subcontextsAreDeletedOnlyWithRecursive() throws Exception {
        // Without (recursive) the delete is refused because a holds the subcontext b; the
        // recursive delete still asks, answered yes.
        String out = JmsAdminRun.session("create context a\ncreate context a/b\ndelete context a\n"
                + "delete context a (recursive)\nyes\nls\n");
        assertTrue(out.contains("[BRJ.111.1034]"));
        assertTrue(out.contains("Context a deleted."));
        assertFalse(out.contains("[1]: a ==> "));
    }

    /** A JNDI client of the memory name service, started from the shipped properties. */
    @Test
    public void theNameServiceParsesNamesAndListsTheContextForAnEmptyName() throws Exception {
        Properties properties = new Properties();
        // The path is relative, so the file is read from the directory the tests run in.
        FileInputStream in = new FileInputStream("jndi.properties");
        properties.load(in);
        in.close();
        InitialContext context = new InitialContext(properties);
        // s is bound so that the root context has an entry to list.
        context.bind("s", "v");
        Name name = context.getNameParser("").parse("a/b");
        assertEquals(2, name.size());
        assertEquals("a", name.get(0));
        // An empty CompositeName lists the context itself, which is expected to hold only s.
        NamingEnumeration<NameClassPair> list = context.list(new CompositeName());
        assertEquals("s", list.next().getName());
        assertFalse(list.hasMore());
    }
}
