package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.CreateVolumeFromVolumeSnapshotOnPrimaryStorageReply;

public class SMPPrimaryStorageBase$31$AjcClosure3 extends AroundClosure{

	public SMPPrimaryStorageBase$31$AjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// Entered by the async-backup advice; adds the single-call advice around the reply.
		SMPPrimaryStorageBase$31.success_aroundBody2((SMPPrimaryStorageBase$31)args[0], (CreateVolumeFromVolumeSnapshotOnPrimaryStorageReply)state[1]);
		return null;
	}
}
