/*
 * Request body for adding a lab assay to a sewage user. It requires the user ID, report name,
 * assay date, a qualified flag and a report file object, whose own constraints are checked through
 * @Valid. Tenant and user IDs are hidden from the API schema and carry no constraints.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.sewageuser;

import io.swagger.v3.oas.annotations.Hidden;
import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.Valid;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import java.time.LocalDate;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.hibernate.validator.constraints.Length;

/**
 * @description: 排水户化验新增请求
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Schema(description = "排水户化验新增请求dto")
public class SewageUserAssayAddRequestDTO {

    @Schema(description = "排水户id")
    @NotEmpty(message = "排水户信息不能为空！")
    private String sewageUserId;

    @Schema(description = "化验报告名称")
    @NotEmpty(message = "化验报告不能为空！")
    @Length(max = 40,message = "化验报告名称")
    private String name;

    @Schema(description = "化验日期")
    @NotNull(message = "化验日期不能为空！")
    private LocalDate assayDate;

    @Schema(description = "水质是否合格")
    @NotNull(message = "水质合格信息不能为空！")
    private Boolean qualified;

    @Schema(description = "化验报告文件")
    @NotNull(message = "化验报告文件不能为空！")
    @Valid
    private BusinessFileRequestDTO assayReportFile;

    @Hidden
    private String tenantId;

    @Hidden
    private String userId;
}
