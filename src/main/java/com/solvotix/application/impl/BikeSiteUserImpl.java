/*
 * Handles user accounts: profile lookup and save, login, followed stations, portrait files,
 * feedback, SMS verification codes and password changes. Each call opens its own transaction
 * through HibernateService, and users, follows and codes are all looked up by phone number.
 * Portraits are files under portraitDir, and only the file name is kept on the user row.
 * sendMassage posts a code to the gateway at smsUrl and records it in a Code row, which submitCode
 * later compares against.
 */
package com.solvotix.application.impl;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Date;
import java.util.List;

import org.hibernate.Session;
import org.hibernate.SessionFactory;

import com.solvotix.application.BikeSiteUser;
import com.solvotix.application.entity.BikeSiteRealView;
import com.solvotix.application.entity.UserInfor;
import com.solvotix.coal.entity.Code;
import com.solvotix.coal.entity.Opinion;
import com.solvotix.coal.entity.User;
import com.solvotix.coal.entity.UserAttentionBikesite;

/**
 * 用户接口实现
 */
public class BikeSiteUserImpl extends HibernateService implements BikeSiteUser {

    /**
     * This is a per-day limit: the count starts again from zero once the stored send time falls on
     * an earlier day.
     */
    private static final int SENDS_PER_DAY = 5;

    /**
     * A single SecureRandom is shared by all calls that draw codes.
     */
    private final SecureRandom random = new SecureRandom();

    private final String portraitDir; //头像目录

    private final String smsUrl; //短信网关地址

    public BikeSiteUserImpl(SessionFactory sessionFactory, String portraitDir, String smsUrl) {
        super(sessionFactory);
        this.portraitDir = portraitDir;
        this.smsUrl = smsUrl;
    }

    @Override
    public User loadUserSearch(String phoneNumber, UserInfor infor) {
        // Returns null for an unknown number. The user is detached once the transaction ends.
        return inTransaction(session -> findUser(session, phoneNumber));
    }

    @Override
    public boolean saveUserInfor(User user, UserInfor infor) {
        // A missing or empty phone number is refused before any database work.
        if (user.getPhoneNumber() == null || user.getPhoneNumber().isEmpty()) {
            return false;
        }
        return inTransaction(session -> {
            User stored = findUser(session, user.getPhoneNumber());
            // Copying the stored ID makes merge update the existing row for this phone number,
            // while a null ID makes it insert a new row. merge copies every field of the given
            // object, so fields left null in it are stored as null.
            user.setUserId(stored == null ? null : stored.getUserId());
            session.merge(user);
            return true;
        });
    }

    @Override
    public User loginUser(User user, UserInfor infor) {
        // uniqueResult gives null when no row matches both values, and throws if several do.
        return inTransaction(session -> session
                .createQuery("from User where phoneNumber = :phoneNumber and password = :password", User.class)
                .setParameter("phoneNumber", user.getPhoneNumber())
                .setParameter("password", user.getPassword()).uniqueResult());
    }

    @Override
    public List<UserAttentionBikesite> loadUserFocus(String phoneNumber, UserInfor infor) {
        return inTransaction(session -> session
                .createQuery("from UserAttentionBikesite where phoneNumber = :phoneNumber", UserAttentionBikesite.class)
                .setParameter("phoneNumber", phoneNumber).list());
    }

    @Override
    public boolean saveUserFocus(String id, String phoneNumber, UserInfor infor) {
        return inTransaction(session -> {
            // An existing follow returns false, so this method stores each pair of phone number
            // and station at most once.
            if (findFocus(session, id, phoneNumber) != null) {
                return false;
            }
            UserAttentionBikesite focus = new UserAttentionBikesite();
            focus.setBikesiteId(id);
            focus.setPhoneNumber(phoneNumber);
            session.save(focus);
            return true;
        });
    }

    @Override
    public boolean delUserFocus(String id, String phoneNumber, UserInfor infor) {
        return inTransaction(session -> {
            UserAttentionBikesite focus = findFocus(session, id, phoneNumber);
            if (focus == null) {
                return false;
            }
            // The entity was loaded in this session, so it can be deleted directly; the row goes
            // at commit.
            session.delete(focus);
            return true;
        });
    }

    private static UserAttentionBikesite findFocus(Session session, String id, String phoneNumber) {
        // uniqueResult throws if more than one row holds the same pair.
        return session.createQuery("from UserAttentionBikesite where bikesiteId = :id and phoneNumber = :phoneNumber",
                UserAttentionBikesite.class).setParameter("id", id).setParameter("phoneNumber", phoneNumber).uniqueResult();
    }

    @Override
    public List<BikeSiteRealView> loadUserFocusList(String phoneNumber, UserInfor infor) {
        // A where clause is appended to the shared REAL_VIEWS query, so that query must keep the
        // alias r and must have no where clause of its own. The result holds live counts for
        // followed stations only.
        return inTransaction(session -> session.createQuery(BikeSiteInforImpl.REAL_VIEWS + " where r.id in"
                + " (select a.bikesiteId from UserAttentionBikesite a where a.phoneNumber = :phoneNumber)",
                BikeSiteRealView.class).setParameter("phoneNumber", phoneNumber).list());
    }

