/*
 * Holds a pending call to SMPPrimaryStorageBase$4.fail_aroundBody4 that advice runs when it
 * proceeds.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class SMPPrimaryStorageBase$4$AjcClosure5 extends AroundClosure {
    public SMPPrimaryStorageBase$4$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // The ErrorCode comes from slot 1 of the constructor's array, while the target instance
        // comes from run's own args[0].
        Object[] state = super.state;
        // Innermost failure step: sets the error on the reply built by the creator and sends it.
        SMPPrimaryStorageBase$4.fail_aroundBody4((SMPPrimaryStorageBase$4) args[0], (ErrorCode) state[1]);
        return null;
    }
}
