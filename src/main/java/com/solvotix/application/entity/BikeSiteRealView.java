/*
 * Carries one bike site's live figures as a Serializable view with accessors and an all-fields
 * constructor: its id, name, slot count, usable slots and rentable bikes.
 */
package com.solvotix.application.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape, and adding or
 * removing a field stops older serialized copies from being read.
 */
public class BikeSiteRealView implements Serializable {
    private String id;
    //站点ID

    private String name;
    //站点名称

    private int bikeposcount;
    //站点车位数

    private int canuseposcount;
    //站点可用车位数

    private int canusebikecount;
//    站点可租自行车数

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getBikeposcount() {
        return this.bikeposcount;
    }

    public void setBikeposcount(int bikeposcount) {
        this.bikeposcount = bikeposcount;
    }

    public int getCanuseposcount() {
        return this.canuseposcount;
    }

    public void setCanuseposcount(int canuseposcount) {
        this.canuseposcount = canuseposcount;
    }

    public int getCanusebikecount() {
        return this.canusebikecount;
    }

    public void setCanusebikecount(int canusebikecount) {
        this.canusebikecount = canusebikecount;
    }

    /**
     * The no-argument constructor leaves all three counts at 0, which reads the same as a site
     * with no slots or bikes.
     */
    public BikeSiteRealView() {
    }

    public BikeSiteRealView(String id, String name, int bikeposcount, int canuseposcount, int canusebikecount) {
        this.id = id;
        this.name = name;
        this.bikeposcount = bikeposcount;
        this.canuseposcount = canuseposcount;
        this.canusebikecount = canusebikecount;
    }
}
