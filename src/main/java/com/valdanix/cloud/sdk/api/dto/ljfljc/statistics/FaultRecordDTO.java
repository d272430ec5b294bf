/*
 * Holds one equipment fault record for a tenant: the linked equipment, fault type and status as
 * code/name pairs, when the fault occurred and was repaired, and how it was handled. Both
 * timestamps bind from request parameters and serialize to JSON as yyyy-MM-dd HH:mm:ss in GMT+8.
 */
package com.valdanix.cloud.sdk.api.dto.ljfljc.statistics;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.ljfljc.EquipmentDTO;

import java.util.Date;

import lombok.Data;
import org.springframework.format.annotation.DateTimeFormat;

/**
 * 故障信息传输对象
 */
@Data
public class FaultRecordDTO {

    private String id;
    /**
     * 租户id
     */
    private String tenantId;

    /**
     * 关联设备
     */
    private EquipmentDTO equipmentDTO;

    /**
     * 故障设备code
     */
    private String faultCode;

    /**
     * 故障类型代码
     */
    private String faultTypeCode;

    /**
     * 故障类型名称
     */
    private String faultTypeName;

    /**
     * 故障描述
     */
    private String faultDescribe;

    /**
     * 故障时间
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date faultTime;

    /**
     * 故障状态代码
     */
    private String faultStatusCode;

    /**
     * 故障状态名称
     */
    private String faultStatusName;

    /**
     * 修复时间
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date repairTime;


    /**
     * 处理结果描述
     */
    private String processDescribe;

    /**
     * 处理结果照片
     */
    private String processPhotoIds;
}
