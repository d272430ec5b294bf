package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.clwx.CarDTO;
import com.valdanix.cloud.sdk.api.dto.clwx.CarFilterDTO;
import com.valdanix.cloud.sdk.api.dto.clwx.CarShopsDTO;
import com.valdanix.cloud.sdk.api.dto.clwx.FieldDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.CarSubWorkExpressionResponseDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.CarWorkExpressionResponseDTO;

import java.util.List;
import java.util.Map;

/**
 * 描述： 车联网——车联网特定行业应用系统——服务
 */
public interface IClwxService {

    /**
     * @Description: 根据条件查询（实时数据）车辆信息（用于地图页左侧树加载）、车辆运营信息（用于地图页车辆详情展示）
     */
    List<CarDTO> getNewCarsAndManageInfoByCondiction(CarFilterDTO carFilterDTO);

    /**
     * @Description: 获取车辆信息--其他静态信息值列表（车辆列表页除不需要计算的字段外其他字段）
     */
    List<FieldDTO> loadFieldValues(String tenantId, String fieldTypeKey);

    /**
     * @Description: 获取车辆提醒信息（车辆动态信息查看）
     */
    Map<String, Map<String, Object>> loadRemindInfo(String carIds, String tenantId);

    /**
     * @Description: 获取所有车辆信息和当前是否在门店范围内状态信息
     */
    List<CarShopsDTO> findAllCarShops(String tenantId);

    /**
     * @Description: 获取所有车辆信息同步数据（和前端地图系统同步）
     */
    List<CarDTO> carSync(String tenantId, String syncTime);


    /**
     * @Description: 车辆表达式类型树
     */
    List<CarWorkExpressionResponseDTO> carExpressionTypeList(String tenantId);

    /**
     * @Description: 车辆表达式车辆树
     */
    List<CarSubWorkExpressionResponseDTO> carExpressionCarList(String tenantId);
}
