/*
 * Around closure whose run hands the snapshot-backup reply to
 * SMPPrimaryStorageBase$15.success_aroundBody0, which sends it on the bus.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.storage.primary.BackupVolumeSnapshotFromPrimaryStorageToBackupStorageReply;

//Auxillary class to handle tjp.proceed();

public class SMPPrimaryStorageBase$15$AjcClosure1 extends AroundClosure
{
  public SMPPrimaryStorageBase$15$AjcClosure1(Object[] state)
  {
    super(state);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The completion comes from the args passed to run, and the reply from stored state slot 1.
    SMPPrimaryStorageBase$15.success_aroundBody0((SMPPrimaryStorageBase$15)args[0], (BackupVolumeSnapshotFromPrimaryStorageToBackupStorageReply)state[1]);
    return null;
  }
}
