/*
 * Base of bus requests. CloudBus routes each one by service id.
 */
package org.fenlario.header.message;

/**
 * A message on the bus, for the service registered under its service id.
 */
public class Message {
    private String serviceId;

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}
