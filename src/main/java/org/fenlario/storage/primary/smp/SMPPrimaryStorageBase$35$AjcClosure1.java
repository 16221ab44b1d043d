/*
 * Lets CompletionSingleCallAspect proceed into the innermost success step of
 * SMPPrimaryStorageBase$35, which replies on the bus.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.DeleteSnapshotOnPrimaryStorageReply;

public class SMPPrimaryStorageBase$35$AjcClosure1 extends AroundClosure {
    public SMPPrimaryStorageBase$35$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The target is read from the array passed to run, and the reply from slot 1 of the
        // constructor array.
        SMPPrimaryStorageBase$35.success_aroundBody0(
                (SMPPrimaryStorageBase$35) args[0],
                (DeleteSnapshotOnPrimaryStorageReply) state[1]);
        return null;
    }
}
