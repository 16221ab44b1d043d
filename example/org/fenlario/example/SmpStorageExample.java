/*
 * Builds a one-process setup and drives one snapshot request through it. It stores a cluster, a
 * link between storage "smp-1" and that cluster, and a host in the cluster. It puts the host
 * simulator and the storage on one bus, writes a volume file under a fresh temporary mount folder,
 * and sends a TakeSnapshotMsg addressed to "smp-1". The callback prints either the error or the
 * snapshot path and size. CloudBus hands the message to the service on the calling thread.
 */
package org.fenlario.example;

import java.nio.file.Files;
import java.nio.file.Path;

import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.header.cluster.ClusterVO;
import org.fenlario.header.host.HostVO;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.storage.primary.PrimaryStorageClusterRefVO;
import org.fenlario.header.storage.primary.TakeSnapshotMsg;
import org.fenlario.header.storage.primary.TakeSnapshotReply;
import org.fenlario.header.volume.VolumeInventory;
import org.fenlario.kvm.KvmHostSimulator;
import org.fenlario.storage.primary.smp.SMPPrimaryStorageBase;

/**
 * The management server's part: a KVM cluster attached to the storage with a host in it, the bus,
 * the host stand-in and the storage on a temporary mount folder. It asks the storage to take a
 * snapshot of a volume and prints the reply.
 */
public class SmpStorageExample {
    public static void main(String[] args) throws Exception {
        DatabaseFacade dbf = new DatabaseFacade();
        // The ids have to agree across the three rows: the link joins "smp-1" to "cluster-1", and
        // the host row places "host-1" in that same cluster.
        dbf.persist(new ClusterVO("cluster-1", "KVM"));
        dbf.persist(new PrimaryStorageClusterRefVO("cluster-1", "smp-1"));
        dbf.persist(new HostVO("host-1", "cluster-1"));

        CloudBus bus = new CloudBus();
        new KvmHostSimulator("host-1", bus);
        Path mount = Files.createTempDirectory("smp");
        new SMPPrimaryStorageBase("smp-1", mount.toString(), bus, dbf);

        // The volume file sits below the mount folder, so its install path lies on the storage.
        // Files.writeString does not create parent folders, so createDirectories has to run first.
        Path volumeFile = mount.resolve("rootVolumes/volume-1/volume-1.qcow2");
        Files.createDirectories(volumeFile.getParent());
        Files.writeString(volumeFile, "the data of volume-1");
        VolumeInventory volume = new VolumeInventory();
        volume.setUuid("volume-1");
        volume.setInstallPath(volumeFile.toString());

        TakeSnapshotMsg msg = new TakeSnapshotMsg();
        msg.setVolume(volume);
        // "smp-1" matches the id the storage was built with. If no service is registered under
        // that id, CloudBus at once replies with a plain MessageReply that carries a SYS.1001
        // error.
        msg.setServiceId("smp-1");
        bus.send(msg, new CloudBusCallBack(null) {
            @Override
            public void run(MessageReply reply) {
                // On the no-service path the reply is a plain MessageReply, not a
                // TakeSnapshotReply, so the cast below is made only after the success check.
                if (!reply.isSuccess()) {
                    System.out.println("TakeSnapshotReply: failed, " + reply.getError());
                    return;
                }
                TakeSnapshotReply snapshot = (TakeSnapshotReply) reply;
                System.out.println("TakeSnapshotReply: snapshot at " + snapshot.getInstallPath() + ", " + snapshot.getSize() + " bytes");
            }
        });
    }
}
