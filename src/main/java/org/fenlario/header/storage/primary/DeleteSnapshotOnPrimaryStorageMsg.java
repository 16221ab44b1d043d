/*
 * Bus request carrying the snapshot to delete on primary storage; null until set.
 */
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.Message;
import org.fenlario.header.storage.snapshot.VolumeSnapshotInventory;

public class DeleteSnapshotOnPrimaryStorageMsg extends Message {
    private VolumeSnapshotInventory snapshot;

    public VolumeSnapshotInventory getSnapshot() {
        return snapshot;
    }

    public void setSnapshot(VolumeSnapshotInventory snapshot) {
        this.snapshot = snapshot;
    }
}
