/*
 * Answers a request to re-initialise a root volume from a template. It replies on the message bus
 * once the asynchronous work ends, either passing on the reply it receives or building a new reply
 * that carries the error. Each public callback first lets SetThreadContextAspect act on this
 * object, then hands a closure to AsyncBackupAspect. That closure calls aroundBody2 or
 * aroundBody6, which wraps a second closure in CompletionSingleCallAspect, and only that innermost
 * step calls bus.reply.
 */
package org.fenlario.storage.primary.smp;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.storage.primary.ReInitRootVolumeFromTemplateOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.ReInitRootVolumeFromTemplateOnPrimaryStorageReply;

class SMPPrimaryStorageBase$34 extends ReturnValueCompletion<ReInitRootVolumeFromTemplateOnPrimaryStorageReply> {

	/**
	 * Innermost success step: the received reply goes out unchanged as the answer to the stored
	 * message.
	 */
	static final void success_aroundBody0(SMPPrimaryStorageBase$34 self, ReInitRootVolumeFromTemplateOnPrimaryStorageReply returnValue) {
		self.primaryStorage.bus.reply(self.msg, returnValue);
	}

	// Runs the success reply through the single-call completion aspect.
	static final void success_aroundBody2(SMPPrimaryStorageBase$34 self, ReInitRootVolumeFromTemplateOnPrimaryStorageReply reply) {
		CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
		Object[] args = new Object[2];
		args[0] = self;
		args[1] = reply;
		aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(self, new SMPPrimaryStorageBase$34$AjcClosure1(args));
	}

	/**
	 * Innermost failure step: a fresh reply of the expected type is built so the caller still gets
	 * an answer, with the error code set on it.
	 */
	static final void fail_aroundBody4(SMPPrimaryStorageBase$34 self, ErrorCode errorCode) {
		ReInitRootVolumeFromTemplateOnPrimaryStorageReply reply = new ReInitRootVolumeFromTemplateOnPrimaryStorageReply();
		reply.setError(errorCode);
		self.primaryStorage.bus.reply(self.msg, reply);
	}

	// Runs the failure reply through the single-call completion aspect.
	static final void fail_aroundBody6(SMPPrimaryStorageBase$34 self, ErrorCode code) {
		CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
		Object[] args = new Object[2];
		args[0] = self;
		args[1] = code;
		aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(self, new SMPPrimaryStorageBase$34$AjcClosure5(args));
	}

	@Override
	public void success(ReInitRootVolumeFromTemplateOnPrimaryStorageReply returnValue) {
		// The thread-context advice runs before any layer of the reply chain. Slot 0 holds this
		// completion and slot 1 the reply, and the closures read both back by position.
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
		AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
		Object[] args = new Object[2];
		args[0] = this;
		args[1] = returnValue;
		aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this, new SMPPrimaryStorageBase$34$AjcClosure3(args));
	}

	@Override
	public void fail(ErrorCode errorCode) {
		// Same layout as success, with the error code in slot 1 and the fail variants of both
		// aspects.
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
		AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
		Object[] args = new Object[2];
		args[0] = this;
		args[1] = errorCode;
		aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this, new SMPPrimaryStorageBase$34$AjcClosure7(args));
	}

	final SMPPrimaryStorageBase primaryStorage;
	private final ReInitRootVolumeFromTemplateOnPrimaryStorageMsg msg;

	/**
	 * Both fields are assigned before the superclass constructor runs, and the thread-context
	 * aspect acts only after construction finishes.
	 */
	SMPPrimaryStorageBase$34(SMPPrimaryStorageBase primaryStorage, AsyncBackup backup, AsyncBackup[] backups, ReInitRootVolumeFromTemplateOnPrimaryStorageMsg msg) {
		this.primaryStorage = primaryStorage;
		this.msg = msg;
		super(backup, backups);
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

}
