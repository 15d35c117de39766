package com.talrero.jmsadmin;

import javax.naming.Context;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;

/**
 * CopyCommand handles copying a JMS object
 * <P><BR>
 */

public class CopyCommand extends Command
{
    private String _name;
    private String _destination;

    /**
     * the constructor. Takes the name of the object to copy as its
     * first argument, and the destination name as its
     * second argument.
     *
     * @param jmsName the object to copy
     * @param destJmsName the destination for the copy
     */
    public CopyCommand(String jmsName, String destJmsName)
    {
        _name = jmsName;
        _destination = destJmsName;
    }

    /**
     * execute the command. If an exception is thrown by Context.bind, we
     * wrap the exception in a CommandException.
     * @param state the current JMSAdmin state. This includes the JNDI context.
     */
    public void execute(State state)
        throws CommandException
    {
        Object theObject = null;
        ContextBinding ctxBinding = null;

        // Without a JNDI context, error 1044 is raised.
        if (!state.isContextSet()) {
            throw new CommandException(JmsAdminException.MAJOR_COPY_EX, JmsAdminException.MINOR_NO_JNDI_CONNECTION);
        }
        try {
            // Resolve the destination...
            ctxBinding = state.findBinding(_destination);
            if (ctxBinding.theError == ContextBinding.SUCCESS) {
                if (_name.equals("*") == true) {
                    if((ctxBinding.theObject instanceof Context) == false) {
                        throw new CommandException( JmsAdminException.MAJOR_COPY_EX,
                            JmsAdminException.MINOR_DESTINATION_MUST_BE_CONTEXT,
                            new String[] {_name, _destination});
                    }
                    else {
                        // do all - loop over the context here and copy everything
                        // except for subcontexts and unrecognized objects.
                        Context ctxToList = state.getContext();
                        NamingEnumeration ne = ctxToList.list("");
                        while (ne.hasMore()) {
                            NameClassPair bc = (NameClassPair)ne.next();
                            // Entries whose class is not known are skipped without a message.
                            if (isKnownClass(ctxToList, bc) == true) {
                                theObject = state.getContext().lookup(bc.getName());
                                doCopy(state, bc.getName(), theObject, (Context)ctxBinding.theObject);
                            }
                        }
                        quietClose(ne);
                    }
                }
                else {
                    doCopy(state, ctxBinding);
                }
            }
            else {
                // A missing name and a missing path component both give error 1010; any other
                // failure, such as a component that is not a context, gives 1011.
                if (ctxBinding.theError == ContextBinding.NAME_NOT_FOUND
                    || ctxBinding.theError == ContextBinding.NAME_COMPONENT_NOT_FOUND)
                {
                    throw new CommandException(
                        JmsAdminException.MAJOR_COPY_EX,
                        JmsAdminException.MINOR_DESTINATION_PATH_NOT_FOUND,
                        new String[] {_name, _destination, ctxBinding.theName});
                }
                else {
                    throw new CommandException(
                        JmsAdminException.MAJOR_COPY_EX,
                        JmsAdminException.MINOR_DESTINATION_PATH_NOT_A_CONTEXT,
                        new String[] {_name, _destination, ctxBinding.theName});
                }
            }
        }
        catch (NamingException ne) {
            throw new CommandException(JmsAdminException.MAJOR_COPY_EX,
                JmsAdminException.MINOR_JNDI_EXCEPTION, ne,
                new String[] {_name, _destination, ne.getMessage()});
        }
    }

