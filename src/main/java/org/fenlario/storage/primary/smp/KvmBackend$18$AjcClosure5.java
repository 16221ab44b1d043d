/*
 * When run, calls KvmBackend$18.fail_aroundBody4 with the target from the run arguments and the
 * error code captured in slot 1 at construction.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class KvmBackend$18$AjcClosure5 extends AroundClosure {
    public KvmBackend$18$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        KvmBackend$18.fail_aroundBody4((KvmBackend$18) args[0], (ErrorCode) state[1]);
        return null;
    }
}
