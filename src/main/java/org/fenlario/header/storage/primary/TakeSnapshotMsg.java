/*
 * Asks primary storage to snapshot volume; KvmBackend needs its install path to place the snapshot
 * in a snapshots folder under the volume's folder.
 */
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.Message;
import org.fenlario.header.volume.VolumeInventory;

public class TakeSnapshotMsg extends Message {
    private VolumeInventory volume;

    public VolumeInventory getVolume() {
        return volume;
    }

    public void setVolume(VolumeInventory volume) {
        this.volume = volume;
    }
}
