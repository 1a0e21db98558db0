/*
 * Looks up today's weather row by matching its date string against the current date.
 */
package com.solvotix.application.impl;

import org.hibernate.SessionFactory;

import com.solvotix.application.WeatherInter;
import com.solvotix.coal.entity.Weather;

/**
 * 天气接口实现
 */
public class WeatherInterImpl extends HibernateService implements WeatherInter {

    public WeatherInterImpl(SessionFactory sessionFactory) {
        super(sessionFactory);
    }

    @Override
    public Weather getTodayWeather() {
        // Today is formatted as yyyy-MM-dd in the default time zone. The result is null when no
        // row has today's date, and uniqueResult throws when several rows do.
        return inTransaction(session -> session.createQuery("from Weather where weatherDate = :today", Weather.class)
                .setParameter("today", now(DATE)).uniqueResult());
    }
}
