/*
 * Holds one header line split into a name and a trimmed value, built only through parse because
 * the constructor is private.
 */
package com.mu.http;

public class Header {
    private final String name;
    private final String value;

    private Header(String name, String value) {
        this.name = name;
        this.value = value;
    }

    // "Host: localhost:8080" splits at the first ':' only
    public static Header parse(String line) {
        // A line with no ':' gives -1 here, so substring throws; the name keeps any spaces it had.
        int i = line.indexOf(':');
        return new Header(line.substring(0, i), line.substring(i + 1).trim());
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
