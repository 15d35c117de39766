package com.talrero.jmsadmin.grammar;

/**
 * This exception is thrown when parse errors are encountered.
 * 
 * You can modify this class to customize your error reporting mechanisms so long
 * as you retain the public fields.
 */
public class ParseException extends Exception {
	private static final long serialVersionUID = 1L;

	/**
     * Calling this constructor generates a new object of this
     * type with the fields "currentToken", "expectedTokenSequences", and "tokenImage" set.
     * This constructor calls its super class with a message describing the
     * parse error, built from these values.
     */
    public ParseException(Token currentTokenVal, int[][] expectedTokenSequencesVal,
            String[] tokenImageVal) {
        // initialise is static and builds the message before super runs, because the fields can
        // only be set after the super call.
        super(initialise(currentTokenVal, expectedTokenSequencesVal, tokenImageVal));
        currentToken = currentTokenVal;
        expectedTokenSequences = expectedTokenSequencesVal;
        tokenImage = tokenImageVal;
    }
    
    /**
     * The following constructors are for use by you for whatever
     * purpose you can think of. Constructing the exception in this
     * manner makes the exception behave in the normal way - i.e., as
     * documented in the class "Throwable". The fields "currentToken", "expectedTokenSequences",
     * and "tokenImage" do not contain relevant information.
     */
    public ParseException() {
        super();
    }
    
    /**
     * 
     * @param message - message of the exception
     */
    public ParseException(String message) {
        super(message);
    }
    
    /**
     * This is the last token that has been consumed successfully. If this object
     * has been created due to a parse error, the token followng this token will
     * (therefore) be the first error token.
     */
    public Token currentToken;

    /**
     * Each entry in this array is an array of integers. Each array of integers
     * represents a sequence of tokens (by their ordinal values) that is expected
     * at this point of the parse.
     */
    public int[][] expectedTokenSequences;

    /** 
     * This is a reference to the "tokenImage" array of the generated parser
     * within which the parse error occurred.
     */
    public String[] tokenImage;

    /**
     * The end of line string for this machine.
     */
    protected String eol = System.getProperty("line.separator", "\n");

    /**
     *
     * @param current
     * @param expectedSequences
     * @param tokenImageSource
     *
     * @return String
     */
    private static String initialise(Token current, int[][] expectedSequences,
                                     String[] tokenImageSource
                                    ) 
        {
        StringBuffer expected = new StringBuffer();
        int maxSize = 0;
        String eol = System.getProperty("line.separator", "\n");
        
        // Each expected sequence becomes one indented line of token images. maxSize keeps the
        // longest sequence length, which limits how many tokens are echoed below.
        for (int i = 0; i < expectedSequences.length; i++) 
            {
            if (maxSize < expectedSequences[i].length) 
                {
                maxSize = expectedSequences[i].length;
                }
            for (int j = 0; j < expectedSequences[i].length; j++) 
                {
                expected.append(tokenImageSource[expectedSequences[i][j]]).append(' ');
                }
            // A sequence whose last entry is not 0 gets "..." appended. Each sequence must be
            // non-empty, or this index throws.
            if (expectedSequences[i][expectedSequences[i].length - 1] != 0) 
                {
                expected.append("...");
                }
            expected.append(eol).append("    ");
            }
        StringBuffer retVal = new StringBuffer("Encountered \"");
        // The echo starts at current.next, the first token not accepted, so both current and
        // current.next must be non-null.
        Token tok = current.next;
        for (int i = 0; i < maxSize; i++) 
            {
            if (i != 0) 
                {
                retVal.append(" ");
                }
            // A token of kind 0 prints tokenImageSource[0] instead of its text and ends the echo,
            // even before maxSize tokens are shown.
            if (tok.kind == 0) 
                {
                retVal.append(tokenImageSource[0]);
                break;
                }
            retVal.append(" ").append(tokenImageSource[tok.kind]);
            retVal.append(" \"");
            retVal.append(add_escapes(tok.image));
            retVal.append(" \"");
            tok = tok.next;
            }
        
        // Line and column belong to the first token not accepted, not to current.
        retVal.append("\" at line ").append(current.next.beginLine).append(", column ");
        retVal.append(current.next.beginColumn);
        retVal.append(".").append(eol);
        // The heading is singular only when exactly one sequence is expected.
        if (expectedSequences.length == 1) 
            {
            retVal.append("Was expecting:").append(eol).append("    ");
            } 
        else 
            {
            retVal.append("Was expecting one of:").append(eol).append("    ");
            }
        retVal.append(expected.toString());
        return retVal.toString();
        }

    /**
     * Escapes special and non-printable characters for display in the
     * error message; null characters are dropped.
     */
    static String add_escapes(String str) {
        StringBuffer retval = new StringBuffer();
        char ch;
        for (int i = 0; i < str.length(); i++) {
            switch (str.charAt(i)) { 
                // NUL characters are dropped entirely rather than escaped.
                case 0: continue;
                
                case '\b': retval.append("\\b"); continue;
                
                case '\t': retval.append("\\t"); continue;
                
                case '\n':  retval.append("\\n"); continue;
                
                case '\f': retval.append("\\f"); continue;
                
                case '\r': retval.append("\\r"); continue;
                
                case '\"': retval.append("\\\""); continue;
                
                case '\'': retval.append("\\\'"); continue;
                
                case '\\': retval.append("\\\\"); continue;
                
                default:
                    if ((ch = str.charAt(i)) < 0x20 || ch > 0x7e) 
                        {
                        String s = "0000" + Integer.toString(ch, 16);
                        retval.append("\\u" + s.substring(s.length() - 4, s.length()));
                        }
                    else 
                        {
                        retval.append(ch);
                        }
                    continue;
                }
            }
        return retval.toString();
        }

    }
