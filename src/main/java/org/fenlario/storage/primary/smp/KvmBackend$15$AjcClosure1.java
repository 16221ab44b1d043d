/*
 * When run, calls KvmBackend$15.run_aroundBody0 with the target from the run arguments and the
 * message reply captured in slot 1.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class KvmBackend$15$AjcClosure1 extends AroundClosure {
    public KvmBackend$15$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        KvmBackend$15.run_aroundBody0((KvmBackend$15) args[0], (MessageReply) state[1]);
        return null;
    }
}
