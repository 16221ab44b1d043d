/*
 * httpCall casts response to KvmBackend.AgentRsp and checks its success flag, so a response of any
 * other type makes that cast throw.
 */
package org.fenlario.kvm;

import org.fenlario.header.message.MessageReply;

/**
 * The agent's response to a KVMHostAsyncHttpCallMsg.
 */
public class KVMHostAsyncHttpCallReply extends MessageReply {
    private Object response;

    public Object getResponse() {
        return response;
    }

    public void setResponse(Object response) {
        this.response = response;
    }
}
