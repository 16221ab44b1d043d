/*
 * Lets an around advice run success_aroundBody0 of SMPPrimaryStorageBase$11 when it proceeds.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.DownloadIsoToPrimaryStorageReply;

public class SMPPrimaryStorageBase$11$AjcClosure1 extends AroundClosure {

    public SMPPrimaryStorageBase$11$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The completion is read from run's args, while the reply comes from slot 1 of the
        // constructor array {completion, reply}.
        SMPPrimaryStorageBase$11.success_aroundBody0((SMPPrimaryStorageBase$11)args[0], (DownloadIsoToPrimaryStorageReply)state[1]);
        return null;
    }
}
