/*
 * Bus request carrying the ISO's image spec, a nested type of VmInstanceSpec.
 */
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.Message;
import org.fenlario.header.vm.VmInstanceSpec;

public class DownloadIsoToPrimaryStorageMsg extends Message {
    private VmInstanceSpec.ImageSpec isoSpec;

    public VmInstanceSpec.ImageSpec getIsoSpec() {
        return isoSpec;
    }

    public void setIsoSpec(VmInstanceSpec.ImageSpec isoSpec) {
        this.isoSpec = isoSpec;
    }
}
