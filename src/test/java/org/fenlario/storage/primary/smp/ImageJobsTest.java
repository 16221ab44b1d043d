/*
 * Covers messages that copy images from a backup storage into the mount's image cache and build
 * volumes from them, checking replies, install paths and file contents. The asserted paths show
 * the layout: cached images at imagecache/<image uuid>/<image uuid>.<ext>, root volumes under
 * rootVolumes/<volume uuid>, and data volumes under dataVolumes/<volume uuid>.
 */
package org.fenlario.storage.primary.smp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.fenlario.header.message.MessageReply;
import org.fenlario.header.storage.primary.ChangeVolumeTypeOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.ChangeVolumeTypeOnPrimaryStorageReply;
import org.fenlario.header.storage.primary.DeleteIsoFromPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DownloadDataVolumeToPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DownloadDataVolumeToPrimaryStorageReply;
import org.fenlario.header.storage.primary.DownloadIsoToPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DownloadIsoToPrimaryStorageReply;
import org.fenlario.header.storage.primary.DownloadVolumeTemplateToPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DownloadVolumeTemplateToPrimaryStorageReply;
import org.fenlario.header.storage.primary.InstantiateVolumeOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.InstantiateVolumeOnPrimaryStorageReply;
import org.fenlario.header.storage.primary.ReInitRootVolumeFromTemplateOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.ReInitRootVolumeFromTemplateOnPrimaryStorageReply;
import org.fenlario.header.vm.VmInstanceSpec;
import org.fenlario.header.volume.VolumeInventory;
import org.junit.jupiter.api.Test;

/**
 * Images brought from the backup storage into the image cache, and volumes made from them.
 */
class ImageJobsTest extends SMPPrimaryStorageTestBase {
    /**
     * Builds an instantiate request for volume root-1 on host-1; the volume has only a uuid, so
     * the install path in the reply must come from the storage.
     */
    private InstantiateVolumeOnPrimaryStorageMsg instantiateMsg(VmInstanceSpec.ImageSpec spec) {
        VolumeInventory volume = new VolumeInventory();
        volume.setUuid("root-1");
        InstantiateVolumeOnPrimaryStorageMsg msg = new InstantiateVolumeOnPrimaryStorageMsg();
        msg.setVolume(volume);
        msg.setTemplateSpec(spec);
        msg.setDestHostUuid("host-1");
        return msg;
    }

    @Test
    void instantiateRootVolumeFromImage() throws Exception {
        // Traced by the asserts: volume root-1 lands at rootVolumes/root-1/root-1.qcow2, and the
        // image also stays at imagecache/image-1/image-1.qcow2, both holding the image content.
        InstantiateVolumeOnPrimaryStorageReply reply = sendAndSucceed(instantiateMsg(imageSpec("qcow2", "image data", "bs-1")));
        String installPath = reply.getVolume().getInstallPath();
        assertEquals(mount.resolve("rootVolumes/root-1/root-1.qcow2").toString(), installPath);
        assertEquals("image data", read(installPath));
        assertEquals("image data", read(mount.resolve("imagecache/image-1/image-1.qcow2").toString()));
    }

    @Test
    void imageWithNoCopyOnSelectedBackupStorageAnswersWithError() throws Exception {
        // The spec selects bs-2, which, as the test's name says, holds no copy of the image.
        MessageReply reply = send(instantiateMsg(imageSpec("qcow2", "image data", "bs-2")));
        // The failure still carries InstantiateVolumeOnPrimaryStorageReply, built by the supplier
        // handed to replyTo.
        assertInstanceOf(InstantiateVolumeOnPrimaryStorageReply.class, reply);
        assertFalse(reply.isSuccess());
        assertTrue(reply.getError().getDetails().contains("backup storage[uuid:bs-2]"), reply.getError().getDetails());
        // No rootVolumes folder exists, so the error is raised before anything is written for the
        // volume.
        assertFalse(Files.exists(mount.resolve("rootVolumes")));
    }

    @Test
    void downloadVolumeTemplateIntoCache() throws Exception {
        DownloadVolumeTemplateToPrimaryStorageMsg msg = new DownloadVolumeTemplateToPrimaryStorageMsg();
        msg.setTemplateSpec(imageSpec("qcow2", "template data", "bs-1"));
        DownloadVolumeTemplateToPrimaryStorageReply reply = sendAndSucceed(msg);
        // A template goes only to the cache, named from the image uuid and the qcow2 format.
        assertEquals(mount.resolve("imagecache/image-1/image-1.qcow2").toString(), reply.getInstallPath());
        assertEquals("template data", read(reply.getInstallPath()));
    }

