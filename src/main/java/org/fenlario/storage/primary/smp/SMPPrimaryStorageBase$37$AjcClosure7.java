/*
 * Passes an error code to SMPPrimaryStorageBase$37.fail_aroundBody6 when an around advice
 * proceeds.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class SMPPrimaryStorageBase$37$AjcClosure7 extends AroundClosure {
    public SMPPrimaryStorageBase$37$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // A value of the wrong type in either slot fails here with a ClassCastException.
        SMPPrimaryStorageBase$37.fail_aroundBody6((SMPPrimaryStorageBase$37) args[0], (ErrorCode) state[1]);
        return null;
    }
}
