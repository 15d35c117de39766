package com.talrero.jmsadmin;

import com.talrero.jms.WmConnectionFactory;
import com.talrero.jms.util.WeightedRoundRobin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.jms.JMSException;

/**
 * Utility class for cluster related methods for connection factories.
 * 
 */
public class ClusterUtility {

	private static List<String> validPolicyNames=null;
	
	/**
	 * Returns the value unchanged; null becomes CommandException 153/1087.
	 */
	public static <T>T nullCheck(T value) throws CommandException{
		if (value == null)
		{
			throw new CommandException(JmsAdminException.MAJOR_CLUSTER_MODE, JmsAdminException.MINOR_CLUSTER_PROPERTY_VARIABLE_NOT_SET);
		}

		return value;
	}

	static{
		validPolicyNames =  new ArrayList<String>();
		validPolicyNames.add("MULTISEND_GUARANTEED");
		validPolicyNames.add("RANDOM");
		validPolicyNames.add("WEIGHTED_ROUND_ROBIN");
		validPolicyNames.add("STICKY");
		validPolicyNames.add("ROUND_ROBIN");
		validPolicyNames.add("MULTISEND_BEST_EFFORT");
		
	}
	
	public static boolean isValidPolicyName(String policyName){
		
		if(policyName != null){
			// Names are stored upper-case, so matching ignores case: "round_robin" is valid.
			return validPolicyNames.contains(policyName.toUpperCase());
		}
		
		return false;
	}
	
