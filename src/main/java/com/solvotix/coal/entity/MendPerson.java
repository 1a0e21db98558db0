package com.solvotix.coal.entity;

/**
 * 记录区域运维人员实体类
 */
public class MendPerson {
}
