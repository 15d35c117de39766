package com.talrero.jms.util;

import java.util.Properties;

/**
 * Stand-in for the JMS provider's property file helper. It leaves the file and the properties as
 * they were read.
 */
public class StringConversionUtil {

    public void updatePropertyFile(String key, Properties properties, String fileName) {
    }
}
