/*
 * Around closure whose run calls SMPPrimaryStorageBase$15.fail_aroundBody4, which turns the error
 * into a reply.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

//Auxillary class to handle tjp.proceed();

public class SMPPrimaryStorageBase$15$AjcClosure5 extends AroundClosure
{
  public SMPPrimaryStorageBase$15$AjcClosure5(Object[] state)
  {
    super(state);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The error code comes from slot 1 of the state array.
    SMPPrimaryStorageBase$15.fail_aroundBody4((SMPPrimaryStorageBase$15)args[0], (ErrorCode)state[1]);
    return null;
  }
}
