/*
 * An AspectJ AroundClosure that lets advice proceed into KvmBackend$13's notifySuccess with the
 * agent response held in its state; run always returns null.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;

public class KvmBackend$13$AjcClosure3 extends AroundClosure {
    public KvmBackend$13$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Calls notifySuccess, which adds CompletionSingleCallAspect's advice before doSuccess
        // runs.
        KvmBackend$13.notifySuccess((KvmBackend$13) args[0], (KvmBackend.AgentRsp) state[1]);
        return null;
    }
}
