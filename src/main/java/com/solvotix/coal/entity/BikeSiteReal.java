/*
 * Maps rows of BIKE_SITE_REAL, each a live snapshot of one site: its site id and name, slot and
 * bike counts, and an update time. The generated key bikeSiteRealId is kept apart from the site
 * id, so the site id is an ordinary column.
 */
package com.solvotix.coal.entity;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * 站点实时实体类
 */
@Entity
@Table(name = "BIKE_SITE_REAL")
public class BikeSiteReal {

    /**
     * The increment strategy lets Hibernate fill this key on save, so it stays null on a new
     * object until then.
     */
    @Id
    @GeneratedValue(generator = "generator")
    @GenericGenerator(name = "generator", strategy = "increment")
    private Long bikeSiteRealId;

    /**
     * Nothing in this mapping makes the site id unique, so one site can have several rows, told
     * apart by updateTime.
     */
    private String id; //站点ID

    private String name; //站点名称

    private int bikeposcount; //站点车位数

    private int canuseposcount; //站点可用车位数

    private int canusebikecount;//站点可租自行车数

    private Date updateTime;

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

    public Long getBikeSiteRealId() {
        return this.bikeSiteRealId;
    }

    public void setBikeSiteRealId(Long bikeSiteRealId) {
        this.bikeSiteRealId = bikeSiteRealId;
    }

    public Date getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
