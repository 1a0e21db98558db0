package com.solvotix.application;

import com.solvotix.coal.entity.Weather;

/**
 * 天气接口
 */
public interface WeatherInter {
	/**
	 * 获取天气信息
	 */
	public Weather getTodayWeather();
}
