/*
 * Maps one row of BIKE_SITE: a station keyed by its string ID, with a name and the time it last
 * changed.
 */
package com.solvotix.coal.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 站点实体类
 */
@Entity
@Table(name = "BIKE_SITE")
public class BikeSite implements Serializable {

    @Id
    private String id; //站点ID

    private String name; //站点名称

    /**
     * Incremental loads return a station only when this value is later than the user's stored load
     * time, so a change that does not move it is not sent.
     */
    private Date updateTime; //站点最后修改时间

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

    public Date getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
