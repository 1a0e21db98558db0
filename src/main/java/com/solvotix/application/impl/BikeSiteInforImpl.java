/*
 * Answers the station queries: full or incremental station lists, live counts, status verdicts,
 * landmark lookups and fault reports. Each call runs its queries in one session and transaction
 * from HibernateService. Incremental loading shares state with the user row: load writes the time
 * of each load into User.updateDate, and changedSites later returns only stations whose updateTime
 * is after that time. The analysis is built on loadBikeSitesReal, and BikeSiteUserImpl reuses
 * REAL_VIEWS for followed stations.
 */
package com.solvotix.application.impl;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.hibernate.Session;
import org.hibernate.SessionFactory;

import com.solvotix.application.BikeSiteInfor;
import com.solvotix.application.entity.BikeSiteLandmarkView;
import com.solvotix.application.entity.BikeSiteRealView;
import com.solvotix.application.entity.BikeSiteStatusView;
import com.solvotix.application.entity.BikeSitesView;
import com.solvotix.application.entity.UserInfor;
import com.solvotix.coal.entity.BikeSite;
import com.solvotix.coal.entity.BikeSiteException;
import com.solvotix.coal.entity.Landmark;
import com.solvotix.coal.entity.User;

/**
 * 站点接口实现
 */
public class BikeSiteInforImpl extends HibernateService implements BikeSiteInfor {

    /**
     * Every BikeSiteReal row as a BikeSiteRealView, in the constructor's order.
     */
    static final String REAL_VIEWS = "select new com.solvotix.application.entity.BikeSiteRealView"
            + "(r.id, r.name, r.bikeposcount, r.canuseposcount, r.canusebikecount) from BikeSiteReal r";

    public BikeSiteInforImpl(SessionFactory sessionFactory) {
        super(sessionFactory);
    }

    @Override
    public BikeSitesView loadBikeSites(String phoneNumber, UserInfor infor) {
        // false returns every station, but the load time is still recorded for the user.
        return load(phoneNumber, false);
    }

    @Override
    public BikeSitesView loadBikeSitesUpdate(String phoneNumber, UserInfor infor) {
        // true limits the result to stations changed since the user's stored time. An unknown
        // number, or a user who never loaded, still gets all stations.
        return load(phoneNumber, true);
    }

    @Override
    public String loadBikeSitesUpdateCount(String phoneNumber, UserInfor infor) {
        // Counts what loadBikeSitesUpdate would return but leaves the user's stored time alone, so
        // polling loses no changes. The count is a decimal string, such as "2".
        return inTransaction(session -> String.valueOf(changedSites(session, findUser(session, phoneNumber)).size()));
    }

    /**
     * The time is taken before the stations are read, so that a station changed while they are
     * read comes back again on the next update.
     */
    private BikeSitesView load(String phoneNumber, boolean onlyChanged) {
        // DATE_TIME is the form that Timestamp.valueOf parses in changedSites, so the stored
        // string can be read back.
        String updateDate = now(DATE_TIME);
        return inTransaction(session -> {
            User user = findUser(session, phoneNumber);
            BikeSitesView view = new BikeSitesView();
            view.setUpdateDate(updateDate);
            view.setBikeSites(changedSites(session, onlyChanged ? user : null));
            if (user != null) {
                // The user is managed by the session, so setting the field is enough: the change
                // is flushed at commit without a save call.
                user.setUpdateDate(updateDate);
            }
            return view;
        });
    }

    /**
     * The stations changed after the user's last load; all of them when there is no user or load.
     */
    private List<BikeSite> changedSites(Session session, User user) {
        if (user == null || user.getUpdateDate() == null) {
            return session.createQuery("from BikeSite", BikeSite.class).list();
        }
        // The test is strictly greater-than, so a station whose updateTime equals the stored
        // instant is left out. The stored string has no milliseconds, so it reads back as the
        // start of its second. A stored value not in yyyy-MM-dd HH:mm:ss form makes
        // Timestamp.valueOf throw, and the transaction rolls back.
        return session.createQuery("from BikeSite where updateTime > :since", BikeSite.class)
                .setParameter("since", Timestamp.valueOf(user.getUpdateDate())).list();
    }

    @Override
    public List<BikeSiteRealView> loadBikeSitesReal(String phoneNumber, UserInfor infor) {
        // phoneNumber and infor are not used, and the query returns a row for every station.
        return inTransaction(session -> session.createQuery(REAL_VIEWS, BikeSiteRealView.class).list());
    }

    @Override
    public List<BikeSiteStatusView> loadBikeSitesAnalysis(String phoneNumber, UserInfor infor) {
        List<BikeSiteStatusView> statuses = new ArrayList<>();
        // The counts are read through loadBikeSitesReal in their own transaction, which has ended
        // before any status is built.
        for (BikeSiteRealView real : loadBikeSitesReal(phoneNumber, infor)) {
            BikeSiteStatusView status = new BikeSiteStatusView();
            status.setId(real.getId());
            status.setName(real.getName());
            // Examples: 0 bikes with 20 free docks gives "1", 20 bikes with 0 free docks gives
            // "2", and 15 bikes with 5 free docks gives "0".
            status.setStatus(real.getCanusebikecount() == 0 ? "1" : real.getCanuseposcount() == 0 ? "2" : "0");
            statuses.add(status);
        }
        return statuses;
    }

    @Override
    public List<BikeSiteLandmarkView> loadBikeSitesSearch(String phoneNumber, UserInfor infor) {
        List<BikeSiteLandmarkView> views = new ArrayList<>();
        // The landmarks are read in one transaction, and the views are built after it commits,
        // from their plain fields.
        for (Landmark landmark : inTransaction(session -> session.createQuery("from Landmark", Landmark.class).list())) {
            BikeSiteLandmarkView view = new BikeSiteLandmarkView();
            view.setName(landmark.getBikeLandmarkName());
            // split keeps spaces and drops trailing empty parts: "A,B," gives [A, B], and "A, B"
            // gives [A, " B"]. A null column throws NullPointerException. Arrays.asList returns a
            // fixed-size list.
            view.setBikesiteIds(Arrays.asList(landmark.getBikesiteIds().split(",")));
            views.add(view);
        }
        return views;
    }

    @Override
    public boolean saveBikeSitesException(BikeSiteException exception, UserInfor infor) {
        // The server's time replaces any createTime the caller sent.
        exception.setCreateTime(new Date());
        inTransaction(session -> session.save(exception));
        // Returns true whenever the call completes; a failed save comes out as an exception from
        // inTransaction instead.
        return true;
    }
}
