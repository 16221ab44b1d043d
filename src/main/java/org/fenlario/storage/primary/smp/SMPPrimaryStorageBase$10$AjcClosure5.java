/*
 * Lets an around advice run fail_aroundBody4 of SMPPrimaryStorageBase$10, which sends the error
 * reply.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class SMPPrimaryStorageBase$10$AjcClosure5 extends AroundClosure {

    public SMPPrimaryStorageBase$10$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The completion comes from run's args, and the error code from slot 1 of the constructor
        // array.
        SMPPrimaryStorageBase$10.fail_aroundBody4((SMPPrimaryStorageBase$10)args[0], (ErrorCode)state[1]);
        return null;
    }
}
