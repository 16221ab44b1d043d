/*
 * Bus request carrying a snapshot and the uuid of the volume to create from it; both stay null
 * until set.
 */
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.Message;
import org.fenlario.header.storage.snapshot.VolumeSnapshotInventory;

public class CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg extends Message {
    private VolumeSnapshotInventory snapshot;
    private String volumeUuid;

    public VolumeSnapshotInventory getSnapshot() {
        return snapshot;
    }

    public void setSnapshot(VolumeSnapshotInventory snapshot) {
        this.snapshot = snapshot;
    }

    public String getVolumeUuid() {
        return volumeUuid;
    }

    public void setVolumeUuid(String volumeUuid) {
        this.volumeUuid = volumeUuid;
    }
}
