package com.talrero.jms.util;

import java.io.Serializable;

/** Stand-in for the JMS provider's weight of one broker in a weighted round robin cluster. */
public class WeightedRoundRobin implements Serializable {

    private static final long serialVersionUID = 1L;

    private String _brokerName;
    private int _weight;

    public String getBrokerName() { return _brokerName; }
    public void setBrokerName(String brokerName) { _brokerName = brokerName; }
    public int getWeight() { return _weight; }
    public void setWeight(int weight) { _weight = weight; }
}
