/*
 * Bus request carrying the volume for which a snapshot install path is asked.
 */
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.Message;
import org.fenlario.header.volume.VolumeInventory;

public class AskInstallPathForNewSnapshotMsg extends Message {
    private VolumeInventory volumeInventory;

    public VolumeInventory getVolumeInventory() {
        return volumeInventory;
    }

    public void setVolumeInventory(VolumeInventory volumeInventory) {
        this.volumeInventory = volumeInventory;
    }
}
