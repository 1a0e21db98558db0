/*
 * Declares user-side operations keyed by phone number or User, each also taking a UserInfor:
 * lookup, save and login, followed-site management, portrait transfer as a string, opinions, and a
 * code and password step. Unlike BikeSiteInfor, none of these methods declares RPCException.
 */
package com.solvotix.application;

import com.solvotix.application.entity.BikeSiteRealView;
import com.solvotix.application.entity.UserInfor;
import com.solvotix.coal.entity.Opinion;
import com.solvotix.coal.entity.User;
import com.solvotix.coal.entity.UserAttentionBikesite;

import java.util.List;

public interface BikeSiteUser {
    User loadUserSearch(String phoneNumber, UserInfor infor);

    boolean saveUserInfor(User user, UserInfor infor);

    User loginUser(User user, UserInfor infor);

    List<UserAttentionBikesite> loadUserFocus(String phoneNumber, UserInfor infor);

    boolean saveUserFocus(String id, String phoneNumber, UserInfor infor);

    boolean delUserFocus(String id, String phoneNumber, UserInfor infor);

    List<BikeSiteRealView> loadUserFocusList(String phoneNumber, UserInfor infor);

    boolean uploadPortrait(String bitmap, String fileName, User user, UserInfor infor);

    String downloadPortrait(User user, UserInfor infor);

    boolean saveOpinion(Opinion opinion, UserInfor infor);

    String sendMassage(String phoneNumber, UserInfor infor);

    /**
     * The code arrives as a boxed Integer, so it may be null.
     */
    String submitCode(String phoneNumber, Integer code, UserInfor infor);

    boolean changePassword(String phoneNumber, String password, UserInfor infor);
}
