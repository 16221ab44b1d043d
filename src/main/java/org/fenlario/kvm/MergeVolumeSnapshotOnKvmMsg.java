/*
 * KvmBackend sends this when the target volume has a VM uuid, with srcPath set to the snapshot
 * file and destPath to the volume file; findHostUuid picks the host.
 */
package org.fenlario.kvm;

import org.fenlario.header.message.Message;

/**
 * Merges a snapshot into the volume of a running VM on the KVM host that the service id names.
 */
public class MergeVolumeSnapshotOnKvmMsg extends Message {
    private String srcPath;
    private String destPath;

    public String getSrcPath() {
        return srcPath;
    }

    public void setSrcPath(String srcPath) {
        this.srcPath = srcPath;
    }

    public String getDestPath() {
        return destPath;
    }

    public void setDestPath(String destPath) {
        this.destPath = destPath;
    }
}
