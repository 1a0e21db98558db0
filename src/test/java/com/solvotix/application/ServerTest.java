/*
 * End-to-end test: it starts the real server on an in-memory H2 database and a free port, then
 * calls the user service through a JSON-RPC HTTP client.
 */
package com.solvotix.application;

import static org.junit.Assert.assertEquals;

import java.net.URL;
import java.util.Collections;
import java.util.Properties;

import org.junit.Test;

import com.googlecode.jsonrpc4j.JsonRpcHttpClient;
import com.solvotix.coal.entity.User;
import com.sun.net.httpserver.HttpServer;

public class ServerTest {

    @Test
    public void servesTheInterfacesOverJsonRpc() throws Throwable {
        Properties settings = new Properties();
        // This URL replaces the configured database with a named in-memory H2 one.
        settings.setProperty("hibernate.connection.url", "jdbc:h2:mem:ServerTest");
        // Port 0 makes the system pick a free port, which is read back from getAddress below.
        settings.setProperty("server.port", "0");
        HttpServer server = Server.start(Server.settings(settings));
        try {
            JsonRpcHttpClient client = new JsonRpcHttpClient(new URL("http://localhost:" + server.getAddress().getPort()));
            User user = new User();
            user.setPhoneNumber("13800000000");
            user.setPassword("secret");
            // The empty map fills the UserInfor parameter. Both calls use the same params: the
            // save creates the user, then login finds it by the same phone number and password.
            Object[] params = {user, Collections.emptyMap()};
            assertEquals(true, client.invoke("BikeSiteUser.saveUserInfor", params, Boolean.class));
            assertEquals("13800000000", client.invoke("BikeSiteUser.loginUser", params, User.class).getPhoneNumber());
        } finally {
            // stop(0) closes the server at once, so the port is released even when an assertion
            // fails.
            server.stop(0);
        }
    }
}
