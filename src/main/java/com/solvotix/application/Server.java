package com.solvotix.application;

import java.util.Properties;

import org.hibernate.cfg.Configuration;

/**
 * 服务启动类
 */
public class Server {

    /**
     * The settings of hibernate.cfg.xml, with the given properties over them.
     */
    public static Configuration settings(Properties overrides) {
        return new Configuration().configure().addProperties(overrides);
    }
}
