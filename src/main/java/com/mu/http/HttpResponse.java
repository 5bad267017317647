/*
 * Gathers a status and a body, then writes them to a stream as one HTTP/1.1 response with a fixed
 * text/html type. Both setters must run before writeHttpResponse, which dereferences both fields.
 */
package com.mu.http;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class HttpResponse {
    private ResponseStatusCode responseStatusCode;
    private String body;

    public void setResponseStatusCode(ResponseStatusCode responseStatusCode) {
        this.responseStatusCode = responseStatusCode;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void writeHttpResponse(OutputStream out) throws IOException {
        // Content-Length must count encoded bytes, not characters, so the body is encoded first:
        // "é" is one char but two UTF-8 bytes.
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // Status line and headers, then a blank line before the body
        String head = "HTTP/1.1 " + responseStatusCode.code + " " + responseStatusCode.reason + "\r\n"
                + "Content-Type: text/html\r\n"
                + "Content-Length: " + bytes.length + "\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.UTF_8));
        out.write(bytes);
        out.flush();
    }
}
