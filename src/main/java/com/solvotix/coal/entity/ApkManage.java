/*
 * Maps one row of the apk_manage table describing an uploaded program release: name, path,
 * description, version code and name, upload date, change notes, updater and a sign field. Every
 * field other than the key is a plain text column under JPA defaults.
 */
package com.solvotix.coal.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * Apk升级管理
 */
@Entity
@Table(name = "apk_manage")
public class ApkManage {

    /**
     * The Hibernate increment strategy has Hibernate assign the key itself by counting up from the
     * highest value in the table, rather than letting the database generate it.
     */
    @Id
    @GeneratedValue(generator = "generator")
    @GenericGenerator(name = "generator", strategy = "increment")
    private int apkId;//管理id

    private String apkProgramName;//程序名称

    private String apkPath;//程序路径

    private String apkRelease;//程序介绍

    /**
     * The version code is text, so ordering versions needs parsing: as strings, "10" sorts before
     * "9".
     */
    private String apkVerCode;//程序版本号

    private String apkVerName;//程序版本名

    /**
     * The upload date is also plain text, so its format is whatever the writer supplies.
     */
    private String apkUploadDate;//程序上传日期

    private String apkUpdate;//更新内容

    private String apkUpdatePerson;//更新人

    /**
     * Nothing in this mapping makes sign unique, so one sign may have several version rows for
     * callers to choose among.
     */
    private String sign;//程序区分，后面依据这个字段获取某个程序版本信息

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getApkId() {
        return apkId;
    }

    public String getApkPath() {
        return apkPath;
    }

    public String getApkProgramName() {
        return apkProgramName;
    }

    public String getApkRelease() {
        return apkRelease;
    }

    public String getApkUpdate() {
        return apkUpdate;
    }

    public String getApkUpdatePerson() {
        return apkUpdatePerson;
    }

    public String getApkUploadDate() {
        return apkUploadDate;
    }

    public String getApkVerCode() {
        return apkVerCode;
    }

    public String getApkVerName() {
        return apkVerName;
    }

    public void setApkId(int apkId) {
        this.apkId = apkId;
    }

    public void setApkPath(String apkPath) {
        this.apkPath = apkPath;
    }

    public void setApkProgramName(String apkProgramName) {
        this.apkProgramName = apkProgramName;
    }

    public void setApkRelease(String apkRelease) {
        this.apkRelease = apkRelease;
    }

    public void setApkUpdate(String apkUpdate) {
        this.apkUpdate = apkUpdate;
    }

    public void setApkUpdatePerson(String apkUpdatePerson) {
        this.apkUpdatePerson = apkUpdatePerson;
    }

    public void setApkUploadDate(String apkUploadDate) {
        this.apkUploadDate = apkUploadDate;
    }

    public void setApkVerCode(String apkVerCode) {
        this.apkVerCode = apkVerCode;
    }

    public void setApkVerName(String apkVerName) {
        this.apkVerName = apkVerName;
    }
}
