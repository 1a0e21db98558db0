/*
 * Holds one site's live figures as a plain object: id, name, slot count, usable slots and rentable
 * bikes. It has the same fields and constructors as BikeSiteRealView but carries no persistence
 * annotations and does not implement Serializable.
 */
package com.solvotix.coal.entity;

/**
 * 站点实时实体类
 */
public class A_BikeSite {

    private String id; //站点ID

    private String name; //站点名称

    /**
     * Counts are primitive ints, so an unset count reads as 0, and nothing here checks that usable
     * slots stay within total slots.
     */
    private int bikeposcount; //站点车位数

    private int canuseposcount; //站点可用车位数

    private int canusebikecount;//站点可租自行车数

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

    public A_BikeSite() {
    }

    public A_BikeSite(String id, String name, int bikeposcount, int canuseposcount, int canusebikecount) {
        this.id = id;
        this.name = name;
        this.bikeposcount = bikeposcount;
        this.canuseposcount = canuseposcount;
        this.canusebikecount = canusebikecount;
    }
}
