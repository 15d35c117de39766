package com.talrero.jmsadmin;

/**
 * The {@link VerifyBrokerException} class is an Exception class for 
 * verification of broker connection. 
 */
public class VerifyBrokerException extends Exception
{
	/**
	 * The current fields describe the broker JMS Admin is connected to. The other fields describe
	 * the broker the connection factory refers to.
	 */
	private String  _currentBrokerHost;
	private int     _currentBrokerPort;
	private String  _currentBrokerName;
	
	private String  _otherBrokerHost;
	private int     _otherBrokerPort;
	private String  _otherBrokerName;
	
	/**
	 * @param currentBrokerHost
	 * @param currentBrokerPort
	 * @param currentBrokerName
	 * @param otherBrokerHost
	 * @param otherBrokerPort
	 * @param otherBrokerName
	 */
	public VerifyBrokerException (String currentBrokerHost, int currentBrokerPort, String currentBrokerName,
	                              String otherBrokerHost,   int otherBrokerPort,   String otherBrokerName)
	{
		_currentBrokerHost = currentBrokerHost;
		_currentBrokerPort = currentBrokerPort;
		_currentBrokerName = currentBrokerName;

		_otherBrokerHost = otherBrokerHost;
		_otherBrokerPort = otherBrokerPort;
		// A missing factory broker name stands for the server's default broker, so it is shown as
		// "default". The current name is stored as given, even when null.
		_otherBrokerName = (otherBrokerName == null) ? "default" : otherBrokerName; 
	}

	/**
	 * Get the current JMS Admin broker host
	 * 
	 * @return The broker host to which the JMS Admin is connected to
	 */
	public String getCurrentBrokerHost() { return _currentBrokerHost; }
	
	/**
	 * Get the current JMS Admin broker name
	 * 
	 * @return The broker name to which the JMS Admin is connected to
	 */
	public String getCurrentBrokerName() { return _currentBrokerName; }
	
	/**
	 * Get the broker port to which the JMS Admin is connected
	 * 
	 * @return Broker port to which the JMS Admin is connected as String
	 */
	public String getCurrentBrokerPort() { return String.valueOf(_currentBrokerPort); }
	
	/**
	 * Get the broker host to which the ConnectionFactory refers to
	 * 
	 * @return Broker host to which the ConnectionFactory refers to
	 */
	public String getOtherBrokerHost() { return _otherBrokerHost; }
	
	/**
	 * Get the broker name to which the ConnectionFactory refers to
	 * 
	 * @return Broker name to which the ConnectionFactory refers to
	 */
	public String getOtherBrokerName() { return _otherBrokerName; }
	
	/**
	 * Get the broker port to which the ConnectionFactory refers to
	 * 
	 * @return Broker port to which the ConnectionFactory refers to as String
	 */
	public String getOtherBrokerPort() { return String.valueOf(_otherBrokerPort); }
}
