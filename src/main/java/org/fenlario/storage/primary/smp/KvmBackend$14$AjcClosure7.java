/*
 * When run, calls KvmBackend$14.notifyFail with the target from the run arguments and the error
 * code captured in slot 1 at construction.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class KvmBackend$14$AjcClosure7 extends AroundClosure {
    public KvmBackend$14$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        KvmBackend$14.notifyFail((KvmBackend$14) args[0], (ErrorCode) state[1]);
        return null;
    }
}
