/*
 * Acts as the JNDI initial context factory: each call gets a new in-memory root context built from
 * the supplied environment, so separate calls share no bindings.
 */
package com.talrero.jmsadmin.jndi;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

public class MemoryNameServiceCtxFactory implements InitialContextFactory {
   
   public Context getInitialContext(java.util.Hashtable environment) throws NamingException {
      return new MemoryNameServiceCtx(environment);
   }
   
}
