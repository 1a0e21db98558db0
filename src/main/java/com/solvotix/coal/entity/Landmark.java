/*
 * Maps the BIKE_LANDMARK table: each landmark has a name, a string of site ids, and create and
 * update times, keyed by a Hibernate increment id.
 */
package com.solvotix.coal.entity;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "BIKE_LANDMARK")
public class Landmark {

    @Id
    @GeneratedValue(generator = "generator")
    @GenericGenerator(name = "generator", strategy = "increment")
    private Long bikeLandmarkId;

    private String bikeLandmarkName;//地标名称

    /**
     * All the site ids live in one text column, so any per-site lookup has to parse this string,
     * and nothing here checks that the ids exist.
     */
    private String bikesiteIds;//站点id字符串

    /**
     * Both timestamps are plain fields that callers must set; nothing here fills them on insert or
     * update.
     */
    private Date createTime;//创建时间

    private Date updateTime;//更新时间

    public Long getBikeLandmarkId() {
        return this.bikeLandmarkId;
    }

    public void setBikeLandmarkId(Long bikeLandmarkId) {
        this.bikeLandmarkId = bikeLandmarkId;
    }

    public String getBikeLandmarkName() {
        return this.bikeLandmarkName;
    }

    public void setBikeLandmarkName(String bikeLandmarkName) {
        this.bikeLandmarkName = bikeLandmarkName;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public String getBikesiteIds() {
        return this.bikesiteIds;
    }

    public void setBikesiteIds(String bikesiteIds) {
        this.bikesiteIds = bikesiteIds;
    }


}
