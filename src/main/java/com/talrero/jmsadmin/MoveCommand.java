package com.talrero.jmsadmin;

import javax.naming.Context;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;

/**
 * <code>Move</code> moves an object in the JNDI namespace. It is essentially
 * a rename.
 */
public class MoveCommand extends Command {

    private String _name;
    private String _destination;

    /**
     * <code>MoveCommand</code> creates a new <code>Move</code> object to
     * move a context.
     * 
     * @param name
     *                a <code>String</code> representing the name of the
     *                object to move.
     * @param newname
     *                a <code>String</code> representing the new name to
     *                give the object.
     */
    public MoveCommand(String name, String newname) {
	super();
	_name = name;
	_destination = newname;
    }

    /**
     * <code>execute</code> executes the move command.
     * 
     * @param state
     *                a <code>State</code> usable by the command.
     * @exception CommandException
     *                    if an error occurs.
     */
    @Override
    public void execute(State state) throws CommandException {
	if (!state.isContextSet())
	    throw new CommandException(JmsAdminException.MAJOR_MOVE_EX,
		JmsAdminException.MINOR_NO_JNDI_CONNECTION);
	ContextBinding root = null;
	try {
	    // The destination is resolved before the source. A theError of 2 or 3 means a path element
	    // was not found, and any other nonzero value means a path element is not a context.
	    root = state.findBinding(_destination);
	    if (root.theError != ContextBinding.SUCCESS) {
		// error codes 2 and 3 mean the path could not be found
		if (root.theError == ContextBinding.NAME_NOT_FOUND
		    || root.theError == ContextBinding.NAME_COMPONENT_NOT_FOUND)
		    throw new CommandException(
			JmsAdminException.MAJOR_MOVE_EX,
			JmsAdminException.MINOR_DESTINATION_PATH_NOT_FOUND,
			new String[] { _name, _destination, root.theName });
		throw new CommandException(JmsAdminException.MAJOR_MOVE_EX,
		    JmsAdminException.MINOR_DESTINATION_PATH_NOT_A_CONTEXT,
		    new String[] { _name, _destination, root.theName });
	    }
	    // if moving all objects,the destination must be a context
	    if (_name.equals("*")) {
		if (!(root.theObject instanceof Context))
		    throw new CommandException(
			JmsAdminException.MAJOR_MOVE_EX,
			JmsAdminException.MINOR_DESTINATION_MUST_BE_CONTEXT,
			new String[] { _name, _destination });
		String oldPath = state.getContextPath();
		// Any destination whose path starts with the current path is rejected, which covers the
		// current context itself and every context below it.
		if (state.getPath(_destination).startsWith(oldPath))
		    throw new CommandException(
			JmsAdminException.MAJOR_MOVE_EX,
			JmsAdminException.MINOR_DESTINATION_IS_SUBCONTEXT,
			new String[] { _name, _destination });
		Context wk = state.getContext();
		NamingEnumeration enm = wk.list("");
		while (enm.hasMore()) {
		    NameClassPair ncp = (NameClassPair) enm.next();
		    // Entries that pass neither check stay where they are.
		    if (isKnownClass(wk, ncp) || isClassAContext(wk, ncp)) {
			Object obj = wk.lookup(ncp.getName());
			doMove(state, wk, ncp.getName(), obj,
			    (Context) root.theObject);
		    }
		}
		quietClose(enm);
	    } else
		doMove(state, root);
	} catch (NamingException ex) {
	    throw new CommandException(JmsAdminException.MAJOR_MOVE_EX,
		JmsAdminException.MINOR_JNDI_EXCEPTION, ex, new String[] { _name,
		    _destination, ex.getMessage() });
	}
    }

