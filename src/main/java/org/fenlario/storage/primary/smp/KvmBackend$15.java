/*
 * Bus callback that turns a message reply into a call on the caller's completion. run applies
 * SetThreadContextAspect before-advice, then wraps KvmBackend$15$AjcClosure1 in AsyncBackupAspect
 * around-advice, and that closure calls run_aroundBody0.
 */
package org.fenlario.storage.primary.smp;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.storage.primary.MergeVolumeSnapshotOnPrimaryStorageReply;

class KvmBackend$15 extends CloudBusCallBack {
    final KvmBackend kvmBackend;
    private final ReturnValueCompletion completion;
    private final MergeVolumeSnapshotOnPrimaryStorageReply reply;

    KvmBackend$15(KvmBackend kvmBackend, AsyncBackup backup, AsyncBackup[] backups, ReturnValueCompletion completion, MergeVolumeSnapshotOnPrimaryStorageReply reply) {
        this.kvmBackend = kvmBackend;
        this.completion = completion;
        this.reply = reply;
        super(backup, backups);
        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }


    /**
     * On success it passes the stored reply prepared by the caller, not anything from the message;
     * on failure it passes the message's error.
     */
    static final void run_aroundBody0(KvmBackend$15 self, MessageReply result) {
        if (result.isSuccess()) {
               self.completion.success(self.reply);
           } else {
               self.completion.fail(result.getError());
           }
    }

    public void run(MessageReply result) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(this);
        AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
        Object[] args = new Object[2];
        args[0] = this;
        // Slot 1 carries the message reply, which KvmBackend$15$AjcClosure1 reads back from its
        // captured array.
        args[1] = result;
        aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$8$f9de9980(this, new KvmBackend$15$AjcClosure1(args));
    }
}
