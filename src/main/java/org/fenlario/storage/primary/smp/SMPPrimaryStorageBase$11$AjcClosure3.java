/*
 * Lets an around advice run success_aroundBody2 of SMPPrimaryStorageBase$11, which adds the
 * single-call guard.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.DownloadIsoToPrimaryStorageReply;

public class SMPPrimaryStorageBase$11$AjcClosure3 extends AroundClosure {

    public SMPPrimaryStorageBase$11$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The completion comes from run's args, and the reply from slot 1 of the array captured at
        // construction.
        SMPPrimaryStorageBase$11.success_aroundBody2((SMPPrimaryStorageBase$11)args[0], (DownloadIsoToPrimaryStorageReply)state[1]);
        return null;
    }
}
