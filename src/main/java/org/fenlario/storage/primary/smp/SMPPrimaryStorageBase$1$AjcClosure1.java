/*
 * Lets an around advice run success_aroundBody0 of SMPPrimaryStorageBase$1 at the point it
 * chooses.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.DownloadVolumeTemplateToPrimaryStorageReply;

public class SMPPrimaryStorageBase$1$AjcClosure1 extends AroundClosure {

    public SMPPrimaryStorageBase$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The completion is read from the args given to run, while the reply comes from slot 1 of
        // the constructor array {completion, reply}.
        SMPPrimaryStorageBase$1.success_aroundBody0((SMPPrimaryStorageBase$1)args[0], (DownloadVolumeTemplateToPrimaryStorageReply)state[1]);
        return null;
    }
}
