/*
 * Maps one follow of a station by a phone number in USER_ATTENTION_BIKESITE. saveUserFocus adds a
 * row only when the pair is new, and delUserFocus removes it.
 */
package com.solvotix.coal.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * 用户关注站点
 */
@Entity
@Table(name = "USER_ATTENTION_BIKESITE")
public class UserAttentionBikesite {

    /**
     * IDs come from the increment strategy, counted up in memory from the highest existing
     * attentionId.
     */
    @Id
    @GeneratedValue(generator = "generator")
    @GenericGenerator(name = "generator", strategy = "increment")
    private Long attentionId;

    private String phoneNumber; //用户手机号

    /**
     * Matched against BikeSiteReal IDs in the subquery of loadUserFocusList.
     */
    private String bikesiteId; //站点ID

    public Long getAttentionId() {
        return this.attentionId;
    }

    public void setAttentionId(Long attentionId) {
        this.attentionId = attentionId;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getBikesiteId() {
        return this.bikesiteId;
    }

    public void setBikesiteId(String bikesiteId) {
        this.bikesiteId = bikesiteId;
    }
}
