/*
 * Closure that, when run, casts args[0] to SMPPrimaryStorageBase$40 and state[1] to ErrorCode,
 * passes them to fail_aroundBody4 and returns null.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class SMPPrimaryStorageBase$40$AjcClosure5 extends AroundClosure {
    public SMPPrimaryStorageBase$40$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        SMPPrimaryStorageBase$40.fail_aroundBody4((SMPPrimaryStorageBase$40) args[0], (ErrorCode) state[1]);
        return null;
    }
}