    @Test
    void downloadIsoIntoCache() throws Exception {
        DownloadIsoToPrimaryStorageMsg msg = new DownloadIsoToPrimaryStorageMsg();
        msg.setIsoSpec(imageSpec("iso", "iso data", "bs-1"));
        DownloadIsoToPrimaryStorageReply reply = sendAndSucceed(msg);
        // An iso format gives the .iso extension in the same cache folder.
        assertEquals(mount.resolve("imagecache/image-1/image-1.iso").toString(), reply.getInstallPath());
        assertEquals("iso data", read(reply.getInstallPath()));
    }

    @Test
    void deleteIsoFromCache() throws Exception {
        VmInstanceSpec.ImageSpec spec = imageSpec("iso", "iso data", "bs-1");
        // Written at the cache path the iso would have been downloaded to; the deletion is then
        // requested by inventory alone.
        Path cached = write(mount.resolve("imagecache/image-1/image-1.iso"), "iso data");
        DeleteIsoFromPrimaryStorageMsg msg = new DeleteIsoFromPrimaryStorageMsg();
        msg.setIso(spec.getInventory());
        sendAndSucceed(msg);
        assertFalse(Files.exists(cached));
    }

    @Test
    void downloadDataVolume() throws Exception {
        VmInstanceSpec.ImageSpec spec = imageSpec("raw", "data volume template", "bs-1");
        DownloadDataVolumeToPrimaryStorageMsg msg = new DownloadDataVolumeToPrimaryStorageMsg();
        msg.setImage(spec.getInventory());
        // The backup storage ref is taken from the image's own first ref.
        msg.setBackupStorageRef(spec.getInventory().getBackupStorageRefs().get(0));
        msg.setVolumeUuid("data-1");
        DownloadDataVolumeToPrimaryStorageReply reply = sendAndSucceed(msg);
        // The reply reports the image format raw, while the path below still ends in .qcow2.
        assertEquals("raw", reply.getFormat());
        assertEquals(mount.resolve("dataVolumes/data-1/data-1.qcow2").toString(), reply.getInstallPath());
        assertEquals("data volume template", read(reply.getInstallPath()));
    }

    @Test
    void changeVolumeTypeLinksUnderNewPath() throws Exception {
        ChangeVolumeTypeOnPrimaryStorageMsg msg = new ChangeVolumeTypeOnPrimaryStorageMsg();
        msg.setVolume(volume("volume-1", "volume data"));
        // Type Data moves the volume under dataVolumes/volume-1.
        msg.setNewVolumeType("Data");
        ChangeVolumeTypeOnPrimaryStorageReply reply = sendAndSucceed(msg);
        assertEquals(mount.resolve("dataVolumes/volume-1/volume-1.qcow2").toString(), reply.getInstallPath());
        // The new path is a symbolic link rather than a copy, and reading through it gives the
        // original content.
        assertTrue(Files.isSymbolicLink(Path.of(reply.getInstallPath())));
        assertEquals("volume data", read(reply.getInstallPath()));
    }

    @Test
    void reInitRootVolumeFromTemplate() throws Exception {
        ReInitRootVolumeFromTemplateOnPrimaryStorageMsg msg = new ReInitRootVolumeFromTemplateOnPrimaryStorageMsg();
        msg.setVolume(volume("root-1", "used volume"));
        msg.setTemplateSpec(imageSpec("qcow2", "image data", "bs-1"));
        ReInitRootVolumeFromTemplateOnPrimaryStorageReply reply = sendAndSucceed(msg);
        // Re-init writes a new file beside the old one: the path differs, but its parent is
        // rootVolumes/root-1.
        assertNotEquals(msg.getVolume().getInstallPath(), reply.getNewVolumeInstallPath());
        assertEquals(mount.resolve("rootVolumes/root-1").toString(), Path.of(reply.getNewVolumeInstallPath()).getParent().toString());
        assertEquals("image data", read(reply.getNewVolumeInstallPath()));
        // The old volume file is left with its former content.
        assertEquals("used volume", read(msg.getVolume().getInstallPath()));
    }
}
