/*
 * Callback that receives a result of type T on success; only its first success or fail runs.
 */
package org.fenlario.header.core;

import org.fenlario.header.errorcode.ErrorCode;

/**
 * Told once when a piece of work ends, with its result on success.
 */
public abstract class ReturnValueCompletion<T> extends AsyncBackup {
    protected ReturnValueCompletion(AsyncBackup backup, AsyncBackup... backups) {
        super(backup, backups);
    }

    public abstract void success(T returnValue);

    public abstract void fail(ErrorCode errorCode);
}
