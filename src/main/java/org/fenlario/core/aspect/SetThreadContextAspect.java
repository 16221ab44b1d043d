/*
 * Before-advice that restores logging context on the thread that runs a callback. Every advice
 * entry calls putThreadContext, which copies the map stored in the callback into log4j's
 * ThreadContext. HasThreadContextAspect stores that map when the callback is built. Together the
 * two aspects let log lines inside a callback carry the keys of the thread that created it.
 */
package org.fenlario.core.aspect;

import org.apache.logging.log4j.ThreadContext;
import org.fenlario.header.core.AsyncBackup;

/**
 * Before a callback runs, puts the thread context kept in it on the running thread. One advice for
 * each callback method: Completion, ReturnValueCompletion, CloudBusCallBack and FlowErrorHandler.
 */
public class SetThreadContextAspect {
    private static final SetThreadContextAspect INSTANCE = new SetThreadContextAspect();

    public static SetThreadContextAspect aspectOf() {
        return INSTANCE;
    }

    public void ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(AsyncBackup callback) {
        putThreadContext(callback);
    }

    public void ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(AsyncBackup callback) {
        putThreadContext(callback);
    }

    public void ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(AsyncBackup callback) {
        putThreadContext(callback);
    }

    public void ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(AsyncBackup callback) {
        putThreadContext(callback);
    }

    public void ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$9$53dc98a(AsyncBackup callback) {
        putThreadContext(callback);
    }

    public void ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(AsyncBackup callback) {
        putThreadContext(callback);
    }

    private void putThreadContext(AsyncBackup callback) {
        // putAll adds keys and overwrites existing ones but clears nothing. Keys left on the
        // thread by earlier work stay unless the callback's map has the same key.
        ThreadContext.putAll(callback.getThreadContext());
    }
}
