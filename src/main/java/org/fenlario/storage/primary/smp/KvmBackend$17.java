/*
 * Completion for a string-returning step that, on success, reports the captured image cache's
 * primary storage install path to the caller's completion. The success path runs
 * SetThreadContextAspect before-advice, AsyncBackupAspect around-advice with
 * KvmBackend$17$AjcClosure3, then notifySuccess, CompletionSingleCallAspect around-advice with
 * KvmBackend$17$AjcClosure1, and finally doSuccess. Failure follows KvmBackend$17$AjcClosure7,
 * notifyFail, KvmBackend$17$AjcClosure5 and doFail, and passes the error code on unchanged.
 */
package org.fenlario.storage.primary.smp;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;

class KvmBackend$17  extends ReturnValueCompletion<String> {
    final KvmBackend kvmBackend;
    private final ReturnValueCompletion completion;
    /**
     * Source of the path reported on success; its primaryStorageInstallPath is read only when
     * doSuccess runs, not at construction.
     */
    private final KvmBackend.ImageCache cache;

    KvmBackend$17(KvmBackend kvmBackend, AsyncBackup backup, AsyncBackup[] backups, ReturnValueCompletion completion, KvmBackend.ImageCache cache) {
        this.kvmBackend = kvmBackend;
        this.completion = completion;
        this.cache = cache;
        super(backup, backups);
        // Runs HasThreadContextAspect after-advice once the fields and superclass state are set.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }


    @Override
    public void success(String returnValue) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = returnValue;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this, new KvmBackend$17$AjcClosure3(args));
    }


    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this, new KvmBackend$17$AjcClosure7(args));
    }

    /**
     * The returned string is ignored; the caller always receives cache.primaryStorageInstallPath,
     * even if the step returned a different path.
     */
    static final void doSuccess(final KvmBackend$17 self, String returnValue) {
        self.completion.success(self.cache.primaryStorageInstallPath);
    }

    static final void notifySuccess(KvmBackend$17 target, String path) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = target;
        args[1] = path;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(target,
                new KvmBackend$17$AjcClosure1(args));
    }

    /**
     * Passes the error code to the wrapped completion unchanged.
     */
    static final void doFail(final KvmBackend$17 self, ErrorCode errorCode) {
        self.completion.fail(errorCode);
    }

    static final void notifyFail(KvmBackend$17 target, ErrorCode code) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = target;
        args[1] = code;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(target,
                new KvmBackend$17$AjcClosure5(args));
    }
}
