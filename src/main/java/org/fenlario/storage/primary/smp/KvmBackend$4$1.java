/*
 * Runs as one Flow step: run starts an asynchronous image download through the parent's KvmBackend
 * and reports the outcome to the FlowTrigger. On success it calls next, so the chain moves on to
 * the volume step; on failure it hands the error to the trigger instead. The image and spec are
 * fixed at construction, so each flow run needs its own instance.
 */
package org.fenlario.storage.primary.smp;

import java.util.Map;

import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.Flow;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.image.ImageInventory;
import org.fenlario.header.vm.VmInstanceSpec;

/**
 * First step of the shared flow: brings the image from the selected backup storage into the image
 * cache at the parent's cache path.
 */
class KvmBackend$4$1 implements Flow {
    final KvmBackend$4 parent;
    private final VmInstanceSpec.ImageSpec ispec;
    private final ImageInventory image;

    KvmBackend$4$1(KvmBackend$4 parent, VmInstanceSpec.ImageSpec ispec, ImageInventory image) {
        this.parent = parent;
        this.ispec = ispec;
        this.image = image;
    }

    public void run(final FlowTrigger trigger, Map data) {
        // A null selected backup storage on ispec throws here before any download starts; its
        // backup storage uuid decides which of the image's copies ImageCache.download looks for.
        parent.backend.downloadImageToCache(image, ispec.getSelectedBackupStorage().getBackupStorageUuid(), new ReturnValueCompletion<String>(null) {
            @Override
            public void success(String pathInCache) {
                trigger.next();
            }

            @Override
            public void fail(ErrorCode errorCode) {
                // The download error goes to the trigger in place of next.
                trigger.fail(errorCode);
            }
        });
    }
}
