/*
 * Around closure whose run passes the completion and reply to
 * SMPPrimaryStorageBase$15.success_aroundBody2, which starts the CompletionSingleCallAspect stage.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.BackupVolumeSnapshotFromPrimaryStorageToBackupStorageReply;

//Auxillary class to handle tjp.proceed();

public class SMPPrimaryStorageBase$15$AjcClosure3 extends AroundClosure
{
  public SMPPrimaryStorageBase$15$AjcClosure3(Object[] state)
  {
    super(state);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The reply is read from state[1], not from args.
    SMPPrimaryStorageBase$15.success_aroundBody2((SMPPrimaryStorageBase$15)args[0], (BackupVolumeSnapshotFromPrimaryStorageToBackupStorageReply)state[1]);
    return null;
  }
}
