/*
 * KvmBackend's httpCall fills path with one of its agent path constants and command with an
 * AgentCmd subtype, and sets the service id to the target host's uuid before sending.
 */
package org.fenlario.kvm;

import org.fenlario.header.message.Message;

/**
 * An agent command for the KVM host that the service id names, posted to its agent path.
 */
public class KVMHostAsyncHttpCallMsg extends Message {
    private String path;
    private Object command;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Object getCommand() {
        return command;
    }

    public void setCommand(Object command) {
        this.command = command;
    }
}
