/*
 * Holds one landmark search result: the landmark's name and the station IDs that belong to it.
 */
package com.solvotix.application.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 地标搜索实体类
 */
public class BikeSiteLandmarkView implements Serializable {
    private String name;//地标名称
    /**
     * Filled by splitting the landmark's comma-separated column. For example, "A,B" gives [A, B].
     */
    private List<String> bikesiteIds;//站点ID列表

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getBikesiteIds() {
        return bikesiteIds;
    }

    public void setBikesiteIds(List<String> bikesiteIds) {
        this.bikesiteIds = bikesiteIds;
    }
}
