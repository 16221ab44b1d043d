/*
 * Plain holder. Both fields stay null until set: the backup storage's uuid and the path of the
 * copy on it.
 */
package org.fenlario.header.image;

/**
 * A copy of an image on a backup storage.
 */
public class ImageBackupStorageRefInventory {
    private String backupStorageUuid;
    private String installPath;

    public String getBackupStorageUuid() {
        return backupStorageUuid;
    }

    public void setBackupStorageUuid(String backupStorageUuid) {
        this.backupStorageUuid = backupStorageUuid;
    }

    public String getInstallPath() {
        return installPath;
    }

    public void setInstallPath(String installPath) {
        this.installPath = installPath;
    }
}
