package com.talrero.jms.impl;

import com.talrero.jms.WmTopic;

/** Stand-in for the JMS provider's topic. Its event type is the topic name unless one is set. */
public class WmTopicImpl extends WmDestinationImpl implements WmTopic {

    private static final long serialVersionUID = 1L;

    private String _eventType;
    private boolean _localOnly;
    private boolean _deadLetterOnly;

    public String getTopicName() { return getName(); }
    public String getEventType() { return _eventType != null ? _eventType : getName(); }
    public void setEventType(String eventType) { _eventType = eventType; }
    public boolean getLocalOnly() { return _localOnly; }
    public void setLocalOnly(boolean localOnly) { _localOnly = localOnly; }
    public boolean getDeadLetterOnly() { return _deadLetterOnly; }
    public void setDeadLetterOnly(boolean deadLetterOnly) { _deadLetterOnly = deadLetterOnly; }
}
