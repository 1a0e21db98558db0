/*
 * Tests the user service against an in-memory database, a temporary portrait folder and a small
 * local HTTP server that records each SMS request. Every test builds its service through
 * bikeSiteUser(), which points it at the shared session factory, the folder and the recording
 * server. Results are then checked through the service's own reads, through rows read back from
 * the database, and through the recorded messages.
 */
package com.solvotix.application.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.solvotix.application.entity.BikeSiteRealView;
import com.solvotix.coal.entity.BikeSiteReal;
import com.solvotix.coal.entity.Code;
import com.solvotix.coal.entity.Opinion;
import com.solvotix.coal.entity.User;
import com.sun.net.httpserver.HttpServer;

public class BikeSiteUserImplTest extends DatabaseTest {

    /**
     * Used as the stored user; 13900000000 and 13700000000 serve as other or unknown users.
     */
    private static final String PHONE = "13800000000";

    @Rule
    public TemporaryFolder portraits = new TemporaryFolder();

    /**
     * Filled by the /sms handler, one decoded request body per request, in arrival order.
     */
    private final List<String> messages = new ArrayList<>();

    private HttpServer gateway;

    @Before
    public void startGateway() throws IOException {
        // Port 0 lets the system pick a free port, which bikeSiteUser() reads back from
        // getAddress().
        gateway = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        gateway.createContext("/sms", exchange -> {
            // Only the first line of the body is read, and the whole form string is decoded, so
            // the test compares the decoded phoneNumber=…&text=… form.
            messages.add(URLDecoder.decode(new BufferedReader(
                    new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).readLine(), "UTF-8"));
            // A length of -1 sends a 200 with no response body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        gateway.start();
    }

    @After
    public void stopGateway() {
        gateway.stop(0);
    }

    private BikeSiteUserImpl bikeSiteUser() {
        // Builds a new instance on every call, from the session factory, the portrait folder root
        // and the gateway URL with its real port.
        return new BikeSiteUserImpl(sessionFactory, portraits.getRoot().getPath(),
                "http://localhost:" + gateway.getAddress().getPort() + "/sms");
    }

    @Test
    public void saveUserInforAddsOrUpdatesByPhoneNumber() {
        // Traces an upsert: the first save inserts, the second with the same phone keeps the user
        // id and changes the name to Li, and a save with an empty phone returns false, so one row
        // remains.
        assertTrue(bikeSiteUser().saveUserInfor(user(PHONE, "a"), null));
        Long userId = bikeSiteUser().loadUserSearch(PHONE, null).getUserId();
        User changed = user(PHONE, "b");
        changed.setUserName("Li");
        assertTrue(bikeSiteUser().saveUserInfor(changed, null));
        assertFalse(bikeSiteUser().saveUserInfor(user("", "c"), null));

        User stored = bikeSiteUser().loadUserSearch(PHONE, null);
        assertEquals(userId, stored.getUserId());
        assertEquals("Li", stored.getUserName());
        assertEquals(1, all(User.class).size());
        assertNull(bikeSiteUser().loadUserSearch("13900000000", null));
    }

    @Test
    public void loginUserNeedsTheRightPassword() {
        save(user(PHONE, "secret"), user("13900000000", "other"));
        assertEquals(PHONE, bikeSiteUser().loginUser(user(PHONE, "secret"), null).getPhoneNumber());
        assertNull(bikeSiteUser().loginUser(user(PHONE, "other"), null));
    }

    @Test
    public void focusIsSavedOnceAndDeletedOnce() {
        // A second save of A returns false and adds no row. A delete that finds nothing also
        // returns false.
        assertTrue(bikeSiteUser().saveUserFocus("A", PHONE, null));
        assertTrue(bikeSiteUser().saveUserFocus("B", PHONE, null));
        assertFalse(bikeSiteUser().saveUserFocus("A", PHONE, null));
        assertEquals(2, bikeSiteUser().loadUserFocus(PHONE, null).size());

        assertTrue(bikeSiteUser().delUserFocus("A", PHONE, null));
        assertFalse(bikeSiteUser().delUserFocus("A", PHONE, null));
        assertEquals("B", bikeSiteUser().loadUserFocus(PHONE, null).get(0).getBikesiteId());
    }

    @Test
    public void loadUserFocusListGivesTheFollowedStationsCounts() {
        // Three stations are stored but only A and C are followed, so the list holds 2 entries, A
        // then C.
        for (String id : new String[] {"A", "B", "C"}) {
            BikeSiteReal real = new BikeSiteReal();
            real.setId(id);
            save(real);
        }
        bikeSiteUser().saveUserFocus("A", PHONE, null);
        bikeSiteUser().saveUserFocus("C", PHONE, null);
        List<BikeSiteRealView> list = bikeSiteUser().loadUserFocusList(PHONE, null);
        assertEquals(2, list.size());
        assertEquals("A", list.get(0).getId());
        assertEquals("C", list.get(1).getId());
    }

    @Test
    public void portraitIsUploadedForAStoredUserAndDownloaded() {
        save(user(PHONE, "a"), user("13900000000", "b"));
        // An upload for a phone with no stored user returns false. A stored user gets the file
        // name x.png recorded, and the same data string comes back on download; a user with no
        // portrait gets null.
        assertFalse(bikeSiteUser().uploadPortrait("AQID", "x.png", user("13700000000", null), null));
        assertTrue(bikeSiteUser().uploadPortrait("AQID", "x.png", user(PHONE, null), null));
        assertEquals("x.png", bikeSiteUser().loadUserSearch(PHONE, null).getPortrait());
        assertEquals("AQID", bikeSiteUser().downloadPortrait(user(PHONE, null), null));
        assertNull(bikeSiteUser().downloadPortrait(user("13900000000", null), null));
    }

    @Test
    public void saveOpinionStoresTheFeedbackWithItsTime() {
        Opinion opinion = new Opinion();
        opinion.setContent("more bikes");
        assertTrue(bikeSiteUser().saveOpinion(opinion, null));
        assertNotNull(all(Opinion.class).get(0).getCreateTime());
    }

    @Test
    public void sentCodeIsTheOnlyOneSubmitted() {
        // "0" means the code was sent. The stored code is six digits (100000–999999), and the
        // gateway receives it in the expected text.
        assertEquals("0", bikeSiteUser().sendMassage(PHONE, null));
        int code = all(Code.class).get(0).getCodeValue();
        assertTrue(code >= 100000 && code <= 999999);
        assertEquals("phoneNumber=" + PHONE + "&text=验证码：" + code, messages.get(0));

        // Only the exact code for the same phone gives "0". A code one higher, a null code or
        // another phone each give "1".
        assertEquals("0", bikeSiteUser().submitCode(PHONE, code, null));
        assertEquals("1", bikeSiteUser().submitCode(PHONE, code + 1, null));
        assertEquals("1", bikeSiteUser().submitCode(PHONE, null, null));
        assertEquals("1", bikeSiteUser().submitCode("13900000000", code, null));
    }

    @Test
    public void sixthSendOfADayIsRefusedAndANewDayStartsAgain() {
        // Five sends succeed. The sixth returns "1" and reaches no gateway, so exactly 5 messages
        // are recorded.
        for (int i = 0; i < 5; i++) {
            assertEquals("0", bikeSiteUser().sendMassage(PHONE, null));
        }
        assertEquals("1", bikeSiteUser().sendMassage(PHONE, null));
        assertEquals(5, messages.size());

        Code code = all(Code.class).get(0);
        // Moving the last send time to a past day makes the next send succeed and resets the count
        // to 1.
        code.setGetCodeTime("2000-01-01 08:00:00");
        save(code);
        assertEquals("0", bikeSiteUser().sendMassage(PHONE, null));
        assertEquals(1, all(Code.class).get(0).getTimes());
    }

    @Test
    public void sendMassageReportsAGatewayThatIsDown() {
        // With the gateway stopped before the call, the send is expected to report "2".
        gateway.stop(0);
        assertEquals("2", bikeSiteUser().sendMassage(PHONE, null));
    }

    @Test
    public void changePasswordNeedsAStoredUser() {
        save(user(PHONE, "old"));
        // The new password works for login afterwards. An unknown phone returns false.
        assertTrue(bikeSiteUser().changePassword(PHONE, "new", null));
        assertFalse(bikeSiteUser().changePassword("13900000000", "new", null));
        assertNotNull(bikeSiteUser().loginUser(user(PHONE, "new"), null));
    }
}
