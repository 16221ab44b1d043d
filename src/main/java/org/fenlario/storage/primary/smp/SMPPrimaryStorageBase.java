/*
 * Registers the storage on the bus under its uuid and turns each incoming message into one backend
 * call whose completion answers the sender. Every message first passes a hypervisor check: unless
 * the looked-up type is exactly KVM, the sender gets a plain error reply and nothing else runs. A
 * fresh KvmBackend is made per message and handed this instance. The switch then pairs each
 * message type with a completion, either the generic one from replyTo or a numbered class that
 * also gets the message and, for two types, a reply object made up front.
 */
package org.fenlario.storage.primary.smp;

import java.util.function.Supplier;

import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.message.Message;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.storage.primary.AskInstallPathForNewSnapshotMsg;
import org.fenlario.header.storage.primary.BackupVolumeSnapshotFromPrimaryStorageToBackupStorageMsg;
import org.fenlario.header.storage.primary.ChangeVolumeTypeOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.CheckSnapshotMsg;
import org.fenlario.header.storage.primary.CheckSnapshotReply;
import org.fenlario.header.storage.primary.CommitVolumeSnapshotOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DeleteBitsOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DeleteBitsOnPrimaryStorageReply;
import org.fenlario.header.storage.primary.DeleteIsoFromPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DeleteSnapshotOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DeleteVolumeBitsOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DeleteVolumeOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DeleteVolumeOnPrimaryStorageReply;
import org.fenlario.header.storage.primary.DownloadDataVolumeToPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DownloadDataVolumeToPrimaryStorageReply;
import org.fenlario.header.storage.primary.DownloadIsoToPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DownloadVolumeTemplateToPrimaryStorageMsg;
import org.fenlario.header.storage.primary.InstantiateVolumeOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.InstantiateVolumeOnPrimaryStorageReply;
import org.fenlario.header.storage.primary.MergeVolumeSnapshotOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.ReInitRootVolumeFromTemplateOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.RevertVolumeFromSnapshotOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.TakeSnapshotMsg;
import org.fenlario.header.storage.primary.UnlinkBitsOnPrimaryStorageMsg;

/**
 * A shared-mount-point primary storage: a folder mounted at the same path on every host of the
 * clusters attached to it. It answers its messages on the bus; the backend of the attached
 * clusters' hypervisor type carries them out.
 */
public class SMPPrimaryStorageBase {
    /**
     * Bus service id of this storage, and the id quoted in every error text it builds.
     */
    final String uuid;
    /**
     * Root folder of the shared mount; this class only stores it on the instance that each backend
     * receives.
     */
    final String mountPath;
    final CloudBus bus;
    final DatabaseFacade dbf;

    public SMPPrimaryStorageBase(String uuid, String mountPath, CloudBus bus, DatabaseFacade dbf) {
        this.uuid = uuid;
        this.mountPath = mountPath;
        this.bus = bus;
        this.dbf = dbf;
        // Registered last, so every field is assigned before the bus can hand this instance a
        // message; the handler reads uuid and bus.
        bus.registerService(uuid, this::handleMessage);
    }

