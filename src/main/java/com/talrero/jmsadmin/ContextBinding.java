package com.talrero.jmsadmin;

import javax.naming.Context;

/**
 * The definition of a ContextBinding structure. This
 * class is used to define the found object if any, as
 * returned by State.findBinding(String jmsNameSpecifier).
 * Its purpose is to encapsulate a variety of results/errors
 * that may be encountered while parsing or resolving a
 * path or name specifier.
 *
 * <P>
 */

public class ContextBinding
{
    /**
     * The fields are public and are read directly by the commands.
     */
    public Context theContext;
    public String theName;
    public Object theObject;
    /**
     * theError contains an error code or 0 (SUCCESS).
     */
    public int theError;

    /**
     * Callers compare theError against these codes; only SUCCESS is zero.
     */
    public static final int SUCCESS = 0;
    public static final int NAME_NOT_A_CONTEXT = 1;
    public static final int NAME_NOT_FOUND = 2;
    public static final int NAME_COMPONENT_NOT_FOUND = 3;

    /**
     * Constructor used to contain results of success.
     * @param theContext
     * @param theName
     * @param theObject
     */
    public ContextBinding(Context theContext, String theName, Object theObject)
    {
        // Success can still carry a null object; the copy command reports that case as error 1038.
        this.theContext = theContext;
        this.theName = theName;
        this.theObject = theObject;
        this.theError = SUCCESS;
    }

    /**
     * Constructor used for error conditions.
     * @param theContext
     * @param theName
     * @param theError
     */
    public ContextBinding(Context theContext, String theName, int theError)
    {
        this.theContext = theContext;
        this.theName = theName;
        // The error form never carries an object.
        this.theObject = null;
        this.theError = theError;
    }
}
