/*
 * Starts one SMP primary storage and one simulated KVM host on a fresh CloudBus for every test,
 * with the cluster, storage link and host rows persisted once in a shared DatabaseFacade. Tests
 * send messages through send or sendAndSucceed, then check the files the host simulator left under
 * the mount or backup folder.
 */
package org.fenlario.storage.primary.smp;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.header.cluster.ClusterVO;
import org.fenlario.header.host.HostVO;
import org.fenlario.header.image.ImageBackupStorageRefInventory;
import org.fenlario.header.image.ImageInventory;
import org.fenlario.header.message.Message;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.storage.primary.PrimaryStorageClusterRefVO;
import org.fenlario.header.vm.VmInstanceSpec;
import org.fenlario.header.volume.VolumeInventory;
import org.fenlario.kvm.KvmHostSimulator;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * A storage "smp-1" on a temporary mount folder, attached to a KVM cluster with the host stand-in
 * "host-1" in it, and a backup storage "bs-1" in another folder.
 */
abstract class SMPPrimaryStorageTestBase {
    static final String PS_UUID = "smp-1";
    static final DatabaseFacade dbf = new DatabaseFacade();

    static {
        // Runs once when the class loads, so these rows are shared by every test and subclass
        // rather than recreated per test.
        dbf.persist(new ClusterVO("cluster-1", "KVM"));
        dbf.persist(new PrimaryStorageClusterRefVO("cluster-1", PS_UUID));
        dbf.persist(new HostVO("host-1", "cluster-1"));
    }

    /**
     * JUnit gives each test its own empty folder here and in backupStorage, so files never carry
     * over between tests.
     */
    @TempDir
    Path mount;
    @TempDir
    Path backupStorage;
    final CloudBus bus = new CloudBus();

    @BeforeEach
    void startStorage() {
        // The simulator registers itself as service host-1 in its constructor, so no reference is
        // kept.
        new KvmHostSimulator("host-1", bus);
        new SMPPrimaryStorageBase(PS_UUID, mount.toString(), bus, dbf);
    }

    MessageReply send(Message msg) {
        // Messages without a service id go to the storage under test; a preset id is kept.
        if (msg.getServiceId() == null) {
            msg.setServiceId(PS_UUID);
        }
        AtomicReference<MessageReply> reply = new AtomicReference<>();
        bus.send(msg, new CloudBusCallBack(null) {
            @Override
            public void run(MessageReply r) {
                reply.set(r);
            }
        });
        // The reply is read right after send returns, so this works only if the bus runs the
        // callback before returning; otherwise null comes back.
        return reply.get();
    }

    @SuppressWarnings("unchecked")
    <T extends MessageReply> T sendAndSucceed(Message msg) {
        MessageReply reply = send(msg);
        assertTrue(reply.isSuccess(), () -> "failed: " + reply.getError());
        // Unchecked: a reply of another type fails with ClassCastException where the caller
        // assigns it.
        return (T) reply;
    }

    static Path write(Path file, String content) throws IOException {
        Files.createDirectories(file.getParent());
        // Default options truncate an existing file, so writing one path twice keeps only the
        // second content.
        return Files.writeString(file, content);
    }

    static String read(String file) throws IOException {
        return Files.readString(Path.of(file));
    }

    /**
     * A volume file on the mount with the given content.
     */
    VolumeInventory volume(String uuid, String content) throws IOException {
        VolumeInventory volume = new VolumeInventory();
        volume.setUuid(uuid);
        // Layout rootVolumes/uuid/uuid.qcow2, so volume-1 gives
        // mount/rootVolumes/volume-1/volume-1.qcow2.
        volume.setInstallPath(write(mount.resolve("rootVolumes/" + uuid + "/" + uuid + ".qcow2"), content).toString());
        return volume;
    }

    /**
     * An image with a copy on bs-1, taken from the backup storage named.
     */
    VmInstanceSpec.ImageSpec imageSpec(String format, String content, String selectedBackupStorageUuid) throws IOException {
        ImageBackupStorageRefInventory ref = new ImageBackupStorageRefInventory();
        ref.setBackupStorageUuid("bs-1");
        ref.setInstallPath(write(backupStorage.resolve("images/image-1." + format), content).toString());
        ImageInventory image = new ImageInventory();
        image.setUuid("image-1");
        image.setFormat(format);
        image.setBackupStorageRefs(List.of(ref));
        // Holds only the uuid, so passing anything but bs-1 selects a storage without a copy of
        // the image.
        ImageBackupStorageRefInventory selected = new ImageBackupStorageRefInventory();
        selected.setBackupStorageUuid(selectedBackupStorageUuid);
        VmInstanceSpec.ImageSpec spec = new VmInstanceSpec.ImageSpec();
        spec.setInventory(image);
        spec.setSelectedBackupStorage(selected);
        return spec;
    }
}
