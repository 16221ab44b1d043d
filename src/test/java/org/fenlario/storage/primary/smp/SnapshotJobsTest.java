/*
 * Sends one storage job message per test to the SMP storage and checks the resulting files, whose
 * work the simulated host does by copying, deleting or checking them. Inputs are files written
 * first by snapshot and volume, so paths and contents can be compared afterwards, and sizes are
 * byte counts of those ASCII contents.
 */
package org.fenlario.storage.primary.smp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.fenlario.header.message.MessageReply;
import org.fenlario.header.storage.primary.AskInstallPathForNewSnapshotMsg;
import org.fenlario.header.storage.primary.AskInstallPathForNewSnapshotReply;
import org.fenlario.header.storage.primary.BackupVolumeSnapshotFromPrimaryStorageToBackupStorageMsg;
import org.fenlario.header.storage.primary.BackupVolumeSnapshotFromPrimaryStorageToBackupStorageReply;
import org.fenlario.header.storage.primary.CheckSnapshotMsg;
import org.fenlario.header.storage.primary.CheckSnapshotReply;
import org.fenlario.header.storage.primary.CommitVolumeSnapshotOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.CreateVolumeFromVolumeSnapshotOnPrimaryStorageReply;
import org.fenlario.header.storage.primary.DeleteSnapshotOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.MergeVolumeSnapshotOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.MergeVolumeSnapshotOnPrimaryStorageReply;
import org.fenlario.header.storage.primary.RevertVolumeFromSnapshotOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.RevertVolumeFromSnapshotOnPrimaryStorageReply;
import org.fenlario.header.storage.primary.TakeSnapshotMsg;
import org.fenlario.header.storage.primary.TakeSnapshotReply;
import org.fenlario.header.storage.snapshot.VolumeSnapshotInventory;
import org.junit.jupiter.api.Test;

/**
 * Snapshots of a volume on the mount; in the host stand-in's model a snapshot is a copy of its
 * volume.
 */
class SnapshotJobsTest extends SMPPrimaryStorageTestBase {
    /**
     * Always uuid snapshot-1 at rootVolumes/volume-1/snapshots/snapshot-1.qcow2, so a second call
     * in one test rewrites the same file.
     */
    private VolumeSnapshotInventory snapshot(String content) throws Exception {
        VolumeSnapshotInventory snapshot = new VolumeSnapshotInventory();
        snapshot.setUuid("snapshot-1");
        snapshot.setPrimaryStorageInstallPath(write(mount.resolve("rootVolumes/volume-1/snapshots/snapshot-1.qcow2"), content).toString());
        return snapshot;
    }

    /**
     * The target is always volume-1, its file rewritten with "volume data" on each call; a
     * non-null vmInstanceUuid marks the volume as attached to a VM.
     */
    private MergeVolumeSnapshotOnPrimaryStorageMsg mergeMsg(VolumeSnapshotInventory snapshot, String vmInstanceUuid) throws Exception {
        MergeVolumeSnapshotOnPrimaryStorageMsg msg = new MergeVolumeSnapshotOnPrimaryStorageMsg();
        msg.setFrom(snapshot);
        msg.setTo(volume("volume-1", "volume data"));
        msg.getTo().setVmInstanceUuid(vmInstanceUuid);
        return msg;
    }

    @Test
    void askInstallPathForNewSnapshot() throws Exception {
        AskInstallPathForNewSnapshotMsg msg = new AskInstallPathForNewSnapshotMsg();
        msg.setVolumeInventory(volume("volume-1", "volume data"));
        AskInstallPathForNewSnapshotReply reply = sendAndSucceed(msg);
        Path path = Path.of(reply.getSnapshotInstallPath());
        assertEquals(mount.resolve("rootVolumes/volume-1/snapshots"), path.getParent());
        // Only a path is handed out; no file is created for it.
        assertFalse(Files.exists(path));
    }

    @Test
    void takeSnapshot() throws Exception {
        TakeSnapshotMsg msg = new TakeSnapshotMsg();
        msg.setVolume(volume("volume-1", "volume data"));
        TakeSnapshotReply reply = sendAndSucceed(msg);
        assertEquals(mount.resolve("rootVolumes/volume-1/snapshots"), Path.of(reply.getInstallPath()).getParent());
        assertEquals("volume data", read(reply.getInstallPath()));
        // The host copies the volume file and reports its size, so "volume data" gives 11.
        assertEquals("volume data".length(), reply.getSize());
    }

    @Test
    void checkSnapshotChain() throws Exception {
        CheckSnapshotMsg msg = new CheckSnapshotMsg();
        msg.setSnapshots(List.of(snapshot("snapshot data")));
        assertInstanceOf(CheckSnapshotReply.class, sendAndSucceed(msg));

        VolumeSnapshotInventory missing = new VolumeSnapshotInventory();
        missing.setPrimaryStorageInstallPath(mount.resolve("rootVolumes/volume-1/snapshots/missing.qcow2").toString());
        // The second entry's file is never written, so the check must fail on it while the first
        // still exists.
        msg.setSnapshots(List.of(snapshot("snapshot data"), missing));
        MessageReply reply = send(msg);
        // Failure still comes as a CheckSnapshotReply, not as a plain reply.
        assertInstanceOf(CheckSnapshotReply.class, reply);
        assertFalse(reply.isSuccess());
        // The simulator's error text is a NoSuchFileException string, which contains the missing
        // path.
        assertTrue(reply.getError().getDetails().contains("missing.qcow2"), reply.getError().getDetails());
    }

