/*
 * Innermost success closure for the commit-snapshot completion: run casts its first argument to
 * the completion and passes the reply at state index 1 to success_aroundBody0, which sends it.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.CommitVolumeSnapshotOnPrimaryStorageReply;

public
class SMPPrimaryStorageBase$42$AjcClosure1 extends AroundClosure {

    public SMPPrimaryStorageBase$42$AjcClosure1(Object[] args) {
	super(args);
    }

    public Object run(Object[] args) {
	Object[] state = super.state;
	SMPPrimaryStorageBase$42.success_aroundBody0((SMPPrimaryStorageBase$42) args[0], (CommitVolumeSnapshotOnPrimaryStorageReply) state[1]);
	return null;
    }
}
