/*
 * Holds a weather report as three blocks of text fields: one fuller block with area and the day's
 * state, plus two shorter blocks of temperature, air state and a start and end trend. Marked
 * @MappedSuperclass, it is not an entity of its own; its fields become mapped columns of any
 * entity class that extends it. It is Serializable with a fixed version id.
 */
package com.solvotix.application.entity;

import java.io.Serializable;

import javax.persistence.MappedSuperclass;

/**
 * 天气实体类（前台—后台）
 *
 */
@MappedSuperclass
public class WeatherView implements Serializable{

	/**
	 * A fixed serialVersionUID means Java will not reject older serialized copies after compatible
	 * field changes.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Area and today's state exist only for the first block; the second and third blocks have no
	 * matching fields.
	 */
	private String area;//地区
	/**
	 * Temperatures are stored as text, so any arithmetic or comparison needs parsing first.
	 */
	private String airTemperature;//温度
	private String airState;//空气状态
	private String weatherTrendStart;//天气变化——开始
	private String weatherTrendEnd;//天气变化——结束
	private String todayWeatherState;//今日天气状况
    
	/**
	 * The second block mirrors the first block's temperature, air state and trend fields, with the
	 * same text types.
	 */
	private String secondAirTemperature;//温度
	private String secondAirState;//空气状态
	private String secondWeatherTrendStart;//天气变化——开始
	private String secondWeatherTrendEnd;//天气变化——结束
	
    /**
     * The third block repeats the same four-field pattern; a fourth block would need new fields
     * and accessors, since nothing here is indexed.
     */
    private String thirdAirTemperature;//温度
    private String thirdAirState;//空气状态
    private String thirdWeatherTrendStart;//天气变化——开始
    private String thirdWeatherTrendEnd;//天气变化——结束
    

	public String getArea() {
		return area;
	}
	public void setArea(String area) {
		this.area = area;
	}
	public String getAirTemperature() {
		return airTemperature;
	}
	public void setAirTemperature(String airTemperature) {
		this.airTemperature = airTemperature;
	}
	public String getAirState() {
		return airState;
	}
	public void setAirState(String airState) {
		this.airState = airState;
	}
	public String getWeatherTrendStart() {
		return weatherTrendStart;
	}
	public void setWeatherTrendStart(String weatherTrendStart) {
		this.weatherTrendStart = weatherTrendStart;
	}
	public String getWeatherTrendEnd() {
		return weatherTrendEnd;
	}
	public void setWeatherTrendEnd(String weatherTrendEnd) {
		this.weatherTrendEnd = weatherTrendEnd;
	}
	public String getTodayWeatherState() {
		return todayWeatherState;
	}
	public void setTodayWeatherState(String todayWeatherState) {
		this.todayWeatherState = todayWeatherState;
	}
	public String getSecondAirTemperature() {
		return secondAirTemperature;
	}
	public void setSecondAirTemperature(String secondAirTemperature) {
		this.secondAirTemperature = secondAirTemperature;
	}
	public String getSecondAirState() {
		return secondAirState;
	}
	public void setSecondAirState(String secondAirState) {
		this.secondAirState = secondAirState;
	}
	public String getSecondWeatherTrendStart() {
		return secondWeatherTrendStart;
	}
	public void setSecondWeatherTrendStart(String secondWeatherTrendStart) {
		this.secondWeatherTrendStart = secondWeatherTrendStart;
	}
	public String getSecondWeatherTrendEnd() {
		return secondWeatherTrendEnd;
	}
	public void setSecondWeatherTrendEnd(String secondWeatherTrendEnd) {
		this.secondWeatherTrendEnd = secondWeatherTrendEnd;
	}
	public String getThirdAirTemperature() {
		return thirdAirTemperature;
	}
	public void setThirdAirTemperature(String thirdAirTemperature) {
		this.thirdAirTemperature = thirdAirTemperature;
	}
	public String getThirdAirState() {
		return thirdAirState;
	}
	public void setThirdAirState(String thirdAirState) {
		this.thirdAirState = thirdAirState;
	}
	public String getThirdWeatherTrendStart() {
		return thirdWeatherTrendStart;
	}
	public void setThirdWeatherTrendStart(String thirdWeatherTrendStart) {
		this.thirdWeatherTrendStart = thirdWeatherTrendStart;
	}
	public String getThirdWeatherTrendEnd() {
		return thirdWeatherTrendEnd;
	}
	public void setThirdWeatherTrendEnd(String thirdWeatherTrendEnd) {
		this.thirdWeatherTrendEnd = thirdWeatherTrendEnd;
	}
    
}
