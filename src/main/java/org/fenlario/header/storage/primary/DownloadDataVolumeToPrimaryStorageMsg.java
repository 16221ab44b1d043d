/*
 * Bus request to download an image into primary storage as a data volume. It names the image, the
 * backup storage copy to read from, and the uuid of the new volume. All three stay null until set.
 */
package org.fenlario.header.storage.primary;

import org.fenlario.header.image.ImageBackupStorageRefInventory;
import org.fenlario.header.image.ImageInventory;
import org.fenlario.header.message.Message;

public class DownloadDataVolumeToPrimaryStorageMsg extends Message {
    private ImageInventory image;
    private ImageBackupStorageRefInventory backupStorageRef;
    private String volumeUuid;

    public ImageInventory getImage() {
        return image;
    }

    public void setImage(ImageInventory image) {
        this.image = image;
    }

    public ImageBackupStorageRefInventory getBackupStorageRef() {
        return backupStorageRef;
    }

    public void setBackupStorageRef(ImageBackupStorageRefInventory backupStorageRef) {
        this.backupStorageRef = backupStorageRef;
    }

    public String getVolumeUuid() {
        return volumeUuid;
    }

    public void setVolumeUuid(String volumeUuid) {
        this.volumeUuid = volumeUuid;
    }
}
