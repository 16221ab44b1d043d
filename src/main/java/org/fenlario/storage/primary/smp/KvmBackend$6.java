/*
 * Completion for downloading a data volume to primary storage. On success it answers the caller's
 * ReturnValueCompletion with a DownloadDataVolumeToPrimaryStorageReply built from the request and
 * the install path. On failure it forwards the error code unchanged. A callback passes through the
 * thread-context before advice, then the async-backup advice and then the single-call advice, with
 * each around layer reached through a closure before the body runs.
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
import org.fenlario.header.storage.primary.DownloadDataVolumeToPrimaryStorageMsg;
import org.fenlario.header.storage.primary.DownloadDataVolumeToPrimaryStorageReply;

class KvmBackend$6 extends Completion {
    final KvmBackend backend;
    private final DownloadDataVolumeToPrimaryStorageMsg msg;
    private final String installPath;
    private final ReturnValueCompletion completion;

    /**
     * msg and installPath are read only when the success reply is built, and completion is the
     * caller's result target for both outcomes.
     */
    KvmBackend$6(KvmBackend backend, AsyncBackup backup, AsyncBackup[] backups, DownloadDataVolumeToPrimaryStorageMsg msg, String installPath, ReturnValueCompletion completion) {
        super(backup, backups);
        this.backend = backend;
        this.msg = msg;
        this.installPath = installPath;
        this.completion = completion;
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    @Override
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Slot 0 is this object, and Closure3 casts params[0] back to KvmBackend$6 before calling
        // success_aroundBody2.
        Object[] args = new Object[1];
        args[0] = this;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new KvmBackend$6$AjcClosure3(args));
    }

    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // The error code sits in slot 1 because the closures read state[1], so moving it would
        // hand them a different value.
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new KvmBackend$6$AjcClosure7(args));
    }

    /**
     * The format is copied from the image on the request and the path from the constructor
     * argument. For example, a qcow2 image installed at path P yields a reply with format qcow2
     * and install path P.
     */
    static final void success_aroundBody0(KvmBackend$6 self) {
        DownloadDataVolumeToPrimaryStorageReply reply = new DownloadDataVolumeToPrimaryStorageReply();
        reply.setFormat(self.msg.getImage().getFormat());
        reply.setInstallPath(self.installPath);
        self.completion.success(reply);
    }

    // the async-backup advice wraps the single-call advice, which wraps the body
    static final void success_aroundBody2(KvmBackend$6 self) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[1];
        args[0] = self;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(self,
                new KvmBackend$6$AjcClosure1(args));
    }

    static final void fail_aroundBody4(KvmBackend$6 self, ErrorCode errorCode) {
        self.completion.fail(errorCode);
    }

    static final void fail_aroundBody6(KvmBackend$6 self, ErrorCode code) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = self;
        args[1] = code;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(self,
                new KvmBackend$6$AjcClosure5(args));
    }
}
