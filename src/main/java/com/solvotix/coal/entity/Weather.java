/*
 * Maps one day's weather in WEATHER. The weather fields come from WeatherView, and this class adds
 * the generated row ID and the day the row describes.
 */
package com.solvotix.coal.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

import com.solvotix.application.entity.WeatherView;

/**
 * 天气实体类，天气字段见WeatherView
 */
@Entity
@Table(name = "WEATHER")
public class Weather extends WeatherView {

    @Id
    @GeneratedValue(generator = "generator")
    @GenericGenerator(name = "generator", strategy = "increment")
    private Long weatherId;

    /**
     * Compared as a string with today's yyyy-MM-dd, so a value in any other form, such as one with
     * a time, never matches. Two rows for one day make getTodayWeather throw.
     */
    private String weatherDate; //日期 yyyy-MM-dd

    public Long getWeatherId() {
        return this.weatherId;
    }

    public void setWeatherId(Long weatherId) {
        this.weatherId = weatherId;
    }

    public String getWeatherDate() {
        return this.weatherDate;
    }

    public void setWeatherDate(String weatherDate) {
        this.weatherDate = weatherDate;
    }
}
