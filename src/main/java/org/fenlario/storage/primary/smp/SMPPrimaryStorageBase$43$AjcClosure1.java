/*
 * Innermost success closure for the pull-snapshot completion: run casts its first argument to the
 * completion and passes the reply at state index 1 to success_aroundBody0, which sends it.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.PullVolumeSnapshotOnPrimaryStorageReply;

public
class SMPPrimaryStorageBase$43$AjcClosure1 extends AroundClosure {

    public SMPPrimaryStorageBase$43$AjcClosure1(Object[] args) {
	super(args);
    }

    public Object run(Object[] args) {
	Object[] state = super.state;
	SMPPrimaryStorageBase$43.success_aroundBody0((SMPPrimaryStorageBase$43) args[0], (PullVolumeSnapshotOnPrimaryStorageReply) state[1]);
	return null;
    }
}
