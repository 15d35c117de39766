/*
 * Declares one parse operation that returns an untyped ArrayList and reports failures through two
 * checked exceptions.
 */
package com.talrero.jmsadmin.parser;

import java.util.ArrayList;

public interface IJmsAdminParser {
    /**
     * The raw ArrayList leaves element types unchecked, so callers must cast entries.
     */
    public ArrayList parse(String configfile) throws SyntaxErrorException, LexicalErrorException;
}
