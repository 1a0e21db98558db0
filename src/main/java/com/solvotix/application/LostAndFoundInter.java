package com.solvotix.application;

import com.solvotix.application.entity.LostAndFoundView;

/**
 * 丢失归还接口
 *
 */
public interface LostAndFoundInter {
    /**
     * 保存丢失归还信息
     */
    public boolean saveLostAndFound(LostAndFoundView bikeLostAndFound);
}
