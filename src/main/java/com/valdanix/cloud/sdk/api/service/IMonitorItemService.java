/*
 * Declares tenant-scoped reads of monitor items. They come either as one page, chosen by a Spring
 * Data Pageable and wrapped in a DataStore, or as a full list for the same query DTO.
 */
package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorItemSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorItemSdkVO;
import com.valdanix.cloud.vfs.data.dto.DataStore;

import java.util.List;

import org.springframework.data.domain.Pageable;

/**
 * 监测项 相关操作
 *
 */
public interface IMonitorItemService {

    DataStore<MonitorItemSdkVO> pageMonitorItems(Pageable page, String tenantId, MonitorItemSdkQueryDTO queryDTO);

    List<MonitorItemSdkVO> listMonitorItems(String tenantId, MonitorItemSdkQueryDTO queryDTO);
}
