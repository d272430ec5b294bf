package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.valdanix.cloud.sdk.api.dto.ums.DivisionDTO;

import java.util.List;

/**
 * @Description: 同步自定义设施相关
 */
public interface CustomService {
    /**
     * @Description 根据code获取设施ids，在更新传统管网的行政区划字段
     * @param tenantId
     */
    void lineUpdateDivision(String tenantId);

    /**
     * @Description 根据code获取设施ids，在更新点位的行政区划字段
     * @param tenantId
     */
    void pointUpdateDivision(String tenantId);


    /**
     * @Description 根据code获取设施ids，在更新点位的行政区划字段
     * @param tenantId，divisonList
     */
    void pointUpdateDivision(String tenantId,List<DivisionDTO> divisonList) ;
    /**
     * @Description 更新雨水口行政区划字段
     * @param tenantId
     */
    void drainageEntityUpdateDivision(String tenantId);

    /**
     * @Description 污水处理厂
     */
    void sewagePlantUpdateDivision(String tenantId);

    /**
     * @Description 泵站
     */
    void pumpStationUpdateDivision(String tenantId);
}