	/**
	 * Reads the properties from the list & populates the corresponding jndi attribute with the
	 * property values.
	 * This function can throw a CommandException if the property value is incompatible with its jndi 
	 * attribute.
	 * @param state
	 * @param cf
	 * @param props
	 * @throws JMSException 
	 * @throws CommandException  
	 */
	public static void setProperties(State state, WmConnectionFactory cf, Map<Integer, Value> props) throws JMSException, CommandException
	{
		// Cross-property checks read the props map, not values already applied to cf, so they do
		// not depend on iteration order.
		Set<Integer> keys = props.keySet();
		
		for(Integer key:keys){
			Value v = props.get(key);
			// Every entry, including keys not handled below, needs a non-null string value.
			nullCheck(v.asString(state));
			switch(key)
			{
				//comma-separated broker list
				case Command.PROPERTY_CLUSTER_BROKERS:
					// The list is split on commas only; entries are not trimmed.
					cf.setBrokerCluster(v.asString(state).split("\\,"));
					break;
				
				case Command.PROPERTY_CLUSTER_NAME:
					cf.setClusterName(v.asString(state));
					break;
					
				case Command.PROPERTY_CLUSTER_POLICY:
					String policy = v.asString(state);
					
					//can throw exceptions for unknown policy names
					if(!isValidPolicyName(policy)){
						throw new CommandException(
								JmsAdminException.MAJOR_CLUSTER_MODE, JmsAdminException.MINOR_INVALID_CLUSTER_POLICY_NAME,
								new String[] { Utils.convertStringListToCSV(validPolicyNames) });
					}
					
					//Make sure that user has specified extra parameter for policies that
					//require them.
					if(isPolicyParameterRequired(policy)){
						
						// WEIGHTED_ROUND_ROBIN needs key 41 and MULTISEND_GUARANTEED needs key 42
						// in the same map. MULTISEND_BEST_EFFORT may omit 42.
						if(policy.equalsIgnoreCase("WEIGHTED_ROUND_ROBIN")){
						  if(!props.containsKey(Command.PROPERTY_CLUSTER_POLICY_WRR_BROKER_WEIGHT)){
							throw new CommandException(JmsAdminException.MAJOR_CLUSTER_MODE, JmsAdminException.MINOR_MISSING_CLUSTER_WEIGHTS_PROPERTY);
						  }
						}else if(policy.equalsIgnoreCase("MULTISEND_GUARANTEED")){
							if(!props.containsKey(Command.PROPERTY_CLUSTER_POLICY_MSG_COUNT)){
								throw new CommandException(JmsAdminException.MAJOR_CLUSTER_MODE, JmsAdminException.MINOR_MISSING_CLUSTER_BROKER_COUNT_PROPERTY);
							}
						}
					}					
					
					cf.setClusterPolicyName(v.asString(state));
					
					break;
				
				case Command.PROPERTY_CLUSTER_REFRESH_INTERVAL:
					
					long millis=0;
					try
					{
						// The value is in minutes and must not be negative: 5 becomes 300000 ms.
						millis = Long.parseLong(v.asString(state));
						if(millis < 0){
							throw new NumberFormatException();
						}
						// minutes to milliseconds
						millis = millis * 60 * 1000;
					}
					catch(Exception nfe)
					{
						throw new CommandException(
								JmsAdminException.MAJOR_CLUSTER_MODE,
								JmsAdminException.MINOR_INVALID_CLUSTER_REFRESH_INTERVAL_VALUE);				
					}			
					
					cf.setClusterRefreshInterval(millis);
					
					break;
					
				case Command.PROPERTY_CLUSTER_POLICY_WRR_BROKER_WEIGHT:
					
					Value policyType = props.get(Command.PROPERTY_CLUSTER_POLICY);
					if(policyType != null)
					{
					// For any other policy the weights are ignored. With no policy key at all, the
					// result is error 1080.
					if(policyType.asString(state).equalsIgnoreCase("WEIGHTED_ROUND_ROBIN"))
					{
									
						// Weights pair with brokers by position. Brokers past the end of the
						// weights get 1, and extra weights are ignored: "a,b,c" with "3,2" gives
						// a:3, b:2, c:1.
						String[] weights = v.asString(state).split("\\,");
						
						String[] brokerNames =null;
						Value brokerNamesValue = props.get(Command.PROPERTY_CLUSTER_BROKERS);
						
						if(brokerNamesValue!=null){
								brokerNames = brokerNamesValue.asString(state).split("\\,");
						}
						
						// With no broker list in props, no weight list is set.
						if(brokerNames==null){
							//use the default available Brokers in WmConnectionFactory
							break;
						}
						
						CopyOnWriteArrayList wrrList = new CopyOnWriteArrayList();
						WeightedRoundRobin wrr =null;
						
						int weightVal=1;
						for(int i=0;i<brokerNames.length;++i){
							wrr = new WeightedRoundRobin();
							
							weightVal=1;
							if(i < weights.length){
								try{
									weightVal = Integer.parseInt(weights[i]);
									if(weightVal < 1)
									{
										throw new Exception();
									}
								}
								catch(Exception ne)
								{
									throw new CommandException(
											JmsAdminException.MAJOR_CLUSTER_MODE,
											JmsAdminException.MINOR_INVALID_CLUSTER_WEIGHTS_VALUE);
								}
							}
							
							wrr.setBrokerName(brokerNames[i]);
							wrr.setWeight(weightVal);
							
							wrrList.add(wrr);
						}
						
						cf.setWeightedRoundRobinList(wrrList);
					}
					}else{
						throw new CommandException(
								JmsAdminException.MAJOR_CLUSTER_MODE,JmsAdminException.MINOR_MISSING_CLUSTER_POLICY_NAME_PROPERTY);
					}
					break;
					
				case Command.PROPERTY_CLUSTER_POLICY_MSG_COUNT:
					
					Value policy2 = props.get(Command.PROPERTY_CLUSTER_POLICY);
					if(policy2 != null)
					{
						String p2 = policy2.asString(state);
						if(p2.equalsIgnoreCase("MULTISEND_GUARANTEED") ||
							p2.equalsIgnoreCase("MULTISEND_BEST_EFFORT")){
						
							// The count must be at least 1. Unless key 43 is true, it may not
							// exceed the broker count, taken from key 36 or else from cf. With
							// neither, brokerCount stays -1 and every count fails.
							int n =-1;
							try{
								n = Integer.parseInt(v.asString(state));
								if(n<1) throw new Exception();
							}catch(Exception ne){
								throw new CommandException(
										JmsAdminException.MAJOR_CLUSTER_MODE,
										JmsAdminException.MINOR_INVALID_CLUSTER_BROKER_COUNT_VALUE);
							}
							
							/* validate the count val */
							Value includeAllBrokers = props.get(Command.PROPERTY_CLUSTER_INCL_ALL_BROKERS);
							if((includeAllBrokers==null) ||
								!includeAllBrokers.asBoolean(state )){
								
									int brokerCount = -1;
									{
									
										Value cl = props.get(Command.PROPERTY_CLUSTER_BROKERS);
										if(cl != null){
											brokerCount =  cl.asString(state).split("\\,").length;
										}
										else{
											/* Cluster broker list has not been set .... it will be retained from the
											 * default associated with the implied 'this' object. Check this. */
											
											if(cf.getBrokerCluster() !=null){
												brokerCount = cf.getBrokerCluster().size();
											}
										}
									 }
									
									if(n>brokerCount){
										throw new CommandException(
												JmsAdminException.MAJOR_CLUSTER_MODE,
												JmsAdminException.MINOR_INVALID_CLUSTER_BROKER_COUNT_VALUE);
									}
								}
							
							cf.setMultiSendCount(n);
							
						}//p2 is multi-send
						
					}else{
						throw new CommandException(
								JmsAdminException.MAJOR_CLUSTER_MODE,
								JmsAdminException.MINOR_MISSING_CLUSTER_POLICY_NAME_PROPERTY);
					}
					break;
					
				case Command.PROPERTY_CLUSTER_INCL_ALL_BROKERS:
					boolean b = v.asBoolean(state);
					
					//if setting include all brokers at true, then we need
					//a cluster name set...
					if(b){
						// Including all brokers needs a cluster name in the same map.
						if(!props.containsKey(Command.PROPERTY_CLUSTER_NAME)){
							throw new CommandException(
									JmsAdminException.MAJOR_CLUSTER_MODE,
									JmsAdminException.MINOR_MISSING_CLUSTER_NAME_PROPERTY);	
						}
					}
					
					cf.setIncludeAllBrokers(b);
					break;
				
				case Command.PROPERTY_CLUSTER_POLICY_OVERRIDE:
					cf.setClusterPolicyOverride(v.asBoolean(state));
					break;
			}
		}
	}
	
