package com.talrero.jmsadmin;

import com.talrero.jms.WmConnectionFactory;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.jms.JMSException;
import javax.naming.Context;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;

/**
 * Shared bind/rebind flow: resolve the name, build or update the object, then bind it. Subclasses
 * supply makeObject and set _properties non-null.
 */
public abstract class BindCommand extends Command {

  // //////////////////////////////////////////////////////////////////////////
  // Fields
  // //////////////////////////////////////////////////////////////////////////

  protected String _name;

  protected boolean _rebind;

  protected Map<Integer, Value> _properties;

  // //////////////////////////////////////////////////////////////////////////
  // Constructors
  // //////////////////////////////////////////////////////////////////////////

  public BindCommand(String name, boolean rebind) {
    _name = name;
    _rebind = rebind;
  }

  // //////////////////////////////////////////////////////////////////////////
  // Methods
  // //////////////////////////////////////////////////////////////////////////

  @Override
  public void execute(State state) throws CommandException {
    try {
      // Check if the context is set.
      if (!state.isContextSet()) {
        // Nothing can be bound without a current context.
        throw new CommandException(JmsAdminException.MAJOR_BIND_EX, JmsAdminException.MINOR_NO_JNDI_CONNECTION);
      }
      // Find the binding for the specified name.
      ContextBinding cb = state.findBinding(_name);
      // Check if the binding is found.
      if (cb.theError == ContextBinding.NAME_NOT_A_CONTEXT) {
        throw new CommandException(JmsAdminException.MAJOR_BIND_EX, JmsAdminException.MINOR_NOT_A_SUBCONTEXT, new String[] {
            _name, cb.theName
        });
      }
      // Check for any other exceptions.
      if (cb.theError == ContextBinding.NAME_COMPONENT_NOT_FOUND) {
        throw new CommandException(JmsAdminException.MAJOR_BIND_EX, JmsAdminException.MINOR_NAME_NOT_FOUND, new String[] {
            _name, cb.theName
        });
      }
      // Make the JMS administered object.
      Object obj = null;
      // A rebind with nothing bound yet builds a new object, and the rebind call below then
      // creates the binding.
      if (_rebind && (cb.theObject != null)) {
        obj = makeObject(state, cb.theObject);
        // A rebound composite factory re-resolves its child factories.
        if(obj instanceof WmConnectionFactory){
          WmConnectionFactory cp = (WmConnectionFactory) obj;
          if(cp.isCompositeClusterFactory()){
            refreshChildCF(state,cp);
          }
        }
      } else
        obj = makeObject(state);
      // Bind the object to the Naming Service.
      Context context = null;
      DirContext dc = null;
      Attributes attrs = null;
      Attribute attr = null;
      if (cb.theContext instanceof DirContext) {
        dc = (DirContext) cb.theContext;
        // Only a leading "cn=" is stripped. For example, "cn=myCF" gives the cn attribute "myCF",
        // while "ou=x,cn=y" is kept whole.
        String name = (cb.theName.indexOf("cn=") == 0) ? cb.theName.substring(3) : cb.theName;
        // true makes attribute ids case-insensitive.
        attrs = new BasicAttributes(true);
        attr = new BasicAttribute("cn");
        attr.add(name);
        attrs.put(attr);
      } else
        context = cb.theContext;
      if (_rebind) {
        if (dc != null)
          dc.rebind(cb.theName, obj,attrs);
        else
          context.rebind(cb.theName, obj);
      } else {
        // A plain bind onto a name already in use throws NameAlreadyBoundException, reported as
        // 1006.
        if (dc != null)
          dc.bind(cb.theName, obj,attrs);
        else
          context.bind(cb.theName, obj);
      }
    } catch (javax.jms.JMSException jmse) {
      throw new CommandException(JmsAdminException.MAJOR_BIND_EX, JmsAdminException.MINOR_JMS_EXCEPTION, jmse, new String[] {
          _name, jmse.getMessage()
      });
    } catch (NameAlreadyBoundException nabe) {
      throw new CommandException(JmsAdminException.MAJOR_BIND_EX, JmsAdminException.MINOR_NAME_ALREADY_BOUND, new String[] {
        _name
      });
    } catch (javax.naming.NamingException namee) {
      throw new CommandException(JmsAdminException.MAJOR_BIND_EX, JmsAdminException.MINOR_JNDI_EXCEPTION, namee, new String[] {
          _name, namee.getMessage()
      });
    }
  }

  /**
   * Builds a new object for a fresh bind or for a rebind with nothing bound.
   */
  protected abstract Object makeObject(State state) throws JMSException, CommandException;

  /**
   * Builds from the currently bound object on rebind; execute only calls this with a non-null
   * object.
   */
  protected abstract Object makeObject(State state, Object object) throws JMSException, CommandException;

  // Replaces the composite factory's children with the factories currently bound under their names.
  protected void refreshChildCF(State state, Object obj) throws CommandException, JMSException {
    WmConnectionFactory cp = (WmConnectionFactory) obj;
    List list = cp.getCompositeClusterCF();
    Iterator itr = list.iterator();
    int counter = 0;
    CopyOnWriteArrayList<WmConnectionFactory> list1 = new CopyOnWriteArrayList<WmConnectionFactory>();
    for (; itr.hasNext();) {
      String jndi = (String) itr.next();
      Object target = Utils.getBoundObject(state, jndi);
      // A child name that no longer resolves to a connection factory is dropped with a message. If
      // every child is gone, the composite gets an empty list.
      if (target == null || !(target instanceof WmConnectionFactory)) {
        state.println("Cluster Factory [" + jndi + "] is deleted ");
      } else {
        list1.add((WmConnectionFactory) target);
      }
      counter++;
    }
    // Replaces the children entirely; this does not merge with the old list.
    cp.setCompositeChildConnFactories(list1);
    return;
  }

