/*
 * Answers a create-volume-from-snapshot request through the storage's bus. On success it forwards
 * the reply it was given, and on failure it sends a fresh reply that holds the error code. Each
 * outcome first gets SetThreadContextAspect's before advice. It then passes through
 * AsyncBackupAspect's around advice and then CompletionSingleCallAspect's around advice, each
 * reached through an AroundClosure whose run calls the next static step. The bus is only reached
 * from the innermost steps, aroundBody0 and aroundBody4.
 */
package org.fenlario.storage.primary.smp;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.storage.primary.CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.CreateVolumeFromVolumeSnapshotOnPrimaryStorageReply;

/**
 * Keeps the storage, used for its bus, and the request to answer; backup and backups are handed to
 * ReturnValueCompletion.
 */
class SMPPrimaryStorageBase$14 extends ReturnValueCompletion<CreateVolumeFromVolumeSnapshotOnPrimaryStorageReply> {
    /**
     * The static body methods read this field to get the bus.
     */
    final SMPPrimaryStorageBase primaryStorage;
    /**
     * The request that each path replies to.
     */
    private final CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg msg;

    SMPPrimaryStorageBase$14(SMPPrimaryStorageBase primaryStorage, AsyncBackup backup, AsyncBackup[] backups, CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg msg) {
        super(backup, backups);
        this.primaryStorage = primaryStorage;
        this.msg = msg;
        // This is called only after both fields are set, so the advice sees a complete completion.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success(CreateVolumeFromVolumeSnapshotOnPrimaryStorageReply returnValue) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Slot 0 is this completion and slot 1 is the reply; the closure reads the reply back from
        // slot 1.
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = returnValue;
        // Closure 3 leads to success_aroundBody2, not straight to the reply.
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this, new SMPPrimaryStorageBase$14$AjcClosure3(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        // This before advice is the failure-side counterpart of the one in success.
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        // Closure 7 leads to fail_aroundBody6.
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this, new SMPPrimaryStorageBase$14$AjcClosure7(args));
    }

    /**
     * Last success step: the given reply is sent as the answer to msg without any change.
     */
    static final void success_aroundBody0(SMPPrimaryStorageBase$14 completion, CreateVolumeFromVolumeSnapshotOnPrimaryStorageReply returnValue) {
        completion.primaryStorage.bus.reply(completion.msg, returnValue);
    }

    static final void success_aroundBody2(SMPPrimaryStorageBase$14 completion, CreateVolumeFromVolumeSnapshotOnPrimaryStorageReply reply) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = completion;
        args[1] = reply;
        // Closure 1 reaches success_aroundBody0; if the advice does not run it, no reply is sent.
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(completion, new SMPPrimaryStorageBase$14$AjcClosure1(args));
    }

    static final void fail_aroundBody4(SMPPrimaryStorageBase$14 completion, ErrorCode errorCode) {
        // The error reply is built with the request's own reply type, so the caller gets the type
        // it expects.
        CreateVolumeFromVolumeSnapshotOnPrimaryStorageReply reply = new CreateVolumeFromVolumeSnapshotOnPrimaryStorageReply();
        reply.setError(errorCode);
        completion.primaryStorage.bus.reply(completion.msg, reply);
    }

    static final void fail_aroundBody6(SMPPrimaryStorageBase$14 completion, ErrorCode code) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = completion;
        args[1] = code;
        // Closure 5 reaches fail_aroundBody4, which builds and sends the error reply.
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(completion, new SMPPrimaryStorageBase$14$AjcClosure5(args));
    }
}
