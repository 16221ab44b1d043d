/*
 * Around closure whose run casts params[0] to KvmBackend$6, runs its innermost success body and
 * returns null.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;

public class KvmBackend$6$AjcClosure1 extends AroundClosure {
    public KvmBackend$6$AjcClosure1(Object[] args) { super(args); }
    public Object run(Object[] params) {
        KvmBackend$6.success_aroundBody0((KvmBackend$6) params[0]);
        return null;
    }
}
