/*
 * Volume record passed in storage messages. KvmBackend derives new file paths from the folder of
 * installPath, and a null vmInstanceUuid sends snapshot merges to the offline agent path instead
 * of a live merge on the host.
 */
package org.fenlario.header.volume;

public class VolumeInventory {
    private String uuid;
    private String installPath;
    private String vmInstanceUuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getInstallPath() {
        return installPath;
    }

    public void setInstallPath(String installPath) {
        this.installPath = installPath;
    }

    public String getVmInstanceUuid() {
        return vmInstanceUuid;
    }

    public void setVmInstanceUuid(String vmInstanceUuid) {
        this.vmInstanceUuid = vmInstanceUuid;
    }
}
