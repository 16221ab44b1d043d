/*
 * Around closure whose run sends the error to SMPPrimaryStorageBase$14.fail_aroundBody4, which
 * wraps it in a reply.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

//Auxillary class to handle tjp.proceed();

public class SMPPrimaryStorageBase$14$AjcClosure5 extends AroundClosure
{
  public SMPPrimaryStorageBase$14$AjcClosure5(Object[] state)
  {
    super(state);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The error code is read from the stored state, slot 1.
    SMPPrimaryStorageBase$14.fail_aroundBody4((SMPPrimaryStorageBase$14)args[0], (ErrorCode)state[1]);
    return null;
  }
}
