package com.talrero.jms.log;

import java.util.logging.Logger;

/** Stand-in for the JMS provider's logger: it hands on to java.util.logging. */
public class Log {

    private static final Logger LOGGER = Logger.getLogger("com.talrero.jms");

    /** Severity of a log record, with the java.util.logging level it maps to. */
    public enum Level {
        ERROR(java.util.logging.Level.SEVERE),
        WARNING(java.util.logging.Level.WARNING),
        INFO(java.util.logging.Level.INFO),
        DEBUG(java.util.logging.Level.FINE);

        private final java.util.logging.Level _level;

        Level(java.util.logging.Level level) {
            _level = level;
        }
    }

    /** True when a record of this level would be written; the component number is not used. */
    public static boolean isLoggable(int component, Level level) {
        return LOGGER.isLoggable(level._level);
    }

    public static void log(int component, Level level, String message) {
        LOGGER.log(level._level, message);
    }
}
