/*
 * Lets AsyncBackupAspect proceed into fail_aroundBody6, the single-call layer for a failed
 * snapshot deletion.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class SMPPrimaryStorageBase$35$AjcClosure7 extends AroundClosure {
    public SMPPrimaryStorageBase$35$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The error code sits in slot 1 of the stored array, and the completion sits in slot 0 of
        // run's array.
        SMPPrimaryStorageBase$35.fail_aroundBody6(
                (SMPPrimaryStorageBase$35) args[0],
                (ErrorCode) state[1]);
        return null;
    }
}
