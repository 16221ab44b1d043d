/*
 * Reply holding the downloaded volume's format and install path; both stay null unless the handler
 * sets them.
 */
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.MessageReply;

public class DownloadDataVolumeToPrimaryStorageReply extends MessageReply {
    private String format;
    private String installPath;

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getInstallPath() {
        return installPath;
    }

    public void setInstallPath(String installPath) {
        this.installPath = installPath;
    }
}
