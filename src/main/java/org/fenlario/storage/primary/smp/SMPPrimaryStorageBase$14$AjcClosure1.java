/*
 * Around closure whose run hands the create-volume reply to
 * SMPPrimaryStorageBase$14.success_aroundBody0, the step that sends it on the bus.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.CreateVolumeFromVolumeSnapshotOnPrimaryStorageReply;

//Auxillary class to handle tjp.proceed();

public class SMPPrimaryStorageBase$14$AjcClosure1 extends AroundClosure
{
  public SMPPrimaryStorageBase$14$AjcClosure1(Object[] state)
  {
    super(state);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The completion comes from run's args, but the reply comes from slot 1 of the stored state.
    SMPPrimaryStorageBase$14.success_aroundBody0((SMPPrimaryStorageBase$14)args[0], (CreateVolumeFromVolumeSnapshotOnPrimaryStorageReply)state[1]);
    return null;
  }
}
