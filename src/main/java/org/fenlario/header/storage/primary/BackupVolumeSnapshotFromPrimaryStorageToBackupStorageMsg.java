/*
 * Bus request to copy a snapshot from primary storage to the backup storage at the given URL. Both
 * fields stay null until set.
 */
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.Message;
import org.fenlario.header.storage.snapshot.VolumeSnapshotInventory;

public class BackupVolumeSnapshotFromPrimaryStorageToBackupStorageMsg extends Message {
    private VolumeSnapshotInventory snapshot;
    private String backupStorageUrl;

    public VolumeSnapshotInventory getSnapshot() {
        return snapshot;
    }

    public void setSnapshot(VolumeSnapshotInventory snapshot) {
        this.snapshot = snapshot;
    }

    public String getBackupStorageUrl() {
        return backupStorageUrl;
    }

    public void setBackupStorageUrl(String backupStorageUrl) {
        this.backupStorageUrl = backupStorageUrl;
    }
}
