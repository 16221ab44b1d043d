/*
 * Lets the single-call around advice run fail_aroundBody4 of SMPPrimaryStorageBase$33, which
 * replies with the error.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class SMPPrimaryStorageBase$33$AjcClosure5 extends AroundClosure{

	public SMPPrimaryStorageBase$33$AjcClosure5(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// Slot 1 of the captured state is cast to ErrorCode.
		SMPPrimaryStorageBase$33.fail_aroundBody4((SMPPrimaryStorageBase$33)args[0], (ErrorCode)state[1]);
		return null;
	}
}
