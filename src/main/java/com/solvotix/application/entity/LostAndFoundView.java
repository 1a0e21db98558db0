/*
 * Carries one lost or returned bike report as plain Serializable text fields: contact details,
 * event details, event date, a submit flag and two status signs.
 */
package com.solvotix.application.entity;

import java.io.Serializable;

/**
 * 车辆丢失、归还实体类（前台—后台）
 *
 */
public class LostAndFoundView implements Serializable{

    /**
     * The fixed serialVersionUID keeps serialized copies readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;
    private String contactWay;//联系人信息（联系人姓名；联系方式）（携带、归还时的联系人信息）
    private String afterTheDetails;//详细信息（丢失地点；丢失细节）（携带、归还的详细信息）
    private String happendDate;//事件发生日期（携带、归还日期）
    /**
     * The flag is a String, not a number or enum, so a value other than "0" or "1" is stored as
     * given.
     */
    private String submitFlag;//提交标记（0:归还；1:携带）
    private String sign1;//当前是否是首次提交（0:是）
    private String sign2;//当前是否已提交（0：是）

    public String getContactWay() {
        return contactWay;
    }

    public void setContactWay(String contactWay) {
        this.contactWay = contactWay;
    }

    public String getAfterTheDetails() {
        return afterTheDetails;
    }

    public void setAfterTheDetails(String afterTheDetails) {
        this.afterTheDetails = afterTheDetails;
    }

    public String getHappendDate() {
        return happendDate;
    }

    public void setHappendDate(String happendDate) {
        this.happendDate = happendDate;
    }

    public String getSubmitFlag() {
        return submitFlag;
    }

    public void setSubmitFlag(String submitFlag) {
        this.submitFlag = submitFlag;
    }

    public String getSign1() {
        return sign1;
    }

    public void setSign1(String sign1) {
        this.sign1 = sign1;
    }

    public String getSign2() {
        return sign2;
    }

    public void setSign2(String sign2) {
        this.sign2 = sign2;
    }

}
