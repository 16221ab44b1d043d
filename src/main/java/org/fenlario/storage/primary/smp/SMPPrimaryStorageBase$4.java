/*
 * Answers a request to delete bits on primary storage. On success, the received reply is sent to
 * msg over the storage's bus after passing through three steps: SetThreadContextAspect, then
 * AsyncBackupAspect (AjcClosure3 into success_aroundBody2), then CompletionSingleCallAspect
 * (AjcClosure1 into success_aroundBody0). fail runs the same before and AsyncBackupAspect steps
 * with its own closures, and in fail_aroundBody4 it sets the error on the reply given to the
 * constructor and sends that. As a result, success replies with the callee's object and failure
 * replies with the caller's.
 */
package org.fenlario.storage.primary.smp;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.storage.primary.DeleteBitsOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DeleteBitsOnPrimaryStorageReply;

class SMPPrimaryStorageBase$4 extends ReturnValueCompletion<DeleteBitsOnPrimaryStorageReply> {
    final SMPPrimaryStorageBase storage;
    private final DeleteBitsOnPrimaryStorageMsg msg;
    /**
     * Prepared by the caller and used only on the failure path; success ignores it and sends
     * returnValue instead.
     */
    private final DeleteBitsOnPrimaryStorageReply reply;

    SMPPrimaryStorageBase$4(SMPPrimaryStorageBase base, AsyncBackup backup, AsyncBackup[] backups, DeleteBitsOnPrimaryStorageMsg msg, DeleteBitsOnPrimaryStorageReply reply) {
        super(backup, backups);
        this.storage = base;
        this.msg = msg;
        this.reply = reply;
        // The advice receives this only after storage, msg and reply are assigned.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success(DeleteBitsOnPrimaryStorageReply returnValue) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this, new SMPPrimaryStorageBase$4$AjcClosure3(new Object[]{this, returnValue}));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this, new SMPPrimaryStorageBase$4$AjcClosure7(new Object[]{this, errorCode}));
    }

    static final void success_aroundBody0(SMPPrimaryStorageBase$4 ajc$this, DeleteBitsOnPrimaryStorageReply returnValue) {
        ajc$this.storage.bus.reply(ajc$this.msg, returnValue);
    }

    static final void success_aroundBody2(SMPPrimaryStorageBase$4 ajc$this, DeleteBitsOnPrimaryStorageReply returnValue) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(ajc$this, new SMPPrimaryStorageBase$4$AjcClosure1(new Object[]{ajc$this, returnValue}));
    }

    static final void fail_aroundBody4(SMPPrimaryStorageBase$4 ajc$this, ErrorCode errorCode) {
        // The shared reply is changed in place, so anything the caller already put in it is sent
        // along with the error.
        ajc$this.reply.setError(errorCode);
        ajc$this.storage.bus.reply(ajc$this.msg, ajc$this.reply);
    }

    static final void fail_aroundBody6(SMPPrimaryStorageBase$4 ajc$this, ErrorCode errorCode) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(ajc$this, new SMPPrimaryStorageBase$4$AjcClosure5(new Object[]{ajc$this, errorCode}));
    }
}
