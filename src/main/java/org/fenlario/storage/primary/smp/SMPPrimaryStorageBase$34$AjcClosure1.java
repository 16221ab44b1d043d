/*
 * Adapts the AroundClosure run call to the static success_aroundBody0 of SMPPrimaryStorageBase$34,
 * passing the completion and a ReInitRootVolumeFromTemplateOnPrimaryStorageReply.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.ReInitRootVolumeFromTemplateOnPrimaryStorageReply;

public class SMPPrimaryStorageBase$34$AjcClosure1 extends AroundClosure{

	public SMPPrimaryStorageBase$34$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// The completion comes from args[0] and the reply from state[1].
		SMPPrimaryStorageBase$34.success_aroundBody0((SMPPrimaryStorageBase$34)args[0], (ReInitRootVolumeFromTemplateOnPrimaryStorageReply)state[1]);
		return null;
	}
}
