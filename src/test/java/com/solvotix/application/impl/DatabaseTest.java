/*
 * Gives each test a new session factory with the server's settings, pointed at an in-memory H2
 * database, and closes the factory after the test. Subclasses get helpers that build bare users,
 * write rows and read every row of an entity type.
 */
package com.solvotix.application.impl;

import java.util.List;
import java.util.Properties;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.After;
import org.junit.Before;

import com.solvotix.application.Server;
import com.solvotix.coal.entity.User;

/**
 * Gives each test the server's settings on a new in-memory H2 database.
 */
public abstract class DatabaseTest {

    protected SessionFactory sessionFactory;

    @Before
    public void openDatabase() {
        Properties settings = new Properties();
        // Only the connection URL is set here; the database name is the test class's simple name.
        settings.setProperty("hibernate.connection.url", "jdbc:h2:mem:" + getClass().getSimpleName());
        sessionFactory = Server.settings(settings).buildSessionFactory();
    }

    @After
    public void closeDatabase() {
        // Runs after every test; the next test builds a new factory in openDatabase.
        sessionFactory.close();
    }

    /**
     * Builds an unsaved User with only phone and password set; the caller chooses whether to store
     * it.
     */
    protected static User user(String phoneNumber, String password) {
        User user = new User();
        user.setPhoneNumber(phoneNumber);
        user.setPassword(password);
        return user;
    }

    /**
     * Writes all rows in one transaction. saveOrUpdate inserts new objects and updates ones read
     * earlier, such as an edited Code.
     */
    protected void save(Object... rows) {
        try (Session session = sessionFactory.openSession()) {
            session.beginTransaction();
            for (Object row : rows) {
                session.saveOrUpdate(row);
            }
            session.getTransaction().commit();
        }
    }

    protected <T> List<T> all(Class<T> type) {
        try (Session session = sessionFactory.openSession()) {
            // The query names the entity by its fully qualified class name and gives no order.
            return session.createQuery("from " + type.getName(), type).list();
        }
    }
}
