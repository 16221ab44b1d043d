/*
 * Lets the async-backup around advice continue into fail_aroundBody6 of SMPPrimaryStorageBase$32.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class SMPPrimaryStorageBase$32$AjcClosure7 extends AroundClosure{

	public SMPPrimaryStorageBase$32$AjcClosure7(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// If state slot 1 holds anything other than an ErrorCode, this cast throws
		// ClassCastException.
		SMPPrimaryStorageBase$32.fail_aroundBody6((SMPPrimaryStorageBase$32)args[0], (ErrorCode)state[1]);
		return null;
	}
}
