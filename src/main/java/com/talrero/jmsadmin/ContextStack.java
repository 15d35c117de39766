package com.talrero.jmsadmin;

import java.util.ArrayList;

import javax.naming.Context;

/**
 * ContextStack is a basic implementation of a stack used
 * to track pushed contexts, in order to restore the
 * original context when requested.
 * <P><BR>
 */

public class ContextStack
{
    /**
     * Index 0 always holds the root; neither pop nor popAll removes it.
     */
    private ArrayList _stack;

    /**
     * ContextStack Constuctor.
     * Constructor takes the root context as its only argument.
     * @param root the root context to use as the bottom of the stack.
     */
    public ContextStack(Context root)
    {
        _stack = new ArrayList();
        _stack.add(root);
    }

    /**
     * ContextStack Constructor used to copy an existing context stack.
     * @param copy the list of contexts to copy.
     */
    public ContextStack(ArrayList copy)
    {
        // This is a shallow copy: the list is separate but the Context objects are shared.
        this._stack = (ArrayList)copy.clone();
    }

    /**
     * push a new context onto the stack.
     * @param contextToPush the context to push onto the top of the stack.
     */
    public void push(Context contextToPush)
    {
        _stack.add(contextToPush);
    }

    /**
     * Pop function removes the top context from the stack.
     * If only the root context remains, return it without removing it.
     */
    public Context pop()
    {
        // The stack never empties. With only the root left, the root is returned and not removed,
        // so the result alone does not show whether anything was popped.
        if (_stack.size() > 1) {
            return (Context)_stack.remove(_stack.size() - 1);
        }
        else {
            return (Context)_stack.get(0);
        }
    }

    /**
     * popAll function removes all contexts from the stack except for
     * the root context. If the stack contains only the root context,
     * it is not modified.
     */
    public void popAll()
    {
        while (_stack.size() > 1) {
            _stack.remove(_stack.size() - 1);
        }
    }

    /**
     * return the root context.
     * @return the context at the bottom of the stack, ie, the original ctx.
     */
    public Context getRootContext()
    {
        return (Context)_stack.get(0);
    }

    /**
     * return the top context.
     * @return the context at the top of the stack.
     */
    public Context getTopContext()
    {
        return (Context)_stack.get(_stack.size() - 1);
    }

    /**
     * return the context at a given level.
     * @param level the level of the desired context; positive levels count
     *  from the bottom, zero or negative levels count down from the top.
     * @return the context at the given level.
     */
    public Context getContextAtLevel(int level)
    {
        // Take the stack [root, a, b] as an example. Level 1 gives a, 0 gives b, -1 gives a and -2
        // gives root. Level 0 is the top, never the root. A level out of range throws
        // IndexOutOfBoundsException.
        if (level > 0) {
            return (Context)_stack.get(level);
        }
        else {
            return (Context)_stack.get(_stack.size() - 1 + level);
        }
    }
}
