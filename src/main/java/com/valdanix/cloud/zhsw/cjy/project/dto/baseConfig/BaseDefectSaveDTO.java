/*
 * Request body for creating a defect: type code and name, defect code and name, optional nature
 * and definition, sort order, enabled flag, and nested lists of standards and grades. @NotEmpty
 * rejects a null or empty list, and @Valid makes the validator check every BaseDefectStandardDTO
 * and BaseDefectLevelDTO element against its own constraints, so one bad nested entry fails the
 * whole request.
 */
package com.valdanix.cloud.zhsw.cjy.project.dto.baseConfig;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.Valid;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 缺陷新增参数
 */
@Data
@Schema(description = "缺陷新增参数")
public class BaseDefectSaveDTO implements Serializable {

    /**
     * Has no constraint, so validation never checks it and it may be null.
     */
    @Schema(description = "请求头中的租户ID")
    private String tenantId;

    /**
     * Like tenantId, this field has no constraint and may be null.
     */
    @Schema(description = "请求头中的用户ID")
    private String userId;

    @NotBlank(message = "缺陷类型编码不能为空")
    @Size(max = 50, message = "缺陷类型编码长度不能超过50位")
    @Schema(description = "缺陷类型编码")
    private String defectTypeCode;

    @NotBlank(message = "缺陷类型名称不能为空")
    @Size(max = 50, message = "缺陷类型名称长度不能超过50位")
    @Schema(description = "缺陷类型名称")
    private String defectTypeName;

    /**
     * Tighter than the other codes: at most 10 characters, so an 11-character code fails.
     */
    @NotBlank(message = "缺陷编码不能为空")
    @Size(max = 10, message = "缺陷编码长度不能超过10位")
    @Schema(description = "缺陷编码")
    private String defectCode;

    @NotBlank(message = "缺陷名称不能为空")
    @Size(max = 50, message = "缺陷名称长度不能超过50位")
    @Schema(description = "缺陷名称")
    private String defectName;

    @Size(max = 20, message = "缺陷性质长度不能超过20位")
    @Schema(description = "缺陷性质")
    private String defectNature;

    @Size(max = 500, message = "定义长度不能超过500位")
    @Schema(description = "定义说明")
    private String definitionText;

    @NotEmpty(message = "标准关系不能为空")
    @Valid
    @Schema(description = "标准关系")
    private List<BaseDefectStandardDTO> standards;

    @NotEmpty(message = "缺陷等级不能为空")
    @Valid
    @Schema(description = "缺陷等级")
    private List<BaseDefectLevelDTO> levels;

    @NotNull(message = "排序号不能为空")
    @Min(value = 0, message = "排序号不能小于0")
    @Schema(description = "排序号")
    private Integer sortNo;

    @NotNull(message = "启用状态不能为空")
    @Schema(description = "是否启用")
    private Boolean enabled;

}
