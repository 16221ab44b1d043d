/*
 * Around closure whose run calls SMPPrimaryStorageBase$16.fail_aroundBody4 with an error code.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

//Auxillary class to handle tjp.proceed();

public class SMPPrimaryStorageBase$16$AjcClosure5 extends AroundClosure
{
  public SMPPrimaryStorageBase$16$AjcClosure5(Object[] state)
  {
    super(state);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The error code is read from state slot 1.
    SMPPrimaryStorageBase$16.fail_aroundBody4((SMPPrimaryStorageBase$16)args[0], (ErrorCode)state[1]);
    return null;
  }
}
