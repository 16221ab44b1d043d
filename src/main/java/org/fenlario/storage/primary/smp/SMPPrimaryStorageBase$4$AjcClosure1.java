/*
 * Closure run under the single-call success advice: it casts args[0] to the completion and
 * state[1] to the reply, then calls success_aroundBody0, which sends that reply to the bus, and
 * returns null.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.DeleteBitsOnPrimaryStorageReply;

public class SMPPrimaryStorageBase$4$AjcClosure1 extends AroundClosure {
    public SMPPrimaryStorageBase$4$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        SMPPrimaryStorageBase$4.success_aroundBody0((SMPPrimaryStorageBase$4) args[0], (DeleteBitsOnPrimaryStorageReply) state[1]);
        return null;
    }
}
