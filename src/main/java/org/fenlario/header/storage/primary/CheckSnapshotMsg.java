/*
 * Bus request carrying a list of snapshots to check; the list is kept as given.
 */
package org.fenlario.header.storage.primary;

import java.util.List;

import org.fenlario.header.message.Message;
import org.fenlario.header.storage.snapshot.VolumeSnapshotInventory;

public class CheckSnapshotMsg extends Message {
    private List<VolumeSnapshotInventory> snapshots;

    public List<VolumeSnapshotInventory> getSnapshots() {
        return snapshots;
    }

    public void setSnapshots(List<VolumeSnapshotInventory> snapshots) {
        this.snapshots = snapshots;
    }
}
