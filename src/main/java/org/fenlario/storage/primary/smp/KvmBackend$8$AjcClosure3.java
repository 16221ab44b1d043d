/*
 * Same shape as Closure1 but calls success_aroundBody2, casting params[0] to KvmBackend$8 and
 * taking the String from stored state slot 1.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;

public class KvmBackend$8$AjcClosure3 extends AroundClosure {
    public KvmBackend$8$AjcClosure3(Object[] args) { super(args); }
    public Object run(Object[] params) {
        Object[] state = this.state;
        KvmBackend$8.success_aroundBody2((KvmBackend$8) params[0], (String) state[1]);
        return null;
    }
}