  /**
   * Finds out if the specified property was set in the current properties map.
   * The method looks for a boolean value in the properties map. If the property
   * specified by the key is not found then the default value is returned. If
   * the property is found then its boolean value is returned.
   * 
   * @param key
   *          The property key.
   * @param def
   *          The default boolean value when the specified property is not set.
   * @return A boolean value.
   */
  protected boolean getBooleanProperty(State state, int key, boolean def) {
    Integer k = new Integer(key);
    boolean value = false;
    if (_properties.containsKey(k))
      value = _properties.get(k).asBoolean(state);
    else
      value = def;
    return value;
  }

  /**
   * Finds out if the specified property was set in the current properties map.
   * The method looks for a specified property in the properties map and returns
   * a boolean <i>true</i> or <i>false</i>.
   * 
   * @param key
   *          The property key.
   * @return boolean value.
   */
  protected boolean isPropertySet(State state, int key) {
    Integer k = new Integer(key);
    return _properties.containsKey(k);
  }

  /**
   * Copies the settings of one connection factory to another.
   * 
   * @param cf
   *          The source factory.
   * @param xacf
   *          The target factory.
   * @throws JMSException
   */
  protected void copyProperties(WmConnectionFactory cf, WmConnectionFactory xacf) throws JMSException {
    // Cluster and composite factories have their own copy rules.
    if (cf.isClusterFactory()) {
      copyClusterProperties(cf, xacf);
    } else if (cf.isCompositeClusterFactory()) {
      copyCompositeProperties(cf, xacf);
    } else{
      // A plain factory carries over only these eight settings. Anything else keeps the new
      // factory's defaults until setProperties runs.
      xacf.setBrokerHost(cf.getBrokerHost());
      xacf.setBrokerName(cf.getBrokerName());
      xacf.setClientGroup(cf.getClientGroup());
      xacf.setClientID(cf.getClientID());
      xacf.setApplication(removeJmsPrefix(cf.getApplication()));
      xacf.setSSLKeystore(cf.getSSLKeystore());
      xacf.setSSLEncrypted(cf.getSSLEncrypted());
      xacf.setSSLTruststore(cf.getSSLTruststore());
    }
  }

  protected void copyCompositeProperties(WmConnectionFactory cf, WmConnectionFactory xacf) throws JMSException {
    // Child names are passed as an array; the child factory objects follow on the next line.
    xacf.setCompositeClusterCF((String[]) cf.getCompositeClusterCF().toArray(new String[]{}));
    xacf.setCompositeChildConnFactories(cf.getCompositeChildConnFactories());
    xacf.setClusterRefreshInterval(cf.getClusterRefreshInterval());
    xacf.setClusterPolicy(cf.getClusterPolicy());
    xacf.setMarshalInClassName(cf.getMarshalInClassName());
    xacf.setMarshalOutClassName(cf.getMarshalOutClassName());
    xacf.setMultiSendCount(cf.getMultiSendCount());
    xacf.setClusterPolicyOverride(cf.getClusterPolicyOverride());
  }

  protected void copyClusterProperties(WmConnectionFactory cf, WmConnectionFactory xacf) throws JMSException {
    // The source's policy name decides whether the weighted list is copied; the name match ignores
    // case.
    String clusterPolicyName = cf.getClusterPolicyName();
    xacf.setClusterName(cf.getClusterName());
    xacf.setBrokerCluster((String[]) cf.getBrokerCluster().toArray(new String[]{}));
    xacf.setIncludeAllBrokers(cf.getIncludeAllBrokers());
    xacf.setClusterRefreshInterval(cf.getClusterRefreshInterval());
    xacf.setClusterCreationTime(cf.getClusterCreationTime());
    xacf.setClusterPolicy(cf.getClusterPolicy());
    if (ClusterUtility.isPolicyParameterRequired(clusterPolicyName)) {
      if (clusterPolicyName.equalsIgnoreCase("WEIGHTED_ROUND_ROBIN")) {
        // WEIGHTED_ROUND_ROBIN
        xacf.setWeightedRoundRobinList(cf.getWeightedRoundRobinList());
      }
    }
    xacf.setMultiSendCount(cf.getMultiSendCount());
    xacf.setClusterPolicyOverride(cf.getClusterPolicyOverride());
    xacf.setClientGroup(cf.getClientGroup());
    xacf.setClientID(cf.getClientID());
    xacf.setApplication(removeJmsPrefix(cf.getApplication()));
    xacf.setSSLKeystore(cf.getSSLKeystore());
    xacf.setSSLEncrypted(cf.getSSLEncrypted());
    xacf.setMarshalInClassName(cf.getMarshalInClassName());
    xacf.setMarshalOutClassName(cf.getMarshalOutClassName());
    xacf.setSSLTruststore(cf.getSSLTruststore());
  }

  /**
   * Strips the application prefix. For example, "JMS##orders" gives "orders", "JMS##" or exactly
   * "JMS" gives null, and other values are returned unchanged.
   */
  private String removeJmsPrefix(String value){
    if(value.startsWith("JMS##")){
      if(value.length() > 5)
        value = value.substring(5);
      else
        value = null;
    }else if(value.equals("JMS")){
      if(value.length() > 3)
        value = value.substring(3);
      else
        value = null;
    }
    return value;
  }

}
