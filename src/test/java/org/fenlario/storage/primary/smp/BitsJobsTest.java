/*
 * Exercises delete and unlink messages end to end: each test places files under the shared mount,
 * sends a message over the bus and checks both the reply and the files left behind. Failures are
 * checked for their reply type and for error details that name the cause.
 */
package org.fenlario.storage.primary.smp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.fenlario.header.cluster.ClusterVO;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.storage.primary.DeleteBitsOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DeleteBitsOnPrimaryStorageReply;
import org.fenlario.header.storage.primary.DeleteVolumeBitsOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DeleteVolumeOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DeleteVolumeOnPrimaryStorageReply;
import org.fenlario.header.storage.primary.PrimaryStorageClusterRefVO;
import org.fenlario.header.storage.primary.UnlinkBitsOnPrimaryStorageMsg;
import org.fenlario.header.volume.VolumeInventory;
import org.junit.jupiter.api.Test;

/**
 * Deleting and unlinking files on the mount, and how the storage answers when it cannot.
 */
class BitsJobsTest extends SMPPrimaryStorageTestBase {
    @Test
    void deleteBits() throws Exception {
        Path file = write(mount.resolve("leftover/bits.qcow2"), "bits");
        DeleteBitsOnPrimaryStorageMsg msg = new DeleteBitsOnPrimaryStorageMsg();
        msg.setInstallPath(file.toString());
        // The typed reply is the one handleMessage creates for this message type.
        assertInstanceOf(DeleteBitsOnPrimaryStorageReply.class, sendAndSucceed(msg));
        assertFalse(Files.exists(file));
    }

    @Test
    void deleteVolumeBits() throws Exception {
        VolumeInventory volume = volume("volume-1", "data");
        DeleteVolumeBitsOnPrimaryStorageMsg msg = new DeleteVolumeBitsOnPrimaryStorageMsg();
        msg.setInstallPath(volume.getInstallPath());
        sendAndSucceed(msg);
        assertFalse(Files.exists(Path.of(volume.getInstallPath())));
    }

    @Test
    void unlinkBitsRemovesTheLinkOnly() throws Exception {
        VolumeInventory volume = volume("volume-1", "data");
        // Links to the volume's file, so the test can tell removing the link apart from removing
        // its target.
        Path link = Files.createSymbolicLink(mount.resolve("link.qcow2"), Path.of(volume.getInstallPath()));
        UnlinkBitsOnPrimaryStorageMsg msg = new UnlinkBitsOnPrimaryStorageMsg();
        msg.setInstallPath(link.toString());
        sendAndSucceed(msg);
        assertFalse(Files.exists(link));
        // Reading the target after the unlink shows that the file behind the link was left in
        // place.
        assertEquals("data", read(volume.getInstallPath()));
    }

    @Test
    void deleteVolume() throws Exception {
        DeleteVolumeOnPrimaryStorageMsg msg = new DeleteVolumeOnPrimaryStorageMsg();
        msg.setVolume(volume("volume-1", "data"));
        // Success goes through replyTo, which forwards the backend's own reply, so the reply has
        // the type DeleteVolumeOnPrimaryStorageReply.
        assertInstanceOf(DeleteVolumeOnPrimaryStorageReply.class, sendAndSucceed(msg));
        assertFalse(Files.exists(Path.of(msg.getVolume().getInstallPath())));
    }

    @Test
    void commandOnMissingFileAnswersWithError() {
        DeleteBitsOnPrimaryStorageMsg msg = new DeleteBitsOnPrimaryStorageMsg();
        msg.setInstallPath(mount.resolve("missing.qcow2").toString());
        // Uses send rather than sendAndSucceed, since this reply is expected to fail.
        MessageReply reply = send(msg);
        // Even on failure the reply keeps its specific type, because the completion was given a
        // DeleteBitsOnPrimaryStorageReply to fill in.
        assertInstanceOf(DeleteBitsOnPrimaryStorageReply.class, reply);
        assertFalse(reply.isSuccess());
        // The details are passed as the assertion message, so a mismatch shows what the storage
        // actually said.
        assertTrue(reply.getError().getDetails().contains("missing.qcow2"), reply.getError().getDetails());
    }

    @Test
    void storageWithoutClusterOrHostAnswersWithError() throws Exception {
        // The constructor registers the storage on the bus; with no cluster reference persisted
        // for it, the hypervisor lookup yields null.
        new SMPPrimaryStorageBase("smp-unattached", mount.toString(), bus, dbf);
        DeleteBitsOnPrimaryStorageMsg msg = new DeleteBitsOnPrimaryStorageMsg();
        msg.setInstallPath(write(mount.resolve("bits.qcow2"), "bits").toString());
        msg.setServiceId("smp-unattached");
        MessageReply reply = send(msg);
        assertFalse(reply.isSuccess());
        assertTrue(reply.getError().getDetails().contains("no cluster"), reply.getError().getDetails());

        // A KVM cluster linked to the second storage passes the hypervisor check, so this failure
        // comes from a later step, where the cluster has no host.
        dbf.persist(new ClusterVO("cluster-empty", "KVM"));
        dbf.persist(new PrimaryStorageClusterRefVO("cluster-empty", "smp-hostless"));
        new SMPPrimaryStorageBase("smp-hostless", mount.toString(), bus, dbf);
        msg.setServiceId("smp-hostless");
        reply = send(msg);
        assertFalse(reply.isSuccess());
        assertTrue(reply.getError().getDetails().contains("no host"), reply.getError().getDetails());
        // Neither failed attempt may remove the file.
        assertTrue(Files.exists(Path.of(msg.getInstallPath())));
    }
}
