/*
 * Reply callback for CloudBus.send; the constructor's arguments become the backups kept by
 * AsyncBackup.
 */
package org.fenlario.core.cloudbus;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.message.MessageReply;

/**
 * Told the reply to a message sent on the bus.
 */
public abstract class CloudBusCallBack extends AsyncBackup {
    protected CloudBusCallBack(AsyncBackup backup, AsyncBackup... backups) {
        super(backup, backups);
    }

    public abstract void run(MessageReply reply);
}
