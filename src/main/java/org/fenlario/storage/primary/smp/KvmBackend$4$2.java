/*
 * A Flow step that writes its result into shared state on the parent KvmBackend$4: it sets
 * parent.installPath before the agent call, and KvmBackend$4$3 later copies that field onto the
 * volume. It reads parent.pathInCache as the copy source.
 */
package org.fenlario.storage.primary.smp;

import java.util.Map;

import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.volume.VolumeInventory;

/**
 * Second step of the shared flow: makes the volume on the host from the cached image, and keeps its
 * install path in the parent.
 */
class KvmBackend$4$2 implements Flow {
    final KvmBackend$4 parent;
    private final VolumeInventory volume;
    private final String hostUuid;

    KvmBackend$4$2(KvmBackend$4 parent, VolumeInventory volume, String hostUuid) {
        this.parent = parent;
        this.volume = volume;
        this.hostUuid = hostUuid;
    }

    public void run(final FlowTrigger trigger, Map data) {
        // The path is always a root volume file, for example /mnt/smp/rootVolumes/v1/v1.qcow2 for
        // mount path /mnt/smp and volume v1, and it is stored before the call, so it stays set
        // even if the agent call fails.
        parent.installPath = parent.backend.makeVolumeInstallUrl(volume.getUuid(), "Root");
        // hostUuid picks the host directly; if it is null, sendToHost looks one up from the
        // storage's clusters.
        parent.backend.httpCall(KvmBackend.CREATE_VOLUME_FROM_CACHE_PATH, hostUuid, new KvmBackend.CopyBitsCmd(parent.pathInCache, parent.installPath), new Completion(null) {
            @Override
            public void success() {
                trigger.next();
            }

            @Override
            public void fail(ErrorCode errorCode) {
                trigger.fail(errorCode);
            }
        });
    }
}
