/*
 * Lexes one sample line with the generated token manager and checks, token by token, that each
 * kind equals the expected JmsAdminParserConstants entry.
 */
package com.talrero.jmsadmin.grammar;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;

import org.junit.Test;

/** The generated lexer numbers its tokens as JmsAdminParserConstants does. */
public class JmsAdminParserTokenManagerTest {

    @Test
    public void tokenKindsMatchTheParserConstants() {
        // Two words lex as one DURABLESUBS token, doubled quotes stay inside one quoted string,
        // and the path-like text is one unquoted string. $v is an identifier and the # comment is
        // skipped.
        JmsAdminParserTokenManager tokens = new JmsAdminParserTokenManager(new JavaCharStream(new StringReader(
                "DURABLE SUBSCRIBERS brokerHost 'a''b' \"c\"\"d\" ../x:1@h,y $v # comment\n;"), 1, 1));
        int[] expected = {
            JmsAdminParserConstants.DURABLESUBS, JmsAdminParserConstants.BROKER_HOST,
            JmsAdminParserConstants.SINGLE_QUOTED_STRING, JmsAdminParserConstants.DOUBLE_QUOTED_STRING,
            JmsAdminParserConstants.UNQUOTED_STRING, JmsAdminParserConstants.IDENTIFIER,
            JmsAdminParserConstants.SEMICOLON, JmsAdminParserConstants.EOF
        };
        for (int kind : expected) {
            Token token = tokens.getNextToken();
            assertEquals(token.image, JmsAdminParserConstants.tokenImage[kind],
                    JmsAdminParserConstants.tokenImage[token.kind]);
        }
    }
}
