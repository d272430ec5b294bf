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
     * @param fixDataType 数据类型
     * @param uniqueSignKey      定时器唯一标识
     * @return Set<String>
     */
    Set<String> getNeedFixDays(String tenantId, String fixDataType, String uniqueSignKey);


    /**
     * 回填异常日期
     *
     * @param tenantId
     * @param fixDataType
     * @param uniqueSignKey
     * @param days
     */
    void backFillFixRecord(String tenantId, String fixDataType, String uniqueSignKey, Set<String> days);


    /**
     * 查询待补数的时间对应的对象
     *
     * @param tenantId  租户ID
     * @param fixDataType 数据类型
     * @param uniqueSignKey      定时器唯一标识
     * @param objectIds 对象ID
     * @return List<FixDataDTO>
     */
    List<FixDataDTO> getNeedFixObjectDays(String tenantId, String fixDataType, String uniqueSignKey, Set<String> objectIds);

    /**
     * 对象级别回填 当前用户登录信息，及补数时间
     *
     * @param tenantId
     * @param fixDataType
     * @param uniqueSignKey
     * @param day
     * @param objectIds
     */
    void backFillFixObjectRecord(String tenantId, String fixDataType, String uniqueSignKey, String day, Set<String> objectIds);


    /**
     * 由客户自定义修复异常信息
     *
     * @param tenantId
     * @param fixDataType
     * @param list
     */
    void customFixSign(String tenantId, String fixDataType, List<FixDataDTO> list);


}
