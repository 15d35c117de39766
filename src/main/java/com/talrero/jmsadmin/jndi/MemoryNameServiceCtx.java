/*
 * Keeps JNDI bindings in memory: each context holds a flat table from a name string to a bound
 * object, and a subcontext is just another such context stored in that table under its name. Most
 * Name-taking methods reduce their argument to its first component and delegate to the String
 * overload, so a lookup only ever searches one context's table. Closing nulls the table, and
 * nearly every operation tests for that first and throws NamingException afterwards. The two inner
 * enumerations read values from the table of the context that created them, and one shared parser
 * splits names on slashes.
 */
package com.talrero.jmsadmin.jndi;

import com.talrero.jms.log.Log;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

import javax.naming.Binding;
import javax.naming.CompoundName;
import javax.naming.Context;
import javax.naming.ContextNotEmptyException;
import javax.naming.InvalidNameException;
import javax.naming.Name;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameClassPair;
import javax.naming.NameNotFoundException;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.OperationNotSupportedException;

public class MemoryNameServiceCtx implements Context {
   
   private String _contextName;
   /**
    * Starts empty, but both constructors replace it; close sets it to null.
    */
   private Hashtable _env = new Hashtable();
   /**
    * Name-to-object table; null means the context was closed, and that is the flag the guarded
    * methods test.
    */
   private Hashtable _bindings;
   /**
    * Static, so the first constructor call creates one parser and every context returns that same
    * instance afterwards.
    */
   private static NameParser _nameParser;
   
   private static final String PROTOCOL = "wmmns://";
   
   public MemoryNameServiceCtx(Hashtable env) throws NamingException {
      this(null, env);
      if (_env.get(Context.PROVIDER_URL) != null)
         decodeURL((String)_env.get(Context.PROVIDER_URL));
      if (_contextName == null)
         _contextName = "/";
   }
   
   public MemoryNameServiceCtx(String contextName, Hashtable env) {
      if (_nameParser == null)
         _nameParser = new MemoryNameServiceParser();         
      _contextName = contextName;
      // A clone is kept so later edits to the caller's table and to this context's environment do
      // not reach each other; a subcontext likewise gets a clone of its parent's environment.
      _env = (env == null) ? new Hashtable() : (Hashtable)env.clone();
      _bindings = new Hashtable();
   }

   public Object lookup(Name nameIn) throws NamingException {
      // Only the first component of a Name is used, so a/b is looked up as a and the rest is
      // ignored.
      return lookup(nameIn != null ? nameIn.get(0) : null);
   }
   public Object lookup(String nameIn) throws NamingException {
      Object f = null;
      if (Log.isLoggable(9, Log.Level.DEBUG))
         Log.log(9, Log.Level.DEBUG, "---> lookup(" + nameIn + ")");
      if (_bindings == null)
         throw new NamingException("Context has been destroyed.");
      f = _bindings.get(nameIn);
      // A missing name throws instead of returning null, so a successful lookup always yields a
      // non-null object.
      if (f == null)
         throw new NameNotFoundException("Name not found: " + nameIn);
      if (Log.isLoggable(9, Log.Level.DEBUG))
         Log.log(9, Log.Level.DEBUG, "<--- lookup(): " + objectClassName(f));
      return f;
   }
   
   public void bind(Name nameIn, Object obj) throws NamingException {
      bind(nameIn != null ? nameIn.get(0) : null, obj);
   }
   public void bind(String nameIn, Object obj) throws NamingException {
      if (nameIn == null || nameIn.length() == 0)
         throw new InvalidNameException("Null or empty name");
      if (Log.isLoggable(9, Log.Level.DEBUG))
         Log.log(9, Log.Level.DEBUG, "---> bind(" + nameIn + ", " + objectClassName(obj) + ")");
      
      if (_bindings == null)
         throw new NamingException("Context is closed");
      // An existing binding is refused; rebind is the call that overwrites.
      if (_bindings.get(nameIn) != null)
         throw new NameAlreadyBoundException(nameIn);
      _bindings.put(nameIn, obj);
      
      if (Log.isLoggable(9, Log.Level.DEBUG))
         Log.log(9, Log.Level.DEBUG, "<--- bind()");
   }
   
   public void rebind(Name nameIn, Object obj) throws NamingException {
      rebind(nameIn != null ? nameIn.get(0) : null, obj);
   }
   public void rebind(String nameIn, Object obj) throws NamingException {
      if (nameIn == null || nameIn.length() == 0)
         throw new InvalidNameException("Null or empty name.");
      if (Log.isLoggable(9, Log.Level.DEBUG))
         Log.log(9, Log.Level.DEBUG, "---> rebind(" + nameIn + ", " + objectClassName(obj) + ")");
      if (_bindings == null)
         throw new NamingException("Context closed.");
      // Replaces any prior binding without checking whether one exists, unlike bind.
      _bindings.put(nameIn, obj);
      
      if (Log.isLoggable(9, Log.Level.DEBUG))
         Log.log(9, Log.Level.DEBUG, "<--- rebind()");
   }

