/*
 * Reply to InstantiateVolumeOnPrimaryStorageMsg; volume is the inventory the creation flow
 * finished with, its install path already set.
 */
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.MessageReply;
import org.fenlario.header.volume.VolumeInventory;

public class InstantiateVolumeOnPrimaryStorageReply extends MessageReply {
    private VolumeInventory volume;

    public VolumeInventory getVolume() {
        return volume;
    }

    public void setVolume(VolumeInventory volume) {
        this.volume = volume;
    }
}
