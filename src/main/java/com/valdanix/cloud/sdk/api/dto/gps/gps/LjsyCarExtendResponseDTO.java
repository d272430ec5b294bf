/*
 * Extends the simple car response with product type, matching method, device id and code,
 * collection method, a collection count cap and task generation method.
 */
package com.valdanix.cloud.sdk.api.dto.gps.gps;

import lombok.Data;

/**
 * Without callSuper, Lombok's generated equals and hashCode compare only the fields declared here,
 * ignoring inherited ones.
 */
@Data
public class LjsyCarExtendResponseDTO extends CarSimpleResponseDTO{
    /**
     * 产品类型id
     */
    private String productTypeId;
    /**
     * 车辆匹配方式
     */
    private String matchingMethod;
    /**
     * 设备id
     */
    private String deviceId;
    /**
     * 设备编号
     */
    private String deviceCode;
    /**
     * 采集方式
     */
    private String collectMethod;
    /**
     * 采集方式编码
     */
    private String collectMethodStr;
    /**
     * 车辆采集数量上限
     */
    private Integer carCollectThresholdNum;
    /**
     * 任务生成方式
     */
    private String taskGenerationMethod;
    /**
     * 任务生成方式编码
     */
    private String taskGenerationMethodStr;
}
