/*
 * Reply to an ISO download onto primary storage; installPath carries the path that KvmBackend's
 * downloadImageToCache reported for the cached copy.
 */
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.MessageReply;

public class DownloadIsoToPrimaryStorageReply extends MessageReply {
    private String installPath;

    public String getInstallPath() {
        return installPath;
    }

    public void setInstallPath(String installPath) {
        this.installPath = installPath;
    }
}
