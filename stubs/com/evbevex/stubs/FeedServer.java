/*
 * Stand-in for the feed server (gdata.youtube.com), which can't be reached here. It answers each
 * request with the file under its root folder (stubs/) at the request's path, and 404 for any
 * other. The app keeps its real URLs: Java's http.proxyHost and http.proxyPort point at it.
 * By hand: java stubs/com/evbevex/stubs/FeedServer.java 8080
 */
package com.evbevex.stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * The feed server's stand-in.
 */
public class FeedServer {

    /**
     * Starts serving the files under root on 127.0.0.1 at port (0 for a free one).
     */
    public static HttpServer start(int port, Path root) throws IOException {
        Path base = root.toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            // The query string is ignored, so every search and start index gets the same file.
            Path file = base.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            byte[] body = file.startsWith(base) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Serving stubs/ at 127.0.0.1:" + start(Integer.parseInt(args[0]), Paths.get("stubs")).getAddress().getPort());
    }
}
