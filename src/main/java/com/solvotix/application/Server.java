/*
 * Starts a JSON-RPC service over HTTP. settings reads hibernate.cfg.xml from the classpath and
 * lays the given properties over it. start builds one SessionFactory from those settings,
 * registers four service implementations that share it under their interface names, and binds a
 * JDK HttpServer on server.port. Every request to any path goes to the multi-server, which picks
 * the service by the part of the method name before the dot. main passes the system properties, so
 * values given as -D flags override the XML file.
 */
package com.solvotix.application;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Properties;

import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

import com.googlecode.jsonrpc4j.JsonRpcMultiServer;
import com.solvotix.application.impl.BikeSiteInforImpl;
import com.solvotix.application.impl.BikeSiteUserImpl;
import com.solvotix.application.impl.LostAndFoundInterImpl;
import com.solvotix.application.impl.WeatherInterImpl;
import com.sun.net.httpserver.HttpServer;

/**
 * 服务启动类: serves the four interfaces over JSON-RPC on HTTP, each method as Interface.method.
 */
public class Server {

    public static void main(String[] args) throws IOException {
        HttpServer server = start(settings(System.getProperties()));
        System.out.println("Serving JSON-RPC on port " + server.getAddress().getPort());
    }

    public static HttpServer start(Configuration settings) throws IOException {
        // The session factory is built once here and shared by every service, and each service
        // opens its own session per call.
        SessionFactory sessionFactory = settings.buildSessionFactory();
        JsonRpcMultiServer rpc = new JsonRpcMultiServer();
        rpc.addService("BikeSiteInfor", new BikeSiteInforImpl(sessionFactory), BikeSiteInfor.class);
        // portrait.dir and sms.url are read from the same Configuration as the Hibernate keys;
        // getProperty gives null for an absent key, and that null is passed on as is.
        rpc.addService("BikeSiteUser", new BikeSiteUserImpl(sessionFactory,
                settings.getProperty("portrait.dir"), settings.getProperty("sms.url")), BikeSiteUser.class);
        rpc.addService("LostAndFoundInter", new LostAndFoundInterImpl(sessionFactory), LostAndFoundInter.class);
        rpc.addService("WeatherInter", new WeatherInterImpl(sessionFactory), WeatherInter.class);
        // Integer.parseInt throws when server.port is missing or not a number, before anything is
        // bound. Port 0 lets the system pick a free port, and getAddress().getPort() reports it. A
        // backlog of 0 means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(Integer.parseInt(settings.getProperty("server.port"))), 0);
        server.createContext("/", exchange -> {
            // Status 200 with length 0 (a chunked body) is sent before the call runs, so every
            // reply, including a JSON-RPC error object, goes out as HTTP 200.
            exchange.sendResponseHeaders(200, 0);
            rpc.handleRequest(exchange.getRequestBody(), exchange.getResponseBody());
            // Closing ends the chunked body and releases the exchange.
            exchange.close();
        });
        server.start();
        return server;
    }

    /**
     * The settings of hibernate.cfg.xml, with the given properties over them.
     */
    public static Configuration settings(Properties overrides) {
        // Keys that Hibernate does not use, such as server.port, travel in the same Configuration
        // and are read back through getProperty in start.
        return new Configuration().configure().addProperties(overrides);
    }
}
