/*
 * When run, calls KvmBackend$18.success_aroundBody0 with the target from the run arguments and the
 * agent response captured in slot 1.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;

public class KvmBackend$18$AjcClosure1 extends AroundClosure {
    public KvmBackend$18$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        KvmBackend$18.success_aroundBody0((KvmBackend$18) args[0], (KvmBackend.AgentRsp) state[1]);
        return null;
    }
}
