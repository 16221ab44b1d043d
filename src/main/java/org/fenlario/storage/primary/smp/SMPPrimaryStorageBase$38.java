/*
 * Answers a request for an install path for a new snapshot. success sends the received reply back
 * to msg over the storage's bus, while fail sends a new reply that is marked unsuccessful and
 * carries the error code. Each path runs in three layers: SetThreadContextAspect before advice
 * comes first. Next, AsyncBackupAspect around advice runs AjcClosure3 or AjcClosure7, which call
 * completeSingleCallSuccess or completeSingleCallFailure. Those helpers in turn place
 * CompletionSingleCallAspect around advice over AjcClosure1 or AjcClosure5, and those closures
 * finally call replyToBus or replyFailure.
 */
package org.fenlario.storage.primary.smp;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.storage.primary.AskInstallPathForNewSnapshotMsg;
import org.fenlario.header.storage.primary.AskInstallPathForNewSnapshotReply;

class SMPPrimaryStorageBase$38 extends ReturnValueCompletion<AskInstallPathForNewSnapshotReply> {
    /**
     * Owning storage object, whose bus carries every reply sent from this completion.
     */
    final SMPPrimaryStorageBase storage;
    private final AskInstallPathForNewSnapshotMsg msg;

    SMPPrimaryStorageBase$38(SMPPrimaryStorageBase base, AsyncBackup backup, AsyncBackup[] backups, AskInstallPathForNewSnapshotMsg msg) {
        super(backup, backups);
        this.storage = base;
        this.msg = msg;
        // The advice receives this only after storage and msg are assigned.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success(AskInstallPathForNewSnapshotReply returnValue) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this, new SMPPrimaryStorageBase$38$AjcClosure3(new Object[]{this, returnValue}));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this, new SMPPrimaryStorageBase$38$AjcClosure7(new Object[]{this, errorCode}));
    }

    /**
     * Innermost success step: it forwards the reply object unchanged, so whatever the callee
     * filled in reaches the requester.
     */
    static final void replyToBus(SMPPrimaryStorageBase$38 ajc$this, AskInstallPathForNewSnapshotReply returnValue) {
        ajc$this.storage.bus.reply(ajc$this.msg, returnValue);
    }

    static final void completeSingleCallSuccess(SMPPrimaryStorageBase$38 ajc$this, AskInstallPathForNewSnapshotReply returnValue) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(ajc$this, new SMPPrimaryStorageBase$38$AjcClosure1(new Object[]{ajc$this, returnValue}));
    }

    static final void replyFailure(SMPPrimaryStorageBase$38 ajc$this, ErrorCode errorCode) {
        // The reply is marked unsuccessful explicitly as well as given the error, unlike a reply
        // passed through replyToBus, which is sent exactly as received.
        AskInstallPathForNewSnapshotReply reply = new AskInstallPathForNewSnapshotReply();
        reply.setSuccess(false);
        reply.setError(errorCode);
        ajc$this.storage.bus.reply(ajc$this.msg, reply);
    }

    static final void completeSingleCallFailure(SMPPrimaryStorageBase$38 ajc$this, ErrorCode errorCode) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(ajc$this, new SMPPrimaryStorageBase$38$AjcClosure5(new Object[]{ajc$this, errorCode}));
    }
}
