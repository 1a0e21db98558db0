/*
 * Base class for the service implementations. It holds the shared SessionFactory and gives each
 * call its own session and transaction through inTransaction. It also has helpers that format the
 * current time and look up a user by phone number. Entities returned by inTransaction are detached
 * once it ends.
 */
package com.solvotix.application.impl;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.function.Function;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;

import com.solvotix.coal.entity.User;

/**
 * 服务实现的基类：每次调用在自己的会话和事务中执行
 */
abstract class HibernateService {

    /**
     * This is also the form Timestamp.valueOf reads, which the incremental station load relies on.
     */
    static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    /**
     * DATE is a prefix of DATE_TIME, so a stored time starts with the date string of its day.
     */
    static final String DATE = "yyyy-MM-dd";

    protected final SessionFactory sessionFactory;

    protected HibernateService(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    /**
     * Runs work in a new session and transaction, committed when it returns and rolled back when
     * it throws.
     */
    protected <T> T inTransaction(Function<Session, T> work) {
        // try-with-resources closes the session after commit or rollback on every path.
        try (Session session = sessionFactory.openSession()) {
            Transaction transaction = session.beginTransaction();
            try {
                T result = work.apply(session);
                transaction.commit();
                return result;
            } catch (RuntimeException e) {
                transaction.rollback();
                throw e;
            }
        }
    }

    static String now(String pattern) {
        // A new SimpleDateFormat is made on each call because its instances keep mutable state.
        // The format uses the default time zone.
        return new SimpleDateFormat(pattern).format(new Date());
    }

    static User findUser(Session session, String phoneNumber) {
        // Returns null when no user has the number, and uniqueResult throws when more than one
        // does.
        return session.createQuery("from User where phoneNumber = :phoneNumber", User.class)
                .setParameter("phoneNumber", phoneNumber).uniqueResult();
    }
}
