/*
 * Creates broker queues, either from a property map keyed by integer property codes or from queue
 * objects checked against a named connection factory in the JNDI context. The executeCommand
 * overrides are hooks of DestinationCommand; execute records the State before delegating so those
 * hooks can resolve Value arguments and look up the factory. On the factory path, the factory must
 * reach the same broker as the admin client before the queue is created under the factory's client
 * group and an application-derived name.
 */
package com.talrero.jmsadmin;

import COM.activesw.api.client.BrokerException;
import COM.activesw.api.client.BrokerServerClient;

import com.talrero.jms.WmConnectionFactory;
import com.talrero.jms.WmQueue;
import com.talrero.jms.WmQueueConnectionFactory;
import com.talrero.jms.admin.WmJMSAdmin;
import com.talrero.jms.admin.WmJMSAdminException;
import com.talrero.jms.impl.WmConnectionFactoryImpl;
import com.talrero.jms.protocol.BrokerURL;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.jms.JMSException;

public class CreateQueueCommand extends DestinationCommand {
  private final String _cfName;
  private final Value _user, _authenticator;
  private final Map _properties; // used if command is called with arguments
  /**
   * Set by execute before super.execute; the hooks below read it and depend on it being set first.
   */
  private State _currentState;

  /**
   * Property form: no factory name or explicit credentials, since user and authenticator come from
   * the map instead.
   */
  public CreateQueueCommand(ArrayList names, Map properties) {
    super(names, false);
    _properties = properties;
    _cfName = null;
    _user = _authenticator = null;
  }

  /**
   * Factory form: the named factory and the optional credential values are used by createQueue.
   */
  public CreateQueueCommand(ArrayList names, String cfName, Value user, Value authenticator) {
    super(names, true);
    _properties = null;
    _cfName = cfName;
    _user = user;
    _authenticator = authenticator;
  }

  @Override
  public void execute(State state) throws CommandException {
    _currentState = state;
    super.execute(state);
  }

  @Override
  protected int getMajorCode() {
    return JmsAdminException.MAJOR_CREATE_QUEUE_EX;
  }

  @Override
  protected void executeCommand(WmJMSAdmin admin, String name) throws CommandException, WmJMSAdminException {
    // Defaults used when the map is null or lacks a key: default client group, no factory name,
    // shared state off, ordering 0, priority ordering on.
    String factoryName = null;
    String clientGroup = WmConnectionFactoryImpl.getDefaultClientGroup();
    String user = null;
    String authenticator = null;
    boolean sharedState = false;
    int sharedStateOrdering = 0;
    boolean priorityOrdering = true;
    if (_properties != null) {
      // Keys are cast to Integer and values to Value; unknown keys fall to the default branch and
      // are ignored.
      for (Iterator it = _properties.keySet().iterator(); it.hasNext();) {
        Integer key = (Integer) it.next();
        Value value = (Value) _properties.get(key);
        switch (key.intValue()) {
          case PROPERTY_CLIENT_GROUP: // client group
            clientGroup = value.asString(_currentState);
            break;
          case PROPERTY_APPLICATION: // factory name
            factoryName = value.asString(_currentState);
            break;
          case PROPERTY_SHARED_STATE: // shared state
            sharedState = value.asBoolean(_currentState);
            break;
          case PROPERTY_SHARED_STATE_ORDERING: // shared state ordering
            // Any text other than "none" (case ignored) gives 1, so "publisher" and any other word
            // select 1.
            if (value.asString(_currentState).equalsIgnoreCase("none")) {
              sharedStateOrdering = 0;
            } else {
              sharedStateOrdering = 1;
            }
            break;
          // Two keys feed user and two feed authenticator; when both keys of a pair are present,
          // whichever the map's iteration visits last wins.
          case PROPERTY_SSL_DN: // user
            user = value.asString(_currentState);
            break;
          case PROPERTY_ISSUER_DN: // authenticator
            authenticator = value.asString(_currentState);
            break;
          case PROPERTY_PRIORITY_ORDERING: // priority ordering
            priorityOrdering = value.asBoolean(_currentState);
            break;
          case PROPERTY_USER: // owner
            user = value.asString(_currentState);
            break;
          case PROPERTY_AUTHENTICATOR: // authenticator name
            authenticator = value.asString(_currentState);
            break;
          default:
            break; // unknown keyword
        }
      }
    }

    // Either credential being set selects the overload that carries both, the other passed as
    // null.
    if (user != null || authenticator != null)
      admin.createQueue(name, clientGroup, factoryName, sharedState, sharedStateOrdering, priorityOrdering, user,
          authenticator);
    else
      admin.createQueue(name, clientGroup, factoryName, sharedState, sharedStateOrdering, priorityOrdering);
  }

