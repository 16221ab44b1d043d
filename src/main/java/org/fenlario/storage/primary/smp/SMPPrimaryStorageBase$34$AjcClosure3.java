/*
 * Adapts the AroundClosure run call to the static success_aroundBody2 of SMPPrimaryStorageBase$34,
 * passing a ReInitRootVolumeFromTemplateOnPrimaryStorageReply.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.ReInitRootVolumeFromTemplateOnPrimaryStorageReply;

public class SMPPrimaryStorageBase$34$AjcClosure3 extends AroundClosure{

	public SMPPrimaryStorageBase$34$AjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		SMPPrimaryStorageBase$34.success_aroundBody2((SMPPrimaryStorageBase$34)args[0], (ReInitRootVolumeFromTemplateOnPrimaryStorageReply)state[1]);
		// Returns null because the target method is void.
		return null;
	}
}
