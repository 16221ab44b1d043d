/*
 * Answers a merge-volume-snapshot request on the storage's bus, either with the reply it is given
 * or with a new reply that carries an error. Both success and fail follow the same order. First
 * SetThreadContextAspect's before advice runs. Then a closure goes to AsyncBackupAspect's around
 * advice, and that closure's run calls the matching aroundBody2 or aroundBody6 method. That method
 * passes a second closure to CompletionSingleCallAspect's around advice, and that closure's run
 * reaches the body that calls bus.reply, so a reply goes out only if both around advices run their
 * closures.
 */
package org.fenlario.storage.primary.smp;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.storage.primary.MergeVolumeSnapshotOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.MergeVolumeSnapshotOnPrimaryStorageReply;

/**
 * Holds the storage whose bus sends the answer and the request being answered; the backup and
 * backups go unchanged to ReturnValueCompletion.
 */
class SMPPrimaryStorageBase$13 extends ReturnValueCompletion<MergeVolumeSnapshotOnPrimaryStorageReply> {
    /**
     * The static body methods read this field to get the bus.
     */
    final SMPPrimaryStorageBase primaryStorage;
    /**
     * The request every path answers; both body methods reply to this same message.
     */
    private final MergeVolumeSnapshotOnPrimaryStorageMsg msg;

    SMPPrimaryStorageBase$13(SMPPrimaryStorageBase primaryStorage, AsyncBackup backup, AsyncBackup[] backups, MergeVolumeSnapshotOnPrimaryStorageMsg msg) {
        super(backup, backups);
        this.primaryStorage = primaryStorage;
        this.msg = msg;
        // This runs only after both fields are set, so the advice gets a fully built completion.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success(MergeVolumeSnapshotOnPrimaryStorageReply returnValue) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Slot 0 holds this completion and slot 1 holds the reply; the closure keeps this array as
        // its state.
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = returnValue;
        // Closure 3 does not reply itself; its run goes to success_aroundBody2, the second
        // wrapping stage.
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this, new SMPPrimaryStorageBase$13$AjcClosure3(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        // This is the failure-side before advice, which is a different one from the one in
        // success.
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        // Closure 7 leads to fail_aroundBody6, the failure side of the second stage.
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this, new SMPPrimaryStorageBase$13$AjcClosure7(args));
    }

    /**
     * Innermost success step: the reply it gets is sent unchanged as the answer to msg.
     */
    static final void success_aroundBody0(SMPPrimaryStorageBase$13 completion, MergeVolumeSnapshotOnPrimaryStorageReply returnValue) {
        completion.primaryStorage.bus.reply(completion.msg, returnValue);
    }

    static final void success_aroundBody2(SMPPrimaryStorageBase$13 completion, MergeVolumeSnapshotOnPrimaryStorageReply reply) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = completion;
        args[1] = reply;
        // Closure 1 leads to success_aroundBody0, so the reply is sent only if this advice runs
        // it.
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(completion, new SMPPrimaryStorageBase$13$AjcClosure1(args));
    }

    static final void fail_aroundBody4(SMPPrimaryStorageBase$13 completion, ErrorCode errorCode) {
        // A new reply of the request's own type lets the error travel in the same shape a success
        // reply would.
        MergeVolumeSnapshotOnPrimaryStorageReply reply = new MergeVolumeSnapshotOnPrimaryStorageReply();
        reply.setError(errorCode);
        completion.primaryStorage.bus.reply(completion.msg, reply);
    }

    static final void fail_aroundBody6(SMPPrimaryStorageBase$13 completion, ErrorCode code) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = completion;
        args[1] = code;
        // Closure 5 leads to fail_aroundBody4, the step that builds and sends the error reply.
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(completion, new SMPPrimaryStorageBase$13$AjcClosure5(args));
    }
}
