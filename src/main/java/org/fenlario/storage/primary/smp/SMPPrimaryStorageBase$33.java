/*
 * Sends the outcome for a RevertVolumeFromSnapshotOnPrimaryStorageMsg back over base.bus. success
 * relays the supplied reply unchanged, and fail builds a new reply with the error set. Neither
 * public callback replies directly. Each runs the thread-context advice, and then an around advice
 * wraps a closure that reaches a middle static step. That step wraps a second closure for the
 * single-call around advice, whose run finally calls the body that replies. The instance holds
 * only base and msg, both fixed at construction.
 */
package org.fenlario.storage.primary.smp;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.storage.primary.RevertVolumeFromSnapshotOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.RevertVolumeFromSnapshotOnPrimaryStorageReply;

class SMPPrimaryStorageBase$33 extends ReturnValueCompletion<RevertVolumeFromSnapshotOnPrimaryStorageReply>  {

	/**
	 * Read only for its bus.
	 */
	final SMPPrimaryStorageBase base;

	/**
	 * The message that each reply answers, whether success or failure.
	 */
	private final RevertVolumeFromSnapshotOnPrimaryStorageMsg msg;

	/**
	 * base provides the bus; backup and backups are handed to ReturnValueCompletion as given.
	 */
	SMPPrimaryStorageBase$33(SMPPrimaryStorageBase base, AsyncBackup backup, AsyncBackup[] backups, RevertVolumeFromSnapshotOnPrimaryStorageMsg msg) {
		super(backup, backups);
		this.base = base;
		this.msg = msg;
		// Placed after the field assignments, so this already holds base and msg when it is passed
		// on.
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

	// advice chain: thread context, then async backup, then single-call guard, then the body
	@Override
	public void success(RevertVolumeFromSnapshotOnPrimaryStorageReply returnValue) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
		// Slot 1 carries the reply; AjcClosure3 reads it from the closure's captured state rather
		// than from the run arguments.
		Object[] args = new Object[]{this, returnValue};
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this, new SMPPrimaryStorageBase$33$AjcClosure3(args));
	}
	static final void success_aroundBody0(final SMPPrimaryStorageBase$33 ajc$this, RevertVolumeFromSnapshotOnPrimaryStorageReply returnValue) {
		ajc$this.base.bus.reply(ajc$this.msg, returnValue);
	}
	static final void success_aroundBody2(SMPPrimaryStorageBase$33 ajc$this, RevertVolumeFromSnapshotOnPrimaryStorageReply returnValue) {
		Object[] args = new Object[]{ajc$this, returnValue};
		CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(ajc$this, new SMPPrimaryStorageBase$33$AjcClosure1(args));
	}

	@Override
	public void fail(ErrorCode errorCode) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
		Object[] args = new Object[]{this, errorCode};
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this, new SMPPrimaryStorageBase$33$AjcClosure7(args));
	}
	static final void fail_aroundBody4(SMPPrimaryStorageBase$33 ajc$this, ErrorCode errorCode) {
		RevertVolumeFromSnapshotOnPrimaryStorageReply reply = new RevertVolumeFromSnapshotOnPrimaryStorageReply();
		// setError attaches the failure, and no other reply fields are filled.
		reply.setError(errorCode);
		ajc$this.base.bus.reply(ajc$this.msg, reply);
	}
	static final void fail_aroundBody6(SMPPrimaryStorageBase$33 ajc$this, ErrorCode errorCode) {
		// Builds a new array with the same two slots for the single-call around advice's closure.
		Object[] args = new Object[]{ajc$this, errorCode};
		CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(ajc$this, new SMPPrimaryStorageBase$33$AjcClosure5(args));
	}

}
