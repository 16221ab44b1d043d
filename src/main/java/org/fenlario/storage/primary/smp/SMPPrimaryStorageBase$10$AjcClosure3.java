/*
 * Lets an around advice run success_aroundBody2 of SMPPrimaryStorageBase$10, the step that adds
 * the single-call guard.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.DeleteVolumeBitsOnPrimaryStorageReply;

public class SMPPrimaryStorageBase$10$AjcClosure3 extends AroundClosure {

    public SMPPrimaryStorageBase$10$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The completion comes from run's args, and the reply from slot 1 of the array captured at
        // construction.
        SMPPrimaryStorageBase$10.success_aroundBody2((SMPPrimaryStorageBase$10)args[0], (DeleteVolumeBitsOnPrimaryStorageReply)state[1]);
        return null;
    }
}