   public void unbind(Name nameIn) throws NamingException {
      unbind(nameIn != null ? nameIn.get(0) : null);
   }
   public void unbind(String nameIn) throws NamingException {
      if (nameIn == null || nameIn.length() == 0)
         throw new InvalidNameException("Null or empty name.");
      if (Log.isLoggable(9, Log.Level.DEBUG))
         Log.log(9, Log.Level.DEBUG, "---> unbind(" + nameIn+ ")");
      if (_bindings == null)
         throw new NamingException("Context closed.");
      // Removing a name that is not bound throws NameNotFoundException instead of succeeding
      // silently.
      if (_bindings.get(nameIn) == null)
         throw new NameNotFoundException("nameIn.get(0)");
      _bindings.remove(nameIn);
      
      if (Log.isLoggable(9, Log.Level.DEBUG))
         Log.log(9, Log.Level.DEBUG, "<--- unbind()");
   }

   public void rename(Name oldname, Name newname) throws NamingException {
      rename(oldname != null ? oldname.get(0) : null, newname != null ? newname.get(0) : null);
   }
   public void rename(String oldname, String newname) throws NamingException {
      if (oldname == null || oldname.length() == 0 || newname == null || newname.length() == 0)
         throw new InvalidNameException("Null or empty name.");
      if (Log.isLoggable(9, Log.Level.DEBUG))
         Log.log(9, Log.Level.DEBUG, "---> rename(" + oldname + ", " + newname + ")");
      if (_bindings == null)
         throw new NamingException("Context closed.");
      // Order matters. lookup throws if oldname is missing, and bind throws
      // NameAlreadyBoundException if newname is taken. In either case the old binding is left
      // untouched, and it is removed only after the copy under the new name succeeds.
      bind(newname, lookup(oldname));
      unbind(oldname);
      
      if (Log.isLoggable(9, Log.Level.DEBUG))
         Log.log(9, Log.Level.DEBUG, "<--- rename()");
   }

   public NamingEnumeration list(Name nameIn) throws NamingException {
      // Unlike the other overloads, an empty Name is checked here, so it maps to null and lists
      // this context itself.
      return list(nameIn != null && !nameIn.isEmpty() ? nameIn.get(0) : null);
   }
   public NamingEnumeration list(String nameIn) throws NamingException {
      if (Log.isLoggable(9, Log.Level.DEBUG))
         Log.log(9, Log.Level.DEBUG, "---> list(" + (nameIn != null ? nameIn : "\"\"") + ")");
      NamingEnumeration ne = null;
      if (_bindings == null)
         throw new NamingException("Context closed.");
      // A null or empty name lists this context. Otherwise the name must be bound to a
      // MemoryNameServiceCtx, whose own table is enumerated; any other object, or no binding,
      // gives NameNotFoundException.
      if (nameIn == null || nameIn.length() == 0)
         ne = new MemoryNamingEnumeration(_bindings.keys());
      else {
         Object f = _bindings.get(nameIn);
         if (!(f instanceof MemoryNameServiceCtx))
            throw new NameNotFoundException(nameIn);
         // The subcontext creates the enumeration, so its inner class reads the subcontext's
         // table, not this one.
         ne = ((MemoryNameServiceCtx)f).createNamingEnumeration();
      }
      if (Log.isLoggable(9, Log.Level.DEBUG))
         Log.log(9, Log.Level.DEBUG, "<--- list()");
      return ne;
   }

   public javax.naming.NamingEnumeration listBindings(Name nameIn)  throws NamingException {
      return listBindings(nameIn != null && !nameIn.isEmpty() ? nameIn.get(0) : null);
   }
   public javax.naming.NamingEnumeration listBindings(String nameIn)  throws NamingException {
      if (Log.isLoggable(9, Log.Level.DEBUG))
         Log.log(9, Log.Level.DEBUG, "---> listBindings(" + (nameIn != null ? nameIn : "\"\"") + ")");
      NamingEnumeration ne = null;
      if (_bindings == null)
         throw new NamingException("Context closed.");
      // Selects the table the same way list does, but entries come back as Binding objects
      // carrying the bound value instead of its class name.
      if (nameIn == null || nameIn.length() == 0)
         ne = new MemoryNameBindingsEnumeration(_bindings.keys());
      else {
         Object f = _bindings.get(nameIn);
         if (!(f instanceof MemoryNameServiceCtx))
            throw new NameNotFoundException(nameIn);
         ne = ((MemoryNameServiceCtx)f).createNameBindingEnumeration();
      }
      if (Log.isLoggable(9, Log.Level.DEBUG))
         Log.log(9, Log.Level.DEBUG, "<--- listBindings()");
      return ne;
   }
   
