/*
 * Lets an around advice run success_aroundBody2 of SMPPrimaryStorageBase$1, the step that adds the
 * single-call guard.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.DownloadVolumeTemplateToPrimaryStorageReply;

public class SMPPrimaryStorageBase$1$AjcClosure3 extends AroundClosure {

    public SMPPrimaryStorageBase$1$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The completion comes from run's args, and the reply from slot 1 of the array captured at
        // construction.
        SMPPrimaryStorageBase$1.success_aroundBody2((SMPPrimaryStorageBase$1)args[0], (DownloadVolumeTemplateToPrimaryStorageReply)state[1]);
        return null;
    }
}
