/*
 * Listens on the port given as the first argument, or 8080 without one, and hands every accepted
 * socket to a MuServer running on its own thread.
 */
package com.mu;

import com.mu.server.MuServer;

import java.io.IOException;
import java.net.ServerSocket;

public class Main {
    public static void main(String[] args) throws IOException {
        // A non-numeric first argument makes parseInt throw before any socket opens.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ServerSocket server = new ServerSocket(port);
        System.out.println("Listening on port " + port);
        // Each connection gets its own thread, so a slow client holds up no other
        while (true) {
            new Thread(new MuServer(server.accept())).start();
        }
    }
}
