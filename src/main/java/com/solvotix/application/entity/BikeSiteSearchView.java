/*
 * Holds a location's id and name as a Serializable search result with plain accessors; neither
 * field is checked, so both can be null.
 */
package com.solvotix.application.entity;

import java.io.Serializable;

/**
 * 位置搜索实体类
 */
public class BikeSiteSearchView implements Serializable {
    private String bikeSiteId;//位置ID
    private String bikeSiteName;//位置名称

    public String getBikeSiteId() {
        return bikeSiteId;
    }

    public void setBikeSiteId(String bikeSiteId) {
        this.bikeSiteId = bikeSiteId;
    }

    public String getBikeSiteName() {
        return bikeSiteName;
    }

    public void setBikeSiteName(String bikeSiteName) {
        this.bikeSiteName = bikeSiteName;
    }
}
