/*
 * Immutable pair of an error code and a detail text.
 */
package org.fenlario.header.errorcode;

/**
 * Why something failed: a code and the details that go with it.
 */
public class ErrorCode {
    private final String code;
    private final String details;

    public ErrorCode(String code, String details) {
        this.code = code;
        this.details = details;
    }

    public String getCode() {
        return code;
    }

    public String getDetails() {
        return details;
    }

    @Override
    public String toString() {
        // For example, "SYS.1001: no service[id:x] for TakeSnapshotMsg".
        return code + ": " + details;
    }
}
