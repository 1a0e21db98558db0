/*
 * Tests the lost-and-found service and the weather service, each built straight on the shared
 * session factory. It checks which reports are stored, and that today's weather row is chosen over
 * an older one.
 */
package com.solvotix.application.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.solvotix.application.entity.LostAndFoundView;
import com.solvotix.coal.entity.Weather;

public class LostAndFoundAndWeatherTest extends DatabaseTest {

    private static LostAndFoundView report(String details, String sign2) {
        LostAndFoundView report = new LostAndFoundView();
        report.setAfterTheDetails(details);
        // The copied string equals the literal but is a distinct instance.
        report.setSign2(new String(sign2));
        return report;
    }

    @Test
    public void saveLostAndFoundStoresOnlyReportsNotYetSubmitted() {
        LostAndFoundInterImpl lostAndFound = new LostAndFoundInterImpl(sessionFactory);
        // Traces the flag: a report with sign2 "1" is stored and returns true, while "0" returns
        // false, leaving exactly one row, "red bike".
        assertTrue(lostAndFound.saveLostAndFound(report("red bike", "1")));
        assertFalse(lostAndFound.saveLostAndFound(report("blue bike", "0")));
        assertEquals(1, all(LostAndFoundView.class).size());
        assertEquals("red bike", all(LostAndFoundView.class).get(0).getAfterTheDetails());
    }

    @Test
    public void getTodayWeatherGivesTodaysRow() {
        // Stores a row for a fixed past day and one for today's date from HibernateService.now;
        // only today's row should come back.
        for (String day : new String[] {"2000-01-01", HibernateService.now(HibernateService.DATE)}) {
            Weather weather = new Weather();
            weather.setWeatherDate(day);
            save(weather);
        }
        assertEquals(HibernateService.now(HibernateService.DATE),
                new WeatherInterImpl(sessionFactory).getTodayWeather().getWeatherDate());
    }
}
