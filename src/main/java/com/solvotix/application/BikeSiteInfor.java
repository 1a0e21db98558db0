/*
 * Declares the bike-site data service. Each call takes a phone number and a UserInfor, and either
 * returns site lists, update data, live counts, status or landmark views, or records a site
 * exception. Every method declares RPCException, so callers must handle it around any of these
 * calls.
 */
package com.solvotix.application;

import com.solvotix.application.entity.BikeSiteLandmarkView;
import com.solvotix.application.entity.BikeSiteRealView;
import com.solvotix.application.entity.BikeSiteStatusView;
import com.solvotix.application.entity.BikeSitesView;
import com.solvotix.application.entity.UserInfor;
import com.solvotix.coal.entity.BikeSiteException;

import java.util.List;

import mixedserver.protocol.RPCException;

public interface BikeSiteInfor {
    BikeSitesView loadBikeSites(String phoneNumber, UserInfor infor) throws RPCException;

    BikeSitesView loadBikeSitesUpdate(String phoneNumber, UserInfor infor) throws RPCException;

    /**
     * The update count comes back as a String rather than a number, so callers parse it
     * themselves.
     */
    String loadBikeSitesUpdateCount(String phoneNumber, UserInfor infor) throws RPCException;

    List<BikeSiteRealView> loadBikeSitesReal(String phoneNumber, UserInfor infor) throws RPCException;

    List<BikeSiteStatusView> loadBikeSitesAnalysis(String phoneNumber, UserInfor infor) throws RPCException;

    List<BikeSiteLandmarkView> loadBikeSitesSearch(String phoneNumber, UserInfor infor) throws RPCException;

    boolean saveBikeSitesException(BikeSiteException exception, UserInfor infor) throws RPCException;
}
