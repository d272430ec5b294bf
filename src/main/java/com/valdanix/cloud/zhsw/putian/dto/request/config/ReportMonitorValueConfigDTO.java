/*
 * Request payload for one data value under a report monitor configuration, linked through
 * reportMonitorConfigId.
 */
package com.valdanix.cloud.zhsw.putian.dto.request.config;

import com.valdanix.cloud.zhsw.jcyj.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * equals and hashCode compare only the fields declared here and ignore inherited BaseDTO fields.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class ReportMonitorValueConfigDTO extends BaseDTO {

    @Schema(description = "报表监测配置id")
    private String reportMonitorConfigId;

    @Schema(description = "数据值名称")
    private String name;

    @Schema(description = "数据值英文字段")
    private String value;

    @Schema(description = "是否展示")
    private Boolean isShow;

    @Schema(description = "排序")
    private String orderIndex;

}
