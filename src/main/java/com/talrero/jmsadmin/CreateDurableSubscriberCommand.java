/*
 * Creates a durable subscriber on the broker through the admin client held in State, in one of two
 * ways chosen by which constructor built the command. With no client id, execute resolves a topic
 * and a topic connection factory by name in the JNDI context, checks that the factory points at
 * the admin broker, and hands both to the admin API. With a client id, it builds a topic from its
 * name and a property map, then passes the client id, client group and application name to the
 * admin API directly. Both paths send an optional selector, the no-local flag and optional
 * credentials, and turn JMS and broker failures into CommandException.
 */
package com.talrero.jmsadmin;

import COM.activesw.api.client.BrokerException;

import com.talrero.jms.WmConnectionFactory;
import com.talrero.jms.WmJMSFactory;
import com.talrero.jms.WmQueueConnectionFactory;
import com.talrero.jms.WmTopic;
import com.talrero.jms.admin.WmJMSAdmin;
import com.talrero.jms.impl.WmConnectionFactoryImpl;

import java.util.Map;

import javax.jms.Connection;
import javax.jms.JMSException;

public class CreateDurableSubscriberCommand extends Command {

  private String _subscriberName, _topicName, _tcfName;
  private boolean _noLocal;
  /**
   * Deferred values, resolved to strings against the State only when execute runs; any of them may
   * be null, meaning not given.
   */
  private Value _selector, _user, _authenticator;
  private String _clientId; // used if command is called with properties
  private Map _properties; // used if command is called with properties

  /**
   * JNDI form: leaving the client id null is what makes execute take createFromJNDI.
   */
  public CreateDurableSubscriberCommand(String subscriberName, String topicName, String tcfName, boolean noLocal,
      Value selector, Value user, Value authenticator) {
    _subscriberName = subscriberName;
    _topicName = topicName;
    _tcfName = tcfName;
    _noLocal = noLocal;
    _selector = selector;
    _user = user;
    _authenticator = authenticator;
    _clientId = null;
    _properties = null;
  }

  /**
   * Property form: the factory name and explicit credentials stay null because this path reads
   * them from the map; a null clientId passed here would still send execute down the JNDI path.
   */
  public CreateDurableSubscriberCommand(String name, String topic, String clientId, boolean noLocal, Value selector,
      Map properties) {
    _subscriberName = name;
    _topicName = topic;
    _noLocal = noLocal;
    _selector = selector;
    _clientId = clientId;
    _properties = properties;
    _user = _authenticator = null;
    _tcfName = null;
  }

  @Override
  public void execute(State state) throws CommandException {
    // A null, empty or whitespace-only name such as "  " is rejected before either path touches
    // the broker.
    if (_subscriberName == null || _subscriberName.trim().equals("")) {
      throw new CommandException(JmsAdminException.MAJOR_CREATE_DURABLE_SUB_EX, JmsAdminException.MINOR_SUBSCRIBER_NAME_REQUIRED);
    }
    // The client id alone picks the path and is not checked for blankness here, so "" goes to
    // createFromProperties, which rejects it.
    if (_clientId == null)
      createFromJNDI(state);
    else
      createFromProperties(state);
  }

