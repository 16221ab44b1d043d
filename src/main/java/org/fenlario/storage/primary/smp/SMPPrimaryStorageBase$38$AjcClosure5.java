/*
 * Closure run under the single-call failure advice: it casts args[0] to the completion and
 * state[1] to the error code, then calls replyFailure to send an unsuccessful reply, and returns
 * null.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class SMPPrimaryStorageBase$38$AjcClosure5 extends AroundClosure {
    public SMPPrimaryStorageBase$38$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        SMPPrimaryStorageBase$38.replyFailure((SMPPrimaryStorageBase$38) args[0], (ErrorCode) state[1]);
        return null;
    }
}
