/*
 * Request body for updating an existing sewage-user assay record; its Bean Validation constraints
 * reject a request whose required fields are absent when the object is validated.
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
 * 排水户化验请求dto
 *
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Schema(description = "排水户化验请求dto")
public class SewageUserAssayUpdateRequestDTO {


    /**
     * NotEmpty only checks for null or zero length, so a whitespace-only id still passes.
     */
    @Schema(description = "排水户化验id")
    @NotEmpty(message = "排水户化验id不能为空！")
    private String id;

    @Schema(description = "排水户id")
    @NotEmpty(message = "排水户信息不能为空！")
    private String sewageUserId;

    /**
     * Null or empty names are rejected, and names over 40 characters fail the length check.
     */
    @Schema(description = "化验报告名称")
    @NotEmpty(message = "化验报告不能为空！")
    @Length(max = 40, message = "化验报告名称")
    private String name;

    @Schema(description = "化验日期")
    @NotNull(message = "化验日期不能为空！")
    private LocalDate assayDate;

    /**
     * A Boolean wrapper lets NotNull detect an omitted value, which a primitive would silently
     * default to false.
     */
    @Schema(description = "水质是否合格")
    @NotNull(message = "水质合格信息不能为空！")
    private Boolean qualified;

    /**
     * Valid cascades into the nested file DTO's own constraints, while NotNull makes its presence
     * mandatory.
     */
    @Schema(description = "化验报告文件")
    @NotNull(message = "化验报告文件不能为空！")
    @Valid
    private BusinessFileRequestDTO assayReportFile;

    /**
     * Hidden from the API schema and carries no constraint, so it may arrive null.
     */
    @Hidden
    private String tenantId;
}
