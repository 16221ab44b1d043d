/*
 * Adapts the AroundClosure run call to the static fail_aroundBody6 of SMPPrimaryStorageBase$34.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class SMPPrimaryStorageBase$34$AjcClosure7 extends AroundClosure{

	public SMPPrimaryStorageBase$34$AjcClosure7(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// The cast throws ClassCastException if state slot 1 is not an ErrorCode.
		SMPPrimaryStorageBase$34.fail_aroundBody6((SMPPrimaryStorageBase$34)args[0], (ErrorCode)state[1]);
		return null;
	}
}
