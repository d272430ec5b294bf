package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.valdanix.cloud.zhsw.jcss.dto.common.CommonEnumValueItemDTO;

import java.util.List;

/**
 * This interface does not extend IService. Most lists hold CommonEnumValueItemDTO items, but the
 * road and water supply lists return plain strings.
 */
public interface PullDownService {

    /**
     * 监测站类别列表
     * @return
     */
    List<CommonEnumValueItemDTO> getMonitorStationTypeList();

    /**
     * 获取污水处理等级列表
     * @return
     */
    List<CommonEnumValueItemDTO> getSewageLevelList();

    /**
     * 获取行政区划列表
     * @param tenantId
     * @return
     */
    List<CommonEnumValueItemDTO> getDistrictList(String tenantId);

    /**
     * 获取污水处理程度列表
     * @return
     */
    List<CommonEnumValueItemDTO> getSewageDealList();

    /**
     * 按类型获取下拉框
     * @return
     */
    List<CommonEnumValueItemDTO> getPullDownList(String enumType,Integer category);

    /**
     * type is a String here, while getPullDownList takes an Integer category, so values cannot be
     * passed between them unconverted.
     */
    List<String> getRoadPullDownList(String tenantId, String type);

    List<String> getWaterSupplyDsPullDownList(String tenantId);
}
