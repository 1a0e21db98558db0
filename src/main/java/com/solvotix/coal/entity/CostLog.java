/*
 * Maps the cost_log_info table, one row per logged charge event: its time, an action text, an
 * event type, a meidLog value and a phone number, all kept as text under an increment key.
 */
package com.solvotix.coal.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * 第三方扣费日志表
 */
@Entity
@Table(name = "cost_log_info")
public class CostLog {

    /**
     * The key is a primitive int, so a new object reads 0 rather than null until Hibernate assigns
     * it on save.
     */
    @Id
    @GeneratedValue(generator = "generator")
    @GenericGenerator(name = "generator", strategy = "increment")
    private int id;

    /**
     * The charge time is plain text, so its format rests on whoever sets it.
     */
    private String updateTime;//用户扣费时间

    private String actionLog;//用户反馈信息

    private String typeLog;//事件类型

    private String meidLog;

    private String numberPhone;

    public String getActionLog() {
        return actionLog;
    }

    public int getId() {
        return id;
    }

    public String getMeidLog() {
        return meidLog;
    }

    public String getNumberPhone() {
        return numberPhone;
    }

    public String getTypeLog() {
        return typeLog;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setActionLog(String actionLog) {
        this.actionLog = actionLog;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMeidLog(String meidLog) {
        this.meidLog = meidLog;
    }

    public void setNumberPhone(String numberPhone) {
        this.numberPhone = numberPhone;
    }

    public void setTypeLog(String typeLog) {
        this.typeLog = typeLog;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