   public void destroySubcontext(Name nameIn) throws NamingException {
      destroySubcontext(nameIn != null ? nameIn.get(0) : null);
   }
   
   public void destroySubcontext(String nameIn) throws NamingException {
      if (nameIn == null || nameIn.length() == 0)
         throw new InvalidNameException("Null or empty name.");
      if (Log.isLoggable(9, Log.Level.DEBUG))
         Log.log(9, Log.Level.DEBUG, "---> destroySubcontext(" + nameIn + ")");
      if (_bindings == null)
         throw new NamingException("Context closed.");
      Object f = _bindings.get(nameIn);
      if (f == null)
         throw new NameNotFoundException(nameIn);
      // Any empty Context is accepted. The binding is only removed: the subcontext is not closed,
      // and holders of it can keep using it.
      if (!(f instanceof Context))
         throw new NamingException(nameIn + " is not a subcontext.");
      // Emptiness can only be checked for this class, by reading the other instance's private
      // table; other Context types go straight to removal.
      if (f instanceof MemoryNameServiceCtx && !((MemoryNameServiceCtx)f)._bindings.isEmpty())
         throw new ContextNotEmptyException(nameIn);
      _bindings.remove(nameIn);
      
      if (Log.isLoggable(9, Log.Level.DEBUG))
         Log.log(9, Log.Level.DEBUG, "<--- destroySubcontext()");
   }
   
   public javax.naming.Context createSubcontext(Name nameIn) throws NamingException {
      return createSubcontext(nameIn != null ? nameIn.get(0) : null);
   }
   public javax.naming.Context createSubcontext(String nameIn) throws NamingException {
      if (nameIn == null || nameIn.length() == 0)
         throw new InvalidNameException("Null or empty name.");
      if (Log.isLoggable(9, Log.Level.DEBUG))
         Log.log(9, Log.Level.DEBUG, "---> createSubcontext(" + nameIn + ")");
      if (_bindings == null)
         throw new NamingException("Context closed.");
      if (_bindings.get(nameIn) != null)
         throw new NameAlreadyBoundException("Name in use.");
      // Builds the child's full path from this context's name. From / and queues it gives /queues,
      // and from /queues and in it gives /queues/in; a slash is added only when the parent name
      // lacks a trailing one.
      StringBuffer sb = new StringBuffer();
      sb.append(_contextName);
      if (!_contextName.endsWith("/"))
         sb.append("/");
      sb.append(nameIn);
      // The child starts as an empty context with a copy of this environment and is bound here
      // under the single component name.
      MemoryNameServiceCtx f = new MemoryNameServiceCtx(sb.toString(), _env);
      _bindings.put(nameIn, f);
      
      if (Log.isLoggable(9, Log.Level.DEBUG))
         Log.log(9, Log.Level.DEBUG, "<--- createSubcontext()");
      
      return f;
   }

   public Object lookupLink(String nameIn) throws NamingException {     
      throw new OperationNotSupportedException("Not supported.");
   }
   public Object lookupLink(Name nameIn) throws NamingException {     
      return lookupLink(nameIn != null ? nameIn.get(0) : null);
   }
   
   public NameParser getNameParser(String nameIn) throws NamingException {
      if (_bindings == null)
         throw new NamingException("Context closed.");
      // Both overloads ignore the name and return the shared slash-separated parser.
      return _nameParser;
   }
   public NameParser getNameParser(Name nameIn) throws NamingException {
      if (_bindings == null)
         throw new NamingException("Context closed.");
      return _nameParser;
   }

   public java.lang.String composeName(java.lang.String name, java.lang.String prefix) throws NamingException {
      throw new OperationNotSupportedException("Not supported.");
   }
   public Name composeName(Name name, Name prefix) throws NamingException {
      throw new OperationNotSupportedException("Not supported.");
   }
   
