/*
 * Lets AspectJ around advice proceed into fail_aroundBody6 of SMPPrimaryStorageBase$13, passing a
 * completion and the error code held in the closure state.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class SMPPrimaryStorageBase$13$AjcClosure7 extends AroundClosure {
    public SMPPrimaryStorageBase$13$AjcClosure7(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        SMPPrimaryStorageBase$13 completion = (SMPPrimaryStorageBase$13) args[0];
        // The error code is read from state slot 1, fixed when the closure was built, while the
        // completion comes from args.
        ErrorCode errorCode = (ErrorCode) super.state[1];
        SMPPrimaryStorageBase$13.fail_aroundBody6(completion,errorCode);
        return null;
    }
}
