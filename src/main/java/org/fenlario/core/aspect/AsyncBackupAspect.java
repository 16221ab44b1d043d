/*
 * Around-advice that protects callback bodies from unhandled exceptions. Every advice entry
 * delegates to proceedOrFailBackups. That method runs the body through proceed and catches any
 * RuntimeException or Error. If the callback has no backups, it rethrows. Otherwise it builds one
 * ErrorCode and fails every backup that is a Completion or a ReturnValueCompletion.
 * CompletionSingleCallAspect reuses proceed, so both aspects wrap checked throwables the same way.
 */
package org.fenlario.core.aspect;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;

/**
 * Runs a callback's body. If the body throws, the backups the callback was built with are failed
 * with the error, so nobody waits forever; a callback with no backup lets the exception go on.
 */
public class AsyncBackupAspect {
    /**
     * One shared instance; woven code reaches it through aspectOf.
     */
    private static final AsyncBackupAspect INSTANCE = new AsyncBackupAspect();

    public static AsyncBackupAspect aspectOf() {
        return INSTANCE;
    }

    /**
     * The advice entries below all do the same work and differ only in the join point each is
     * bound to.
     */
    public void ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(AsyncBackup callback, AroundClosure closure) {
        proceedOrFailBackups(callback, closure);
    }

    public void ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(AsyncBackup callback, AroundClosure closure) {
        proceedOrFailBackups(callback, closure);
    }

    public void ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(AsyncBackup callback, AroundClosure closure) {
        proceedOrFailBackups(callback, closure);
    }

    public void ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(AsyncBackup callback, AroundClosure closure) {
        proceedOrFailBackups(callback, closure);
    }

    public void ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$8$f9de9980(AsyncBackup callback, AroundClosure closure) {
        proceedOrFailBackups(callback, closure);
    }

    public void ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$15$c80dad98(AsyncBackup callback, AroundClosure closure) {
        proceedOrFailBackups(callback, closure);
    }

    private void proceedOrFailBackups(AsyncBackup callback, AroundClosure closure) {
        try {
            proceed(callback, closure);
        } catch (RuntimeException | Error e) {
            // With no backup there is nobody left to tell, so the throwable reaches the callback's
            // caller unchanged.
            if (callback.getBackups().isEmpty()) {
                throw e;
            }
            // All backups receive the same error. Its details give the callback's runtime class
            // and the throwable's toString, e.g. "unhandled exception in a.B$1:
            // java.lang.IllegalStateException: boom".
            ErrorCode error = new ErrorCode("SYS.1000", String.format("unhandled exception in %s: %s", callback.getClass().getName(), e));
            for (AsyncBackup backup : callback.getBackups()) {
                // Only Completion and ReturnValueCompletion backups are failed; the default branch
                // skips any other kind. Once the backups are told, the throwable is not rethrown,
                // so the caller returns normally.
                switch (backup) {
                    case Completion completion -> completion.fail(error);
                    case ReturnValueCompletion<?> completion -> completion.fail(error);
                    default -> { }
                }
            }
        }
    }

    /**
     * Runs the advised body; the closures throw no checked exception.
     */
    static void proceed(AsyncBackup callback, AroundClosure closure) {
        // The callback is passed as the closure's only argument. A checked throwable is wrapped in
        // IllegalStateException, so callers only ever see a RuntimeException or an Error, which is
        // exactly what proceedOrFailBackups catches.
        try {
            closure.run(new Object[]{callback});
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
