/*
 * Around closure whose run passes the completion and reply to
 * SMPPrimaryStorageBase$14.success_aroundBody2, the CompletionSingleCallAspect stage.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.CreateVolumeFromVolumeSnapshotOnPrimaryStorageReply;

//Auxillary class to handle tjp.proceed();

public class SMPPrimaryStorageBase$14$AjcClosure3 extends AroundClosure
{
  public SMPPrimaryStorageBase$14$AjcClosure3(Object[] state)
  {
    super(state);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The completion is taken from args[0], and the reply from state[1].
    SMPPrimaryStorageBase$14.success_aroundBody2((SMPPrimaryStorageBase$14)args[0], (CreateVolumeFromVolumeSnapshotOnPrimaryStorageReply)state[1]);
    return null;
  }
}
