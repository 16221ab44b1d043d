/*
 * Around-advice that lets a completion's success or fail body run at most once. Every advice entry
 * calls proceedOnce. That method marks the completion in a shared set and runs the body through
 * AsyncBackupAspect.proceed only when the mark is new.
 */
package org.fenlario.core.aspect;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.AsyncBackup;

/**
 * Lets only the first success or fail of a completion run; later calls on the same completion are
 * dropped.
 */
public class CompletionSingleCallAspect {
    private static final CompletionSingleCallAspect INSTANCE = new CompletionSingleCallAspect();

    /**
     * Weak keys let a completion be collected once nothing else refers to it, so the set does not
     * keep every completion ever called. The synchronized map makes add atomic across threads.
     */
    private final Set<AsyncBackup> called = Collections.newSetFromMap(Collections.synchronizedMap(new WeakHashMap<>()));

    public static CompletionSingleCallAspect aspectOf() {
        return INSTANCE;
    }

    public void ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(AsyncBackup completion, AroundClosure closure) {
        proceedOnce(completion, closure);
    }

    public void ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(AsyncBackup completion, AroundClosure closure) {
        proceedOnce(completion, closure);
    }

    public void ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(AsyncBackup completion, AroundClosure closure) {
        proceedOnce(completion, closure);
    }

    public void ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(AsyncBackup completion, AroundClosure closure) {
        proceedOnce(completion, closure);
    }

    private void proceedOnce(AsyncBackup completion, AroundClosure closure) {
        // add returns true only on the first call for a given completion, so a success after a
        // fail, or a second fail, is dropped. The mark is set before the body runs, so a body that
        // throws still counts as called.
        if (called.add(completion)) {
            AsyncBackupAspect.proceed(completion, closure);
        }
    }
}
