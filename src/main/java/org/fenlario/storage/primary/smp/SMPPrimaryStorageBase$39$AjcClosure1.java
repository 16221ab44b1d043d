/*
 * Closure for the transaction advice: run casts args[0] to the callable and returns whatever
 * queryHypervisorType finds, which may be null.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;

public class SMPPrimaryStorageBase$39$AjcClosure1 extends AroundClosure {
    public SMPPrimaryStorageBase$39$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        return SMPPrimaryStorageBase$39.queryHypervisorType((SMPPrimaryStorageBase$39) args[0]);
    }
}
