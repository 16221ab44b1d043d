/*
 * Lets CompletionSingleCallAspect proceed into the step that sends the prepared snapshot-check
 * reply on the bus.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;

public class SMPPrimaryStorageBase$36$AjcClosure1 extends AroundClosure {
    public SMPPrimaryStorageBase$36$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Only the completion is needed because the reply lives in its field, so no state slot is
        // read.
        SMPPrimaryStorageBase$36.success_aroundBody0(
                (SMPPrimaryStorageBase$36) args[0]);
        return null;
    }
}
