/*
 * Holds ImageSpec, the pairing of an image with one chosen backup storage. KvmBackend reads the
 * backup storage uuid from selectedBackupStorage before every download, so a spec used there needs
 * both fields set; a null selectedBackupStorage ends in a NullPointerException before any host
 * call.
 */
package org.fenlario.header.vm;

import org.fenlario.header.image.ImageBackupStorageRefInventory;
import org.fenlario.header.image.ImageInventory;

public class VmInstanceSpec {
    /**
     * An image and the backup storage chosen to take it from.
     */
    public static class ImageSpec {
        private ImageInventory inventory;
        private ImageBackupStorageRefInventory selectedBackupStorage;

        public ImageInventory getInventory() {
            return inventory;
        }

        public void setInventory(ImageInventory inventory) {
            this.inventory = inventory;
        }

        public ImageBackupStorageRefInventory getSelectedBackupStorage() {
            return selectedBackupStorage;
        }

        public void setSelectedBackupStorage(ImageBackupStorageRefInventory selectedBackupStorage) {
            this.selectedBackupStorage = selectedBackupStorage;
        }
    }
}
