/*
 * Around closure for fail_aroundBody6 that reads KvmBackend$8 from params[0] and the ErrorCode
 * from stored state slot 1, and throws ClassCastException if that slot holds anything else.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class KvmBackend$8$AjcClosure7 extends AroundClosure {
    public KvmBackend$8$AjcClosure7(Object[] args) { super(args); }
    public Object run(Object[] params) {
        Object[] state = this.state;
        KvmBackend$8.fail_aroundBody6((KvmBackend$8) params[0], (ErrorCode) state[1]);
        return null;
    }
}
