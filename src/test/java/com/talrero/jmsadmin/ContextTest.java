package com.talrero.jmsadmin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** create, change, list and delete context. */
public class ContextTest {

    @Test
    public void contextsAreCreatedEnteredAndListed() throws Exception {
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
        String out = JmsAdminRun.session("create context a\nbind string a/s v\ndelete context a\nno\nls\n"
                + "delete context a\nyes\nls\n");
        assertTrue(out.contains("Context a contains 1 entry.\nDo you want to delete it and its contents (yes or no)? "));
        assertTrue(out.contains("Delete of Context a cancelled."));
        assertTrue(out.contains("[1]: a ==> "));
        assertTrue(out.contains("Context a deleted."));
    }

    @Test
    public void subcontextsAreDeletedOnlyWithRecursive() throws Exception {
        String out = JmsAdminRun.session("create context a\ncreate context a/b\ndelete context a\n"
                + "delete context a (recursive)\nyes\nls\n");
        assertTrue(out.contains("[BRJ.111.1034]"));
        assertTrue(out.contains("Context a deleted."));
        assertFalse(out.contains("[1]: a ==> "));
    }
}
