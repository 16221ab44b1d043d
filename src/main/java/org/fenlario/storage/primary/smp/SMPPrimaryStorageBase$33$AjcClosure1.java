/*
 * Lets the single-call around advice run success_aroundBody0 of SMPPrimaryStorageBase$33, which
 * relays the reply.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.RevertVolumeFromSnapshotOnPrimaryStorageReply;

public class SMPPrimaryStorageBase$33$AjcClosure1 extends AroundClosure{

	public SMPPrimaryStorageBase$33$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// The instance is taken from args[0] and the reply from state[1].
		SMPPrimaryStorageBase$33.success_aroundBody0((SMPPrimaryStorageBase$33)args[0], (RevertVolumeFromSnapshotOnPrimaryStorageReply)state[1]);
		return null;
	}
}
