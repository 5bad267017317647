/*
 * Serves one accepted client socket: run parses the request head, writes a fixed HTML page with
 * status OK, then builds a MuApplication from an empty URI. Any IOException is printed and the
 * socket closed.
 */
package com.mu.server;

import com.mu.MuApplication;
import com.mu.http.HttpRequest;
import com.mu.http.HttpResponse;
import com.mu.http.ResponseStatusCode;

import java.io.IOException;
import java.net.Socket;
import java.net.URI;

public class MuServer implements Runnable {
    Socket sock;

    public MuServer(Socket sock){
        this.sock = sock;
    }

    @Override
    public void run(){
        //Look at http request
        try (Socket s = this.sock) { // closes the socket on any failure too
            // Unlisted or lowercase methods throw IllegalArgumentException, which escapes run
            // because only IOException is caught.
            HttpRequest req = new HttpRequest(this.sock.getInputStream());

            HttpResponse res = new HttpResponse();
            res.setBody("<h1>Hello world test</h1><p>Test</p>");
            res.setResponseStatusCode(ResponseStatusCode.OK);
            res.writeHttpResponse(this.sock.getOutputStream());

            URI uri = URI.create("");
            MuApplication app = new MuApplication(uri);

            sock.close();
        } catch (IOException e) {
            System.out.println(e);
        }
    }


}
