/*
 * Declares tenant-scoped operations on monitor factors: listing them by a query DTO, listing
 * collect-frequency options, fetching one by id, and creating, updating, deleting or bulk-saving
 * them. Every method takes the tenant id as its first argument.
 */
package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.device.config.SelectSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.CollectFrequencySdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSaveOrUpdateSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;

import java.util.List;
import java.util.Set;

/**
 * 监测因子 相关操作
 *
 */
public interface IMonitorFactorService {

    List<MonitorFactorSdkDTO> factorList(String tenantId, MonitorFactorQuerySdkDTO query);

    List<MonitorFactorSdkDTO> factorListNotFull(String tenantId, MonitorFactorQuerySdkDTO query);

    List<SelectSdkVO> listCollectFrequency(String tenantId, CollectFrequencySdkQueryDTO queryDTO);

    MonitorFactorSdkDTO getFactor(String tenantId, String id);

    /**
     * Returns a String for the saved factor, while updateFactor takes the same DTO type and
     * returns nothing.
     */
    String saveFactor(String tenantId, MonitorFactorSaveOrUpdateSdkDTO dto);

    void updateFactor(String tenantId, MonitorFactorSaveOrUpdateSdkDTO dto);

    void deleteFactor(String tenantId, Set<String> ids);

    /**
     * Overload of deleteFactor with an extra flag named isLogicDelete; it is a boxed Boolean, so
     * callers may pass null, and the two-argument form leaves the choice to the implementation.
     */
    void deleteFactor(String tenantId, Set<String> ids, Boolean isLogicDelete);

    /**
     * Takes a whole list of the save-or-update DTOs used by saveFactor and updateFactor in one
     * call.
     */
    void saveOrUpdateFactor(String tenantId, List<MonitorFactorSaveOrUpdateSdkDTO> dtoList);
}
