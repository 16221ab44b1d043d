/*
 * When run, calls KvmBackend$14.doSuccess with the target from the run arguments and the agent
 * response captured in slot 1.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;

public class KvmBackend$14$AjcClosure1 extends AroundClosure {
    public KvmBackend$14$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        KvmBackend$14.doSuccess((KvmBackend$14) args[0], (KvmBackend.AgentRsp) state[1]);
        return null;
    }
}
