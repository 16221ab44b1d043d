/*
 * Outer failure closure: run forwards the completion and ErrorCode to fail_aroundBody6, which
 * nests the inner failure closure in CompletionSingleCallAspect's advice.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public
class SMPPrimaryStorageBase$43$AjcClosure7 extends AroundClosure {

    public SMPPrimaryStorageBase$43$AjcClosure7(Object[] args) {
	super(args);
    }

    public Object run(Object[] args) {
	Object[] state = super.state;
	SMPPrimaryStorageBase$43.fail_aroundBody6((SMPPrimaryStorageBase$43) args[0], (ErrorCode) state[1]);
	return null;
    }
}
