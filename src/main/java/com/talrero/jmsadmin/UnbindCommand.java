/*
 * Removes JNDI bindings from the current context: one object resolved through State.findBinding,
 * or with "*" every listed entry that passes isKnownClass. Lookup failures from findBinding become
 * CommandException, and contexts are never unbound. In wildcard mode, names are collected first,
 * then unbound one at a time, and a failure is reported without stopping the rest.
 */
package com.talrero.jmsadmin;

import java.util.ArrayList;
import java.util.Iterator;

import javax.naming.Context;
import javax.naming.NameClassPair;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;

/** Command to unbind an object from the current context. */

public class UnbindCommand extends Command {

	private String _name;

    /** @param name name of the object to unbind from the current
	* directory, or "*" for all objects.
    */
	
    public UnbindCommand(String name) {
		_name = name;
	}

    /** Unbinds an object from the current directory.
     * <p>Errors are reported back to the user.</p>
     */
	
    @Override
    public void execute(State state) throws CommandException {
		// Both findBinding and getContext read the context list, which is empty until
		// setInitialContext runs.
		if (!state.isContextSet())
			throw new CommandException(JmsAdminException.MAJOR_UNBIND_EX, JmsAdminException.MINOR_NO_JNDI_CONNECTION);

		try {
			if (_name.equals("*"))
				unbindAll(state);
			else {
				// No wildcards.  Just unbind.
				ContextBinding binding = state.findBinding(_name);

				// Not-found cases report binding.theName, the missing name or the partial path
				// where the lookup stopped.
				if (binding.theError != ContextBinding.SUCCESS) {
					if (binding.theError == ContextBinding.NAME_NOT_A_CONTEXT)
						throw new CommandException(JmsAdminException.MAJOR_UNBIND_EX, JmsAdminException.MINOR_NOT_A_SUBCONTEXT,
																			 new String[] { _name, binding.theName });
					else if ((binding.theError == ContextBinding.NAME_NOT_FOUND) || (binding.theError == ContextBinding.NAME_COMPONENT_NOT_FOUND))
						throw new CommandException(JmsAdminException.MAJOR_UNBIND_EX, JmsAdminException.MINOR_NAME_NOT_FOUND,
								                       new String[] { _name, binding.theName });
				}

				// theContext is the parent and theName the last name with any prefix applied, e.g.
				// "a/b" with prefix "p" unbinds "pb" from the context found as "pa".
				if (binding.theObject instanceof Context)
					throw new CommandException(JmsAdminException.MAJOR_UNBIND_EX, JmsAdminException.MINOR_UNBIND_CONTEXT,
																		 new String[] { _name, binding.theName });
				else
					binding.theContext.unbind(binding.theName);
			}
		} catch (NameNotFoundException e) {
			throw new CommandException(JmsAdminException.MAJOR_UNBIND_EX, JmsAdminException.MINOR_NAME_NOT_FOUND, e, new String[] { _name, _name });
		} catch (NamingException e) {
			throw new CommandException(JmsAdminException.MAJOR_UNBIND_EX, JmsAdminException.MINOR_JNDI_EXCEPTION, e, new String[] { _name, e.getMessage() });
		}
	}

	private void unbindAll(State state) throws NamingException {
		Context ctx = state.getContext();
		ArrayList nameList = new ArrayList();
		NameClassPair nc;
		// The listing is read fully and closed before any unbind, so nothing is removed while the
		// enumeration is open.
		NamingEnumeration ne = state.getContext().list("");
		while (ne.hasMore()) {
			nc = (NameClassPair) ne.next();
			if (isKnownClass(ctx, nc))
				nameList.add(nc.getName());
		}
		quietClose(ne);

		Iterator iter = nameList.iterator();
		String objName;
		while (iter.hasNext()) {
			objName = (String) iter.next();
			unbind(state, ctx, objName);
		}
	}

	private void unbind(State state, Context ctx, String name) {
		try {
			ctx.unbind(name);
		} catch (NamingException e) {
			// Shown even in quiet mode; the message names the command argument ("*"), not the
			// failing entry.
			state.displayMessageAlways(JmsAdminException.MAJOR_UNBIND_EX, JmsAdminException.MINOR_JNDI_EXCEPTION, new String[] { _name, e.getMessage() });
		}

		return;
	}
}
