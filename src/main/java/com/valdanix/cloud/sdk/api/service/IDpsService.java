package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.dps.ProcessCommonDTO;
import com.valdanix.cloud.sdk.api.dto.dps.ProcessConfigDTO;

import java.util.List;
import java.util.Set;

/**
 * Process data and form configuration, scoped by tenantId. Saving and updating are separate calls
 * for both. A process can be cancelled by its third-party sourceId or deleted by its own ids, and
 * both calls carry a comment.
 */
public interface IDpsService {

    /**
     * 保存过程数据
     * @param tenantId
     * @param processCommonDTO
     */
    void saveProcessData(String tenantId, ProcessCommonDTO processCommonDTO);

    /**
     * 更新过程数据
     * @param tenantId
     * @param processCommonDTO
     */
    void updateProcessData(String tenantId, ProcessCommonDTO processCommonDTO);

    /**
     * 保存表单配置
     * @param tenantId
     * @param configDTO
     */
    void saveProcessConfig(String tenantId, List<ProcessConfigDTO> configDTO);

    /**
     * 更新表单配置
     * @param tenantId
     * @param configDTO
     */
    void updateProcessConfig(String tenantId, List<ProcessConfigDTO> configDTO);

    /**
     * 根据第三方id，取消流程
     * @param tenantId
     * @param sourceId
     * @param comment
     */
    void cancelByThird(String tenantId, String sourceId, String comment);

    /**
     * 根据id删除过程
     * @param tenantId
     * @param comment
     * @param ids
     */
    void deleteProcess(String tenantId, String comment, Set<String> ids);
}
