/*
 * Lets AsyncBackupAspect proceed into success_aroundBody2, which opens the single-call layer
 * around the delete-snapshot reply.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.DeleteSnapshotOnPrimaryStorageReply;

public class SMPPrimaryStorageBase$35$AjcClosure3 extends AroundClosure {
    public SMPPrimaryStorageBase$35$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 of the stored array holds the reply, and null is returned because the wrapped
        // step has no result.
        SMPPrimaryStorageBase$35.success_aroundBody2(
                (SMPPrimaryStorageBase$35) args[0],
                (DeleteSnapshotOnPrimaryStorageReply) state[1]);
        return null;
    }
}
