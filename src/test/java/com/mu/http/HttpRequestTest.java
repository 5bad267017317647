/*
 * Feeds raw request text to the HttpRequest constructor through an in-memory stream, then checks
 * the parsed method and the headers in the order they arrived.
 */
package com.mu.http;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import org.junit.Test;

public class HttpRequestTest {
    /**
     * getBytes uses the platform charset, which is harmless here because every request is ASCII.
     */
    private static HttpRequest parse(String text) throws IOException {
        return new HttpRequest(new ByteArrayInputStream(text.getBytes()));
    }

    @Test
    public void parsesRequestLineAndHeaders() throws IOException {
        HttpRequest req = parse("GET /index.html HTTP/1.1\r\nHost: localhost:8080\r\nAccept: */*\r\n\r\n");
        assertEquals(HttpRequest.RequestType.GET, req.getRequestType());
        assertEquals(2, req.getHeaders().size());
        Header host = req.getHeaders().get(0), accept = req.getHeaders().get(1);
        // Joining name and value shows that the value keeps its own colon but loses the space
        // after the first colon.
        assertEquals("Host localhost:8080", host.getName() + " " + host.getValue());
        assertEquals("Accept */*", accept.getName() + " " + accept.getValue());
    }

    @Test
    public void blankLineLeavesNoRequest() throws IOException {
        // A lone blank line yields a null method and an empty, rather than null, header list.
        HttpRequest req = parse("\r\n");
        assertNull(req.getRequestType());
        assertTrue(req.getHeaders().isEmpty());
    }

    @Test(expected = IllegalArgumentException.class)
    public void lowercaseMethodIsRefused() throws IOException {
        parse("get / HTTP/1.1\r\n\r\n");
    }
}
