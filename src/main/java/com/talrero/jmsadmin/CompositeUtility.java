/*
 * Validates cluster properties held in a table keyed by Command property codes and applies them to
 * a WmConnectionFactory. When checkProperties runs first on a table for a new factory, it requires
 * a connection factory list and inserts ROUND_ROBIN as the policy if none is given, so
 * setProperties then sees a policy. setProperties walks the table and checks each value against
 * related entries in the same table, such as policy against message count against factory list,
 * before calling the factory setters. Every rejection is a CommandException with the cluster-mode
 * major code.
 */
package com.talrero.jmsadmin;

import com.talrero.jms.WmConnectionFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.jms.JMSException;

public class CompositeUtility {
	
	 /**
	  * Names are stored upper case because isValidPolicyName upper-cases its input before the
	  * lookup; the whole list is joined into the invalid-policy error message.
	  */
	 private static List<String> validPolicyNames = null;	
	 
	 static {
		   validPolicyNames = new ArrayList<String>();		   
		   validPolicyNames.add("RANDOM");		   
		   validPolicyNames.add("STICKY");		   
		   validPolicyNames.add("ROUND_ROBIN");		
		   validPolicyNames.add("MULTISEND_BEST_EFFORT");		   
		   validPolicyNames.add("MULTISEND_GUARANTEED");
	 }
	
	public static void setProperties(State currentState, WmConnectionFactory cf,Map<Integer, Value> propertyTable) throws CommandException, JMSException{
		
		// The loop can meet keys in any order, so the cross-checks below read related entries from
		// propertyTable rather than relying on setters already called in this loop.
		for (Integer propertyKey : propertyTable.keySet()) {			
			Value propertyValue = propertyTable.get(propertyKey);
			// Each value, including those for keys with no case below, must resolve to a non-null
			// string; the returned value itself is discarded.
			nullCheck( propertyValue.asString(currentState));
			switch (propertyKey) {
				case Command.PROPERTY_CLUSTER_POLICY:
					String level1policy = propertyValue.asString(currentState);
					if (!isValidPolicyName(level1policy)) {
		            	// Not Valid. Construct the error msg..
		            	throw new CommandException( JmsAdminException.MAJOR_CLUSTER_MODE, JmsAdminException.MINOR_INVALID_CLUSTER_POLICY_NAME , new String[]{Utils.convertStringListToCSV(CompositeUtility.validPolicyNames)});
		            }else{
		            	// Only MULTISEND_GUARANTEED demands a message count in the same table;
		            	// MULTISEND_BEST_EFFORT passes without one.
		            	if(level1policy.equalsIgnoreCase("MULTISEND_GUARANTEED") && !propertyTable.containsKey(Command.PROPERTY_CLUSTER_POLICY_MSG_COUNT)){
		            		// multisend_guaranteed needs Msg Count to be specified too. 
		            		 throw new CommandException( JmsAdminException.MAJOR_CLUSTER_MODE, JmsAdminException.MINOR_MISSING_CLUSTER_BROKER_COUNT_PROPERTY);
		            	}
		            	 cf.setClusterPolicyName(level1policy);
		            }
					break;
				case Command.PROPERTY_CLUSTER_REFRESH_INTERVAL:
					long refreshTimeInMillis = 0;
		            try {
		            	// The value is taken as minutes; a non-numeric or negative value reaches
		            	// the catch and becomes the same invalid-interval error.
		            	refreshTimeInMillis = Long.parseLong(propertyValue.asString(currentState));
		            	if(refreshTimeInMillis < 0){
		            		throw new NumberFormatException();
		            	}
		            }
		            catch (Exception e) {
		                throw new CommandException( JmsAdminException.MAJOR_CLUSTER_MODE, JmsAdminException.MINOR_INVALID_CLUSTER_REFRESH_INTERVAL_VALUE);
		            }
		            // For example, "5" becomes 5*60*1000 = 300000 milliseconds.
		            refreshTimeInMillis =  refreshTimeInMillis*60*1000; // converting to millisec
					cf.setClusterRefreshInterval(refreshTimeInMillis);					
					break;
				case Command.PROPERTY_CLUSTER_CONNECTION_FACTORIES:
					String connFactoryNames = propertyValue.asString(currentState);	
					// The split does not trim, so "a, b" yields "a" and " b".
					String[] levelOneConntections = connFactoryNames.split("\\,");
					cf.setCompositeClusterCF(levelOneConntections);
					int i=0; 
					List<String> cfClusterNames =  cf.getCompositeClusterCF();
					currentState.println("Cluster Factories: "+cfClusterNames.size());
					CopyOnWriteArrayList<WmConnectionFactory> childCfs = new CopyOnWriteArrayList<WmConnectionFactory>();
					WmConnectionFactory childCf = null;
					for(String cfClusterName : cfClusterNames){
						currentState.println("Cluster Factory ["+i+"]: "+cfClusterName);
						// Names that are unbound or not a WmConnectionFactory are skipped without
						// error, so childCfs can hold fewer entries than the count printed above.
						Object object = Utils.getBoundObject(currentState,cfClusterName);
						if(object != null && object instanceof WmConnectionFactory){
							 childCf = (WmConnectionFactory)object ;							 
							 childCfs.add(childCf);							 
						}						
						++i;
					}
					cf.setCompositeChildConnFactories(childCfs);
					break;
					
				case Command.PROPERTY_CLUSTER_POLICY_MSG_COUNT:
					// A message count is accepted only alongside a policy in the same table; it is
					// stored only for the two multisend policies and ignored for any other.
					Value policyValue =  propertyTable.get(Command.PROPERTY_CLUSTER_POLICY);
					if(policyValue != null){						
						String policyName = policyValue.asString(currentState);
						if(policyName.equalsIgnoreCase("MULTISEND_GUARANTEED") || policyName.equalsIgnoreCase("MULTISEND_BEST_EFFORT")){
							int msg_Count = -1;
							try{
								msg_Count = Integer.parseInt(propertyValue.asString(currentState));
								if(msg_Count < 1){
									throw new Exception();
								}
							}catch(Exception e){
								throw new CommandException( JmsAdminException.MAJOR_CLUSTER_MODE, JmsAdminException.MINOR_INVALID_CLUSTER_BROKER_COUNT_VALUE);
							}
							Value inclAllprpertyValue = propertyTable.get(Command.PROPERTY_CLUSTER_INCL_ALL_BROKERS);
							if(inclAllprpertyValue != null && inclAllprpertyValue.asBoolean(currentState)){
								// no check required.
							}else{
								// If neither the table nor the factory has a factory list, the
								// count stays -1 and any valid message count fails the check
								// below.
								int numoFCs = -1;
								Value cfPropValue = propertyTable.get(Command.PROPERTY_CLUSTER_CONNECTION_FACTORIES);
								if(cfPropValue != null){
									String[] cfNames = cfPropValue.asString(currentState).split("\\,");
									numoFCs = cfNames.length;
								}else if(cf.getCompositeClusterCF() != null){
									numoFCs = cf.getCompositeClusterCF().size();
								}
								// For example, a count of 3 with factories "a,b" gives 3 > 2 and
								// is rejected.
								if(msg_Count > numoFCs){
									throw new CommandException( JmsAdminException.MAJOR_CLUSTER_MODE, JmsAdminException.MINOR_INVALID_CLUSTER_BROKER_COUNT_VALUE);
								}
							}
							cf.setMultiSendCount(msg_Count);							
						}						
					}else{
						// Composite policy should be existing. 
						throw new CommandException( JmsAdminException.MAJOR_CLUSTER_MODE, JmsAdminException.MINOR_MISSING_CLUSTER_POLICY_NAME_PROPERTY);
					}
					break;
					
				case Command.PROPERTY_CLUSTER_POLICY_OVERRIDE:
					boolean override =  propertyValue.asBoolean(currentState);
					cf.setClusterPolicyOverride(override);					
					break;				

				default:
					break;
			}			
		}
	}
	
