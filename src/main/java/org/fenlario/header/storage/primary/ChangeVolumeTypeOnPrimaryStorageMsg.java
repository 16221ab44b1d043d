/*
 * Bus request carrying a volume and the new type for it; the type is a free string that nothing
 * here checks.
 */
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.Message;
import org.fenlario.header.volume.VolumeInventory;

public class ChangeVolumeTypeOnPrimaryStorageMsg extends Message {
    private VolumeInventory volume;
    private String newVolumeType;

    public VolumeInventory getVolume() {
        return volume;
    }

    public void setVolume(VolumeInventory volume) {
        this.volume = volume;
    }

    public String getNewVolumeType() {
        return newVolumeType;
    }

    public void setNewVolumeType(String newVolumeType) {
        this.newVolumeType = newVolumeType;
    }
}
