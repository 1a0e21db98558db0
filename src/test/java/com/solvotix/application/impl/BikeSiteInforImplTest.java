/*
 * Tests BikeSiteInforImpl with the sessionFactory, save, all and user helpers it inherits from
 * DatabaseTest. Each test stores rows, calls one service method, and checks what comes back or
 * what was stored. Together they cover full and incremental loads, the field order of the
 * live-count view, status verdicts, landmark splitting and fault reports.
 */
package com.solvotix.application.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import com.solvotix.application.entity.BikeSiteLandmarkView;
import com.solvotix.application.entity.BikeSiteRealView;
import com.solvotix.application.entity.BikeSiteStatusView;
import com.solvotix.application.entity.BikeSitesView;
import com.solvotix.coal.entity.BikeSite;
import com.solvotix.coal.entity.BikeSiteException;
import com.solvotix.coal.entity.BikeSiteReal;
import com.solvotix.coal.entity.Landmark;
import com.solvotix.coal.entity.User;

public class BikeSiteInforImplTest extends DatabaseTest {

    /**
     * A fresh service per call; it keeps no state of its own, so this behaves like reusing one.
     */
    private BikeSiteInforImpl bikeSiteInfor() {
        return new BikeSiteInforImpl(sessionFactory);
    }

    /**
     * changedAgo is in milliseconds before now, so 3600000 puts the change one hour back.
     */
    private static BikeSite site(String id, long changedAgo) {
        BikeSite site = new BikeSite();
        site.setId(id);
        site.setName("site " + id);
        site.setUpdateTime(new Date(System.currentTimeMillis() - changedAgo));
        return site;
    }

    /**
     * The counts follow the order of the REAL_VIEWS constructor arguments: bikeposcount,
     * canuseposcount, canusebikecount.
     */
    private static BikeSiteReal real(String id, int bikeposcount, int canuseposcount, int canusebikecount) {
        BikeSiteReal real = new BikeSiteReal();
        real.setId(id);
        real.setName("site " + id);
        real.setBikeposcount(bikeposcount);
        real.setCanuseposcount(canuseposcount);
        real.setCanusebikecount(canusebikecount);
        return real;
    }

    @Test
    public void loadBikeSitesReturnsAllAndStoresTheUsersUpdateDate() {
        // Both stations changed an hour ago, so a full load returns both.
        save(site("A", 3600000), site("B", 3600000), user("13800000000", null));
        BikeSitesView view = bikeSiteInfor().loadBikeSites("13800000000", null);
        assertEquals(2, view.getBikeSites().size());
        // The time sent to the client must equal the one stored on the user, because the next
        // update counts from the stored one.
        assertEquals(view.getUpdateDate(), all(User.class).get(0).getUpdateDate());
    }

    @Test
    public void updateAndCountReturnOnlyStationsChangedAfterTheLastLoad() {
        BikeSite changed = site("B", 3600000);
        save(site("A", 3600000), changed, user("13800000000", null));
        // Before any load the user has no stored time, so the count covers both stations.
        assertEquals("2", bikeSiteInfor().loadBikeSitesUpdateCount("13800000000", null));
        bikeSiteInfor().loadBikeSites("13800000000", null);
        // Moving B one minute into the future puts it after the time stored by the load above,
        // whatever second that load ran in; A stays an hour back.
        changed.setUpdateTime(new Date(System.currentTimeMillis() + 60000));
        save(changed);

        assertEquals("1", bikeSiteInfor().loadBikeSitesUpdateCount("13800000000", null));
        // A number with no user row has no stored time, so every station is counted.
        assertEquals("2", bikeSiteInfor().loadBikeSitesUpdateCount("13900000000", null));
        List<BikeSite> update = bikeSiteInfor().loadBikeSitesUpdate("13800000000", null).getBikeSites();
        assertEquals(1, update.size());
        assertEquals("B", update.get(0).getId());
    }

    @Test
    public void loadBikeSitesRealKeepsEachCountInItsPlace() {
        save(real("A", 20, 5, 15), real("B", 30, 10, 20));
        List<BikeSiteRealView> reals = bikeSiteInfor().loadBikeSitesReal(null, null);
        assertEquals(2, reals.size());
        BikeSiteRealView a = reals.get(0);
        // Each count must come back from its own getter; this fails if the select list and the
        // view's constructor parameters fall out of order.
        assertEquals(Arrays.asList("A", "site A", 20, 5, 15),
                Arrays.asList(a.getId(), a.getName(), a.getBikeposcount(), a.getCanuseposcount(), a.getCanusebikecount()));
    }

    @Test
    public void loadBikeSitesAnalysisGivesNoBikeNoSpaceOrNormal() {
        // A has no bikes, B has no free docks, and C has both. The expected "A1B2C0" assumes rows
        // come back in the order they were saved.
        save(real("A", 20, 20, 0), real("B", 20, 0, 20), real("C", 20, 5, 15));
        StringBuilder statuses = new StringBuilder();
        for (BikeSiteStatusView status : bikeSiteInfor().loadBikeSitesAnalysis(null, null)) {
            statuses.append(status.getId()).append(status.getStatus());
        }
        assertEquals("A1B2C0", statuses.toString());
    }

    @Test
    public void loadBikeSitesSearchSplitsTheLandmarksStationIds() {
        Landmark landmark = new Landmark();
        landmark.setBikeLandmarkName("Library");
        landmark.setBikesiteIds("A,B");
        save(landmark);
        BikeSiteLandmarkView view = bikeSiteInfor().loadBikeSitesSearch(null, null).get(0);
        assertEquals("Library", view.getName());
        // The stored "A,B" becomes the list [A, B].
        assertEquals(Arrays.asList("A", "B"), view.getBikesiteIds());
    }

    @Test
    public void saveBikeSitesExceptionStoresTheReportWithItsTime() {
        BikeSiteException exception = new BikeSiteException();
        exception.setBikesiteId("A");
        exception.setContent("lock broken");
        assertEquals(true, bikeSiteInfor().saveBikeSitesException(exception, null));
        BikeSiteException stored = all(BikeSiteException.class).get(0);
        assertEquals("lock broken", stored.getContent());
        // The test never set createTime, so a non-null value shows that the service filled it in.
        assertNotNull(stored.getCreateTime());
    }
}
