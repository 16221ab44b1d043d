/*
 * Tests KvmBackend$7 directly as a sample of the completion wrapper the storage uses, and also the
 * bus's handling of unknown services. The wrapper is built from a backend, an optional backup
 * completion, an AsyncBackup array and the completion it guards. The tests check that it answers
 * only once, routes exceptions to the backup, and carries the building thread's ThreadContext to
 * another thread.
 */
package org.fenlario.storage.primary.smp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.logging.log4j.ThreadContext;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.message.Message;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.storage.primary.DeleteBitsOnPrimaryStorageReply;
import org.junit.jupiter.api.Test;

/**
 * The advice that every completion of the storage runs through, seen through KvmBackend$7, and the
 * bus that carries the storage's messages.
 */
class CallbackAspectsTest {
    /**
     * Built with no storage instance; no test here sends a message through it.
     */
    private final KvmBackend backend = new KvmBackend(null);

    /**
     * Logs success values and error codes in one list in call order, so its size counts calls of
     * either kind.
     */
    static class RecordingCompletion extends ReturnValueCompletion<Object> {
        final List<Object> calls = new ArrayList<>();

        RecordingCompletion() {
            super(null);
        }

        @Override
        public void success(Object returnValue) {
            calls.add(returnValue);
        }

        @Override
        public void fail(ErrorCode errorCode) {
            calls.add(errorCode);
        }
    }

    @Test
    void completionAnswersOnlyItsFirstCall() {
        RecordingCompletion twiceSucceeded = new RecordingCompletion();
        KvmBackend$7 completion = new KvmBackend$7(backend, null, new AsyncBackup[0], twiceSucceeded);
        // success() takes no argument here, yet the wrapped completion receives a
        // DeleteBitsOnPrimaryStorageReply, so the wrapper builds that reply itself.
        completion.success();
        // The second call is dropped, leaving one entry.
        completion.success();
        assertEquals(1, twiceSucceeded.calls.size());
        assertInstanceOf(DeleteBitsOnPrimaryStorageReply.class, twiceSucceeded.calls.get(0));

        RecordingCompletion succeededThenFailed = new RecordingCompletion();
        completion = new KvmBackend$7(backend, null, new AsyncBackup[0], succeededThenFailed);
        completion.success();
        // A fail after a success is dropped as well.
        completion.fail(new ErrorCode("TEST.1", "too late"));
        assertEquals(1, succeededThenFailed.calls.size());
        assertInstanceOf(DeleteBitsOnPrimaryStorageReply.class, succeededThenFailed.calls.get(0));
    }

    @Test
    void exceptionInBodyFailsTheBackup() {
        ReturnValueCompletion<Object> throwing = new ReturnValueCompletion<>(null) {
            @Override
            public void success(Object returnValue) {
                throw new IllegalStateException("broken caller");
            }

            @Override
            public void fail(ErrorCode errorCode) {
            }
        };
        RecordingCompletion backup = new RecordingCompletion();
        // The exception from the guarded success is caught and reported as a fail on the backup,
        // with its message in the details.
        new KvmBackend$7(backend, backup, new AsyncBackup[0], throwing).success();
        // assertInstanceOf returns the cast value, so the ErrorCode can be read straight away.
        ErrorCode error = assertInstanceOf(ErrorCode.class, backup.calls.get(0));
        assertTrue(error.getDetails().contains("broken caller"), error.getDetails());

        // with no backup to tell, the exception goes on to the caller
        KvmBackend$7 unbacked = new KvmBackend$7(backend, null, new AsyncBackup[0], throwing);
        assertThrows(IllegalStateException.class, unbacked::success);
    }

    @Test
    void callbackRunOnAnotherThreadSeesTheBuildersContext() throws InterruptedException {
        AtomicReference<String> seen = new AtomicReference<>();
        ReturnValueCompletion<Object> reading = new ReturnValueCompletion<>(null) {
            @Override
            public void success(Object returnValue) {
                seen.set(ThreadContext.get("api"));
            }

            @Override
            public void fail(ErrorCode errorCode) {
            }
        };
        // The value is put before construction and cleared right after, so the other thread can
        // only see it if the completion captured the context when it was built.
        ThreadContext.put("api", "request-7");
        KvmBackend$7 completion = new KvmBackend$7(backend, null, new AsyncBackup[0], reading);
        ThreadContext.clearMap();

        Thread other = new Thread(completion::success);
        other.start();
        other.join();
        assertEquals("request-7", seen.get());
    }

    @Test
    void busAnswersMessageToUnknownServiceWithError() {
        // A message sent to a service id with nothing registered under it.
        Message msg = new Message();
        msg.setServiceId("nobody");
        AtomicReference<MessageReply> reply = new AtomicReference<>();
        new CloudBus().send(msg, new CloudBusCallBack(null) {
            @Override
            public void run(MessageReply r) {
                reply.set(r);
            }
        });
        // Read straight after send with no waiting, so this also relies on the bus running the
        // callback before send returns.
        assertFalse(reply.get().isSuccess());
        assertTrue(reply.get().getError().getDetails().contains("nobody"));
    }
}
