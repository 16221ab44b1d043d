/*
 * Lets AsyncBackupAspect proceed into success_aroundBody2, the single-call layer for a successful
 * snapshot check.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;

public class SMPPrimaryStorageBase$36$AjcClosure3 extends AroundClosure {
    public SMPPrimaryStorageBase$36$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Nothing is read from the stored array because the success path has no argument besides
        // the completion.
        SMPPrimaryStorageBase$36.success_aroundBody2(
                (SMPPrimaryStorageBase$36) args[0]);
        return null;
    }
}
