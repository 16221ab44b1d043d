/*
 * Around closure whose run calls SMPPrimaryStorageBase$16.fail_aroundBody6 with an error code.
 */
package org.fenlario.storage.primary.smp;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

//Auxillary class to handle tjp.proceed();

public class SMPPrimaryStorageBase$16$AjcClosure7 extends AroundClosure
{
  public SMPPrimaryStorageBase$16$AjcClosure7(Object[] state)
  {
    super(state);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // This closure always returns null, so the advice gets no value back.
    SMPPrimaryStorageBase$16.fail_aroundBody6((SMPPrimaryStorageBase$16)args[0], (ErrorCode)state[1]);
    return null;
  }
}