    @Override
    public boolean uploadPortrait(String bitmap, String fileName, User user, UserInfor infor) {
        return inTransaction(session -> {
            // Only an existing user may upload. The file is written before the user row changes,
            // so a failed write leaves the stored name as it was.
            User stored = findUser(session, user.getPhoneNumber());
            if (stored == null) {
                return false;
            }
            try {
                // createDirectories also succeeds when the folder already exists.
                Path dir = Files.createDirectories(Paths.get(portraitDir));
                // Invalid Base64 throws IllegalArgumentException, which is not an IOException, so
                // it leaves the lambda and rolls the transaction back. A file with the same name
                // is replaced.
                Files.write(dir.resolve(fileName), Base64.getDecoder().decode(bitmap));
            } catch (IOException e) {
                return false;
            }
            // stored is managed, so the new name is written at commit.
            stored.setPortrait(fileName);
            return true;
        });
    }

    @Override
    public String downloadPortrait(User user, UserInfor infor) {
        // The user is read in its own transaction, and the file is read afterwards outside any
        // transaction.
        User stored = loadUserSearch(user.getPhoneNumber(), infor);
        if (stored == null || stored.getPortrait() == null) {
            return null;
        }
        try {
            // The path is portraitDir joined with the stored name. A missing or unreadable file
            // gives null, the same as a missing user.
            return Base64.getEncoder().encodeToString(Files.readAllBytes(Paths.get(portraitDir, stored.getPortrait())));
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public boolean saveOpinion(Opinion opinion, UserInfor infor) {
        // The server's time replaces any createTime from the caller, and a failed save throws
        // instead of returning false.
        opinion.setCreateTime(new Date());
        inTransaction(session -> session.save(opinion));
        return true;
    }

    /**
     * Returns "0" when the code was sent, "1" when five were already sent today, "2" when the
     * gateway failed.
     */
    @Override
    public String sendMassage(String phoneNumber, UserInfor infor) {
        return inTransaction(session -> {
            // One Code row per phone number holds the latest code, its send time and today's
            // count; the first request creates the row.
            Code code = findCode(session, phoneNumber);
            if (code == null) {
                code = new Code();
                code.setPhoneNumber(phoneNumber);
            }
            String sentAt = now(DATE_TIME);
            // The count carries over only when the stored send time starts with today's date
            // string. A send on an earlier day gives 0, so the sixth request on one day gets "1".
            int times = code.getGetCodeTime() != null && code.getGetCodeTime().startsWith(now(DATE)) ? code.getTimes() : 0;
            if (times >= SENDS_PER_DAY) {
                return "1";
            }
            // 100000 plus a number from 0 to 899999 gives a six-digit code between 100000 and
            // 999999.
            int codeValue = 100000 + random.nextInt(900000);
            // On a gateway failure nothing is saved, so failed sends do not count toward the daily
            // limit, and the previous code stays valid.
            if (!send(phoneNumber, "验证码：" + codeValue)) {
                return "2";
            }
            code.setCodeValue(codeValue);
            // The time taken before the send is stored, so the date test above uses the day on
            // which the request began.
            code.setGetCodeTime(sentAt);
            code.setTimes(times + 1);
            session.saveOrUpdate(code);
            return "0";
        });
    }

    /**
     * Posts the message to the SMS gateway as a form; only HTTP 200 counts as sent.
     */
    private boolean send(String phoneNumber, String text) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(smsUrl).openConnection();
            // setDoOutput(true) makes HttpURLConnection send a POST with the body written below.
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                // Both fields are URL-encoded as UTF-8, so the Chinese text is sent as
                // percent-encoded bytes.
                out.write(("phoneNumber=" + URLEncoder.encode(phoneNumber, "UTF-8")
                        + "&text=" + URLEncoder.encode(text, "UTF-8")).getBytes(StandardCharsets.UTF_8));
            }
            // Closing the stream above finishes the body, and getResponseCode then waits for the
            // gateway's reply.
            return connection.getResponseCode() == 200;
        } catch (IOException e) {
            // Any I/O error, including a refused connection, counts as not sent.
            return false;
        }
    }

    private static Code findCode(Session session, String phoneNumber) {
        return session.createQuery("from Code where phoneNumber = :phoneNumber", Code.class)
                .setParameter("phoneNumber", phoneNumber).uniqueResult();
    }

    @Override
    public String submitCode(String phoneNumber, Integer code, UserInfor infor) {
        // The code record is only read, never changed, in its own transaction.
        Code sent = inTransaction(session -> findCode(session, phoneNumber));
        // A null code, or no record for the number, gives "1". A stored 123456 and a submitted
        // 123456 give "0".
        return sent != null && code != null && code == sent.getCodeValue() ? "0" : "1";
    }

    @Override
    public boolean changePassword(String phoneNumber, String password, UserInfor infor) {
        return inTransaction(session -> {
            User user = findUser(session, phoneNumber);
            if (user != null) {
                user.setPassword(password);
            }
            // false when no user has this number. Otherwise the managed user's new password is
            // written at commit.
            return user != null;
        });
    }
}
