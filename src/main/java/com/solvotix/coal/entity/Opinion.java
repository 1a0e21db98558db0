/*
 * Maps one feedback entry in OPINION. Clients send it through saveOpinion, which stamps it with
 * the server's time.
 */
package com.solvotix.coal.entity;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * 用户意见反馈
 */
@Entity
@Table(name = "OPINION")
public class Opinion {

    /**
     * IDs come from the increment strategy: the highest existing opinionId is read once and
     * counted up in memory.
     */
    @Id
    @GeneratedValue(generator = "generator")
    @GenericGenerator(name = "generator", strategy = "increment")
    private Long opinionId;

    private String phoneNumber; //用户手机号

    private String content; //反馈内容

    /**
     * Filled by saveOpinion with the server's time.
     */
    private Date createTime; //创建时间

    public Long getOpinionId() {
        return this.opinionId;
    }

    public void setOpinionId(Long opinionId) {
        this.opinionId = opinionId;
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
