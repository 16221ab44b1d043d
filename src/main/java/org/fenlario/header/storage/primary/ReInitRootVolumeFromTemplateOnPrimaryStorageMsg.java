/*
 * Asks primary storage to rebuild a root volume from its template. KvmBackend caches the image
 * named in templateSpec, then creates fresh bits at a new path in the folder of volume's install
 * path.
 */
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.Message;
import org.fenlario.header.vm.VmInstanceSpec;
import org.fenlario.header.volume.VolumeInventory;

public class ReInitRootVolumeFromTemplateOnPrimaryStorageMsg extends Message {
    private VolumeInventory volume;
    private VmInstanceSpec.ImageSpec templateSpec;

    public VolumeInventory getVolume() {
        return volume;
    }

    public void setVolume(VolumeInventory volume) {
        this.volume = volume;
    }

    public VmInstanceSpec.ImageSpec getTemplateSpec() {
        return templateSpec;
    }

    public void setTemplateSpec(VmInstanceSpec.ImageSpec templateSpec) {
        this.templateSpec = templateSpec;
    }
}
