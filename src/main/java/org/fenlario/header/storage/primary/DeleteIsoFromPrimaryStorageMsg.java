/*
 * Bus request carrying the ISO image to remove from primary storage.
 */
package org.fenlario.header.storage.primary;

import org.fenlario.header.image.ImageInventory;
import org.fenlario.header.message.Message;

public class DeleteIsoFromPrimaryStorageMsg extends Message {
    private ImageInventory iso;

    public ImageInventory getIso() {
        return iso;
    }

    public void setIso(ImageInventory iso) {
        this.iso = iso;
    }
}
