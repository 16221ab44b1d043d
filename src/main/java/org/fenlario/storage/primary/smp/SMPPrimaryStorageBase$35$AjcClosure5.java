/*
 * Lets CompletionSingleCallAspect proceed into the innermost failure step, which builds an error
 * reply for the delete-snapshot message.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class SMPPrimaryStorageBase$35$AjcClosure5 extends AroundClosure {
    public SMPPrimaryStorageBase$35$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The error code is read from slot 1 of the array captured at construction.
        SMPPrimaryStorageBase$35.fail_aroundBody4(
                (SMPPrimaryStorageBase$35) args[0],
                (ErrorCode) state[1]);
        return null;
    }
}
