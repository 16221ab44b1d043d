/*
 * Snapshot record as KvmBackend uses it: uuid names the snapshot's file on backup storage, and
 * primaryStorageInstallPath is the file the agent checks, deletes, reverts from or merges.
 */
package org.fenlario.header.storage.snapshot;

public class VolumeSnapshotInventory {
    private String uuid;
    private String primaryStorageInstallPath;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getPrimaryStorageInstallPath() {
        return primaryStorageInstallPath;
    }

    public void setPrimaryStorageInstallPath(String primaryStorageInstallPath) {
        this.primaryStorageInstallPath = primaryStorageInstallPath;
    }
}
