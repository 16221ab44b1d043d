/*
 * Lets the async-backup around advice continue into success_aroundBody2 of
 * SMPPrimaryStorageBase$32, the step that adds the single-call guard.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.BackupVolumeSnapshotFromPrimaryStorageToBackupStorageReply;

public class SMPPrimaryStorageBase$32$AjcClosure3 extends AroundClosure{

	public SMPPrimaryStorageBase$32$AjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		SMPPrimaryStorageBase$32.success_aroundBody2((SMPPrimaryStorageBase$32)args[0], (BackupVolumeSnapshotFromPrimaryStorageToBackupStorageReply)state[1]);
		// Returns null because the wrapped success path returns nothing.
		return null;
	}
}
