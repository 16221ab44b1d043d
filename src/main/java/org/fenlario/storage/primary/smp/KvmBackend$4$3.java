/*
 * Runs when the flow has finished its steps; the AsyncBackup values passed to the constructor go
 * straight to FlowDoneHandler. handle changes the caller's volume object in place and passes that
 * same object to completion.
 */
package org.fenlario.storage.primary.smp;

import java.util.Map;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowDoneHandler;
import org.fenlario.header.volume.VolumeInventory;

/**
 * Done handler of the shared flow: answers the caller's completion with the volume, which now
 * carries the install path the second step made.
 */
class KvmBackend$4$3
	extends FlowDoneHandler
{
	final KvmBackend$4 parent;
	private final VolumeInventory volume;
	private final ReturnValueCompletion completion;

	KvmBackend$4$3(KvmBackend$4 parent, AsyncBackup backup, AsyncBackup[] backups, VolumeInventory volume, ReturnValueCompletion completion)
	{
		super(backup, backups);
		this.parent = parent;
		this.volume = volume;
		this.completion = completion;
	}

	public void handle(Map data) {
		// Copies the path the volume step stored on the parent; the flow's data map is not read.
		volume.setInstallPath(parent.installPath);
		completion.success(volume);
	}
}
