package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.CreateVolumeFromVolumeSnapshotOnPrimaryStorageReply;

public class SMPPrimaryStorageBase$31$AjcClosure1 extends AroundClosure{

	public SMPPrimaryStorageBase$31$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// The completion comes from args[0], but the reply from state[1], fixed when this closure
		// was built.
		SMPPrimaryStorageBase$31.success_aroundBody0((SMPPrimaryStorageBase$31)args[0], (CreateVolumeFromVolumeSnapshotOnPrimaryStorageReply)state[1]);
		return null;
	}
}
