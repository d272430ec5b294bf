/*
 * Request body for a manually entered report file tied to a facility, carrying the facility,
 * creating user, organisation, monitoring time and the stored file's id. It is a plain Lombok data
 * class over BaseDTO, and equals and hashCode also compare the superclass fields.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.request.manual;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.jcyj.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDateTime;

@Schema(description = "手动录入文件")
@Data
@EqualsAndHashCode(callSuper = true)
public class ManualDataEntryReportDTO extends BaseDTO {

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设施名称")
    private String facilityName;

    @Schema(description = "用户id")
    private String createUserId;

    @Schema(description = "用户名称")
    private String createUserName;

    /**
     * The type is a plain String, so values other than the two described are not rejected by this
     * class.
     */
    @Schema(description = "设施类型 water_resource水源地 water_supply_plant制水厂")
    private String facilityType;

    /**
     * Jackson reads and writes this field only in the pattern year-month-day hour:minute:second,
     * seconds included; text in any other shape fails to deserialize.
     */
    @Schema(description = "监测时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime monitorTime;

    @Schema(description = "报告名称")
    private String reportName;

    @Schema(description = "组织id")
    private String manageDept;

    @Schema(description = "组织名称")
    private String manageDeptName;

    @Schema(description = "文件id")
    private String cloudFileId;
}
