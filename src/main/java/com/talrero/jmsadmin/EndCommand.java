/*
 * Marks the shared state with NORMAL_EXIT status; it prints nothing and does not contact the
 * broker.
 */
package com.talrero.jmsadmin;

public class EndCommand
  extends Command
{
  public EndCommand()
  {
  }

  public void execute(State state) throws CommandException
  {
    state.setStatus(State.NORMAL_EXIT);
  }

}
