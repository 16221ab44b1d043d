/*
 * Completion for a primary-storage volume deletion. On success it answers the caller's
 * ReturnValueCompletion with an empty DeleteVolumeOnPrimaryStorageReply, and on failure it passes
 * the error code on unchanged. Each public callback sets the thread context and then enters the
 * async-backup advice. That advice's closure calls the single-call advice, whose closure finally
 * runs the body that touches the caller's completion.
 */
package org.fenlario.storage.primary.smp;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.storage.primary.DeleteVolumeOnPrimaryStorageReply;

class KvmBackend$5 extends Completion {
    final KvmBackend backend;
    private final ReturnValueCompletion completion;

    KvmBackend$5(KvmBackend backend, AsyncBackup backup, AsyncBackup[] backups,
            ReturnValueCompletion completion) {
        super(backup, backups);
        this.backend = backend;
        this.completion = completion;
        // The HasThreadContextAspect after-advice runs only once the fields are set, so it sees a
        // fully built object.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        // The thread context is set before the around advice, so the wrapped body and every layer
        // inside it run with it in place.
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new KvmBackend$5$AjcClosure3(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Slot 1 holds the error code, and both failure closures read it back from their stored
        // state at index 1, so this array's order must stay as is.
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new KvmBackend$5$AjcClosure7(args));
    }

    /**
     * This is the innermost success body, and the reply it sends carries no fields, only the fact
     * of success.
     */
    static final void success_aroundBody0(KvmBackend$5 self) {
        DeleteVolumeOnPrimaryStorageReply reply = new DeleteVolumeOnPrimaryStorageReply();
        self.completion.success(reply);
    }

    // the async-backup advice wraps the single-call advice, which wraps the body
    static final void success_aroundBody2(KvmBackend$5 self) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = self;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(self,
                new KvmBackend$5$AjcClosure1(args));
    }

    static final void fail_aroundBody4(KvmBackend$5 self, ErrorCode errorCode) {
        self.completion.fail(errorCode);
    }

    static final void fail_aroundBody6(KvmBackend$5 self, ErrorCode code) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = self;
        args[1] = code;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(self,
                new KvmBackend$5$AjcClosure5(args));
    }
}
