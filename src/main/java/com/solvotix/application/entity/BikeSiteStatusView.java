/*
 * Holds one station's availability verdict from the analysis call: its ID, its name and a status
 * code string.
 */
package com.solvotix.application.entity;

import java.io.Serializable;

/**
 * 站点状态实体类
 */
public class BikeSiteStatusView implements Serializable {
    private String id;//站点ID
    private String name;//站点名称
    /**
     * The "1" check comes first, so a station with no bikes and also no free docks reports "1",
     * not "2".
     */
    private String status;//状态（0:正常；1:无车可租；2:无空车位）

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
