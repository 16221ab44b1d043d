/*
 * Base class for callbacks. It holds two pieces of state that the aspects read: the backups, which
 * AsyncBackupAspect fails, and the thread context, which one aspect writes and another reads.
 */
package org.fenlario.header.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A callback somebody waits on. It keeps the callbacks it was built with, which are told when its
 * own body fails, and the thread context of the thread that built it.
 */
public abstract class AsyncBackup {
    private final List<AsyncBackup> backups = new ArrayList<>();
    /**
     * Null until HasThreadContextAspect sets it after construction.
     */
    private Map<String, String> threadContext;

    /**
     * A null first backup is skipped and the varargs follow in order, so (null, a, b) gives [a,
     * b]. Duplicates are kept.
     */
    protected AsyncBackup(AsyncBackup backup, AsyncBackup... backups) {
        if (backup != null) {
            this.backups.add(backup);
        }
        Collections.addAll(this.backups, backups);
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<AsyncBackup> getBackups() {
        return backups;
    }

    public Map<String, String> getThreadContext() {
        return threadContext;
    }

    public void setThreadContext(Map<String, String> threadContext) {
        this.threadContext = threadContext;
    }
}
