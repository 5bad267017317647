/*
 * Holds a public constructor that takes a request URI and ignores it.
 */
package com.mu;

import java.net.URI;

public class MuApplication {
    public MuApplication(URI requestUri) {
    }
}