  @Override
  protected void executeCommand(WmJMSAdmin admin, String name, Object dest) throws CommandException,
      WmJMSAdminException {
    // This hook rejects a non-queue object with an error, while the four-argument hook below skips
    // one silently.
    if (!(dest instanceof WmQueue)) {
      throw new CommandException(JmsAdminException.MAJOR_CREATE_QUEUE_EX, JmsAdminException.MINOR_QUEUE_NOT_WM_QUEUE, new String[] {name});
    }
    createQueue(admin, (WmQueue) dest);
  }

  @Override
  protected void executeCommand(WmJMSAdmin admin, String logicalName, String objectName, Object dest)
      throws CommandException, WmJMSAdminException {
    if (!(dest instanceof WmQueue)) {
      return;
    }
    createQueue(admin, (WmQueue) dest);
  }

  private void createQueue(WmJMSAdmin admin, WmQueue queue) throws CommandException {
    WmConnectionFactory qcf = null;
    try {
      // _cfName is set only by the factory constructor; the lookup runs against the State stored
      // by execute.
      Object tcf = _currentState.findObjectInContext(_cfName);
      if (tcf == null) {
        throw new CommandException(JmsAdminException.MAJOR_CREATE_QUEUE_EX, JmsAdminException.MINOR_QCF_NOT_FOUND, new String[] {queue.getName(), _cfName});
      }
      // Either a queue connection factory or a generic vendor factory is accepted.
      if (!(tcf instanceof WmQueueConnectionFactory) && !(tcf instanceof WmConnectionFactory)) {
        throw new CommandException(JmsAdminException.MAJOR_CREATE_QUEUE_EX, JmsAdminException.MINOR_QCF_NOT_WM_QCF, new String[] {queue.getName(), _cfName});
      }

      qcf = (WmConnectionFactory) tcf;
      verifyBrokerConnection(queue, qcf);
      // The queue's factory name is the factory's application plus a fixed suffix, e.g. "orders"
      // becomes "orders##Queue".
      String factoryName = qcf.getApplication() + "##Queue";

      // Optional credentials
      String user = null;
      String authenticator = null;
      if (_user != null)
        user = _user.asString(_currentState);
      if (_authenticator != null)
        authenticator = _authenticator.asString(_currentState);

      // Shared state, ordering and priority ordering come from the queue object, the client group
      // from the factory.
      if (user != null || authenticator != null)
        admin.createQueue(getQueueName(queue), qcf.getClientGroup(), factoryName, queue.getSharedState(),
            queue.getSharedStateOrdering(), queue.getPriorityOrdering(), user, authenticator);
      else
        admin.createQueue(getQueueName(queue), qcf.getClientGroup(), factoryName, queue.getSharedState(),
            queue.getSharedStateOrdering(), queue.getPriorityOrdering());
    } catch (JMSException jmse) {
      // The JMS exception is both quoted in the message and linked to the CommandException.
      CommandException ce = new CommandException(JmsAdminException.MAJOR_CREATE_QUEUE_EX, JmsAdminException.MINOR_JMS_EXCEPTION, new String[] {getQueueName(queue), _cfName,
          jmse.getMessage()});
      ce.setLinkedException(jmse);
      throw ce;
    }
  }