  private void createFromJNDI(State state) throws CommandException {
    // The JNDI path needs a context to look names up in, so it fails before even reading the admin
    // client.
    if (!state.isContextSet()) {
      throw new CommandException(JmsAdminException.MAJOR_CREATE_DURABLE_SUB_EX, JmsAdminException.MINOR_NO_JNDI_CONNECTION);
    }

    Connection conn = null;
    try {
      // 1- Check if connected
      WmJMSAdmin admin = state.getAdminClient();
      if (admin == null)
        throw new CommandException(JmsAdminException.MAJOR_CREATE_DURABLE_SUB_EX, JmsAdminException.MINOR_BROKER_CONNECTION_REQUIRED, new String[] {_subscriberName, _topicName});

      // 2- Find in context Topic
      Object dest = state.findObjectInContext(_topicName);
      if (dest == null)
        throw new CommandException(JmsAdminException.MAJOR_CREATE_DURABLE_SUB_EX, JmsAdminException.MINOR_TOPIC_NOT_FOUND, new String[] {_subscriberName, _topicName, _tcfName});
      // Only the vendor topic type is accepted because the admin API takes a WmTopic; the error
      // names the class actually found.
      if (!(dest instanceof WmTopic))
        throw new CommandException(JmsAdminException.MAJOR_CREATE_DURABLE_SUB_EX, JmsAdminException.MINOR_TOPIC_NOT_WM_TOPIC, new String[] {_subscriberName, _topicName, dest.getClass().getName()});
      WmTopic topic = (WmTopic) dest;

      // 3- Find in context Topic Connection Factory
      dest = state.findObjectInContext(_tcfName);
      if (dest == null)
        throw new CommandException(JmsAdminException.MAJOR_CREATE_DURABLE_SUB_EX, JmsAdminException.MINOR_TCF_NOT_FOUND, new String[] {_subscriberName, _topicName, _tcfName});
      // Any vendor connection factory passes except a queue connection factory, so a generic or
      // topic factory is accepted.
      if (!(dest instanceof WmConnectionFactory) || (dest instanceof WmQueueConnectionFactory))
        throw new CommandException(JmsAdminException.MAJOR_CREATE_DURABLE_SUB_EX, JmsAdminException.MINOR_TCF_NOT_WM_TCF,
            new String[] {_subscriberName, _topicName, _tcfName, dest.getClass().getName()});
      WmConnectionFactory tcf = (WmConnectionFactory) dest;

      // 3.1 Check connection factory compliance
      Utils.verifyBrokerConnection(admin, state, tcf);

      String selector;
      // A null selector is passed through as null, meaning no message filter.
      if (_selector == null)
        selector = null;
      else
        selector = _selector.asString(state);

      // Pass owner and/or password on to the admin API when given; otherwise let the admin API deal with it
      String user = null;
      String authentication = null;

      if (_user != null) {
        user = _user.asString(state);
      }
      if (_authenticator != null) {
        authentication = _authenticator.asString(state);
      }
      // Either value alone selects the seven-argument overload, with the missing one passed as
      // null.
      if (user != null || authentication != null) {
        admin.createDurableSubscriber(tcf, topic, _subscriberName, selector, _noLocal, user, authentication);
      } else {
        admin.createDurableSubscriber(tcf, topic, _subscriberName, selector, _noLocal);
      }
    } catch (JMSException jmse) {
      // Each failure type maps to its own minor code; the JMS message is kept as a message
      // argument, not as a linked exception.
      throw new CommandException(JmsAdminException.MAJOR_CREATE_DURABLE_SUB_EX, JmsAdminException.MINOR_JMS_EXCEPTION, new String[] {_subscriberName, jmse.getMessage()});
    } catch (VerifyBrokerException ibce) {
      // Carries the admin client's broker and the factory's broker as host, port and name, all
      // copied into the message arguments.
      throw new CommandException(JmsAdminException.MAJOR_CREATE_DURABLE_SUB_EX, JmsAdminException.MINOR_CF_BROKER_NOT_EQUAL_ADMIN_BROKER,
          new Object[] {_subscriberName, _topicName, _tcfName, ibce.getCurrentBrokerHost(),
              ibce.getCurrentBrokerPort(), ibce.getCurrentBrokerName(), ibce.getOtherBrokerHost(),
              ibce.getOtherBrokerPort(), ibce.getOtherBrokerName()});
    } catch (BrokerException e) {
      // Broker failures report the factory name in the slot where other errors put the topic name.
      throw new CommandException(JmsAdminException.MAJOR_CREATE_DURABLE_SUB_EX, JmsAdminException.MINOR_BROKER_EXCEPTION, new String[] {_subscriberName, _tcfName, e.getMessage()});
    } finally {
      try {
        if (conn != null) {
          conn.close();
        }
      } catch (JMSException jmse) {
      }
    }
  }

