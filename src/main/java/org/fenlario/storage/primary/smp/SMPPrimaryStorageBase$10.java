/*
 * Answers a DeleteVolumeBitsOnPrimaryStorageMsg through base's bus when this completion gets
 * success or fail. Each public method first sets the thread context and then hands a closure to
 * AsyncBackupAspect. That closure calls a second body, which hands another closure to
 * CompletionSingleCallAspect. Only the innermost body sends the reply: success_aroundBody0 on
 * success and fail_aroundBody4 on failure. Closure arrays always hold the completion in slot 0 and
 * the reply or error code in slot 1.
 */
package org.fenlario.storage.primary.smp;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.storage.primary.DeleteVolumeBitsOnPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DeleteVolumeBitsOnPrimaryStorageReply;

class SMPPrimaryStorageBase$10 extends ReturnValueCompletion<DeleteVolumeBitsOnPrimaryStorageReply> {

    /**
     * msg fixes the request that both outcomes answer. backup and backups pass unchanged to
     * ReturnValueCompletion.
     */
    SMPPrimaryStorageBase$10(SMPPrimaryStorageBase base, AsyncBackup backup, AsyncBackup[] backups, DeleteVolumeBitsOnPrimaryStorageMsg msg) {
        super(backup, backups);
        this.base = base;
        this.msg = msg;
        // This runs only after base and msg are assigned, so HasThreadContextAspect sees a
        // complete object.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    public void success(final DeleteVolumeBitsOnPrimaryStorageReply returnValue) {
        // The thread context is set before AsyncBackupAspect receives the closure.
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        // the body runs through the async-backup advice, then the single-call guard
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this, new SMPPrimaryStorageBase$10$AjcClosure3(new Object[] {this, returnValue}));
    }

    public void fail(final ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        // AjcClosure7 leads to fail_aroundBody6, which then goes through
        // CompletionSingleCallAspect.
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this, new SMPPrimaryStorageBase$10$AjcClosure7(new Object[] {this, errorCode}));
    }

    static final void success_aroundBody0(SMPPrimaryStorageBase$10 completion, DeleteVolumeBitsOnPrimaryStorageReply returnValue) {
        // The reply object is passed through unchanged as the answer to msg.
        completion.base.bus.reply(completion.msg, returnValue);
    }

    static final void success_aroundBody2(SMPPrimaryStorageBase$10 completion, DeleteVolumeBitsOnPrimaryStorageReply returnValue) {
        // Wraps success_aroundBody0 in AjcClosure1, so the reply is only sent by way of
        // CompletionSingleCallAspect.
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(completion, new SMPPrimaryStorageBase$10$AjcClosure1(new Object[] {completion, returnValue}));
    }

    /**
     * Builds a fresh reply that carries only the error code, rather than reusing any object from
     * the caller.
     */
    static final void fail_aroundBody4(SMPPrimaryStorageBase$10 completion, ErrorCode errorCode) {
        DeleteVolumeBitsOnPrimaryStorageReply reply = new DeleteVolumeBitsOnPrimaryStorageReply();

        reply.setError(errorCode);

        completion.base.bus.reply(completion.msg, reply);
    }

    static final void fail_aroundBody6(SMPPrimaryStorageBase$10 completion, ErrorCode errorCode) {
        // Wraps fail_aroundBody4 in AjcClosure5 behind CompletionSingleCallAspect, mirroring
        // success_aroundBody2.
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(completion, new SMPPrimaryStorageBase$10$AjcClosure5(new Object[] {completion, errorCode}));
    }

    /**
     * Read by the static bodies to reach bus.
     */
    final SMPPrimaryStorageBase base;
    /**
     * The request every reply from this completion answers.
     */
    private final DeleteVolumeBitsOnPrimaryStorageMsg msg;
}
