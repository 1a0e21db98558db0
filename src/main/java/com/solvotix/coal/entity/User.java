/*
 * Maps one row of BIKE_USER. The phone number is what every service looks users up by, while
 * userId is the generated row key. saveUserInfor links the two by copying the stored userId onto
 * the incoming object. The same object travels to and from clients over JSON-RPC, with all its
 * fields.
 */
package com.solvotix.coal.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * 用户实体类
 */
@Entity
@Table(name = "BIKE_USER")
public class User {

    /**
     * A null userId on merge means a new row, which takes the highest existing ID plus one.
     */
    @Id
    @GeneratedValue(generator = "generator")
    @GenericGenerator(name = "generator", strategy = "increment")
    private Long userId;

    private String phoneNumber; //手机号

    /**
     * Login matches this field by equality with the submitted value in the query.
     */
    private String password; //密码

    private String userName; //用户名

    /**
     * Only the file name is kept here; the file itself lives in the portrait directory given to
     * BikeSiteUserImpl.
     */
    private String portrait; //头像文件名

    /**
     * Stored as a yyyy-MM-dd HH:mm:ss string and parsed back with Timestamp.valueOf. null means
     * the user has never loaded, so the next update returns every station.
     */
    private String updateDate; //最后加载站点列表的时间

    public Long getUserId() {
        return this.userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPassword() {
        return this.password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPortrait() {
        return this.portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getUpdateDate() {
        return this.updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}