	/**
	 * Some policy names require additional parameters (provided as arguments to
	 * admin tool. Check whether this policy belongs to that list.
	 * @param policyName
	 * @return true if the policy requires an additional parameter
	 */
	public static boolean isPolicyParameterRequired(String policyName){
		
		if(( policyName != null) &&
		   ( policyName.equalsIgnoreCase("MULTISEND_GUARANTEED") ||
			 policyName.equalsIgnoreCase("WEIGHTED_ROUND_ROBIN")))
		{
			return true;
		}
		
		return false;
	}
	
	/**
	 * Checks the cluster properties. 
	 *   1. This function ensures that if the properties 'setjndiattrs' never has broker cluster list property set, then throw 
	 *  an error.
	 *  2. Sets a default for PolicyName property to ROUND_ROBIN.
	 *  
	 * @param jndicreate
	 * @param props
	 * @throws CommandException
	 */
	public static void checkProperties(boolean jndicreate, Map<Integer, Value> props) throws CommandException
	{
		// Only when jndicreate is false: key 36 is required and key 38 defaults to ROUND_ROBIN.
		// The caller's map is changed in place, so the checks on 41 and 42 then find a policy.
		if(!jndicreate)
		{
			if(!props.containsKey(Command.PROPERTY_CLUSTER_BROKERS))
			{
				throw new CommandException(
						JmsAdminException.MAJOR_CLUSTER_MODE,
						JmsAdminException.MINOR_MISSING_CLUSTER_BROKERS_PROPERTY);			
			}
			//All cluster namespaces should have a default cluster policy associated with it;
			//default it to round robin.
			if(!props.containsKey(Command.PROPERTY_CLUSTER_POLICY))
			{						
				props.put(Command.PROPERTY_CLUSTER_POLICY, new StringValue("ROUND_ROBIN"));
			}			
		}
	}
	

}
