/*
 * Moves the admin session's current JNDI position by walking a slash-separated path over a stack
 * of contexts kept in State. A leading slash pops back to the root first, and ".." pops one level.
 * Every other segment is looked up in the current context and pushed when it is itself a Context.
 * Pushes happen as each segment is resolved, so a failure partway through leaves the earlier moves
 * in place.
 */
package com.talrero.jmsadmin;

import java.util.StringTokenizer;

import javax.naming.Context;
import javax.naming.NamingException;

/**
 * Command to change the context
 * 
 */
public class ChangeContextCommand extends Command {

	private String _name;

	public ChangeContextCommand(String name) {
		_name = name;
	}

	public void execute(State state) throws CommandException {

		if (!state.isContextSet()) {
			throw new CommandException(
					JmsAdminException.MAJOR_CHANGE_EX,
					JmsAdminException.MINOR_NO_JNDI_CONNECTION);
		}

		if (_name.equals("/")) {
			state.popAllContexts();
			return;
		}

		if (_name.startsWith("/")) {
			// pop all the contexts
			state.popAllContexts();
		}

		String typeName = state.getNamePrefix();
		StringBuffer sb = new StringBuffer();
		// StringTokenizer skips empty segments, so "a//b" walks the same as "a/b". sb keeps the
		// path walked so far for the not-a-subcontext error.
		StringTokenizer st = new StringTokenizer(_name, "/");
		while (st.hasMoreTokens()) {
			String token = st.nextToken();
			sb.append("/");
			sb.append(token);

			try {
				Context ctx = state.getContext();
				if (token.equals("..")) {
					state.popContext();
				} else {
					// the token is a context name.. try to push that
					if (typeName != null && !token.startsWith(typeName)) {
						// Example: with prefix "x", segment "a" is looked up as "xa" while "xa"
						// stays as is; a null prefix leaves every segment unchanged.
						token = typeName + token;
					}

					Object obj = ctx.lookup(token);
					if (obj instanceof Context) {
						state.pushContext(token, (Context) obj);
					} else {
						throw new CommandException(
								JmsAdminException.MAJOR_CHANGE_EX,
								JmsAdminException.MINOR_NOT_A_SUBCONTEXT,
								new String[] { _name, sb.toString() });
					}
				}
			} catch (NamingException ne) {
				// changing context caused a name exception
				throw new CommandException(JmsAdminException.MAJOR_CHANGE_EX,
						JmsAdminException.MINOR_JNDI_EXCEPTION, ne, new String[] {
								_name, ne.getMessage() });
			}
		}

	}
}
