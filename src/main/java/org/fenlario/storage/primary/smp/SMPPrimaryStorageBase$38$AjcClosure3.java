/*
 * Closure that success hands to AsyncBackupAspect: run casts args[0] to the completion and
 * state[1] to the reply, then calls completeSingleCallSuccess, which adds
 * CompletionSingleCallAspect advice before replying, and returns null.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.AskInstallPathForNewSnapshotReply;

public class SMPPrimaryStorageBase$38$AjcClosure3 extends AroundClosure {
    public SMPPrimaryStorageBase$38$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        SMPPrimaryStorageBase$38.completeSingleCallSuccess((SMPPrimaryStorageBase$38) args[0], (AskInstallPathForNewSnapshotReply) state[1]);
        return null;
    }
}