    @Test
    void deleteSnapshot() throws Exception {
        DeleteSnapshotOnPrimaryStorageMsg msg = new DeleteSnapshotOnPrimaryStorageMsg();
        msg.setSnapshot(snapshot("snapshot data"));
        sendAndSucceed(msg);
        assertFalse(Files.exists(Path.of(msg.getSnapshot().getPrimaryStorageInstallPath())));
    }

    @Test
    void revertVolumeToSnapshot() throws Exception {
        RevertVolumeFromSnapshotOnPrimaryStorageMsg msg = new RevertVolumeFromSnapshotOnPrimaryStorageMsg();
        msg.setVolume(volume("volume-1", "volume data"));
        msg.setSnapshot(snapshot("old data"));
        RevertVolumeFromSnapshotOnPrimaryStorageReply reply = sendAndSucceed(msg);
        assertEquals(mount.resolve("rootVolumes/volume-1"), Path.of(reply.getNewVolumeInstallPath()).getParent());
        // The new volume holds the snapshot's content, 8 bytes for "old data".
        assertEquals("old data", read(reply.getNewVolumeInstallPath()));
        assertEquals("old data".length(), reply.getSize());
        // The old volume file keeps "volume data", so reverting writes a new file beside it rather
        // than overwriting.
        assertEquals("volume data", read(msg.getVolume().getInstallPath()));
    }

    @Test
    void mergeSnapshotIntoVolume() throws Exception {
        VolumeSnapshotInventory snapshot = snapshot("snapshot data");
        assertInstanceOf(MergeVolumeSnapshotOnPrimaryStorageReply.class, sendAndSucceed(mergeMsg(snapshot, null)));
        // Both the detached (null) and the attached ("vm-1") case must succeed; the snapshot file
        // is reused and the volume file rewritten.
        assertInstanceOf(MergeVolumeSnapshotOnPrimaryStorageReply.class, sendAndSucceed(mergeMsg(snapshot, "vm-1")));
    }

    @Test
    void liveMergeFailedByHostAnswersWithError() throws Exception {
        VolumeSnapshotInventory snapshot = snapshot("snapshot data");
        // With the snapshot file gone, the simulator's file check for the merge fails.
        Files.delete(Path.of(snapshot.getPrimaryStorageInstallPath()));
        MessageReply reply = send(mergeMsg(snapshot, "vm-1"));
        assertInstanceOf(MergeVolumeSnapshotOnPrimaryStorageReply.class, reply);
        assertFalse(reply.isSuccess());
        // the host's own error for its merge message, not an agent response
        assertEquals("HOST.1000", reply.getError().getCode());
    }

    @Test
    void commitVolumeIntoSnapshot() throws Exception {
        CommitVolumeSnapshotOnPrimaryStorageMsg msg = new CommitVolumeSnapshotOnPrimaryStorageMsg();
        msg.setVolume(volume("volume-1", "new data"));
        msg.setSnapshot(snapshot("old data"));
        sendAndSucceed(msg);
        // Both contents are 8 bytes, so only reading the file shows that the volume's data
        // replaced the snapshot's.
        assertEquals("new data", read(msg.getSnapshot().getPrimaryStorageInstallPath()));
    }

    @Test
    void createVolumeFromSnapshot() throws Exception {
        CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg msg = new CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg();
        msg.setSnapshot(snapshot("snapshot data"));
        msg.setVolumeUuid("data-1");
        CreateVolumeFromVolumeSnapshotOnPrimaryStorageReply reply = sendAndSucceed(msg);
        // A new data volume uses dataVolumes/uuid/uuid.qcow2, here
        // dataVolumes/data-1/data-1.qcow2.
        assertEquals(mount.resolve("dataVolumes/data-1/data-1.qcow2").toString(), reply.getInstallPath());
        assertEquals("snapshot data", read(reply.getInstallPath()));
        assertEquals("snapshot data".length(), reply.getSize());
        // Size and actual size are both 13, the length of "snapshot data", since the copy holds
        // the whole data.
        assertEquals("snapshot data".length(), reply.getActualSize());
    }

    @Test
    void backupSnapshotToBackupStorage() throws Exception {
        BackupVolumeSnapshotFromPrimaryStorageToBackupStorageMsg msg = new BackupVolumeSnapshotFromPrimaryStorageToBackupStorageMsg();
        msg.setSnapshot(snapshot("snapshot data"));
        msg.setBackupStorageUrl(backupStorage.toString());
        BackupVolumeSnapshotFromPrimaryStorageToBackupStorageReply reply = sendAndSucceed(msg);
        // The backup path is the given URL plus snapshots and the snapshot uuid, here
        // backupStorage/snapshots/snapshot-1.qcow2.
        assertEquals(backupStorage.resolve("snapshots/snapshot-1.qcow2").toString(), reply.getBackupStorageInstallPath());
        assertEquals("snapshot data", read(reply.getBackupStorageInstallPath()));
    }
}
