/*
 * Innermost success closure for the unlink-bits completion: run casts its first argument to the
 * completion and sends the reply held at state index 1 through success_aroundBody0.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.UnlinkBitsOnPrimaryStorageReply;

public
class SMPPrimaryStorageBase$41$AjcClosure1 extends AroundClosure {

    public SMPPrimaryStorageBase$41$AjcClosure1(Object[] args) {
	super(args);
    }

    public Object run(Object[] args) {
	Object[] state = super.state;
	// Returns null because the wrapped body is void.
	SMPPrimaryStorageBase$41.success_aroundBody0((SMPPrimaryStorageBase$41) args[0], (UnlinkBitsOnPrimaryStorageReply) state[1]);
	return null;
    }
}