  private void createFromProperties(State state) throws CommandException {
    Connection conn = null;
    try {
      // 1- Check if connected
      WmJMSAdmin admin = state.getAdminClient();
      if (admin == null)
        throw new CommandException(JmsAdminException.MAJOR_CREATE_DURABLE_SUB_EX, JmsAdminException.MINOR_BROKER_CONNECTION_REQUIRED, new String[] {_subscriberName, _topicName});

      // 2- Check args
      if (_clientId == null || _clientId.trim().equals(""))
        throw new CommandException(JmsAdminException.MAJOR_CREATE_DURABLE_SUB_EX, JmsAdminException.MINOR_CLIENT_ID_REQUIRED, new String[] {_subscriberName});

      // Refuse to redefine an already existing durable subscriber
      if (admin.durableSubscriberExists(_clientId, _subscriberName))
        throw new CommandException(JmsAdminException.MAJOR_CREATE_DURABLE_SUB_EX, JmsAdminException.MINOR_CLIENT_ALREADY_EXISTS, new String[] {_subscriberName, _clientId});

      // 3- Prepare destination that will be used by AdminAPI to build subscriber
      // 3.1 Convert properties into topic settings (5 shared state, 34 local only, 35 dead letter only)
      WmTopic topic = WmJMSFactory.getTopic(_topicName);
      // Each flag defaults to false when the map is null or lacks the key; a present value is
      // converted by Value.asBoolean.
      topic.setSharedState(getBooleanProperty(state, _properties, PROPERTY_SHARED_STATE, false));
      topic.setSharedStateOrdering(getSharedStateOrdering(state, _properties));
      topic.setLocalOnly(getBooleanProperty(state, _properties, PROPERTY_LOCAL_ONLY, false));
      topic.setDeadLetterOnly(getBooleanProperty(state, _properties, PROPERTY_DEAD_LETTER_ONLY, false));

      // 3.2 Other settings that can't be managed by regular topic
      // client group (6) and factory name (20)
      String clientgroup = getStringProperty(state, _properties, PROPERTY_CLIENT_GROUP,
          WmConnectionFactoryImpl.getDefaultClientGroup());
      // A missing application name stays null and is passed to the admin API as null.
      String logicalName = getStringProperty(state, _properties, PROPERTY_APPLICATION, null);
      // selector and no local
      String selector;
      if (_selector == null)
        selector = null;
      else
        selector = _selector.asString(state);
      // Authentication values 24 and 26, falling back to 45 (owner) and 46 (authenticator name)
      String user = getStringProperty(state, _properties, PROPERTY_SSL_DN, null);
      // For example, a map holding both PROPERTY_SSL_DN and PROPERTY_USER sends the
      // PROPERTY_SSL_DN value and ignores the other; the same precedence applies to
      // PROPERTY_ISSUER_DN over PROPERTY_AUTHENTICATOR.
      if (user == null)
        user = getStringProperty(state, _properties, PROPERTY_USER, null);
      String authentication = getStringProperty(state, _properties, PROPERTY_ISSUER_DN, null);
      if (authentication == null)
        authentication = getStringProperty(state, _properties, PROPERTY_AUTHENTICATOR, null);
      // Read from PROPERTY_PRIORITY_ORDERING with a default of true, and passed in the position
      // right after the no-local flag.
      boolean durable = getBooleanProperty(state, _properties, PROPERTY_PRIORITY_ORDERING, true);

      // As on the JNDI path, setting either credential picks the overload that carries both.
      if (user != null || authentication != null) {
        admin.createDurableSubscriber(_clientId, clientgroup, logicalName, topic, _subscriberName, selector, _noLocal,
            durable, user, authentication);
      } else {
        admin.createDurableSubscriber(_clientId, clientgroup, logicalName, topic, _subscriberName, selector, _noLocal,
            durable);
      }
    } catch (JMSException jmse) {
      // Only JMS failures are mapped here; no broker-verification step runs because this path uses
      // no connection factory.
      throw new CommandException(JmsAdminException.MAJOR_CREATE_DURABLE_SUB_EX, JmsAdminException.MINOR_JMS_EXCEPTION, new String[] {_subscriberName, jmse.getMessage()});
    } finally {
      try {
        if (conn != null) {
          conn.close();
        }
      } catch (JMSException jmse) {
      }
    }
  }

  /**
   * Returns 1 only for "publisher" in any letter case; "none", unrecognised text such as "fifo", a
   * missing key and a null map all give 0.
   */
  private int getSharedStateOrdering(State state, Map properties) {
    int type = 0;
    if (properties == null) {
      return type;
    }

    // 12: shared state ordering ("publisher" -> 1, "none" -> 0)
    Value value = (Value) properties.get(PROPERTY_SHARED_STATE_ORDERING);
    if (value != null) {
      if (value.asString(state).equalsIgnoreCase("publisher")) {
        type = 1;
      } else if (value.asString(state).equalsIgnoreCase("none")) {
        type = 0;
      }
    }
    return type;
  }

  /**
   * Returns defValue when the map is null or has no entry; the int key is boxed for the lookup, so
   * the map must hold Integer keys and Value values.
   */
  private boolean getBooleanProperty(State state, Map properties, int key, boolean defValue) {
    boolean boolValue = defValue; // init to default value
    if (properties == null) {
      return boolValue;
    }

    Value value = (Value) properties.get(key);
    if (value != null) {
      boolValue = value.asBoolean(state);
    }
    return boolValue;
  }

  /**
   * Same lookup as getBooleanProperty but converted with asString; a present entry is returned as
   * converted and never replaced by defValue.
   */
  private String getStringProperty(State state, Map properties, int key, String defValue) {
    if (properties == null) { // no properties so return default
      return defValue;
    }

    Value value = (Value) properties.get(key);
    if (value != null) { // property exists so return
      return value.asString(state);
    }
    return defValue; // property not found so return default
  }
}
