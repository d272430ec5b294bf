/*
 * Carries one leakage warning for a response, with its device, pipeline, level and feedback plus
 * the flow, pressure and repair figures around it. Lombok's @Data generates the accessors, equals,
 * hashCode and toString.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.linehealth;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

import lombok.Data;

@Data
public class LeakageWarningDetailDTO {

    /**
     * The only field without a schema description, so it shows no text in the generated API docs.
     */
    private String            id;

    @Schema(description = "设备id")
    private String            deviceId;

    @Schema(description = "管线id")
    private String            lineId;

    @Schema(description = "管线编码")
    private String            lineCode;

    @Schema(description = "设备信息")
    private DeviceEntityVO    device;

    /**
     * Jackson writes this Date in the GMT+8 zone with the given pattern, so it reads eight hours
     * ahead of the same instant in UTC.
     */
    @Schema(description = "预警时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date              warningTime;

    @Schema(description = "等级id")
    private String            levelId;

    @Schema(description = "等级名称")
    private String            levelName;

    @Schema(description = "结果反馈 1 确认 2解除 ")
    private Integer           result;

    @Schema(description = "备注")
    private String            remark;

    /**
     * These figures and counts are boxed, so a null value stays distinct from zero.
     */
    @Schema(description = "夜间最小流量")
    private Double            minFlow;

    @Schema(description = "抢维修工单次数")
    private Integer           repairCaseCount;

    @Schema(description = "压力")
    private Double            pressure;

    @Schema(description = "管理单位id")
    private String            manageUnitId;

    @Schema(description = "管理单位名称")
    private String            manageUnitName;

    @Schema(description = "基准流量值")
    private Double            baseFlow;

    @Schema(description = "管网健康度等级名称")
    private String            lineHealthLevelName;

    @Schema(description = "预警原因")
    private String            warningReason;

    @Schema(description = "压力突变预警次数")
    private Integer           pressureAbnormalCount;
}
