/*
 * Callback with no result value; the single-call aspect lets only its first success or fail run.
 */
package org.fenlario.header.core;

import org.fenlario.header.errorcode.ErrorCode;

/**
 * Told once when a piece of work with no result ends.
 */
public abstract class Completion extends AsyncBackup {
    protected Completion(AsyncBackup backup, AsyncBackup... backups) {
        super(backup, backups);
    }

    public abstract void success();

    public abstract void fail(ErrorCode errorCode);
}
