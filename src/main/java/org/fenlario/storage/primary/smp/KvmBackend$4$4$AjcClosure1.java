/*
 * An AspectJ AroundClosure for KvmBackend$4$4: when advice proceeds, run forwards to
 * handle_aroundBody0 with the values captured in its state and always returns null.
 */
package org.fenlario.storage.primary.smp;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class KvmBackend$4$4$AjcClosure1 extends AroundClosure {
    public KvmBackend$4$4$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Calls handle_aroundBody0 for the handler in args[0], with the error from slot 1 and the
        // data map from slot 2 of the captured state.
        KvmBackend$4$4.handle_aroundBody0((KvmBackend$4$4) args[0], (ErrorCode) state[1], (Map) state[2]);
        return null;
    }
}
