/*
 * Passes a take-snapshot reply to SMPPrimaryStorageBase$37.success_aroundBody0 when an around
 * advice proceeds, returning null.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.TakeSnapshotReply;

public class SMPPrimaryStorageBase$37$AjcClosure1 extends AroundClosure {
    public SMPPrimaryStorageBase$37$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The completion comes from run's argument array, and the reply from slot 1 of the array
        // stored at construction.
        SMPPrimaryStorageBase$37.success_aroundBody0((SMPPrimaryStorageBase$37) args[0], (TakeSnapshotReply) state[1]);
        return null;
    }
}
