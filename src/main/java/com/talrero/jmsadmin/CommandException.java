package com.talrero.jmsadmin;

/**
 * CommandException is the exception thrown by command objects.
 * <P>
 */
public class CommandException extends JmsAdminException
{
    /**
     * The major code groups errors by command, for example 102 connect, 103 copy, 104 create
     * broker, 105 create context and 153 composite properties. The minor code selects the message.
     */
    private int _major;
    private int _minor;
    private Object[] _tokens;
    private CommandException[] _nestedExceptions;
    private Exception _linkedException;

    /**
     * construct a CommandException without arguments.
     * @param major
     * @param minor
     */
    public CommandException(int major, int minor)
    {
        _major = major;
        _minor = minor;
    }
    /**
     * construct a CommandException with some arguments.
     * @param major
     * @param minor
     * @param tokens
     */
    public CommandException(int major, int minor, String[] tokens)
    {
        _major = major;
        _minor = minor;
        _tokens = tokens;
    }
    /**
     * construct a CommandException with a linked exception and some arguments.
     * @param major
     * @param minor
     * @param linked
     * @param tokens
     */
    public CommandException(int major, int minor, Exception linked, Object[] tokens)
    {
        _major = major;
        _minor = minor;
        _linkedException = linked;
        _tokens = tokens;
    }
    /**
     * construct a CommandException with some arguments, supports object types other than string
     * @param major
     * @param minor
     * @param tokens
     */
    public CommandException(int major, int minor, Object[] tokens)
    {
        _major = major;
        _minor = minor;
        _linkedException = null;
        _tokens = tokens;
    }
    /**
     * construct a CommandException with an array of nested CommandExceptions
     * @param nested the array of nested exceptions.
     */
    public CommandException(CommandException[] nested)
    {
        // This form leaves the codes at zero and the tokens null. getMessage never reads them
        // while nested is set, but getMinorCodeMessage still does.
        _nestedExceptions = nested;
    }
    /**
     * return the formatted message for the exception or the whole list
     * if there are nested exceptions.
     */
    public String getMessage()
    {
        if (_nestedExceptions == null) {
            return lookupMessage(_major, _minor, _tokens);
        }
        else {
            StringBuffer sb = new StringBuffer();
            // nested must hold at least one exception. The first one contributes its full message
            // and the rest contribute only their minor-code text, each on its own line. For
            // example, three nested exceptions give one full message followed by two minor
            // messages.
            sb.append(_nestedExceptions[0].getMessage());
            for (int i = 1; i < _nestedExceptions.length; i++) {
                sb.append(JmsAdminMessages.EOL);
                sb.append(_nestedExceptions[i].getMinorCodeMessage());
            }
            return sb.toString();
        }
    }
    /**
     * return the formatted message for the exception ignoring
     * any nested exceptions.
     */
    public String getMinorCodeMessage()
    {
        return lookupMinorCodeMessage(_major, _minor, _tokens);
    }

    /**
     * set a linked exception to associate with this CommandException
     * @param linked the linked exception
     */
    public void setLinkedException(Exception linked)
    {
        _linkedException = linked;
    }
    /**
     * return the linked exception or null if there is no linked exception.
     */
    public Exception getLinkedException()
    {
        return _linkedException;
    }
}
