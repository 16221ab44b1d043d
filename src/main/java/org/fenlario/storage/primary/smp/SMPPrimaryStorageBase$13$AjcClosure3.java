/*
 * Lets AspectJ around advice proceed into success_aroundBody2 of SMPPrimaryStorageBase$13, passing
 * a completion and the merge-snapshot reply held in the closure state.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.MergeVolumeSnapshotOnPrimaryStorageReply;

public class SMPPrimaryStorageBase$13$AjcClosure3 extends AroundClosure {
    public SMPPrimaryStorageBase$13$AjcClosure3(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        SMPPrimaryStorageBase$13 completion = (SMPPrimaryStorageBase$13) args[0];
        // The reply is read from state slot 1, fixed when the closure was built, while the
        // completion comes from args.
        MergeVolumeSnapshotOnPrimaryStorageReply reply = (MergeVolumeSnapshotOnPrimaryStorageReply) super.state[1];
        SMPPrimaryStorageBase$13.success_aroundBody2(completion,reply);
        // The advice that proceeds always gets null back, whatever the delegated call does.
        return null;
    }
}
