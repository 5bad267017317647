/*
 * Starts the real server on a free port in a background thread and checks that each request, sent
 * over a fresh socket, gets back the same complete page.
 */
package com.mu;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import org.junit.Test;

public class MainTest {
    /**
     * Tries the connection up to 51 times, 100 ms apart, since main starts asynchronously;
     * readAllBytes returns only once the server closes the socket.
     */
    private static String send(int port, String request) throws Exception {
        for (int i = 0; ; i++) {
            try (Socket s = new Socket("localhost", port)) {
                s.getOutputStream().write(request.getBytes());
                return new String(s.getInputStream().readAllBytes());
            } catch (IOException e) {
                if (i == 50) throw e;
                Thread.sleep(100); // the server may not listen yet
            }
        }
    }

    @Test(timeout = 20000)
    public void servesThePageOnEachConnection() throws Exception {
        int port;
        // Port 0 lets the system choose a free port, which is released at once so main can bind
        // it.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        Thread t = new Thread(() -> {
            try {
                Main.main(new String[] { "" + port });
            } catch (IOException e) {
                // the requests below fail then
            }
        });
        // As a daemon, the thread running the endless accept loop does not keep the JVM alive
        // after the test.
        t.setDaemon(true);
        t.start();

        String page = "<h1>Hello world test</h1><p>Test</p>";
        // page.length() matches the byte count only because the page is plain ASCII.
        String expected = "HTTP/1.1 200 OK\r\nContent-Type: text/html\r\nContent-Length: " + page.length() + "\r\n\r\n" + page;
        assertEquals(expected, send(port, "GET / HTTP/1.1\r\nHost: localhost\r\n\r\n"));
        assertEquals(expected, send(port, "POST /x HTTP/1.1\r\nContent-Length: 3\r\n\r\nabc"));
        assertEquals(expected, send(port, "OPTIONS * HTTP/1.1\r\n\r\n"));
        // Matches the parser test in which a lowercase method throws IllegalArgumentException.
        assertEquals("", send(port, "get / HTTP/1.1\r\n\r\n")); // refused, but the socket is closed
    }
}
