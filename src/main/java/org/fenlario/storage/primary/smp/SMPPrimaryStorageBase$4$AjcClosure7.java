/*
 * Holds a pending call to SMPPrimaryStorageBase$4.fail_aroundBody6 that advice runs when it
 * proceeds, using the captured ErrorCode.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class SMPPrimaryStorageBase$4$AjcClosure7 extends AroundClosure {
    public SMPPrimaryStorageBase$4$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Outer failure layer, called by the AsyncBackup advice. It wraps fail_aroundBody4 in the
        // single-call advice.
        SMPPrimaryStorageBase$4.fail_aroundBody6((SMPPrimaryStorageBase$4) args[0], (ErrorCode) state[1]);
        // Returns null because the failure call yields no value for the advice to pass on.
        return null;
    }
}
