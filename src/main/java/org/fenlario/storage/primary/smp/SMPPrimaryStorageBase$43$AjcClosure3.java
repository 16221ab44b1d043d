/*
 * Outer success closure for the pull-snapshot completion: run hands the completion and the
 * captured reply to success_aroundBody2, which nests the inner closure in
 * CompletionSingleCallAspect's advice.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.PullVolumeSnapshotOnPrimaryStorageReply;

public
class SMPPrimaryStorageBase$43$AjcClosure3 extends AroundClosure {

    public SMPPrimaryStorageBase$43$AjcClosure3(Object[] args) {
	super(args);
    }

    public Object run(Object[] args) {
	Object[] state = super.state;
	SMPPrimaryStorageBase$43.success_aroundBody2((SMPPrimaryStorageBase$43) args[0], (PullVolumeSnapshotOnPrimaryStorageReply) state[1]);
	return null;
    }
}
