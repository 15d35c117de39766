/*
 * Deletes each named client group on the broker through the admin client held by the state. Names
 * are handled in list order. A missing group produces a warning and the loop moves on. The first
 * admin failure stops the loop and becomes a command error that carries the failing name and how
 * many names were already handled.
 */
package com.talrero.jmsadmin;

import com.talrero.jms.admin.WmJMSAdmin;
import com.talrero.jms.admin.WmJMSAdminException;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The command which implements the DESTROY GROUP command.
 */
public class DeleteGroupCommand extends Command
{
    private ArrayList _names;
    
    /**
     * constructor which records the group names. 
     */
    public DeleteGroupCommand(ArrayList names)
    {
    	_names = names;
    }
    
	public void execute(State state) throws CommandException
	{
		WmJMSAdmin adminClient = state.getAdminClient();
		if (adminClient == null){
            // With no broker connection nothing is deleted, and the error lists every requested
            // group, joined by groupNames.
            throw new CommandException(JmsAdminException.MAJOR_DELETE_GROUP_EX, JmsAdminException.MINOR_BROKER_CONNECTION_REQUIRED, new String[]{groupNames()});
		}
		String name = null;
		int count = 0;
		try
		{
			for (Iterator iter = _names.iterator(); iter.hasNext();) {
				name = (String) iter.next();
				if (adminClient.clientGroupExists(name)) {
					adminClient.destroyClientGroup(name);
				} else {
					state.displayMessage(JmsAdminException.MAJOR_DELETE_GROUP_WARNING, JmsAdminException.MINOR_GROUP_DOES_NOT_EXIST, new String[]{name});
				}
				// count goes up for destroyed and missing groups alike, so on failure it holds how
				// many names came before the failing one: for [a, b, c] failing on b, name is b
				// and count is 1.
				count++;
			} 
		}
		catch (WmJMSAdminException e)
		{
			throw JmsAdminException.handleException(JmsAdminException.MAJOR_DELETE_GROUP_EX, e, name, count, _names);
		}	
	}
	
    private String groupNames() {
    	// Joins the names with ", ", so [a, b, c] gives "a, b, c"; a one-element list returns that
    	// element as it is.
    	if (_names.size() > 1) {
    		StringBuffer ret = new StringBuffer();
    		
			ret.append(_names.get(0));
			for (int i = 1; i < _names.size(); i++) {
	    		ret.append(", ");
	    		ret.append(_names.get(i));
			}
    		return ret.toString();	
    	} else 
    		return (String)_names.get(0);
    }
    
    private String groupNamesBefore(int pos) {
    	
    	if (_names.size() > 1 && _names.size() > pos && pos > 0) {
    		StringBuffer ret = new StringBuffer();
    		
			ret.append(_names.get(0));
			for (int i = 1; i < pos; i++) {
	    		ret.append(", ");
	    		ret.append(_names.get(i));
			}
    		return ret.toString();
    	} else
    		return "";

    }    
    
    private String groupNamesAfter(int pos) {

    	if (pos +1 >= _names.size())
    		return "";
    	else {
    		StringBuffer ret = new StringBuffer();
    		
    		ret.append(_names.get(pos + 1));    		
    		for (int i = pos + 2; i < _names.size(); i++) {
	    		ret.append(", ");
	    		ret.append(_names.get(i));
    		}
    		return ret.toString();
    	}
    }
    
}
