package com.talrero.jmsadmin;

import javax.naming.Context;
import javax.naming.ContextNotEmptyException;
import javax.naming.NameClassPair;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;

/**
 * The command which implements the DESTROY CONTEXT command.
 */
public class DeleteContextCommand extends Command
{
	private final String _name;
	private final boolean _recursive;

    // when true, a non-recursive delete of a non-empty context is
	// refused if that context holds subcontexts
    private static final boolean ALLOW_IMMEDIATE_SUBCONTEXT_ONLY = true;	
    
    
	/**
	 * Constructor which records the context name and also whether to 
	 * delete the context and its contents.
	 * @param name the name of the context which should be deleted
	 * @param recursive true to delete the context and its contents
	 */
    public DeleteContextCommand(String name, boolean recursive)
    {
        _name = name;
        _recursive = recursive;
    }
    
	/**
	 * Deletes the named context. A non-empty context is cleared only after the user confirms, and
	 * only when recursive or when it holds no subcontexts.
	 */
	public void execute(State state) throws CommandException
	{
        // make sure that a context is set
        if (!state.isContextSet())
            throw new CommandException(JmsAdminException.MAJOR_DELETE_CONTEXT_EX, JmsAdminException.MINOR_NO_JNDI_CONNECTION);
    
        // a context name is required
        if ( _name == null || _name.equals(""))
            throw new CommandException(JmsAdminException.MAJOR_DELETE_CONTEXT_EX, JmsAdminException.MINOR_MISSING_CONTEXT_NAME);

        try
        {
	        // get the context.
	        ContextBinding binding = state.findBinding(_name);
	        // theError 1 is a bad root and 2 or 3 is a missing name; any other nonzero value falls
	        // through to the checks below.
	        if (binding.theError != ContextBinding.SUCCESS)
	        {
	            // bad root context
	            if (binding.theError == ContextBinding.NAME_NOT_A_CONTEXT)
	            {
	                throw new CommandException(JmsAdminException.MAJOR_DELETE_CONTEXT_EX, JmsAdminException.MINOR_NOT_A_SUBCONTEXT, new String[] {_name, binding.theName});
	            }
	            // no context found
	            else if (binding.theError == ContextBinding.NAME_NOT_FOUND || binding.theError == ContextBinding.NAME_COMPONENT_NOT_FOUND)
	            {
	                throw new CommandException(JmsAdminException.MAJOR_DELETE_CONTEXT_EX, JmsAdminException.MINOR_NAME_NOT_FOUND, new String[] {_name, binding.theName});
	            }
	        }
	        
            // only contexts directly inside the current context may be deleted
	        if (!binding.theContext.equals(state.getContext()))
	            throw new CommandException(JmsAdminException.MAJOR_DELETE_CONTEXT_EX, JmsAdminException.MINOR_IS_NOT_IMMED_SUBCONTEXT, new String[] {_name});
            
	        // A name bound to a plain object is reported with the same not-found message as a
	        // missing name.
	        if (!(binding.theObject instanceof Context))
	            throw new CommandException(JmsAdminException.MAJOR_DELETE_CONTEXT_EX, JmsAdminException.MINOR_NAME_NOT_FOUND, new String[] {_name, _name});
            
	        // try to delete the context without touching its contents
	        try
	        {
	            // An empty context goes in this one call; only a ContextNotEmptyException leads to
	            // counting, confirmation and clearing.
	            binding.theContext.destroySubcontext(binding.theName);
	        }
	        catch (ContextNotEmptyException e)
	        {
	            // means we have to either clear the context (potentially bad
	            // if it has contexts) or we have to raise an exception
	            Context ctx = (Context) binding.theObject;
	        
	            // make sure that we can delete it
	            if (_recursive || !ALLOW_IMMEDIATE_SUBCONTEXT_ONLY || !checkForSubcontexts(ctx))
	            {
		            // number of entries in the context
	            	int nItems = nEntries(ctx);
		            // The count covers immediate entries only; entries inside nested contexts are
		            // not included.
		            String context_entries_str = String.valueOf(nItems);
	            
		            // prompt the user to continue with the contents of the context
		            String key = nItems == 1 ? "DELETE_CONTEXT_CONFIRMATION" : "DELETE_MULTI_CONTEXT_CONFIRMATION";

		            // if we did not get confirmation, don't do it
		            if (!state.askConfirmation(key, new String[] {_name, context_entries_str}))
		            {
		                // Cancelling skips the success message and leaves the context and its
		                // contents as they were.
		                state.displayMessage("DELETE_CONTEXT_CANCELLED", new String[] {_name});
		                return;
		            }

		            // The contents must be gone first, or the second destroySubcontext fails again
		            // with ContextNotEmptyException.
		            clearContext(ctx);                    
		            // now that there are no contents, update the directory
		            binding.theContext.destroySubcontext(binding.theName);
	            }
	            else
	                throw new CommandException(JmsAdminException.MAJOR_DELETE_CONTEXT_EX, JmsAdminException.MINOR_CONTEXT_HAS_SUBCONTEXTS, new String[] {_name});
	        }

	        // if we get here, success!
	        state.displayMessageAlways("DELETE_CONTEXT_CONFIRMED", new String[] {_name});
        }
        catch(NameNotFoundException e)
        {
            // This handler comes before the general NamingException one, so a missing name gets
            // the not-found message.
            throw new CommandException(JmsAdminException.MAJOR_DELETE_CONTEXT_EX, JmsAdminException.MINOR_NAME_NOT_FOUND, e, new String[] {_name, _name});
        }
        catch(NamingException e)
        {
            throw new CommandException(JmsAdminException.MAJOR_DELETE_CONTEXT_EX, JmsAdminException.MINOR_JNDI_EXCEPTION,  e, new String[]{_name, e.getMessage()});
        }
    }
    
	/**
	 * Check whether a context holds subcontexts.
	 * @param ctx the Context to check for subcontexts.
	 * @return true if there are subcontexts.
	 */
    private boolean checkForSubcontexts(Context ctx) throws NamingException
    {
        // Only immediate entries are inspected; nested levels are not listed.
        NamingEnumeration enm = ctx.list("");
        boolean containsCtx = false;
        while (enm.hasMore())
        {
            if (isClassAContext(ctx, (NameClassPair) enm.next()))
                containsCtx = true;
        }
        quietClose(enm);
        return containsCtx;
    }
    
    /**
     * Count the entries in a context.
     * @param ctx the Context to count the entries for.
     * @return the number of entries
     */
    private int nEntries(Context ctx) throws NamingException
    {
        NamingEnumeration enm = ctx.list("");
        int nItems = 0;
        while (enm.hasMore())
        {
            enm.next();
            nItems++;
        }            
        quietClose(enm);
        return nItems;
    }
    
    /**
     * Clear the context.
     * @param map the context 
     */
    private void clearContext(Context map) throws NamingException
    {
        // walk through the unwanted map and remove the entries        
        NamingEnumeration enm = map.list("");
        // Subcontexts are emptied depth-first before they are destroyed, because destroySubcontext
        // refuses a non-empty context. Other bindings are just unbound.
        while (enm.hasMore())
        {            
            // get the entry            
            NameClassPair next = (NameClassPair) enm.next();

            // if it contains a Context, delete it recursively
            if (isClassAContext(map, next))
            {
                Context sub_map = (Context) map.lookup(next.getName());
                clearContext(sub_map);
                map.destroySubcontext(next.getName());
            }                
            else
                map.unbind(next.getName());
        }
            
        quietClose(enm);
    }
    
}