  /**
   * Throws CommandException unless the factory reaches the admin client's broker; cluster and
   * single-broker factories are compared differently.
   */
  private void verifyBrokerConnection(WmQueue queue, WmConnectionFactory qcf) throws JMSException, CommandException {
    // get connection settings (via admin client)
    String adminHost = _currentState.getAdminClient().getBrokerHost();
    String adminBroker = _currentState.getAdminClient().getBrokerName();
    int adminPort = _currentState.getAdminClient().getBrokerPort();

    // get factory connection settings
    String fctHost = null;
    int fctPort = 0;
    String fctBroker = null;
    // For a cluster one matching URL is enough, and host, port and broker name must all equal the
    // admin client's; if none match, the error shows the last URL tried, or null and 0 for an
    // empty list.
    if (qcf.isClusterFactory()) {
      boolean sameConn = false;
      // The cluster list is cast to CopyOnWriteArrayList, so getBrokerCluster must return that
      // type.
      Iterator iter = ((CopyOnWriteArrayList) qcf.getBrokerCluster()).iterator();
      while (iter.hasNext()) {
        String url = (String) iter.next();
        BrokerURL burl = new BrokerURL(url);
        fctHost = burl.getHost();
        fctPort = burl.getPort();
        fctBroker = burl.getBroker();

        if (!adminHost.equals(fctHost) || adminPort != fctPort || !adminBroker.equals(fctBroker)) {
          continue;
        } else {
          sameConn = true;
          break;
        }
      }

      if (!sameConn) {
        throw new CommandException(JmsAdminException.MAJOR_CREATE_QUEUE_EX, JmsAdminException.MINOR_CF_BROKER_NOT_EQUAL_ADMIN_BROKER,
            new Object[] {getQueueName(queue), _cfName, adminHost, String.valueOf(adminPort), adminBroker, fctHost,
                String.valueOf(fctPort), (fctBroker == null) ? "default" : fctBroker});
      }
    } else {
      // A single-broker factory is parsed from its broker name and host; host and port are
      // compared first, the broker name afterwards.
      BrokerURL burl = new BrokerURL(qcf.getBrokerName(), qcf.getBrokerHost());
      fctHost = burl.getHost();
      fctPort = burl.getPort();
      fctBroker = burl.getBroker();
      if (!adminHost.equals(fctHost) || adminPort != fctPort) {
        throw new CommandException(JmsAdminException.MAJOR_CREATE_QUEUE_EX, JmsAdminException.MINOR_CF_BROKER_NOT_EQUAL_ADMIN_BROKER,
            new Object[] {getQueueName(queue), _cfName, adminHost, String.valueOf(adminPort), adminBroker, fctHost,
                String.valueOf(fctPort), (fctBroker == null) ? "default" : fctBroker});
      }
      // Now checking broker names; a factory without broker name uses the
      // default broker of the host, which has to be looked up.
      if (fctBroker == null) {
        BrokerServerClient server = null;
        try {
          // open and close a separate server connection for the lookup
          server = BrokerJmsAdmin.connectToServer(_currentState, adminHost);
          fctBroker = BrokerJmsAdmin.getDefaultBroker(server);
        } catch (BrokerException be) {
          CommandException ce = new CommandException(JmsAdminException.MAJOR_CREATE_QUEUE_EX, JmsAdminException.MINOR_BROKER_EXCEPTION, new String[] {getQueueName(queue), _cfName,
              be.getMessage()});
          ce.setLinkedException(be);
          throw ce;
        } finally {
          // The lookup connection is closed whether or not the lookup succeeded.
          if (server != null) {
            BrokerJmsAdmin.closeServerClient(server);
          }
        }
      }
      // A factory without a broker name is compared by the host's default broker, e.g. admin
      // broker "b1" against default "b1" passes.
      if (!adminBroker.equals(fctBroker)) {
        throw new CommandException(JmsAdminException.MAJOR_CREATE_QUEUE_EX, JmsAdminException.MINOR_CF_BROKER_NOT_EQUAL_ADMIN_BROKER,
            new Object[] {getQueueName(queue), _cfName, adminHost, String.valueOf(adminPort), adminBroker, fctHost,
                String.valueOf(fctPort), (fctBroker == null) ? "default" : fctBroker});
      }
    }
  }
}
