/*
 * Lets an around advice run success_aroundBody0 of SMPPrimaryStorageBase$10 when it proceeds.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.DeleteVolumeBitsOnPrimaryStorageReply;

public class SMPPrimaryStorageBase$10$AjcClosure1 extends AroundClosure {

    public SMPPrimaryStorageBase$10$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The completion is taken from run's args, while the reply comes from slot 1 of the
        // {completion, reply} array passed to the constructor.
        SMPPrimaryStorageBase$10.success_aroundBody0((SMPPrimaryStorageBase$10)args[0], (DeleteVolumeBitsOnPrimaryStorageReply)state[1]);
        return null;
    }
}