   public Object addToEnvironment(String propName, Object propVal)  throws NamingException {
      if (propName == null || propName.equals(""))
         throw new NamingException("Null or empty property name.");
      if (propVal == null)
         throw new NamingException("Null property value.");
      if (Log.isLoggable(9, Log.Level.DEBUG))
         Log.log(9, Log.Level.DEBUG, "<---> addToEnvironment(" + propName + ", " + objectClassName(propVal) + ")");
      if (_bindings == null)
         throw new NamingException("Context closed.");
      // Returns the previous value of the property, or null when it was unset, as Hashtable.put
      // does; the change stays in this context's own copy.
      return _env.put(propName, propVal);
   }
   public Object removeFromEnvironment(String propName) throws NamingException {
      if (propName == null || propName.equals(""))
         throw new NamingException("Null or empty property name.");
      if (Log.isLoggable(9, Log.Level.DEBUG))
         Log.log(9, Log.Level.DEBUG, "<---> removeFromEnvironment(" + propName + ")");
      if (_bindings == null)
         throw new NamingException("Context closed.");
      return _env.remove(propName);
   }
   public Hashtable getEnvironment() throws NamingException {
      if (_bindings == null)
         throw new NamingException("Context closed.");
      // Hands out a copy, so callers cannot change this context's environment through the returned
      // table.
      return (_env != null) ? (Hashtable)_env.clone() : null;
   }

   public void close() throws NamingException {
      if (Log.isLoggable(9, Log.Level.DEBUG))
         Log.log(9, Log.Level.DEBUG, "---> close()");
      // Nulling the table is what marks the context closed. Subcontexts bound in it are not closed
      // and remain usable by anyone holding them.
      _bindings = null;
      _env = null;
      if (Log.isLoggable(9, Log.Level.DEBUG))
         Log.log(9, Log.Level.DEBUG, "<--- close()");
   }

   /**
    * Has no closed check, so the path is still returned after close.
    */
   public String getNameInNamespace() throws NamingException {
      return _contextName;
   }

   private void decodeURL(String encodedURL) throws NamingException {
      if (!encodedURL.startsWith(PROTOCOL)) 
         throw new NamingException("Missing URL protocol");       
      String name = encodedURL.substring(PROTOCOL.length()).trim();
      if (name == null || name.length() == 0)
         _contextName = "/";
   }
   
   /**
    * Gives log text, so a null object prints as null instead of throwing.
    */
   protected String objectClassName(Object obj) {
      return (obj == null) ? "null" : obj.getClass().getName();
   }
   
   /**
    * list calls this on a subcontext, so the new enumeration's inner class is tied to that
    * subcontext's table.
    */
   protected MemoryNamingEnumeration createNamingEnumeration() {
      return new MemoryNamingEnumeration(_bindings.keys());
   }
   
   protected MemoryNameBindingsEnumeration createNameBindingEnumeration() {
      return new MemoryNameBindingsEnumeration(_bindings.keys());
   }
   
   public class MemoryNameServiceParser implements NameParser {
      public Name parse(String name) throws NamingException {
         // The CompoundName is split left to right on /, so parsing a/b/c yields the components a,
         // b and c.
         Properties syntax = new Properties();
         syntax.put("jndi.syntax.direction", "left_to_right");
         syntax.put("jndi.syntax.separator", "/");
         return new CompoundName(name, syntax);
      }
   }
   
   /**
    * Walks the keys of the creating context's table, looking up each value only when next is
    * called and reporting its class name.
    */
   class MemoryNamingEnumeration implements NamingEnumeration {
      private Enumeration _names;
      
      protected MemoryNamingEnumeration(Enumeration nl) {
         _names = nl;
      }
      
      public Object next() throws NamingException {
         String key = (String)_names.nextElement();
         // Reports the runtime class of the bound object; a subcontext entry therefore shows this
         // context class's name.
         String o = (_bindings.get(key)).getClass().getName();
         return new NameClassPair(key, o);
      }

      public boolean hasMore() throws NamingException {
         return hasMoreElements();
      }

      public void close() throws NamingException {
         _names = null;
      }
      
      public boolean hasMoreElements() {
         return _names.hasMoreElements();
      }

      /**
       * Enumeration callers cannot receive a NamingException, so one thrown by next becomes a null
       * element.
       */
      public Object nextElement() {
         try {
            return next();
         } catch (NamingException ex) {
            return null;
         }
      }

   }
   
   /**
    * Walks the keys the same way as the list enumeration, but each step returns a Binding holding
    * the name and the bound object itself.
    */
   class MemoryNameBindingsEnumeration implements NamingEnumeration {
      private Enumeration _names;
      
      protected MemoryNameBindingsEnumeration(Enumeration nl) {
         _names = nl;
      }
      
      public Object next() throws NamingException {
         String key = (String)_names.nextElement();
         Object o = _bindings.get(key);
         return new Binding(key, o);
      }

      public boolean hasMore() throws NamingException {
         return hasMoreElements();
      }

      public void close() throws NamingException {
         _names = null;
      }

      public boolean hasMoreElements() {
         return _names.hasMoreElements();
      }

      /**
       * Builds the Binding directly instead of going through next, with the same result.
       */
      public Object nextElement() {
         String key = (String)_names.nextElement();
         return new Binding(key, _bindings.get(key));
      }

   }
}
