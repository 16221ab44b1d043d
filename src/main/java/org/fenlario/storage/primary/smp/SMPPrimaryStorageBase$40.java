/*
 * Answers a ChangeVolumeTypeOnPrimaryStorageMsg once the asynchronous change-volume-type work
 * ends, replying on the owner's bus with either the returned reply or a reply carrying the error.
 * success and fail each first run a thread-context before-advice, then pass a closure to
 * AsyncBackupAspect's around advice. That closure calls a static body which wraps a second closure
 * in CompletionSingleCallAspect's around advice. Only that innermost closure reaches the code that
 * sends the reply. The owner and msg captured at construction are the state every body reads.
 */
package org.fenlario.storage.primary.smp;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.storage.primary.ChangeVolumeTypeOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.ChangeVolumeTypeOnPrimaryStorageReply;

class SMPPrimaryStorageBase$40 extends ReturnValueCompletion<ChangeVolumeTypeOnPrimaryStorageReply> {
    /**
     * Storage base whose bus sends the reply; the static bodies read it through their completion
     * argument.
     */
    final SMPPrimaryStorageBase owner;

    /**
     * The request being answered; every reply sent here is paired with it through bus.reply.
     */
    private final ChangeVolumeTypeOnPrimaryStorageMsg msg;

    @Override
    public void success(ChangeVolumeTypeOnPrimaryStorageReply returnValue) {
	SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
	// Arguments are packed as {this, returnValue}; the closure later reads index 1 of this array
	// back as the reply.
	AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,new SMPPrimaryStorageBase$40$AjcClosure3(new Object[]{this,returnValue}));
    }

    @Override
    public void fail(org.fenlario.header.errorcode.ErrorCode errorCode) {
	SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
	// Packed as {this, errorCode}, so the failure closures find the error at index 1.
	AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,new SMPPrimaryStorageBase$40$AjcClosure7(new Object[]{this,errorCode}));
    }

    SMPPrimaryStorageBase$40(SMPPrimaryStorageBase owner, AsyncBackup backup, final AsyncBackup[] backups, ChangeVolumeTypeOnPrimaryStorageMsg msg) {
		this.owner = owner;
        this.msg = msg;
		// The backup arguments go to ReturnValueCompletion as given, and the after-advice below
		// runs only once the completion is fully built.
		super(backup, backups);
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

    static final void success_aroundBody0(SMPPrimaryStorageBase$40 completion, ChangeVolumeTypeOnPrimaryStorageReply returnValue) {
        completion.owner.bus.reply(completion.msg, returnValue);
    }

    static final void success_aroundBody2(SMPPrimaryStorageBase$40 completion, ChangeVolumeTypeOnPrimaryStorageReply returnValue) {
	CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(completion,new SMPPrimaryStorageBase$40$AjcClosure1(new Object[]{completion,returnValue}));
    }

    static final void fail_aroundBody4(SMPPrimaryStorageBase$40 completion, org.fenlario.header.errorcode.ErrorCode errorCode) {
        // A fresh reply carrying only the error code still gives the requester an answer tied to
        // msg instead of leaving it waiting.
        ChangeVolumeTypeOnPrimaryStorageReply reply = new ChangeVolumeTypeOnPrimaryStorageReply();
        reply.setError(errorCode);
        completion.owner.bus.reply(completion.msg, reply);
    }

    static final void fail_aroundBody6(SMPPrimaryStorageBase$40 completion, org.fenlario.header.errorcode.ErrorCode errorCode) {
	CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(completion,new SMPPrimaryStorageBase$40$AjcClosure5(new Object[]{completion,errorCode}));
    }

}
