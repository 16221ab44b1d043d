/*
 * Bus request naming the volume install path to delete.
 */
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.Message;

public class DeleteVolumeBitsOnPrimaryStorageMsg extends Message {
    private String installPath;

    public String getInstallPath() {
        return installPath;
    }

    public void setInstallPath(String installPath) {
        this.installPath = installPath;
    }
}