    private void handleMessage(Message msg) {
        // Looked up on every message rather than once at construction, so the check follows
        // whatever cluster attachment is current; a null result is reported as no attached
        // cluster.
        String hypervisorType = new SMPPrimaryStorageBase$39(this, uuid).call();
        // Putting the constant first keeps a null type from throwing: null gets the no-cluster
        // text, and any other non-KVM type gets the unsupported text naming that type.
        if (!"KVM".equals(hypervisorType)) {
            replyError(msg, hypervisorType == null ? String.format("no cluster is attached to primary storage[uuid:%s]", uuid)
                    : String.format("hypervisor type[%s] is not supported by primary storage[uuid:%s]", hypervisorType, uuid));
            return;
        }

        // Built per message, so this class keeps no backend between messages.
        KvmBackend backend = new KvmBackend(this);
        switch (msg) {
            case InstantiateVolumeOnPrimaryStorageMsg m -> backend.handle(m, replyTo(m, InstantiateVolumeOnPrimaryStorageReply::new));
            case DownloadVolumeTemplateToPrimaryStorageMsg m -> backend.handle(m, new SMPPrimaryStorageBase$1(this, null, new AsyncBackup[0], m));
            case DownloadIsoToPrimaryStorageMsg m -> backend.handle(m, new SMPPrimaryStorageBase$11(this, null, new AsyncBackup[0], m));
            case DeleteIsoFromPrimaryStorageMsg m -> backend.handle(m, new SMPPrimaryStorageBase$12(this, null, new AsyncBackup[0], m));
            case DownloadDataVolumeToPrimaryStorageMsg m -> backend.handle(m, replyTo(m, DownloadDataVolumeToPrimaryStorageReply::new));
            case DeleteVolumeOnPrimaryStorageMsg m -> backend.handle(m, replyTo(m, DeleteVolumeOnPrimaryStorageReply::new));
            // The reply is made here and handed in, so even a failure answers with a
            // DeleteBitsOnPrimaryStorageReply rather than a bare MessageReply.
            case DeleteBitsOnPrimaryStorageMsg m -> backend.handle(m, new SMPPrimaryStorageBase$4(this, null, new AsyncBackup[0], m, new DeleteBitsOnPrimaryStorageReply()));
            case DeleteVolumeBitsOnPrimaryStorageMsg m -> backend.handle(m, new SMPPrimaryStorageBase$10(this, null, new AsyncBackup[0], m));
            case UnlinkBitsOnPrimaryStorageMsg m -> backend.handle(m, new SMPPrimaryStorageBase$41(this, null, new AsyncBackup[0], m));
            case ChangeVolumeTypeOnPrimaryStorageMsg m -> backend.handle(m, new SMPPrimaryStorageBase$40(this, null, new AsyncBackup[0], m));
            case ReInitRootVolumeFromTemplateOnPrimaryStorageMsg m -> backend.handle(m, new SMPPrimaryStorageBase$34(this, null, new AsyncBackup[0], m));
            case AskInstallPathForNewSnapshotMsg m -> backend.handle(m, new SMPPrimaryStorageBase$38(this, null, new AsyncBackup[0], m));
            case TakeSnapshotMsg m -> backend.handle(m, new SMPPrimaryStorageBase$37(this, null, new AsyncBackup[0], m));
            // As in the delete-bits case, the CheckSnapshotReply is made up front and given to the
            // completion.
            case CheckSnapshotMsg m -> backend.handle(m, new SMPPrimaryStorageBase$36(this, null, new AsyncBackup[0], m, new CheckSnapshotReply()));
            case DeleteSnapshotOnPrimaryStorageMsg m -> backend.handle(m, new SMPPrimaryStorageBase$35(this, null, new AsyncBackup[0], m));
            case RevertVolumeFromSnapshotOnPrimaryStorageMsg m -> backend.handle(m, new SMPPrimaryStorageBase$33(this, null, new AsyncBackup[0], m));
            case MergeVolumeSnapshotOnPrimaryStorageMsg m -> backend.handle(m, new SMPPrimaryStorageBase$13(this, null, new AsyncBackup[0], m));
            case CommitVolumeSnapshotOnPrimaryStorageMsg m -> backend.handle(m, new SMPPrimaryStorageBase$42(this, null, new AsyncBackup[0], m));
            case CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg m -> backend.handle(m, new SMPPrimaryStorageBase$14(this, null, new AsyncBackup[0], m));
            case BackupVolumeSnapshotFromPrimaryStorageToBackupStorageMsg m -> backend.handle(m, new SMPPrimaryStorageBase$32(this, null, new AsyncBackup[0], m));
            // Reached only after the hypervisor check has passed, so an unknown message sent to an
            // unattached storage still gets the no-cluster error.
            default -> replyError(msg, String.format("%s is not handled by primary storage[uuid:%s]", msg.getClass().getSimpleName(), uuid));
        }
    }

    /**
     * Always answers with a plain MessageReply under code SMP.1003, not the reply type the sender
     * expects for its message.
     */
    private void replyError(Message msg, String details) {
        MessageReply reply = new MessageReply();
        reply.setError(new ErrorCode("SMP.1003", details));
        bus.reply(msg, reply);
    }

    /**
     * Gives the three reply types that have no-argument constructors one shared completion. On
     * success it forwards the backend's reply as is; on failure it builds a new reply of the right
     * type, so the sender still gets the type it expects.
     */
    private <T extends MessageReply> ReturnValueCompletion<T> replyTo(final Message msg, final Supplier<T> newReply) {
        return new ReturnValueCompletion<T>(null) {
            @Override
            public void success(T reply) {
                bus.reply(msg, reply);
            }

            @Override
            public void fail(ErrorCode errorCode) {
                // For example, a failed DeleteVolumeOnPrimaryStorageMsg makes a new
                // DeleteVolumeOnPrimaryStorageReply here, sets the error on it and sends it back.
                T reply = newReply.get();
                reply.setError(errorCode);
                bus.reply(msg, reply);
            }
        };
    }
}
