/*
 * Asks primary storage to fetch a volume template into its image cache; templateSpec supplies both
 * the image and the backup storage it is copied from.
 */
package org.fenlario.header.storage.primary;

import org.fenlario.header.message.Message;
import org.fenlario.header.vm.VmInstanceSpec;

public class DownloadVolumeTemplateToPrimaryStorageMsg extends Message {
    private VmInstanceSpec.ImageSpec templateSpec;

    public VmInstanceSpec.ImageSpec getTemplateSpec() {
        return templateSpec;
    }

    public void setTemplateSpec(VmInstanceSpec.ImageSpec templateSpec) {
        this.templateSpec = templateSpec;
    }
}