    /**
     * The core logic for making a copy is here - we get to it
     * by way of explicit calls to copy and by way of expanding
     * a "copy all" command.
     */
    private void doCopy(State state, ContextBinding ctxBinding)
        throws CommandException
    {
        // The flag is set before bind so the NameAlreadyBoundException handler can choose the
        // right message.
        boolean destIsContext = false;
        ContextBinding srcCtxBinding = null;
        try {
            // find the source binding...
            srcCtxBinding = state.findBinding(_name);
            if (srcCtxBinding.theError == ContextBinding.SUCCESS) {
                if (srcCtxBinding.theObject == null) {
                    throw new CommandException(JmsAdminException.MAJOR_COPY_EX,
                        JmsAdminException.MINOR_SOURCE_NOT_FOUND,
                        new String[] {_name, _destination, srcCtxBinding.theName});
                }
                else {
                    // Contexts are never copied (error 1040).
                    if (srcCtxBinding.theObject instanceof Context) {
                        throw new CommandException(JmsAdminException.MAJOR_COPY_EX,
                            JmsAdminException.MINOR_SOURCE_IS_A_CONTEXT,
                            new String[] {_name, _destination, srcCtxBinding.theName});
                    }
                    else {
                        // context has been successfully found - bind it to the new name
                        if ((ctxBinding.theObject instanceof Context) == true) {
                            destIsContext = true;
                            ((Context)ctxBinding.theObject).bind(srcCtxBinding.theName, srcCtxBinding.theObject);
                        }
                        else {
                            destIsContext = false;
                            ctxBinding.theContext.bind(ctxBinding.theName, srcCtxBinding.theObject);
                        }
                    }
                }
            }
            else {
                if (srcCtxBinding.theError == ContextBinding.NAME_NOT_FOUND
                    || srcCtxBinding.theError == ContextBinding.NAME_COMPONENT_NOT_FOUND)
                {
                    throw new CommandException(
                        JmsAdminException.MAJOR_COPY_EX,
                        JmsAdminException.MINOR_SOURCE_PATH_NOT_FOUND,
                        new String[] {_name, _destination, srcCtxBinding.theName});
                }
                else {
                    throw new CommandException(
                        JmsAdminException.MAJOR_COPY_EX,
                        JmsAdminException.MINOR_SOURCE_PATH_NOT_A_CONTEXT,
                        new String[] {_name, _destination, srcCtxBinding.theName});
                }
            }
        }
        catch (NameAlreadyBoundException nabe) {
            // Error 1039 means the leaf name is already taken inside the destination context; 1006
            // means the destination name itself is taken.
            if (destIsContext) {
                throw new CommandException(
                    JmsAdminException.MAJOR_COPY_EX,
                    JmsAdminException.MINOR_NAME_ALREADY_BOUND_IN_CONTEXT,
                    new String[] {_name, _destination, srcCtxBinding.theName});
            }
            else {
                throw new CommandException( JmsAdminException.MAJOR_COPY_EX,
                    JmsAdminException.MINOR_NAME_ALREADY_BOUND,
                    new String[] {_name, _destination});
            }
        }
        catch(NamingException ne)
        {
            throw new CommandException(JmsAdminException.MAJOR_COPY_EX,
                JmsAdminException.MINOR_JNDI_EXCEPTION, ne,
                new String[] {_name, _destination, ne.getMessage()});
        }
    }

    /**
     * This is the core copy logic used for copying all entries of a context. Here
     * we catch exceptions if they occur during the individual copies, and just move on.
     * @param state - jmsadmin state
     * @param name - name of entry that we are copying
     * @param object - entry object that we are copying
     * @param dest - context containing the destination of this copy.
     */
    private void doCopy(State state, String name, Object object, Context dest)
        throws NamingException
    {
        // Contexts and name clashes are reported and skipped so that one entry does not stop
        // copy-all. Any other NamingException propagates and ends the remaining copies.
        CommandException ce = null;
        if (object instanceof Context) {
            ce = new CommandException( JmsAdminException.MAJOR_COPY_EX,
                JmsAdminException.MINOR_SOURCE_IS_A_CONTEXT,
                new String[] {name, _destination, name});
            String reason = ce.getMessage();
            // The message is shown through displayMessageAlways.
            state.displayMessageAlways("COPY_CONTEXT_ENTRY_SKIPPED", new String[] {name, reason});
            return;
        }
        try {
            dest.bind(name, object);
        }
        catch (NameAlreadyBoundException nabe) {
            ce = new CommandException( JmsAdminException.MAJOR_COPY_EX,
                JmsAdminException.MINOR_NAME_ALREADY_BOUND_IN_CONTEXT,
                new String[] {name, _destination, name});
            String reason = ce.getMessage();
            state.displayMessageAlways("COPY_CONTEXT_ENTRY_SKIPPED", new String[] {name, reason});
        }
    }
}
