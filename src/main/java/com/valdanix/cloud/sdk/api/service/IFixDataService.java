package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.fixdata.FixDataDTO;

import java.util.List;
import java.util.Set;

/**
 * 实时大屏 补数异常
 *
 */
public interface IFixDataService {

    /**
     * 查询待补数的时间
     *
     * @param tenantId  租户ID
     * @param projectId 项目ID
     * @param type      类型
     * @return Set<String>
     */
    Set<String> getNeedFixDays(String tenantId, String projectId, String type);


    /**
     * 回填异常日期
     *
     * @param tenantId
     * @param projectId
     * @param type
     * @param days
     */
    void backFillFixRecord(String tenantId, String projectId, String type, Set<String> days);


    /**
     * 查询待补数的时间对应的对象
     *
     * @param tenantId  租户ID
     * @param projectId 项目ID
     * @param type      类型
     * @param objectIds 对象ID
     * @return List<FixDataDTO>
     */
    List<FixDataDTO> getNeedFixObjectDays(String tenantId, String projectId, String type, Set<String> objectIds);

    /**
     * 对象级别回填 当前用户登录信息，及补数时间
     *
     * @param tenantId
     * @param projectId
     * @param type
     * @param objectId
     * @param days
     */
    void backFillFixObjectRecord(String tenantId, String projectId, String type, String objectId, Set<String> days);


    /**
     * 由客户自定义修复异常信息
     *
     * @param tenantId
     * @param projectId
     * @param fixDataDTOS
     */
    void customFixSign(String tenantId, String projectId, List<FixDataDTO> fixDataDTOS);


}
