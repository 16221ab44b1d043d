/*
 * Answers a snapshot request once the snapshot work completes: on success the received
 * TakeSnapshotReply goes back over the storage's bus as the reply to msg, and on failure a new
 * TakeSnapshotReply carrying the error code is sent in its place. Both success and fail first run
 * SetThreadContextAspect before advice, then pass AsyncBackupAspect around advice a closure that
 * holds this object and the argument. The static helpers hold the inner steps: the ones ending in
 * 2 and 6 add CompletionSingleCallAspect around advice, and the ones ending in 0 and 4 send the
 * reply.
 */
package org.fenlario.storage.primary.smp;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.storage.primary.TakeSnapshotMsg;
import org.fenlario.header.storage.primary.TakeSnapshotReply;

class SMPPrimaryStorageBase$37 extends ReturnValueCompletion<TakeSnapshotReply> {
    /**
     * Owning storage object; its bus is the channel that both the success and the failure reply go
     * through.
     */
    final SMPPrimaryStorageBase storage;
    /**
     * Request being answered; the success path and the failure path both reply to this same
     * message.
     */
    private final TakeSnapshotMsg msg;

    SMPPrimaryStorageBase$37(SMPPrimaryStorageBase base, AsyncBackup backup, AsyncBackup[] backups, TakeSnapshotMsg msg) {
        super(backup, backups);
        this.storage = base;
        this.msg = msg;
        // The advice receives this only after storage and msg are assigned, so it sees a fully
        // built completion.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success(TakeSnapshotReply returnValue) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this, new SMPPrimaryStorageBase$37$AjcClosure3(new Object[]{this, returnValue}));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this, new SMPPrimaryStorageBase$37$AjcClosure7(new Object[]{this, errorCode}));
    }

    static final void success_aroundBody0(SMPPrimaryStorageBase$37 ajc$this, TakeSnapshotReply returnValue) {
        ajc$this.storage.bus.reply(ajc$this.msg, returnValue);
    }

    static final void success_aroundBody2(SMPPrimaryStorageBase$37 ajc$this, TakeSnapshotReply returnValue) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(ajc$this, new SMPPrimaryStorageBase$37$AjcClosure1(new Object[]{ajc$this, returnValue}));
    }

    static final void fail_aroundBody4(SMPPrimaryStorageBase$37 ajc$this, ErrorCode errorCode) {
        // The failure reply is built here rather than taken from the success path, and only the
        // error code is set on it before it is sent.
        TakeSnapshotReply reply = new TakeSnapshotReply();
        reply.setError(errorCode);
        ajc$this.storage.bus.reply(ajc$this.msg, reply);
    }

    static final void fail_aroundBody6(SMPPrimaryStorageBase$37 ajc$this, ErrorCode errorCode) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(ajc$this, new SMPPrimaryStorageBase$37$AjcClosure5(new Object[]{ajc$this, errorCode}));
    }
}
