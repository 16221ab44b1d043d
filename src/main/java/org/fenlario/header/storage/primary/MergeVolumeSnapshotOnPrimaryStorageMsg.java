/*
 * Asks primary storage to merge the snapshot in from into the volume in to. KvmBackend merges
 * offline through the host agent when to has no vmInstanceUuid, and live on the host otherwise.
 */
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.Message;
import org.fenlario.header.storage.snapshot.VolumeSnapshotInventory;
import org.fenlario.header.volume.VolumeInventory;

public class MergeVolumeSnapshotOnPrimaryStorageMsg extends Message {
    private VolumeSnapshotInventory from;
    private VolumeInventory to;

    public VolumeSnapshotInventory getFrom() {
        return from;
    }

    public void setFrom(VolumeSnapshotInventory from) {
        this.from = from;
    }

    public VolumeInventory getTo() {
        return to;
    }

    public void setTo(VolumeInventory to) {
        this.to = to;
    }
}
