package com.mu.http;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class HttpRequest {
    /**
     * Stays null when the stream ends, or a blank line arrives, before any request line.
     */
    private RequestType requestType;

    public enum RequestType {
        GET, POST, PUT, DELETE, HEAD, OPTIONS, PATCH
    };

    private List<Header> headers;

    public HttpRequest(InputStream in) throws IOException {
        headers = new ArrayList<>();
        // No charset is given, so bytes are decoded with the platform default.
        InputStreamReader isr = new InputStreamReader(in);
        BufferedReader rdr = new BufferedReader(isr);

        boolean isFirstLine = true;
        String str = rdr.readLine();
        // Read until the blank line that ends the header block, or end of stream
        while (str != null && str.length() > 0) {
            //The first line is the request line, the rest are headers
            if (isFirstLine) {
                parseRequestType(str);
                isFirstLine = false;
            } else {
                headers.add(Header.parse(str));
            }

            str = rdr.readLine();
        }
    }

    private void parseRequestType(String str) {
        // "GET /index.html HTTP/1.1" splits at the first space to "GET". Lowercase or
        // unlisted methods make valueOf throw IllegalArgumentException.
        requestType = RequestType.valueOf(str.split(" ")[0].trim()); //Keep only the method name
    }

    public RequestType getRequestType() {
        return requestType;
    }

    public List<Header> getHeaders() {
        return headers;
    }
}
