/*
 * Keeps an image backup storage reference only when it points at the captured backup storage uuid;
 * otherwise it yields null.
 */
package org.fenlario.storage.primary.smp;

import org.fenlario.header.image.ImageBackupStorageRefInventory;
import org.fenlario.utils.function.Function;

class KvmBackend$16 implements Function<ImageBackupStorageRefInventory, ImageBackupStorageRefInventory> {
    final KvmBackend kvmBackend;
    private final String bsUuid;

    KvmBackend$16(KvmBackend kvmBackend,  String bsUuid) {
        this.kvmBackend = kvmBackend;
        this.bsUuid = bsUuid;
    }


    /**
     * A reference with a null uuid throws NullPointerException; a null bsUuid matches no
     * reference.
     */
    @Override
    public ImageBackupStorageRefInventory call(ImageBackupStorageRefInventory arg) {return arg.getBackupStorageUuid().equals(bsUuid) ? arg : null;}
}
