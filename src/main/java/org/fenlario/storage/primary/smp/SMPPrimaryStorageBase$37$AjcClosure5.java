/*
 * Passes an error code to SMPPrimaryStorageBase$37.fail_aroundBody4 when an around advice
 * proceeds, always returning null.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class SMPPrimaryStorageBase$37$AjcClosure5 extends AroundClosure {
    public SMPPrimaryStorageBase$37$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The target comes from run's array at index 0, and the error from the stored array at
        // index 1.
        SMPPrimaryStorageBase$37.fail_aroundBody4((SMPPrimaryStorageBase$37) args[0], (ErrorCode) state[1]);
        return null;
    }
}
