package com.talrero.jmsadmin;

import java.util.Arrays;
import java.util.Iterator;
import java.util.TreeMap;

import javax.naming.Context;
import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.NotContextException;

/**
 * <code>ListContextCommand</code> lists the entries of a context. If no
 * name is given, the current context (set with cd) is listed.
 */
public class ListContextCommand extends Command {

    private String _name;

    private static final int MAX_LINE_LENGTH = 72;
    /**
     * Source of padding. Any pad wider than 72 is capped at 72 spaces, so very long names break
     * the column alignment.
     */
    private static final char[] SPACES = new char[MAX_LINE_LENGTH];
    static {
	Arrays.fill(SPACES, ' ');
    }

    /**
     * <code>ListContextCommand</code> constructs a list operation.
     * 
     * @param name
     *                a <code>String</code> containing the name to list. If
     *                not given, the context path (set with cd) is listed.
     */
    public ListContextCommand(String name) {
	super();
	_name = name;
    }

    /**
     * Executes the list class context entries operation
     * 
     * @param state
     *                a <code>State</code> must not be null and must not be
     *                empty
     * @throws CommandException
     *                 if an error occurs.
     */
    @Override
    public void execute(State state) throws CommandException {
	if (!state.isContextSet())
	    throw new CommandException(JmsAdminException.MAJOR_LIST_EX,
		JmsAdminException.MINOR_NO_JNDI_CONNECTION);

	try {
	    Context context = null;
	    Object obj = null;
	    if (_name == null)
		context = state.getContext();
	    else {
		obj = state.findObjectInContext(_name);
		// A null lookup result also fails instanceof, so a missing name is reported as not a
		// subcontext.
		if (!(obj instanceof Context))
		    throw new CommandException(
			JmsAdminException.MAJOR_LIST_EX,
			JmsAdminException.MINOR_NOT_A_SUBCONTEXT,
			new String[] { _name });
		else
		    context = (Context) obj;
	    }

	    NamingEnumeration list = context.list("");
	    // The TreeMap prints entries sorted by name. A name listed twice keeps only its last class
	    // name.
	    TreeMap names = new TreeMap();
	    int maxNameLength = 0;

	    while (list.hasMore()) {
		NameClassPair item = (NameClassPair) list.next();
		names.put(item.getName(), item.getClassName());
		if (item.getName().length() > maxNameLength)
		    maxNameLength = item.getName().length();
	    }
	    quietClose(list);
	    Iterator itor = names.keySet().iterator();
	    // Width of the largest index, used to right-align the counters. With 120 entries the width
	    // is 3, so entry 7 prints as "  [7]: ".
	    int itemCounterLength = String.valueOf(names.size()).length();
	    int itemCounter = 1;
	    StringBuffer line = new StringBuffer(MAX_LINE_LENGTH);
	    while (itor.hasNext()) {
		String name = (String) itor.next();

		String ndx = String.valueOf(itemCounter++);
		line.setLength(0);
		int fill = itemCounterLength - ndx.length();
		if (fill < SPACES.length) // do not rely on length of SPACES
		    line.append(SPACES, 0, fill);
		else
		    line.append(SPACES);
		line.append('[');
		line.append(ndx);
		line.append("]: ");
		line.append(name);
		fill = maxNameLength - name.length();
		if (fill < SPACES.length) // do not rely on length of SPACES
		    line.append(SPACES, 0, fill);
		else
		    line.append(SPACES);
		line.append(" ==> ");
		line.append(names.get(name));
		state.println(line.toString());
	    }
	} catch (NotContextException ex) {
	    throw new CommandException(JmsAdminException.MAJOR_LIST_EX,
		JmsAdminException.MINOR_NOT_A_SUBCONTEXT, new String[] { _name });
	} catch (NamingException ex) {
	    throw new CommandException(JmsAdminException.MAJOR_LIST_EX,
		JmsAdminException.MINOR_JNDI_EXCEPTION, ex, new String[] { _name,
		    ex.getMessage() });
	}
    }

}
