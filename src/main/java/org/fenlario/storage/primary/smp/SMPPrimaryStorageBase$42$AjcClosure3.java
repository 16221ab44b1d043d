/*
 * Outer success closure for the commit-snapshot completion: run hands the completion and the
 * captured reply to success_aroundBody2, which nests the inner closure in
 * CompletionSingleCallAspect's advice.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.CommitVolumeSnapshotOnPrimaryStorageReply;

public
class SMPPrimaryStorageBase$42$AjcClosure3 extends AroundClosure {

    public SMPPrimaryStorageBase$42$AjcClosure3(Object[] args) {
	super(args);
    }

    public Object run(Object[] args) {
	Object[] state = super.state;
	SMPPrimaryStorageBase$42.success_aroundBody2((SMPPrimaryStorageBase$42) args[0], (CommitVolumeSnapshotOnPrimaryStorageReply) state[1]);
	return null;
    }
}
