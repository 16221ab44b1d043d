/*
 * Shared flow chain that prepares an image-backed volume. setup registers two steps, then a done
 * handler and an error handler, and each one gets this object as parent so it can reach its
 * fields. The caller's completion goes to the done and error handlers both as their async backup
 * and as their result target.
 */
package org.fenlario.storage.primary.smp;

import org.fenlario.core.workflow.ShareFlow;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.image.ImageInventory;
import org.fenlario.header.vm.VmInstanceSpec;
import org.fenlario.header.volume.VolumeInventory;

class KvmBackend$4
	extends ShareFlow
{
	final KvmBackend backend;
	String pathInCache;
	String installPath;
	private final ReturnValueCompletion completion;
	private final VmInstanceSpec.ImageSpec ispec;
	private final ImageInventory image;
	private final VolumeInventory volume;
	private final String hostUuid;

	KvmBackend$4(KvmBackend backend, ImageInventory image, ReturnValueCompletion completion, VmInstanceSpec.ImageSpec ispec, VolumeInventory volume, String hostUuid)
	{
		super();
		this.backend = backend;
		this.image = image;
		this.completion = completion;
		this.ispec = ispec;
		this.volume = volume;
		this.hostUuid = hostUuid;
		// The cache path is computed once from the image when the chain is built, while
		// installPath is never assigned in this class and starts null.
		this.pathInCache = backend.makeCachedImageInstallUrl(image);
	}

	public void setup() {
		flow(new KvmBackend$4$1(this, ispec, image));
		flow(new KvmBackend$4$2(this, volume, hostUuid));
		// An empty AsyncBackup array means no backups beyond the completion itself.
		done(new KvmBackend$4$3(this, completion, new AsyncBackup[0], volume, completion));
		error(new KvmBackend$4$4(this, completion, new AsyncBackup[0], completion));
	}
}
