/*
 * Around closure whose run casts params[0] to KvmBackend$6 and enters the single-call layer for
 * success.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;

public class KvmBackend$6$AjcClosure3 extends AroundClosure {
    public KvmBackend$6$AjcClosure3(Object[] args) { super(args); }
    public Object run(Object[] params) {
        KvmBackend$6.success_aroundBody2((KvmBackend$6) params[0]);
        return null;
    }
}
