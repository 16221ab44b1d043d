/*
 * Lets the async-backup around advice proceed to success_aroundBody2 of SMPPrimaryStorageBase$33,
 * which applies the single-call guard.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.RevertVolumeFromSnapshotOnPrimaryStorageReply;

public class SMPPrimaryStorageBase$33$AjcClosure3 extends AroundClosure{

	public SMPPrimaryStorageBase$33$AjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		SMPPrimaryStorageBase$33.success_aroundBody2((SMPPrimaryStorageBase$33)args[0], (RevertVolumeFromSnapshotOnPrimaryStorageReply)state[1]);
		// Returns null because the success path yields no value.
		return null;
	}
}
