/*
 * Answers a delete-snapshot request on the message bus when the asynchronous deletion ends. On
 * success the received reply is forwarded unchanged. On failure a new reply holding the error code
 * is sent instead. Both callbacks pass through three layers in a fixed order: a thread-context
 * before-advice, then AsyncBackupAspect around a closure, then CompletionSingleCallAspect around a
 * second closure that reaches bus.reply. The two closures of each path share a two-slot array with
 * this completion at index 0 and the value at index 1.
 */
package org.fenlario.storage.primary.smp;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.storage.primary.DeleteSnapshotOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DeleteSnapshotOnPrimaryStorageReply;

class SMPPrimaryStorageBase$35 extends ReturnValueCompletion<DeleteSnapshotOnPrimaryStorageReply> {

    /**
     * Innermost success step: forwards the received reply to the bus as the answer to the stored
     * message.
     */
    static final void success_aroundBody0(SMPPrimaryStorageBase$35 self, DeleteSnapshotOnPrimaryStorageReply returnValue) {
            self.primaryStorage.bus.reply(self.msg, returnValue);
        }

    // Runs the success reply through the single-call completion aspect.
    static final void success_aroundBody2(SMPPrimaryStorageBase$35 self, DeleteSnapshotOnPrimaryStorageReply reply) {
            CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
            Object[] args = new Object[2];
            args[0] = self;
            args[1] = reply;
            aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(self, new SMPPrimaryStorageBase$35$AjcClosure1(args));
        }

    /**
     * Builds a new reply instead of reusing one, so a failure still produces a reply of the type
     * the requester expects, carrying the error code.
     */
    static final void fail_aroundBody4(SMPPrimaryStorageBase$35 self, ErrorCode errorCode) {
            DeleteSnapshotOnPrimaryStorageReply reply = new DeleteSnapshotOnPrimaryStorageReply();
            reply.setError(errorCode);
            self.primaryStorage.bus.reply(self.msg, reply);
        }

    // Runs the failure reply through the single-call completion aspect.
    static final void fail_aroundBody6(SMPPrimaryStorageBase$35 self, ErrorCode code) {
            CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
            Object[] args = new Object[2];
            args[0] = self;
            args[1] = code;
            aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(self, new SMPPrimaryStorageBase$35$AjcClosure5(args));
        }

	@Override
	public void success(DeleteSnapshotOnPrimaryStorageReply returnValue) {
		// Thread context is set first, ahead of both around layers, so every later step runs after
		// it.
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
		AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
		Object[] args = new Object[2];
		args[0] = this;
		args[1] = returnValue;
		// The closure built here reaches success_aroundBody2 only if AsyncBackupAspect proceeds.
		aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this, new SMPPrimaryStorageBase$35$AjcClosure3(args));
	}

	@Override
	public void fail(ErrorCode errorCode) {
		// Mirrors success: the error code fills slot 1, and the fail variants of each aspect are
		// used.
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
		AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
		Object[] args = new Object[2];
		args[0] = this;
		args[1] = errorCode;
		aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this, new SMPPrimaryStorageBase$35$AjcClosure7(args));
	}

	final SMPPrimaryStorageBase primaryStorage;
	private final DeleteSnapshotOnPrimaryStorageMsg msg;

	/**
	 * The fields are set before the superclass constructor runs. The thread-context after-advice
	 * then acts on the fully built object.
	 */
	SMPPrimaryStorageBase$35(SMPPrimaryStorageBase primaryStorage, AsyncBackup backup, AsyncBackup[] backups, DeleteSnapshotOnPrimaryStorageMsg msg) {
		this.primaryStorage = primaryStorage;
		this.msg = msg;
		super(backup, backups);
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

}
