package com.talrero.jmsadmin;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runs jmsadmin the way a user starts it, with the given lines on standard input, and returns
 * what it printed on standard output and standard error.
 */
public class JmsAdminRun {

    /** Starts with the shipped JNDI properties in test mode, then the given options. */
    public static String session(String input, String... options) throws Exception {
        List<String> args = new ArrayList<String>(Arrays.asList("-p", "jndi.properties", "-runInTestMode"));
        args.addAll(Arrays.asList(options));
        return run(input, args.toArray(new String[0]));
    }

    public static String run(String input, String... args) throws Exception {
        InputStream oldIn = System.in;
        PrintStream oldOut = System.out;
        PrintStream oldErr = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream printer = new PrintStream(out, true, "UTF-8");
        try {
            System.setIn(new ByteArrayInputStream(input.getBytes("UTF-8")));
            System.setOut(printer);
            System.setErr(printer);
            JmsAdmin.main(args);
        } finally {
            System.setIn(oldIn);
            System.setOut(oldOut);
            System.setErr(oldErr);
        }
        return out.toString("UTF-8");
    }
}
