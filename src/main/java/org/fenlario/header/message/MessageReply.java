/*
 * Base of bus answers; a new reply counts as successful.
 */
package org.fenlario.header.message;

import org.fenlario.header.errorcode.ErrorCode;

/**
 * The answer to a message. Setting an error marks it failed.
 */
public class MessageReply {
    /**
     * A reply on which nothing is set counts as success.
     */
    private boolean success = true;
    private ErrorCode error;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public ErrorCode getError() {
        return error;
    }

    /**
     * setError also sets success to false. A later setSuccess(true) marks the reply successful but
     * leaves the error in place.
     */
    public void setError(ErrorCode error) {
        this.error = error;
        this.success = false;
    }
}
