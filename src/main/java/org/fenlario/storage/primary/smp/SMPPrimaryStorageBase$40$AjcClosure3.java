/*
 * Closure that, when run, casts args[0] to SMPPrimaryStorageBase$40 and state[1], the second value
 * given to its constructor, to ChangeVolumeTypeOnPrimaryStorageReply, then calls
 * success_aroundBody2 and returns null.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.ChangeVolumeTypeOnPrimaryStorageReply;

public class SMPPrimaryStorageBase$40$AjcClosure3 extends AroundClosure {
    public SMPPrimaryStorageBase$40$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        SMPPrimaryStorageBase$40.success_aroundBody2((SMPPrimaryStorageBase$40) args[0], (ChangeVolumeTypeOnPrimaryStorageReply) state[1]);
        return null;
    }
}
