/*
 * Answers a CommitVolumeSnapshotOnPrimaryStorageMsg when the asynchronous commit completes,
 * replying on the owner's bus with the returned reply or with a fresh reply holding the error.
 * success and fail each start with a thread-context before-advice, then give AsyncBackupAspect's
 * around advice an outer closure. That closure calls a static body which places an inner closure
 * inside CompletionSingleCallAspect's around advice. The reply is sent only from the body the
 * inner closure runs. The constructor captures owner and msg, the only state these bodies read.
 */
package org.fenlario.storage.primary.smp;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.storage.primary.CommitVolumeSnapshotOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.CommitVolumeSnapshotOnPrimaryStorageReply;

class SMPPrimaryStorageBase$42 extends ReturnValueCompletion<CommitVolumeSnapshotOnPrimaryStorageReply> {
    /**
     * Storage base whose bus sends the reply; the static bodies reach it through the completion
     * argument.
     */
    final SMPPrimaryStorageBase owner;

    /**
     * The commit request being answered; bus.reply ties each reply to it.
     */
    private final CommitVolumeSnapshotOnPrimaryStorageMsg msg;

    @Override
    public void success(CommitVolumeSnapshotOnPrimaryStorageReply returnValue) {
	SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
	// Arguments packed as {this, returnValue}; the closure later takes index 1 as the reply to
	// send.
	AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,new SMPPrimaryStorageBase$42$AjcClosure3(new Object[]{this,returnValue}));
    }

    @Override
    public void fail(org.fenlario.header.errorcode.ErrorCode errorCode) {
	SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
	// Packed as {this, errorCode}, leaving the error at index 1 where the failure closures read
	// it.
	AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,new SMPPrimaryStorageBase$42$AjcClosure7(new Object[]{this,errorCode}));
    }

    SMPPrimaryStorageBase$42(SMPPrimaryStorageBase owner, AsyncBackup backup, final AsyncBackup[] backups, CommitVolumeSnapshotOnPrimaryStorageMsg msg) {
		this.owner = owner;
        this.msg = msg;
		// Backup arguments go to ReturnValueCompletion unchanged; the after-advice runs on the
		// completed object afterwards.
		super(backup, backups);
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

    static final void success_aroundBody0(SMPPrimaryStorageBase$42 completion, CommitVolumeSnapshotOnPrimaryStorageReply returnValue) {
        completion.owner.bus.reply(completion.msg, returnValue);
    }

    static final void success_aroundBody2(SMPPrimaryStorageBase$42 completion, CommitVolumeSnapshotOnPrimaryStorageReply returnValue) {
	CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(completion,new SMPPrimaryStorageBase$42$AjcClosure1(new Object[]{completion,returnValue}));
    }

    static final void fail_aroundBody4(SMPPrimaryStorageBase$42 completion, org.fenlario.header.errorcode.ErrorCode errorCode) {
        // The fresh reply carries only the error code, so a failed commit still answers msg
        // instead of leaving the caller waiting.
        CommitVolumeSnapshotOnPrimaryStorageReply reply = new CommitVolumeSnapshotOnPrimaryStorageReply();
        reply.setError(errorCode);
        completion.owner.bus.reply(completion.msg, reply);
    }

    static final void fail_aroundBody6(SMPPrimaryStorageBase$42 completion, org.fenlario.header.errorcode.ErrorCode errorCode) {
	CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(completion,new SMPPrimaryStorageBase$42$AjcClosure5(new Object[]{completion,errorCode}));
    }

}
