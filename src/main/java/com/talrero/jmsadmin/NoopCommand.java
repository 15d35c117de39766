package com.talrero.jmsadmin;

/**
 * <code>NoopCommand</code> is a command that does nothing.
 */

public class NoopCommand extends Command {

    /**
     * <code>NoopCommand</code> creates a new, useless command.
     */
    public NoopCommand() {
        // execute ignores its state, even a null one, and never throws, so running this command
        // changes nothing.
        super();
    }

    /**
     * Executes the NoopCommand. Should have no effect on anything. 
     * 
     * @param state
     *                a <code>State</code> must not be null and must not be
     *                empty
     * @throws CommandException
     *                 if an error occurs.
     */
    @Override
    public void execute(State state) throws CommandException {
    }

}
