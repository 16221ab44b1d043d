/*
 * Error callback of a ShareFlow; it receives the failing step's error and the data map as it
 * stood.
 */
package org.fenlario.header.core.workflow;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.errorcode.ErrorCode;

/**
 * Runs when a step of a flow fails; the steps after it do not run.
 */
public abstract class FlowErrorHandler extends AsyncBackup {
    protected FlowErrorHandler(AsyncBackup backup, AsyncBackup... backups) {
        super(backup, backups);
    }

    public abstract void handle(ErrorCode errCode, Map data);
}
