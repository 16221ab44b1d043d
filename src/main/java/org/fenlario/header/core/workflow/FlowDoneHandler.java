/*
 * Done callback of a ShareFlow; it receives the data map shared by the steps.
 */
package org.fenlario.header.core.workflow;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;

/**
 * Runs when every step of a flow has gone on to the next.
 */
public abstract class FlowDoneHandler extends AsyncBackup {
    protected FlowDoneHandler(AsyncBackup backup, AsyncBackup... backups) {
        super(backup, backups);
    }

    public abstract void handle(Map data);
}