    /**
     * <code>doMove</code> attempts to bind an object to a new name.
     * 
     * @param state
     *                a <code>State</code> usable by the command.
     * @param rootContext
     *                a <code>ContextBinding</code> of the destination.
     * @exception CommandException
     *                    if an error occurs.
     */
    private void doMove(State state, ContextBinding rootContext)
	throws CommandException {
	boolean targetIsContext = false;
	ContextBinding old = null;
	try {
	    // The source path uses the same theError codes as the destination.
	    old = state.findBinding(_name);
	    if (old.theError != ContextBinding.SUCCESS) {
		// error codes 2 and 3 mean the path could not be found
		if (old.theError == ContextBinding.NAME_NOT_FOUND
		    || old.theError == ContextBinding.NAME_COMPONENT_NOT_FOUND)
		    throw new CommandException(
			JmsAdminException.MAJOR_MOVE_EX,
			JmsAdminException.MINOR_SOURCE_PATH_NOT_FOUND,
			new String[] { _name, _destination, old.theName });
		throw new CommandException(JmsAdminException.MAJOR_MOVE_EX,
		    JmsAdminException.MINOR_SOURCE_PATH_NOT_A_CONTEXT,
		    new String[] { _name, _destination, old.theName });
	    }
	    if (old.theObject == null)
		throw new CommandException(JmsAdminException.MAJOR_MOVE_EX,
		    JmsAdminException.MINOR_SOURCE_NOT_FOUND, new String[] {
			_name, _destination, old.theName });
	    // A context destination keeps the leaf name, so moving a/x to context b gives b/x. Any
	    // other destination is bound under its own last name in its parent, which renames the
	    // object.
	    targetIsContext = (rootContext.theObject instanceof Context);
	    if (targetIsContext)
		((Context) rootContext.theObject).bind(old.theName,
		    old.theObject);
	    else
		rootContext.theContext.bind(rootContext.theName, old.theObject);
	    // Bind comes before unbind, so a failed bind leaves the source untouched. If unbind fails
	    // after a successful bind, the object stays bound under both names.
	    old.theContext.unbind(old.theName); // remove from old
	} catch (NameAlreadyBoundException ex) {
	    // targetIsContext is set before bind, so it selects which of the two messages applies.
	    if (targetIsContext)
		throw new CommandException(JmsAdminException.MAJOR_MOVE_EX,
		    JmsAdminException.MINOR_NAME_ALREADY_BOUND_IN_CONTEXT,
		    new String[] { _name, _destination, old.theName });
	    else
		throw new CommandException(JmsAdminException.MAJOR_MOVE_EX,
		    JmsAdminException.MINOR_NAME_ALREADY_BOUND, new String[] {
			_name, _destination });
	} catch (NamingException ex) {
	    throw new CommandException(JmsAdminException.MAJOR_MOVE_EX,
		JmsAdminException.MINOR_JNDI_EXCEPTION, ex, new String[] { _name,
		    _destination, ex.getMessage() });
	}
    }

    /**
     * <code>doMove</code> attempts to move an object to a new context.
     * 
     * @param state
     *                a <code>State</code> usable by the command.
     * @param oldContext
     *                a <code>Context</code> containing the old data.
     * @param name
     *                a <code>String</code> containing the name of the
     *                object to move.
     * @param obj
     *                an <code>Object</code> to be moved.
     * @param newContext
     *                a <code>Context</code> object to hold the name.
     * @throws NamingException 
     */
    private void doMove(State state, Context oldContext, String name,
    	Object obj, Context newContext) throws NamingException {
        try {
            // A name already bound in the destination is skipped with a message and the loop goes
            // on. Any other NamingException ends the loop, leaving the earlier entries already
            // moved.
            newContext.bind(name, obj);
            oldContext.unbind(name); // remove from old
        } catch (NameAlreadyBoundException ex) {
            // Built only to produce the formatted text for the skip message; it is never thrown.
            CommandException ce = new CommandException(
                JmsAdminException.MAJOR_MOVE_EX,
                JmsAdminException.MINOR_NAME_ALREADY_BOUND_IN_CONTEXT,
                new String[] { name, _destination, name });
            state.displayMessageAlways("MOVE_CONTEXT_ENTRY_SKIPPED",
                new String[] { name, ce.getMessage() });
        }
    }
}
