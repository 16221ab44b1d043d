/*
 * Plain holder for an image: its uuid, format and list of backup storage copies.
 */
package org.fenlario.header.image;

import java.util.List;

public class ImageInventory {
    private String uuid;
    private String format;
    /**
     * Null until set; the setter keeps the given list itself.
     */
    private List<ImageBackupStorageRefInventory> backupStorageRefs;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public List<ImageBackupStorageRefInventory> getBackupStorageRefs() {
        return backupStorageRefs;
    }

    public void setBackupStorageRefs(List<ImageBackupStorageRefInventory> backupStorageRefs) {
        this.backupStorageRefs = backupStorageRefs;
    }
}
