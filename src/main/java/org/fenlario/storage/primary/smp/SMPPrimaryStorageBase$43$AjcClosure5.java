/*
 * Inner failure closure: run gives the completion and the ErrorCode at state index 1 to
 * fail_aroundBody4, which builds and sends the error reply.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public
class SMPPrimaryStorageBase$43$AjcClosure5 extends AroundClosure {

    public SMPPrimaryStorageBase$43$AjcClosure5(Object[] args) {
	super(args);
    }

    public Object run(Object[] args) {
	Object[] state = super.state;
	SMPPrimaryStorageBase$43.fail_aroundBody4((SMPPrimaryStorageBase$43) args[0], (ErrorCode) state[1]);
	return null;
    }
}
