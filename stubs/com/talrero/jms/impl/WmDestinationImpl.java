package com.talrero.jms.impl;

import com.talrero.jms.WmDestination;

import java.io.Serializable;

/** Stand-in for the JMS provider's destinations: the settings that topics and queues share. */
abstract class WmDestinationImpl implements WmDestination, Serializable {

    private static final long serialVersionUID = 1L;

    private String _name;
    private boolean _sharedState;
    private int _sharedStateOrdering;
    private boolean _priorityOrdering;

    public String getName() { return _name; }
    public void setName(String name) { _name = name; }
    public boolean getSharedState() { return _sharedState; }
    public void setSharedState(boolean sharedState) { _sharedState = sharedState; }
    public int getSharedStateOrdering() { return _sharedStateOrdering; }
    public void setSharedStateOrdering(int ordering) { _sharedStateOrdering = ordering; }
    public boolean getPriorityOrdering() { return _priorityOrdering; }
    public void setPriorityOrdering(boolean priorityOrdering) { _priorityOrdering = priorityOrdering; }

    public String toString() { return _name; }
}
