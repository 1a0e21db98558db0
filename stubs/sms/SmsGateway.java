package sms;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the SMS gateway, an outside service that cannot be had here. It listens on the
 * address of the sms.url setting (the first argument, else its default) and prints each message
 * it receives, phone number and text, instead of sending it.
 */
public class SmsGateway {

    public static void main(String[] args) throws IOException {
        URL url = new URL(args.length > 0 ? args[0] : "http://localhost:8081/sms");
        HttpServer server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
        server.createContext(url.getPath(), exchange -> {
            String form = new BufferedReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).readLine();
            Map<String, String> message = new HashMap<>();
            for (String pair : form.split("&")) {
                String[] nameAndValue = pair.split("=", 2);
                message.put(nameAndValue[0], URLDecoder.decode(nameAndValue[1], "UTF-8"));
            }
            System.out.println("SMS to " + message.get("phoneNumber") + ": " + message.get("text"));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        System.out.println("SMS gateway stand-in listening on " + url);
    }
}
