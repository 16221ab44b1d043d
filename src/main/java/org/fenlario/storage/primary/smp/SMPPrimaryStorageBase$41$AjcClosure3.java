/*
 * Outer success closure for the unlink-bits completion: run passes the completion and the captured
 * reply to success_aroundBody2, which wraps the inner closure in CompletionSingleCallAspect's
 * advice.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.UnlinkBitsOnPrimaryStorageReply;

public
class SMPPrimaryStorageBase$41$AjcClosure3 extends AroundClosure {

    public SMPPrimaryStorageBase$41$AjcClosure3(Object[] args) {
	super(args);
    }

    public Object run(Object[] args) {
	Object[] state = super.state;
	SMPPrimaryStorageBase$41.success_aroundBody2((SMPPrimaryStorageBase$41) args[0], (UnlinkBitsOnPrimaryStorageReply) state[1]);
	return null;
    }
}
