/*
 * Answers an UnlinkBitsOnPrimaryStorageMsg when the asynchronous unlink finishes, sending the
 * returned reply on success or a new reply carrying the error on failure. Each entry point runs a
 * thread-context before-advice and then hands an outer closure to AsyncBackupAspect's around
 * advice. The outer closure calls a static body that nests an inner closure inside
 * CompletionSingleCallAspect's around advice. Only the inner closure reaches the body that calls
 * bus.reply. The owner and msg captured by the constructor are the only state the bodies share.
 */
package org.fenlario.storage.primary.smp;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.storage.primary.UnlinkBitsOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.UnlinkBitsOnPrimaryStorageReply;

class SMPPrimaryStorageBase$41 extends ReturnValueCompletion<UnlinkBitsOnPrimaryStorageReply> {
    /**
     * Storage base whose bus delivers the reply; reached from the static bodies via the completion
     * passed to them.
     */
    final SMPPrimaryStorageBase owner;

    /**
     * The unlink request; each reply sent here is paired with it.
     */
    private final UnlinkBitsOnPrimaryStorageMsg msg;

    @Override
    public void success(UnlinkBitsOnPrimaryStorageReply returnValue) {
	SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
	// Packs {this, returnValue}; the outer closure reads the reply back from index 1.
	AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,new SMPPrimaryStorageBase$41$AjcClosure3(new Object[]{this,returnValue}));
    }

    @Override
    public void fail(org.fenlario.header.errorcode.ErrorCode errorCode) {
	SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
	// Packs {this, errorCode}, with the error at index 1 for the failure closures.
	AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,new SMPPrimaryStorageBase$41$AjcClosure7(new Object[]{this,errorCode}));
    }

    SMPPrimaryStorageBase$41(SMPPrimaryStorageBase owner, AsyncBackup backup, final AsyncBackup[] backups, UnlinkBitsOnPrimaryStorageMsg msg) {
		this.owner = owner;
        this.msg = msg;
		// Backups pass straight to ReturnValueCompletion; the after-advice then runs on the
		// constructed completion.
		super(backup, backups);
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

    static final void success_aroundBody0(SMPPrimaryStorageBase$41 completion, UnlinkBitsOnPrimaryStorageReply returnValue) {
        completion.owner.bus.reply(completion.msg, returnValue);
    }

    static final void success_aroundBody2(SMPPrimaryStorageBase$41 completion, UnlinkBitsOnPrimaryStorageReply returnValue) {
	CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(completion,new SMPPrimaryStorageBase$41$AjcClosure1(new Object[]{completion,returnValue}));
    }

    static final void fail_aroundBody4(SMPPrimaryStorageBase$41 completion, org.fenlario.header.errorcode.ErrorCode errorCode) {
        // A new empty reply holding just the error code, so the requester is still answered for
        // msg.
        UnlinkBitsOnPrimaryStorageReply reply = new UnlinkBitsOnPrimaryStorageReply();
        reply.setError(errorCode);
        completion.owner.bus.reply(completion.msg, reply);
    }

    static final void fail_aroundBody6(SMPPrimaryStorageBase$41 completion, org.fenlario.header.errorcode.ErrorCode errorCode) {
	CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(completion,new SMPPrimaryStorageBase$41$AjcClosure5(new Object[]{completion,errorCode}));
    }

}
