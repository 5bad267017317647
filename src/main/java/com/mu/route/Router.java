/*
 * Defines a Router whose constructor only prints a greeting to standard output.
 */
package com.mu.route;

public class Router {


    public Router() {

        System.out.println("Hello world");

    }
}
