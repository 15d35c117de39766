/*
 * Builds or updates a composite connection factory for BindCommand to bind. A new bind chooses XA
 * unless the use-XA flag says otherwise. A rebind requires the bound object to report itself as
 * composite, and swaps it for the other kind only when key 23 is present and disagrees with its
 * type. After makeObject returns on a rebind, BindCommand.execute calls refreshChildCF if the
 * returned factory reports itself composite.
 */
package com.talrero.jmsadmin;

import com.talrero.jms.WmConnectionFactory;
import com.talrero.jms.WmJMSFactory;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.jms.JMSException;
import javax.jms.XAConnectionFactory;

public class BindCompositeCfCommand extends BindCommand {
  public BindCompositeCfCommand(String name, Map<Integer, Value> properties, boolean rebind) {
    super(name, rebind);
    _properties = properties != null?properties:new LinkedHashMap<>();
  }

  @Override
  protected Object makeObject(State state) throws JMSException, CommandException {
    WmConnectionFactory cf = getBooleanProperty(state, PROPERTY_USE_XA, true) ? WmJMSFactory
        .getXAConnectionFactory() : WmJMSFactory.getConnectionFactory();
    setProperties(state, cf);
    return cf;
  }

  @Override
  protected Object makeObject(State state, Object object) throws JMSException, CommandException {
    if (!(object instanceof WmConnectionFactory)) {
      throw new CommandException(JmsAdminException.MAJOR_BIND_EX, JmsAdminException.MINOR_CF_NOT_WM_CF, new String[] {
          _name, object.getClass().getName()
      });
    }
    WmConnectionFactory cf = (WmConnectionFactory) object;
    // A bound factory that is not composite fails here with a cluster-mode error instead of being
    // converted.
    if (!cf.isCompositeClusterFactory()) {
      throw new CommandException(JmsAdminException.MAJOR_CLUSTER_MODE, JmsAdminException.MINOR_CLUSTER_CMCF_NOT_WM_CMCF);
    }
    if (isPropertySet(state, 23)) {
      boolean xaEnabled = getBooleanProperty(state, PROPERTY_USE_XA, true);
      if (xaEnabled && !(object instanceof XAConnectionFactory)) {
        cf = WmJMSFactory.getXAConnectionFactory();
        copyProperties((WmConnectionFactory) object, cf);
      } else if (!xaEnabled && object instanceof XAConnectionFactory) {
        cf = WmJMSFactory.getConnectionFactory();
        copyProperties((WmConnectionFactory) object, cf);
      }
    }
    setProperties(state, cf);
    return cf;
  }

  protected void setProperties(State state, WmConnectionFactory cf) throws JMSException, CommandException {
    // Checked against the rebind flag before anything is set. Only the two marshal class names are
    // applied directly; every other key falls to default and is handled, if at all, by
    // CompositeUtility.setProperties at the end.
    CompositeUtility.checkProperties(_rebind, _properties);

    Set<Integer> keys = _properties.keySet();
    Iterator<Integer> it = keys.iterator();
    while (it.hasNext()) {
      Integer key = it.next();
      Value value = _properties.get(key);
      switch (key.intValue()) {
        case PROPERTY_MARSHAL_IN_CLASSNAME:
          cf.setMarshalInClassName(value.asString(state));
          break;
        case PROPERTY_MARSHAL_OUT_CLASSNAME:
          cf.setMarshalOutClassName(value.asString(state));
          break;
        default:
          break;
      }
    }
    CompositeUtility.setProperties(state, cf, _properties);
  }
}
