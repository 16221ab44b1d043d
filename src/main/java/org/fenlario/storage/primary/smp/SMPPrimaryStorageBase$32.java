/*
 * Completion that answers a BackupVolumeSnapshotFromPrimaryStorageToBackupStorageMsg. A successful
 * result is passed back as the reply, and a failure becomes a new reply carrying only the error;
 * each is sent through base.bus to the stored msg. Calls flow from success to success_aroundBody2
 * to success_aroundBody0, and from fail to fail_aroundBody6 to fail_aroundBody4. Each hop is made
 * by an around advice that is handed a closure whose run calls the next static step. The static
 * steps receive the instance explicitly as ajc$this.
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

class SMPPrimaryStorageBase$32 extends ReturnValueCompletion<BackupVolumeSnapshotFromPrimaryStorageToBackupStorageReply>  {

	/**
	 * Only bus is read from it, once for each reply.
	 */
	final SMPPrimaryStorageBase base;

	/**
	 * The target of every reply; it is set once and never replaced.
	 */
	private final BackupVolumeSnapshotFromPrimaryStorageToBackupStorageMsg msg;

	/**
	 * backup and backups go unchanged to ReturnValueCompletion; base supplies the bus used for every
	 * answer.
	 */
	SMPPrimaryStorageBase$32(SMPPrimaryStorageBase base, AsyncBackup backup, AsyncBackup[] backups, BackupVolumeSnapshotFromPrimaryStorageToBackupStorageMsg msg) {
		super(backup, backups);
		this.base = base;
		this.msg = msg;
		// Invoked after both fields are set, handing this to the thread-context after-advice.
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

	// advice chain: thread context, then async backup, then single-call guard, then the body
	@Override
	public void success(BackupVolumeSnapshotFromPrimaryStorageToBackupStorageReply returnValue) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
		// Packs this and the reply; AjcClosure3 later casts slot 1 back to the reply type.
		Object[] args = new Object[]{this, returnValue};
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this, new SMPPrimaryStorageBase$32$AjcClosure3(args));
	}
	static final void success_aroundBody0(final SMPPrimaryStorageBase$32 ajc$this, BackupVolumeSnapshotFromPrimaryStorageToBackupStorageReply returnValue) {
		ajc$this.base.bus.reply(ajc$this.msg, returnValue);
	}
	static final void success_aroundBody2(SMPPrimaryStorageBase$32 ajc$this, BackupVolumeSnapshotFromPrimaryStorageToBackupStorageReply returnValue) {
		// Same layout as in success, with slot 0 the instance and slot 1 the reply, now given to
		// AjcClosure1.
		Object[] args = new Object[]{ajc$this, returnValue};
		CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(ajc$this, new SMPPrimaryStorageBase$32$AjcClosure1(args));
	}

	@Override
	public void fail(ErrorCode errorCode) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
		Object[] args = new Object[]{this, errorCode};
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this, new SMPPrimaryStorageBase$32$AjcClosure7(args));
	}
	static final void fail_aroundBody4(SMPPrimaryStorageBase$32 ajc$this, ErrorCode errorCode) {
		// A new reply whose only field set is the error.
		BackupVolumeSnapshotFromPrimaryStorageToBackupStorageReply reply = new BackupVolumeSnapshotFromPrimaryStorageToBackupStorageReply();
		reply.setError(errorCode);
		ajc$this.base.bus.reply(ajc$this.msg, reply);
	}
	static final void fail_aroundBody6(SMPPrimaryStorageBase$32 ajc$this, ErrorCode errorCode) {
		Object[] args = new Object[]{ajc$this, errorCode};
		CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(ajc$this, new SMPPrimaryStorageBase$32$AjcClosure5(args));
	}

}
