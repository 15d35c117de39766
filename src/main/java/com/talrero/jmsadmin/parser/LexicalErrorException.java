/*
 * Carries a lexical error message up to the shared base exception.
 */
package com.talrero.jmsadmin.parser;

import com.talrero.jmsadmin.JmsAdminException;

public class LexicalErrorException extends JmsAdminException
{
    public LexicalErrorException(String message)
    {
        super(message);
    }
}
