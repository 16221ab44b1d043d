/*
 * Around closure whose run calls SMPPrimaryStorageBase$16.success_aroundBody2 with a revert-volume
 * reply.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.RevertVolumeFromSnapshotOnPrimaryStorageReply;

//Auxillary class to handle tjp.proceed();

public class SMPPrimaryStorageBase$16$AjcClosure3 extends AroundClosure
{
  public SMPPrimaryStorageBase$16$AjcClosure3(Object[] state)
  {
    super(state);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The completion is taken from args, but the reply is taken from the stored state.
    SMPPrimaryStorageBase$16.success_aroundBody2((SMPPrimaryStorageBase$16)args[0], (RevertVolumeFromSnapshotOnPrimaryStorageReply)state[1]);
    return null;
  }
}
