/*
 * Around closure for fail_aroundBody4. run takes the KvmBackend$8 from params[0] and the ErrorCode
 * from its stored state at index 1, and returns null.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class KvmBackend$8$AjcClosure5 extends AroundClosure {
    public KvmBackend$8$AjcClosure5(Object[] args) { super(args); }
    public Object run(Object[] params) {
        Object[] state = this.state;
        KvmBackend$8.fail_aroundBody4((KvmBackend$8) params[0], (ErrorCode) state[1]);
        return null;
    }
}
