/*
 * Passes a take-snapshot reply to SMPPrimaryStorageBase$37.success_aroundBody2 when an around
 * advice proceeds.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.TakeSnapshotReply;

public class SMPPrimaryStorageBase$37$AjcClosure3 extends AroundClosure {
    public SMPPrimaryStorageBase$37$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Same slot layout as its sibling: index 0 of run's array for the target, index 1 of the
        // stored array for the reply.
        SMPPrimaryStorageBase$37.success_aroundBody2((SMPPrimaryStorageBase$37) args[0], (TakeSnapshotReply) state[1]);
        return null;
    }
}
