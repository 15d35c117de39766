package com.talrero.jmsadmin;

import javax.naming.NameAlreadyBoundException;
import javax.naming.NamingException;

/**
 * The CreateContextCommand class handles creating
 * a Context or SubContext.
 */
public class CreateContextCommand extends Command
{
    private String _name;

    /**
     * The constructor. Creating a sub context
     * requires the name of the sub context.
     * @param contextname the name of the subcontext.
     */
    public CreateContextCommand( String contextname)
    {
        _name = contextname;
    }

    /**
     * execute the command. If an exception is thrown by Context.createSubcontext,
     * we wrap the exception in a CommandException.
     * @param currentState the current jmsadmin state. This includes the JNDI context.
     */
    public void execute(State currentState)
        throws CommandException
    {
        // Without a JNDI context, error 1044 is raised.
        if (!currentState.isContextSet()) {
            throw new CommandException(JmsAdminException.MAJOR_CREATE_CONTEXT_EX, JmsAdminException.MINOR_NO_JNDI_CONNECTION);
        }
        // A null or empty name gives error 1014.
        if (_name == null || _name.equals("")) {
            throw new CommandException( JmsAdminException.MAJOR_CREATE_CONTEXT_EX,
                    JmsAdminException.MINOR_MISSING_CONTEXT_NAME);
        }

        try {
            ContextBinding ctxBinding = currentState.findBinding(_name);
            // A path component that is not a context gives 1007, and a missing component gives
            // 1005. Both NAME_NOT_FOUND and SUCCESS reach the create call.
            if(ctxBinding.theError == ContextBinding.NAME_NOT_A_CONTEXT) {
                throw new CommandException( JmsAdminException.MAJOR_CREATE_CONTEXT_EX,
                        JmsAdminException.MINOR_NOT_A_SUBCONTEXT,
                        new String[] {_name, ctxBinding.theName});
            }
            else if(ctxBinding.theError == ContextBinding.NAME_COMPONENT_NOT_FOUND) {
                throw new CommandException( JmsAdminException.MAJOR_CREATE_CONTEXT_EX,
                        JmsAdminException.MINOR_NAME_NOT_FOUND,
                        new String[] {_name, ctxBinding.theName});
            }
            else {
                // The subcontext is created in the parent context under the leaf name. If that
                // name already exists, NameAlreadyBoundException is thrown and becomes error 1006.
                ctxBinding.theContext.createSubcontext(ctxBinding.theName);
            }
        }
        catch(NameAlreadyBoundException nabe) {
            throw new CommandException( JmsAdminException.MAJOR_CREATE_CONTEXT_EX,
                    JmsAdminException.MINOR_NAME_ALREADY_BOUND, nabe,
                    new String[] {_name, nabe.getMessage()});
        }
        catch (NamingException ne) {
            throw new CommandException( JmsAdminException.MAJOR_CREATE_CONTEXT_EX,
                    JmsAdminException.MINOR_JNDI_EXCEPTION, ne,
                    new String[] {_name, ne.getMessage()});
        }
    }
}
