/*
 * Pairs each status with the numeric code and reason phrase written into the status line.
 */
package com.mu.http;

public enum ResponseStatusCode {
    OK(200, "OK");

    final int code;
    final String reason;

    ResponseStatusCode(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }
}
