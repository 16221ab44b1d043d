package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class SMPPrimaryStorageBase$31$AjcClosure5 extends AroundClosure{

	public SMPPrimaryStorageBase$31$AjcClosure5(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// Innermost failure step; builds and sends the error reply, then returns null.
		SMPPrimaryStorageBase$31.fail_aroundBody4((SMPPrimaryStorageBase$31)args[0], (ErrorCode)state[1]);
		return null;
	}
}
