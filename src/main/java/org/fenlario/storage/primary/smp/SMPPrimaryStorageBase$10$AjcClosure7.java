/*
 * Lets AsyncBackupAspect run fail_aroundBody6 of SMPPrimaryStorageBase$10 on the failure path.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class SMPPrimaryStorageBase$10$AjcClosure7 extends AroundClosure {

    public SMPPrimaryStorageBase$10$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The completion comes from run's args, and the error code from state slot 1.
        SMPPrimaryStorageBase$10.fail_aroundBody6((SMPPrimaryStorageBase$10)args[0], (ErrorCode)state[1]);
        return null;
    }
}
