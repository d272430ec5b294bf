package com.valdanix.cloud.zhsw.qxjc.dto.request;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.Set;

/**
 * @description: 推断溯源--相邻压力点或者相邻流量点
 **/
@Data
@Schema(description = "推断溯源--相邻压力点或者相邻流量点")
public class MonitorInfoSearchDTO {

    /**
     * 租户id
     */
    private String tenantId;

    /**
     * 用户id
     */
    private String userId;

    /**
     * 设施id
     */
    @Schema(description = "设施id")
    private String facilityId;

    /**
     * 基础设施类型code
     */
    @Schema(description = "基础设施类型code")
    private String facilityTypeCode;

    /**
     * 监测项目code
     */
    @Schema(description = "监测项目code")
    private Set<String> monitorItemCodes;

    /**
     * 设备类型名称
     */
    @Schema(description = "设备类型名称")
    private String deviceTypeName;
}
