/*
 * Completion for an agent call that, on success, builds a
 * CreateVolumeFromVolumeSnapshotOnPrimaryStorageReply for the caller's completion and, on failure,
 * forwards the error code. Each public callback first runs SetThreadContextAspect before-advice,
 * then gives AsyncBackupAspect around-advice a closure holding this object in slot 0 and the value
 * in slot 1. On failure that closure, KvmBackend$13$AjcClosure7, calls notifyFail, which wraps the
 * next step in CompletionSingleCallAspect around-advice. Success has the same two layers, through
 * KvmBackend$13$AjcClosure3 and notifySuccess.
 */
package org.fenlario.storage.primary.smp;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.storage.primary.CreateVolumeFromVolumeSnapshotOnPrimaryStorageReply;

class KvmBackend$13  extends ReturnValueCompletion<KvmBackend.AgentRsp> {
    final KvmBackend kvmBackend;
    private final String installPath;
    /**
     * Caller's completion; it receives the built reply on success or the unchanged error code on
     * failure.
     */
    private final ReturnValueCompletion completion;

    KvmBackend$13(KvmBackend kvmBackend, AsyncBackup backup, AsyncBackup[] backups, String installPath, ReturnValueCompletion completion) {
        this.kvmBackend = kvmBackend;
        this.installPath = installPath;
        this.completion = completion;
        super(backup, backups);
        // Runs HasThreadContextAspect after-advice once the fields and superclass state are set.
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }


    @Override
    public void success(KvmBackend.AgentRsp returnValue) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        // Slot 0 holds the target and slot 1 the value; the closures read the value back from
        // index 1 of their captured array.
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = returnValue;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this, new KvmBackend$13$AjcClosure3(args));
    }


    @Override
    public void fail(ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = errorCode;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this, new KvmBackend$13$AjcClosure7(args));
    }

    static final void doSuccess(final KvmBackend$13 self, KvmBackend.AgentRsp returnValue) {
        // The cast requires the agent to return a MergeSnapshotRsp; any other AgentRsp subtype
        // throws ClassCastException here, before the completion hears anything.
        KvmBackend.MergeSnapshotRsp rsp = (KvmBackend.MergeSnapshotRsp)returnValue;
        CreateVolumeFromVolumeSnapshotOnPrimaryStorageReply reply = new CreateVolumeFromVolumeSnapshotOnPrimaryStorageReply();
        reply.setActualSize(rsp.actualSize);
        // The install path comes from the value captured at construction, not from the agent; both
        // sizes come from the agent response.
        reply.setInstallPath(self.installPath);
        reply.setSize(rsp.size);
        self.completion.success(reply);
    }

    /**
     * Wraps the step held by KvmBackend$13$AjcClosure1 in CompletionSingleCallAspect
     * around-advice, using the same two-slot argument layout.
     */
    static final void notifySuccess(KvmBackend$13 target, KvmBackend.AgentRsp rsp) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = target;
        args[1] = rsp;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(target,
                new KvmBackend$13$AjcClosure1(args));
    }

    static final void doFail(final KvmBackend$13 self, ErrorCode errorCode) {
        self.completion.fail(errorCode);
    }

    static final void notifyFail(KvmBackend$13 target, ErrorCode code) {
        CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = target;
        args[1] = code;
        aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(target,
                new KvmBackend$13$AjcClosure5(args));
    }
}
