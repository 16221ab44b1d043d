/*
 * Answers a request to back up a volume snapshot from primary to backup storage. Success forwards
 * the given reply on the storage's bus, and failure sends a new reply that carries the error code.
 * Every outcome first runs SetThreadContextAspect's before advice. Then come two nested around
 * advices, AsyncBackupAspect outside and CompletionSingleCallAspect inside. The aroundBody2 and
 * aroundBody6 methods link the two layers, and the bus is only touched in aroundBody0 and
 * aroundBody4.
 */
package org.fenlario.storage.primary.smp;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.storage.primary.BackupVolumeSnapshotFromPrimaryStorageToBackupStorageMsg;
import org.fenlario.header.storage.primary.BackupVolumeSnapshotFromPrimaryStorageToBackupStorageReply;

/**
 * Holds the storage, for its bus, and the request to answer; backup and backups go straight to
 * ReturnValueCompletion.
 */
class SMPPrimaryStorageBase$15 extends ReturnValueCompletion<BackupVolumeSnapshotFromPrimaryStorageToBackupStorageReply> {
    /**
     * The static body methods use this field to reach the bus.
     */
    final SMPPrimaryStorageBase primaryStorage;
    /**
     * The request answered by both the success and the failure paths.
     */
    private final BackupVolumeSnapshotFromPrimaryStorageToBackupStorageMsg msg;

    SMPPrimaryStorageBase$15(SMPPrimaryStorageBase primaryStorage, AsyncBackup backup, AsyncBackup[] backups, BackupVolumeSnapshotFromPrimaryStorageToBackupStorageMsg msg) {
        super(backup, backups);
        this.primaryStorage = primaryStorage;
        this.msg = msg;
        // Called only once both fields are set, so the advice sees a finished object.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success(BackupVolumeSnapshotFromPrimaryStorageToBackupStorageReply returnValue) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Slot 0 holds this completion and slot 1 holds the reply; closures read the reply from
        // slot 1.
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = returnValue;
        // Closure 3 goes on to success_aroundBody2, the second wrapping stage.
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this, new SMPPrimaryStorageBase$15$AjcClosure3(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        // This is the failure-side before advice, which differs from the one used in success.
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        // Closure 7 goes on to fail_aroundBody6.
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this, new SMPPrimaryStorageBase$15$AjcClosure7(args));
    }

    /**
     * Innermost success step: the reply is passed unchanged as the answer to msg.
     */
    static final void success_aroundBody0(SMPPrimaryStorageBase$15 completion, BackupVolumeSnapshotFromPrimaryStorageToBackupStorageReply returnValue) {
        completion.primaryStorage.bus.reply(completion.msg, returnValue);
    }

    static final void success_aroundBody2(SMPPrimaryStorageBase$15 completion, BackupVolumeSnapshotFromPrimaryStorageToBackupStorageReply reply) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = completion;
        args[1] = reply;
        // Closure 1 reaches success_aroundBody0, so the answer is sent only if this advice runs
        // it.
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(completion, new SMPPrimaryStorageBase$15$AjcClosure1(args));
    }

    static final void fail_aroundBody4(SMPPrimaryStorageBase$15 completion, ErrorCode errorCode) {
        // A new reply of the request's type carries the error, so success and failure both use one
        // reply type.
        BackupVolumeSnapshotFromPrimaryStorageToBackupStorageReply reply = new BackupVolumeSnapshotFromPrimaryStorageToBackupStorageReply();
        reply.setError(errorCode);
        completion.primaryStorage.bus.reply(completion.msg, reply);
    }

    static final void fail_aroundBody6(SMPPrimaryStorageBase$15 completion, ErrorCode code) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = completion;
        args[1] = code;
        // Closure 5 reaches fail_aroundBody4, which builds and sends the error reply.
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(completion, new SMPPrimaryStorageBase$15$AjcClosure5(args));
    }
}
