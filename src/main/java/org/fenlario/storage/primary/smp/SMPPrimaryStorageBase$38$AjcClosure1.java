/*
 * Closure that, when run, casts args[0] to SMPPrimaryStorageBase$38 and state[1] to the reply
 * stored at construction, then sends that reply to the bus through replyToBus and returns null.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.AskInstallPathForNewSnapshotReply;

public class SMPPrimaryStorageBase$38$AjcClosure1 extends AroundClosure {
    public SMPPrimaryStorageBase$38$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        SMPPrimaryStorageBase$38.replyToBus((SMPPrimaryStorageBase$38) args[0], (AskInstallPathForNewSnapshotReply) state[1]);
        return null;
    }
}
