/*
 * Answers a CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg through the bus of the owning base.
 * success forwards the reply it receives, and fail wraps the error in a new reply; both are sent
 * to the held message. Each public callback first runs the thread-context advice and then hands a
 * closure to the async-backup around advice. That closure calls the aroundBody2 or aroundBody6
 * step, which passes a second closure to the single-call around advice, whose run reaches the
 * aroundBody0 or aroundBody4 body that actually replies.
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

class SMPPrimaryStorageBase$31 extends ReturnValueCompletion<CreateVolumeFromVolumeSnapshotOnPrimaryStorageReply>  {

	/**
	 * Owning storage object; only its bus field is read here, once for each reply sent.
	 */
	final SMPPrimaryStorageBase base;

	/**
	 * The request being answered; both success and fail reply to this same message.
	 */
	private final CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg msg;

	/**
	 * backup and backups pass straight to ReturnValueCompletion.
	 */
	SMPPrimaryStorageBase$31(SMPPrimaryStorageBase base, AsyncBackup backup, AsyncBackup[] backups, CreateVolumeFromVolumeSnapshotOnPrimaryStorageMsg msg) {
		super(backup, backups);
		this.base = base;
		this.msg = msg;
		// Called last, after base and msg are assigned, passing this to the thread-context
		// after-advice.
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

	// advice chain: thread context, then async backup, then single-call guard, then the body
	@Override
	public void success(CreateVolumeFromVolumeSnapshotOnPrimaryStorageReply returnValue) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
		// Slot 0 holds this and slot 1 the reply; the closures read the reply back from slot 1.
		Object[] args = new Object[]{this, returnValue};
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this, new SMPPrimaryStorageBase$31$AjcClosure3(args));
	}
	static final void success_aroundBody0(final SMPPrimaryStorageBase$31 ajc$this, CreateVolumeFromVolumeSnapshotOnPrimaryStorageReply returnValue) {
		ajc$this.base.bus.reply(ajc$this.msg, returnValue);
	}
	static final void success_aroundBody2(SMPPrimaryStorageBase$31 ajc$this, CreateVolumeFromVolumeSnapshotOnPrimaryStorageReply returnValue) {
		Object[] args = new Object[]{ajc$this, returnValue};
		CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(ajc$this, new SMPPrimaryStorageBase$31$AjcClosure1(args));
	}

	@Override
	public void fail(ErrorCode errorCode) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
		Object[] args = new Object[]{this, errorCode};
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this, new SMPPrimaryStorageBase$31$AjcClosure7(args));
	}
	static final void fail_aroundBody4(SMPPrimaryStorageBase$31 ajc$this, ErrorCode errorCode) {
		// The error travels in a new reply whose only field set is the error code.
		CreateVolumeFromVolumeSnapshotOnPrimaryStorageReply reply = new CreateVolumeFromVolumeSnapshotOnPrimaryStorageReply();
		reply.setError(errorCode);
		ajc$this.base.bus.reply(ajc$this.msg, reply);
	}
	static final void fail_aroundBody6(SMPPrimaryStorageBase$31 ajc$this, ErrorCode errorCode) {
		Object[] args = new Object[]{ajc$this, errorCode};
		CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(ajc$this, new SMPPrimaryStorageBase$31$AjcClosure5(args));
	}

}
