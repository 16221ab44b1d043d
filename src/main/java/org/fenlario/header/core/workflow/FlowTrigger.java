/*
 * Callback handed to each step; it continues or ends the chain.
 */
package org.fenlario.header.core.workflow;

import org.fenlario.header.errorcode.ErrorCode;

/**
 * How a step of a flow tells the flow that it is done.
 */
public interface FlowTrigger {
    void next();

    void fail(ErrorCode errorCode);
}
