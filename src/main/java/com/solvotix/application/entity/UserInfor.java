package com.solvotix.application.entity;

import java.io.Serializable;

/**
 * 调用者信息（前台—后台）
 */
public class UserInfor implements Serializable {
}
