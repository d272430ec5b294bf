/*
 * Declares the job that rebuilds the cached camera online-status list.
 */
package com.valdanix.cloud.vis.base.service;

public interface IRefreshRedisService {

    /**
     * 刷新摄像机在线状态
     */
    void refreshOnlineStatus();
}
