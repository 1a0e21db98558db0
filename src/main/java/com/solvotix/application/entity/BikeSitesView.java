/*
 * Pairs a list of BikeSite records with an update date kept as text, packaged as one Serializable
 * result.
 */
package com.solvotix.application.entity;

import com.solvotix.coal.entity.BikeSite;

import java.io.Serializable;
import java.util.List;

public class BikeSitesView implements Serializable {
    private String updateDate;
    private List<BikeSite> bikeSites;

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * Returns the stored list itself, so a caller's changes show up in this view.
     */
    public List<BikeSite> getBikeSites() {
        return bikeSites;
    }

    public void setBikeSites(List<BikeSite> bikeSites) {
        this.bikeSites = bikeSites;
    }
}
