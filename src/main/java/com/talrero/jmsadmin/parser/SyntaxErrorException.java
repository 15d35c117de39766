/*
 * Records why parsing stopped and turns that record into text. The constructor stores the
 * offending token, the table of expected token kinds, the token images and the start and end
 * positions; none of these fields is changed afterwards. getMessage passes the current token and
 * the output of getExpectedTokens to lookupMessage. The three-argument overload embeds that
 * message in a second message that also carries the line and column, and the file name when one is
 * given. getExpectedTokens lays the expected token images out in aligned columns.
 */
package com.talrero.jmsadmin.parser;

import com.talrero.jmsadmin.JmsAdminException;

import java.util.Arrays;

public class SyntaxErrorException extends JmsAdminException
{
    private String _currentToken;
    private int[][] _expectedTokens;
    private String[] _tokenImages;
    private int _beginLine;
    private int _beginColumn;
    private int _endLine;
    private int _endColumn;

    /**
     * Ends each row of expected tokens, falling back to a newline when the property is unset.
     */
    private static final String EOL = System.getProperty("line.separator", "\n");

    private static final int MAX_LINE_LENGTH = 72;
    private static final int INDENT = 4;
    
    /**
     * Holds the spaces for the indent and the column padding, so one append can add at most 72 of
     * them.
     */
    private static final char[] SPACES = new char[MAX_LINE_LENGTH];
    static {
        Arrays.fill(SPACES, ' ');
    }
           
    public SyntaxErrorException (String currentToken, int[][] expectedTokens, 
        String[] tokenImages, int beginLine, int beginColumn, int endLine, int endColumn)
    {
        super();
        _currentToken = currentToken;
        _expectedTokens = expectedTokens;
        _tokenImages = tokenImages;
        _beginLine = beginLine;
        _beginColumn = beginColumn;
        _endLine = endLine;
        _endColumn = endColumn;
    }

    public String getMessage()
    {
        // The expected-token text is rebuilt on every call rather than cached.
        return lookupMessage(MAJOR_PARSER_EX, MINOR_SYNTAX_ERROR, new String[] {_currentToken, getExpectedTokens()}); 
    }

    public String getMessage(String sourceFileName, int errorLine, int errorColumn)
    {
        // A null or empty file name selects the message key without a file; otherwise the name is
        // passed first, ahead of line and column.
        if (sourceFileName == null || sourceFileName.length() == 0)
        {
            return lookupMessage("SYNTAX_ERROR_NO_FILE_MESSAGE", 
                new Object[]{ new Integer(errorLine), new Integer(errorColumn), getMessage()});
        }
        else
        {
            return lookupMessage("SYNTAX_ERROR_FILE_MESSAGE", 
                new Object[]{ sourceFileName, Integer.valueOf(errorLine), 
                Integer.valueOf(errorColumn), getMessage()});
        }
    }

    public String getCurrentToken()
    {
        return _currentToken;
    }

    public int getBeginLine()
    {
        return _beginLine;
    }
    
    public int getBeginColumn()
    {
        return _beginColumn;
    }
    
    public int getEndLine()
    {
        return _endLine;
    }
    
    public int getEndColumn()
    {
        return _endColumn;
    }
    
    public String getExpectedTokens()
    {
        StringBuffer sb = new StringBuffer();

        int image;
        int maxLength = 0;
        
        // Build an array of images
        String[] images = new String[_expectedTokens.length];
        for (int index = 0; index < _expectedTokens.length; index++)
        {
            // Only the first token kind of each expected sequence is shown, used as an index into
            // the images table.
            image = _expectedTokens[index][0];
            images[index] = _tokenImages[image];
            if (maxLength < images[index].length())
            {
                maxLength = images[index].length();
            }
        }
        
        // Sort the array
        Arrays.sort(images);
        
        int idx = 0;
        // Each column is maxLength wide plus one space, so if the longest image has 11 characters,
        // 72 / 12 gives 6 tokens per row.
        int tokensPerLine = MAX_LINE_LENGTH / (maxLength + 1);
        
        while (idx < images.length)
        {
            sb.append(SPACES, 0, INDENT);
            for (int count = 0; count < tokensPerLine && idx < images.length; count++, idx++)
            {
                // Pads each image to maxLength so the columns line up; a 4-character image among
                // 11-character ones gets 7 spaces and then one separator.
                sb.append(images[idx]).append(SPACES, 0, maxLength - images[idx].length()).append(" ");
            }
            sb.append(EOL);
        }
        return sb.toString();
    }
}
