/*
 * In-process message bus. send records the callback under the message, looks up the service by the
 * message's service id, and either hands the message over or answers at once with a SYS.1001
 * error. reply removes the callback and runs it, so a service has to answer with the same message
 * object it was given.
 */
package org.fenlario.core.cloudbus;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.message.Message;
import org.fenlario.header.message.MessageReply;

/**
 * The in-process message bus. Services register under an id; a message is delivered to the service
 * its service id names, and the reply to it goes to the callback it was sent with. Delivery is
 * synchronous.
 */
public class CloudBus {
    private final Map<String, Consumer<Message>> services = new ConcurrentHashMap<>();
    /**
     * Keyed by the message object. Message does not override equals or hashCode, so the lookup is
     * by identity.
     */
    private final Map<Message, CloudBusCallBack> callbacks = new ConcurrentHashMap<>();

    public void registerService(String serviceId, Consumer<Message> service) {
        services.put(serviceId, service);
    }

    public void send(Message msg, CloudBusCallBack callback) {
        // The callback is stored before delivery, so a service that calls reply from inside accept
        // still finds it.
        callbacks.put(msg, callback);
        Consumer<Message> service = services.get(msg.getServiceId());
        if (service == null) {
            MessageReply reply = new MessageReply();
            reply.setError(new ErrorCode("SYS.1001", String.format("no service[id:%s] for %s", msg.getServiceId(), msg.getClass().getSimpleName())));
            reply(msg, reply);
            return;
        }
        service.accept(msg);
    }

    public void reply(Message msg, MessageReply reply) {
        // remove makes a second reply to the same message a no-op. A reply to a message that was
        // never sent is ignored.
        CloudBusCallBack callback = callbacks.remove(msg);
        if (callback != null) {
            callback.run(reply);
        }
    }
}
