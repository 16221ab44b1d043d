/*
 * Bus request carrying a snapshot and its volume for committing on primary storage; both stay null
 * until set.
 */
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.Message;
import org.fenlario.header.storage.snapshot.VolumeSnapshotInventory;
import org.fenlario.header.volume.VolumeInventory;

public class CommitVolumeSnapshotOnPrimaryStorageMsg extends Message {
    private VolumeSnapshotInventory snapshot;
    private VolumeInventory volume;

    public VolumeSnapshotInventory getSnapshot() {
        return snapshot;
    }

    public void setSnapshot(VolumeSnapshotInventory snapshot) {
        this.snapshot = snapshot;
    }

    public VolumeInventory getVolume() {
        return volume;
    }

    public void setVolume(VolumeInventory volume) {
        this.volume = volume;
    }
}
