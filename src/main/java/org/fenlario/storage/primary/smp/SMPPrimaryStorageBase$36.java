/*
 * Answers a snapshot-check request on the message bus, using a reply object supplied at
 * construction rather than one received at completion. Success sends that reply as it stands.
 * Failure sets the error code on the same object and sends it, so anything already on it goes
 * along. Each callback runs a thread-context before-advice, then AsyncBackupAspect, then
 * CompletionSingleCallAspect, each around layer wrapping a closure. The success arrays have one
 * slot because there is no value to pass.
 */
package org.fenlario.storage.primary.smp;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.storage.primary.CheckSnapshotMsg;
import org.fenlario.header.storage.primary.CheckSnapshotReply;

class SMPPrimaryStorageBase$36 extends Completion {

    static final void success_aroundBody0(SMPPrimaryStorageBase$36 self) {
            // Sends the reply held since construction, not a value passed in, since this
            // completion type receives none.
            self.primaryStorage.bus.reply(self.msg, self.reply);
        }

    // Runs the success reply through the single-call completion aspect.
    static final void success_aroundBody2(SMPPrimaryStorageBase$36 self) {
            CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
            Object[] args = new Object[1];
            args[0] = self;
            aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(self, new SMPPrimaryStorageBase$36$AjcClosure1(args));
        }

    static final void fail_aroundBody4(SMPPrimaryStorageBase$36 self, ErrorCode errorCode) {
            // Mutates the shared reply in place, so the error travels together with any fields
            // already set on it.
            self.reply.setError(errorCode);
            self.primaryStorage.bus.reply(self.msg, self.reply);
        }

    // Runs the failure reply through the single-call completion aspect.
    static final void fail_aroundBody6(SMPPrimaryStorageBase$36 self, ErrorCode code) {
            CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
            Object[] args = new Object[2];
            args[0] = self;
            args[1] = code;
            aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(self, new SMPPrimaryStorageBase$36$AjcClosure5(args));
        }

	@Override
	public void success() {
		// Thread context is applied before the around layers. The success array holds only this
		// completion.
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
		AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
		Object[] args = new Object[1];
		args[0] = this;
		aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new SMPPrimaryStorageBase$36$AjcClosure3(args));
	}

	@Override
	public void fail(ErrorCode errorCode) {
		// The fail path uses a two-slot array, with the error code at index 1 for the closures to
		// read.
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
		AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
		Object[] args = new Object[2];
		args[0] = this;
		args[1] = errorCode;
		aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new SMPPrimaryStorageBase$36$AjcClosure7(args));
	}

	final SMPPrimaryStorageBase primaryStorage;
	private final CheckSnapshotMsg msg;
	private final CheckSnapshotReply reply;

	/**
	 * The message and reply are stored before the superclass constructor runs, and the
	 * thread-context aspect acts once construction finishes.
	 */
	SMPPrimaryStorageBase$36(SMPPrimaryStorageBase primaryStorage, AsyncBackup backup, AsyncBackup[] backups, CheckSnapshotMsg msg, CheckSnapshotReply reply) {
		this.primaryStorage = primaryStorage;
		this.msg = msg;
		this.reply = reply;
		super(backup, backups);
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

}
