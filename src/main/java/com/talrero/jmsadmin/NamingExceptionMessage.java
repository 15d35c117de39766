/*
 * Maps a JNDI NamingException to a short English label by its runtime type, then writes that label
 * to standard error along with the exception's explanation and remaining name. Nothing is returned
 * or thrown, so callers get only console output.
 */
package com.talrero.jmsadmin;

import javax.naming.CannotProceedException;
import javax.naming.CommunicationException;
import javax.naming.ContextNotEmptyException;
import javax.naming.InsufficientResourcesException;
import javax.naming.InterruptedNamingException;
import javax.naming.InvalidNameException;
import javax.naming.LimitExceededException;
import javax.naming.LinkException;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.NamingSecurityException;
import javax.naming.NoInitialContextException;
import javax.naming.NotContextException;
import javax.naming.OperationNotSupportedException;
import javax.naming.PartialResultException;
import javax.naming.ReferralException;
import javax.naming.ServiceUnavailableException;

/**
 * Holds no state, and its only method is static, so callers never need an instance.
 */
public class NamingExceptionMessage {
    public static void printMsg(NamingException e) {
        // Describe the error according to the type of the actual exception.
        String msg = null;
        // The first instanceof match wins. A subclass of a listed type, such as
        // AuthenticationException under NamingSecurityException, gets its parent's label.
        if (e instanceof InvalidNameException) {
            msg = "Invalid name";
        } else if (e instanceof NameNotFoundException) {
            msg = "Name not found";
        } else if (e instanceof CannotProceedException) {
            msg = "Cannot proceed";
        } else if (e instanceof CommunicationException) {
            msg = "Communication error";
        } else if (e instanceof ContextNotEmptyException) {
            msg = "Context is not empty";
        } else if (e instanceof InsufficientResourcesException) {
            msg = "Insufficient resources";
        } else if (e instanceof InterruptedNamingException) {
            msg = "Interrupted operation";
        } else if (e instanceof LimitExceededException) {
            msg = "Limit exceeded";
        } else if (e instanceof LinkException) {
            msg = "Link error";
        } else if (e instanceof NameAlreadyBoundException) {
            msg = "Name is already bound";
        } else if (e instanceof NamingSecurityException) {
            msg = "Security error";
        } else if (e instanceof NoInitialContextException) {
            msg = "No initial context";
        } else if (e instanceof NotContextException) {
            msg = "Not a context";
        } else if (e instanceof OperationNotSupportedException) {
            msg = "Operation is not supported";
        } else if (e instanceof PartialResultException) {
            msg = "Partial result error";
        } else if (e instanceof ReferralException) {
            msg = "Referral error";
        } else if (e instanceof ServiceUnavailableException) {
            msg = "Service is unavailable";
        } else // use a default message
        {
            // Any NamingException subtype not matched above, and the base class itself, falls
            // through to this generic label.
            msg = "Naming exception";
        }

        // For example, a NameNotFoundException with explanation x prints Error: Name not found: x;
        // remaining name '...'. A null explanation or remaining name shows as the text null,
        // because of string concatenation.
        System.err.println("Error: " + msg + ": " + e.getExplanation()
                + "; remaining name '" + e.getRemainingName() + "'.");

    }

}
