/*
 * Reply to TakeSnapshotMsg: installPath is the generated snapshot file under the volume's
 * snapshots folder, and size is what the agent's CopyBitsRsp reported.
 */
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.MessageReply;

public class TakeSnapshotReply extends MessageReply {
    private String installPath;
    private long size;

    public String getInstallPath() {
        return installPath;
    }

    public void setInstallPath(String installPath) {
        this.installPath = installPath;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
