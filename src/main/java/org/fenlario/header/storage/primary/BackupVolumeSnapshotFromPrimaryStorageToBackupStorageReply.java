/*
 * Reply holding the path on backup storage; it stays null unless the handler sets it.
 */
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.MessageReply;

public class BackupVolumeSnapshotFromPrimaryStorageToBackupStorageReply extends MessageReply {
    private String backupStorageInstallPath;

    public String getBackupStorageInstallPath() {
        return backupStorageInstallPath;
    }

    public void setBackupStorageInstallPath(String backupStorageInstallPath) {
        this.backupStorageInstallPath = backupStorageInstallPath;
    }
}
