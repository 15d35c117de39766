/*
 * Shared driver for destroying queues or topics. It first checks for an admin client, then walks
 * the requested names either as plain destination names or as JNDI names, handing each one to a
 * subclass's executeCommand overload. Failures for a single destination are printed through
 * showError and the walk continues. In JNDI mode a naming failure ends the whole walk and becomes
 * one command error. Subclasses supply the major error code and the three executeCommand variants.
 */
package com.talrero.jmsadmin;

import com.talrero.jms.WmQueue;
import com.talrero.jms.WmTopic;
import com.talrero.jms.admin.WmJMSAdmin;
import com.talrero.jms.admin.WmJMSAdminException;

import java.util.ArrayList;
import java.util.Iterator;

import javax.jms.JMSException;
import javax.naming.Context;
import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;

/**
 * Implements the DESTROY QUEUE and DESTROY TOPIC command.
 * Has most of the logic, implementing classes have the 
 * specific implementation.
 */
public abstract class DestinationCommand extends Command {

	protected ArrayList _names;
	protected boolean _useJNDI;
	
	public DestinationCommand(ArrayList names, boolean useJNDI)
    {
    	_names = names;
    	_useJNDI = useJNDI;
    }
  
	public void execute(State state) throws CommandException
	{
        // get the JMS admin client.
        WmJMSAdmin adminClient = state.getAdminClient();
        if (adminClient == null)
        {
            // Without a connection nothing is attempted, and the error names every requested
            // destination.
            throw new CommandException(getMajorCode(), JmsAdminException.MINOR_BROKER_CONNECTION_REQUIRED, new String[]{destinationNames()});
        }
        
        if(_useJNDI)
        	traverseJndiNames(state, adminClient);
        else
        	traverseNames(state, adminClient);
        
	}
	
	private void traverseNames(State state, WmJMSAdmin adminClient) {
		// The flag is passed through each showError call and comes back true once an error has
		// been printed.
		boolean first = false;
			
			for (Iterator iter = _names.iterator(); iter.hasNext();)
			{
				String topic_name = (String) iter.next();
				try
				{
					executeCommand(adminClient, topic_name);
				}
				catch (WmJMSAdminException e)
				{
					// Admin exceptions are converted together with the current name, so each
					// printed message says which destination failed.
					first = showError(state, JmsAdminException.handleException(getMajorCode(), e, topic_name), first);
				}
				catch (CommandException e) {
					first = showError(state, e, first);
				}
			}		
	}
	
	private void traverseJndiNames(State state, WmJMSAdmin adminClient) throws CommandException {
		// the names given might be contexts or object names;
		// for a context, each known entry in it is handled.
		
		if (!state.isContextSet())
			throw new CommandException(getMajorCode(), JmsAdminException.MINOR_NO_JNDI_CONNECTION);
		
		String entry_name = null;
		int i = 0;
		boolean first = false;
		try
		{

			for (Iterator iter = _names.iterator(); iter.hasNext();)
			{
				entry_name = (String) iter.next();
				
				Object entry;
				String entry_name_root;
				// "*" stands for the current context itself, with an empty prefix. Any other name
				// is looked up relative to the current context and gets a trailing "/" to form the
				// prefix passed with each entry found inside it.
				if (entry_name.equals("*"))
				{
					entry_name_root = "";
					entry = state.getContext();
				}
				else
				{
					entry_name_root = entry_name + "/";
					entry = state.findObjectInContext(entry_name);
				}
				
                if (entry == null)
                {
    				// A name with no binding is reported, and the walk goes on to the next name.
    				first = showError(state, new CommandException(getMajorCode(), JmsAdminException.MINOR_NAME_NOT_FOUND, new String[] {entry_name}), first);
                }
                else if (entry instanceof Context)
                {
                    Context map = (Context) entry;
                    NamingEnumeration enm = map.list("");
                    while (enm.hasMore())
                    {
                        // get the entry
                        NameClassPair next = (NameClassPair) enm.next();
                        // Only entries accepted by isKnownClass are looked up and handed on;
                        // others are passed over. This loop does not itself descend into nested
                        // contexts.
                        if (isKnownClass(map, next))
                        {
                            try
                            {
                                Object key_result = map.lookup(next.getName());
                                executeCommand(adminClient, entry_name_root, next.getName(), key_result);
                            }
                            catch (WmJMSAdminException e)
                            {
                                first = showError(state, JmsAdminException.handleException(getMajorCode(), e, next.getName()), first);
                            }
        					catch (CommandException e) {
        						first = showError(state, e, first);
        					}
                        }
                        // i counts every enumerated entry across the context names, known or not.
                        // It is passed to handleException with the current name when a naming
                        // error aborts the walk. For names bound to plain objects it does not
                        // change.
                        i++;
                    }
                    quietClose(enm);
                }
                else
                {
                    try
                    {
                    	// A name bound to a non-context object goes to the two-name overload,
                    	// where a subclass may reject an object of the wrong type.
                    	executeCommand(adminClient, entry_name, entry);
                    }
                    catch (WmJMSAdminException e)
                    {
                        first = showError(state, JmsAdminException.handleException(getMajorCode(), e, entry_name), first);
                    }
                    catch (CommandException e) {
                        first = showError(state, e, first);
                    }
                }
			}
		}
		catch (NamingException e)
		{
			// A naming error from a lookup, a listing or the enumeration stops all remaining
			// names; errors already printed stay printed.
			throw JmsAdminException.handleException(getMajorCode(), e, entry_name, i, _names);
		}		
	}

	// prints the error, separated by a blank line from any earlier one;
	// returns true so the caller knows an error has been shown
	private boolean showError(State state, CommandException exception, boolean first) {
		if (first)
			state.errorPrintln("");
		state.errorPrintln(exception.getLocalizedMessage());
		return true;
	}

	protected abstract int getMajorCode();
	
	protected abstract void executeCommand(WmJMSAdmin adminClient, String topic_name) throws CommandException, WmJMSAdminException;
	
	protected abstract void executeCommand(WmJMSAdmin adminClient, String jndi_entry_name, Object value) throws CommandException, WmJMSAdminException;
	
	protected abstract void executeCommand(WmJMSAdmin adminClient, String jndi_entry_name_prefix, String jndi_entry_name, Object value) throws CommandException, WmJMSAdminException;
	
    private String destinationNames() {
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
    
    /**
     * A JMSException while reading the queue name yields an empty string instead of an exception.
     */
    protected String getQueueName(WmQueue aQueue) {
    	String result = null;
    	try {
			result = aQueue.getName();
    	} catch (JMSException e) {
    		result = "";
    	}
    	return result; 
    }
    
    /**
     * Same fallback as getQueueName: a JMSException gives an empty event type.
     */
    protected String getTopicEventType(WmTopic aTopic) {
    	String result = null;
    	try {
			result = aTopic.getEventType();
    	} catch (JMSException e) {
    		result = "";
    	}
		return result;		
    }
    
}
