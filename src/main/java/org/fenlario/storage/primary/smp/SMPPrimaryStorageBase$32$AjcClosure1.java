/*
 * Lets the single-call around advice run success_aroundBody0 of SMPPrimaryStorageBase$32, which
 * sends the reply on the bus.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.BackupVolumeSnapshotFromPrimaryStorageToBackupStorageReply;

public class SMPPrimaryStorageBase$32$AjcClosure1 extends AroundClosure{

	public SMPPrimaryStorageBase$32$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// The completion comes from the run arguments, while the reply comes from slot 1 of the
		// captured state.
		SMPPrimaryStorageBase$32.success_aroundBody0((SMPPrimaryStorageBase$32)args[0], (BackupVolumeSnapshotFromPrimaryStorageToBackupStorageReply)state[1]);
		return null;
	}
}
