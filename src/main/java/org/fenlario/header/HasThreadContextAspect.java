/*
 * After-advice on callback construction that stores log4j's immutable thread context in the new
 * callback, for SetThreadContextAspect to put back later.
 */
package org.fenlario.header;

import org.apache.logging.log4j.ThreadContext;
import org.fenlario.header.core.AsyncBackup;

/**
 * After a callback is built, keeps the thread context of the thread that built it in the callback.
 */
public class HasThreadContextAspect {
    private static final HasThreadContextAspect INSTANCE = new HasThreadContextAspect();

    public static HasThreadContextAspect aspectOf() {
        return INSTANCE;
    }

    public void ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(AsyncBackup callback) {
        // The immutable context is kept, so later changes on the building thread do not alter what
        // the callback restores.
        callback.setThreadContext(ThreadContext.getImmutableContext());
    }
}
