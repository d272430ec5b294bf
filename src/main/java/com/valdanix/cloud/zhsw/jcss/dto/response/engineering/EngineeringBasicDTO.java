/*
 * Holds the basic fields shown for an engineering project: its name, the responsible person's name
 * and the repair mileage, kept as text.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.engineering;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "工程基础字段dto")
public class EngineeringBasicDTO {

    /** 工程名称 */
    @Schema(description = "工程名称")
    private String engineeringName;

    /** 项目负责人 */
    @Schema(description = "项目负责人")
    private String dutyUserName;

    /** 改造修复里程 */
    @Schema(description = "改造修复里程")
    private String repairBuiltMileage;
}
