/*
 * Around closure whose run casts params[0] to KvmBackend$8 and state[1] to String, then calls
 * success_aroundBody0 with both and returns null.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;

public class KvmBackend$8$AjcClosure1 extends AroundClosure {
    public KvmBackend$8$AjcClosure1(Object[] args) { super(args); }
    public Object run(Object[] params) {
        Object[] state = this.state;
        KvmBackend$8.success_aroundBody0((KvmBackend$8) params[0], (String) state[1]);
        return null;
    }
}
