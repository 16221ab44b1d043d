/*
 * When run, calls KvmBackend$17.notifySuccess with the target from the run arguments and the
 * string captured in slot 1.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;

public class KvmBackend$17$AjcClosure3 extends AroundClosure {
    public KvmBackend$17$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        KvmBackend$17.notifySuccess((KvmBackend$17) args[0], (String) state[1]);
        return null;
    }
}
