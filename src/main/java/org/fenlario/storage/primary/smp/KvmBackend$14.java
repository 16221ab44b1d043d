/*
 * Completion for an agent call whose success is reported with a
 * MergeVolumeSnapshotOnPrimaryStorageReply built before the call and held in a field. On success
 * the path runs success, SetThreadContextAspect before-advice, AsyncBackupAspect around-advice
 * with KvmBackend$14$AjcClosure3, then notifySuccess, CompletionSingleCallAspect around-advice
 * with KvmBackend$14$AjcClosure1, and finally doSuccess. Failure mirrors this through
 * KvmBackend$14$AjcClosure7, notifyFail, KvmBackend$14$AjcClosure5 and doFail.
 */
package org.fenlario.storage.primary.smp;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.storage.primary.MergeVolumeSnapshotOnPrimaryStorageReply;

class KvmBackend$14  extends ReturnValueCompletion<KvmBackend.AgentRsp> {
    final KvmBackend kvmBackend;
    private final ReturnValueCompletion completion;
    /**
     * Reply prepared by the caller and handed on as it is; this class never fills in any of its
     * fields.
     */
    private final MergeVolumeSnapshotOnPrimaryStorageReply reply;

    KvmBackend$14(KvmBackend kvmBackend, AsyncBackup backup, AsyncBackup[] backups, ReturnValueCompletion completion, MergeVolumeSnapshotOnPrimaryStorageReply reply) {
        this.kvmBackend = kvmBackend;
        this.completion = completion;
        this.reply = reply;
        super(backup, backups);
        // Runs HasThreadContextAspect after-advice once the fields and superclass state are set.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }


    @Override
    public void success(KvmBackend.AgentRsp returnValue) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = returnValue;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this, new KvmBackend$14$AjcClosure3(args));
    }


    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this, new KvmBackend$14$AjcClosure7(args));
    }

    /**
     * Ignores the agent response entirely; the caller receives the stored reply, whatever the
     * agent returned.
     */
    static final void doSuccess(final KvmBackend$14 self, KvmBackend.AgentRsp returnValue) {
        self.completion.success(self.reply);
    }

    static final void notifySuccess(KvmBackend$14 target, KvmBackend.AgentRsp rsp) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = target;
        args[1] = rsp;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(target,
                new KvmBackend$14$AjcClosure1(args));
    }

    /**
     * Passes the error code to the wrapped completion unchanged.
     */
    static final void doFail(final KvmBackend$14 self, ErrorCode errorCode) {
        self.completion.fail(errorCode);
    }

    static final void notifyFail(KvmBackend$14 target, ErrorCode code) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = target;
        args[1] = code;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(target,
                new KvmBackend$14$AjcClosure5(args));
    }
}
