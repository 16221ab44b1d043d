package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class SMPPrimaryStorageBase$31$AjcClosure7 extends AroundClosure{

	public SMPPrimaryStorageBase$31$AjcClosure7(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// Entered by the async-backup advice; adds the single-call advice around the error reply.
		SMPPrimaryStorageBase$31.fail_aroundBody6((SMPPrimaryStorageBase$31)args[0], (ErrorCode)state[1]);
		return null;
	}
}
