/*
 * Stores lost-and-found reports, each in its own transaction, and skips those marked as already
 * submitted.
 */
package com.solvotix.application.impl;

import org.hibernate.SessionFactory;

import com.solvotix.application.LostAndFoundInter;
import com.solvotix.application.entity.LostAndFoundView;

/**
 * 丢失归还接口实现
 */
public class LostAndFoundInterImpl extends HibernateService implements LostAndFoundInter {

    public LostAndFoundInterImpl(SessionFactory sessionFactory) {
        super(sessionFactory);
    }

    /**
     * sign2 "0" means the report was already submitted: then nothing is stored.
     */
    @Override
    public boolean saveLostAndFound(LostAndFoundView bikeLostAndFound) {
        // "0".equals is used, so a null sign2 counts as not submitted and the report is saved.
        if ("0".equals(bikeLostAndFound.getSign2())) {
            return false;
        }
        // A failed save throws out of inTransaction rather than returning false.
        inTransaction(session -> session.save(bikeLostAndFound));
        return true;
    }
}
