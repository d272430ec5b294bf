/*
 * Single query that returns ICData for one entity id between start and end, paged by page and row.
 */
package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.env.bb808.ICData;

import java.util.List;

/**
 * 功能：808协议ic卡读取数据
 */
public interface IBB808DataService {

    List<ICData> getIcData(String entityId, Long start, Long end,Integer page,Integer row);

}