	public static boolean isValidPolicyName(String propertyValue){
		boolean isvalid = false;
		if (propertyValue != null) {
			// For now just check with the Uppercase...
			propertyValue = propertyValue.toUpperCase();
			if (CompositeUtility.validPolicyNames.contains(propertyValue)) {
				isvalid = true;
			}
		}
		return isvalid;
	}
	
	/**
	 * Checks run only when creating a factory (isfactoryUpdate false), and they change the
	 * caller's table by adding the default policy.
	 */
	public static void checkProperties(boolean isfactoryUpdate, Map<Integer, Value> propertyTable) throws CommandException{
		if(!isfactoryUpdate){
			if(!propertyTable.containsKey(Command.PROPERTY_CLUSTER_CONNECTION_FACTORIES)){
				// this is absolutely required property.
				throw new CommandException( JmsAdminException.MAJOR_CLUSTER_MODE, JmsAdminException.MINOR_MISSING_CLUSTER_CONN_FACTORY_PROPERTY);
			}
			if(!propertyTable.containsKey(Command.PROPERTY_CLUSTER_POLICY)){
				// Optionally user can provide this property.
				// by default Round Robin
				propertyTable.put(Command.PROPERTY_CLUSTER_POLICY,new StringValue("ROUND_ROBIN"));
			}				
		}				
	}

	/**
	 * Returns its argument unchanged so a caller can use the checked value inline.
	 */
	public static <T> T nullCheck(T obj) throws CommandException{
		if (obj != null) return obj;
		else throw new CommandException (JmsAdminException.MAJOR_CLUSTER_MODE, JmsAdminException.MINOR_CLUSTER_PROPERTY_VARIABLE_NOT_SET);
	}
		
	
}
