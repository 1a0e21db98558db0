/*
 * Maps one station fault report in BIKE_SITE_EXCEPTION: the station, the reporter's phone number,
 * the content and the time. Clients send it through saveBikeSitesException, which sets the time
 * and saves it.
 */
package com.solvotix.coal.entity;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * 站点异常上报
 */
@Entity
@Table(name = "BIKE_SITE_EXCEPTION")
public class BikeSiteException {

    /**
     * The increment strategy reads the highest existing ID once and counts up from it in memory.
     * For example, rows 1 to 7 give 8 next. IDs are unique only while this process is the only one
     * inserting into the table.
     */
    @Id
    @GeneratedValue(generator = "generator")
    @GenericGenerator(name = "generator", strategy = "increment")
    private Long exceptionId;

    private String bikesiteId; //站点ID

    private String phoneNumber; //上报人手机号

    private String content; //异常内容

    /**
     * Set by the server when the report is saved, replacing any value the client sent.
     */
    private Date createTime; //上报时间

    public Long getExceptionId() {
        return this.exceptionId;
    }

    public void setExceptionId(Long exceptionId) {
        this.exceptionId = exceptionId;
    }

    public String getBikesiteId() {
        return this.bikesiteId;
    }

    public void setBikesiteId(String bikesiteId) {
        this.bikesiteId = bikesiteId;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
