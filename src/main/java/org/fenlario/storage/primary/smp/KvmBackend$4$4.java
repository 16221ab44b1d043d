/*
 * Error handler for the flow chain that KvmBackend$4 builds. On failure it forwards the error code
 * to the caller's ReturnValueCompletion and ignores the data map. Each handle call sets the thread
 * context first. It then runs its body inside the async-backup around advice, with this object,
 * the code and the data packed into a closure.
 */
package org.fenlario.storage.primary.smp;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.errorcode.ErrorCode;

class KvmBackend$4$4
  	extends FlowErrorHandler
{
	final KvmBackend$4 parent;
	/**
	 * This is the completion the caller passed in, and the constructor also gives it to the
	 * superclass as the async backup.
	 */
	private final ReturnValueCompletion completion;

	KvmBackend$4$4(KvmBackend$4 parent, AsyncBackup backup, AsyncBackup[] backups, ReturnValueCompletion completion)
	{
		super(backup, backups);
		this.parent = parent;
		this.completion = completion;
		// The HasThreadContextAspect after-advice runs last, so it sees both fields already
		// assigned.
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}
	
	public void handle(ErrorCode errCode, Map data) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
		AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
		Object[] args = new Object[3];
		args[0] = this;
		args[1] = errCode;
		args[2] = data;
		// the handler body runs inside the async-backup around advice
		aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$15$c80dad98(this, new KvmBackend$4$4$AjcClosure1(args));
	}

	static final void handle_aroundBody0(KvmBackend$4$4 self, ErrorCode errCode, Map data) {
		self.completion.fail(errCode);
	}
}
