/*
 * Lets AsyncBackupAspect proceed into fail_aroundBody6, the single-call layer for a failed
 * snapshot check.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class SMPPrimaryStorageBase$36$AjcClosure7 extends AroundClosure {
    public SMPPrimaryStorageBase$36$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The completion comes from run's array at index 0 and the error from the stored array at
        // index 1, and null is returned.
        SMPPrimaryStorageBase$36.fail_aroundBody6(
                (SMPPrimaryStorageBase$36) args[0],
                (ErrorCode) state[1]);
        return null;
    }
}
