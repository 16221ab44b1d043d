/*
 * Closure that success hands to AsyncBackupAspect: run casts args[0] and state[1] and calls
 * success_aroundBody2, which adds CompletionSingleCallAspect advice around the bus reply, and
 * returns null.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.DeleteBitsOnPrimaryStorageReply;

public class SMPPrimaryStorageBase$4$AjcClosure3 extends AroundClosure {
    public SMPPrimaryStorageBase$4$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        SMPPrimaryStorageBase$4.success_aroundBody2((SMPPrimaryStorageBase$4) args[0], (DeleteBitsOnPrimaryStorageReply) state[1]);
        return null;
    }
}
