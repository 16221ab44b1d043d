/*
 * Reply to a root volume re-init, carrying the newly generated path where KvmBackend created the
 * volume's fresh bits, in the same folder as the old file.
 */
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.MessageReply;

public class ReInitRootVolumeFromTemplateOnPrimaryStorageReply extends MessageReply {
    private String newVolumeInstallPath;

    public String getNewVolumeInstallPath() {
        return newVolumeInstallPath;
    }

    public void setNewVolumeInstallPath(String newVolumeInstallPath) {
        this.newVolumeInstallPath = newVolumeInstallPath;
    }
}
