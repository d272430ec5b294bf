/*
 * Holds the request fields for creating a report template and declares Bean Validation constraints
 * on them: required values, maximum lengths, and a non-negative sort number. The tenant and user
 * IDs carry no constraints. One rule spans two fields, so it is written as a boolean getter marked
 * @AssertTrue. When a validator checks the object, it calls that getter, and an INSPECT_REPORT
 * template without an evaluation standard code is rejected. Lombok @Data generates the accessors,
 * equals and hashCode.
 */
package com.valdanix.cloud.zhsw.cjy.project.dto.baseConfig;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.AssertTrue;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import java.io.Serializable;

import lombok.Data;

import org.springframework.util.StringUtils;

/**
 * 报告模板新增参数
 */
@Data
@Schema(description = "报告模板新增参数")
public class BaseReportTemplateSaveDTO implements Serializable {

    /**
     * 模板类型：检测报告
     */
    public static final String TEMPLATE_TYPE_INSPECT_REPORT = "INSPECT_REPORT";

    /**
     * 请求头-租户id
     */
    @Schema(description = "请求头中的租户ID")
    private String tenantId;

    /**
     * 请求头-用户id
     */
    @Schema(description = "请求头中的用户ID")
    private String userId;

    /**
     * 模板类型
     */
    @NotBlank(message = "模板类型不能为空")
    @Size(max = 50, message = "模板类型长度不能超过50位")
    @Schema(description = "模板类型")
    private String templateType;

    /**
     * 模板编码
     */
    @NotBlank(message = "模板编码不能为空")
    @Size(max = 50, message = "模板编码长度不能超过50位")
    @Schema(description = "模板编码")
    private String templateCode;

    /**
     * 模板名称
     */
    @NotBlank(message = "模板名称不能为空")
    @Size(max = 50, message = "模板名称长度不能超过50位")
    @Schema(description = "模板名称")
    private String templateName;

    /**
     * 评估标准编码
     */
    @Size(max = 50, message = "评估标准编码长度不能超过50位")
    @Schema(description = "评估标准编码")
    private String evaluationStandardCode;

    /**
     * 评估标准名称
     */
    @Size(max = 100, message = "评估标准名称长度不能超过100位")
    @Schema(description = "评估标准名称")
    private String evaluationStandardName;

    /**
     * 模板文件ID
     */
    @NotBlank(message = "模板文件ID不能为空")
    @Schema(description = "模板文件ID")
    private String fileId;

    /**
     * 是否默认模板
     */
    @NotNull(message = "默认模板状态不能为空")
    @Schema(description = "是否默认模板")
    private Boolean isDefault;

    /**
     * 是否启用
     */
    @NotNull(message = "启用状态不能为空")
    @Schema(description = "是否启用")
    private Boolean enabled;

    /**
     * 排序号
     */
    @NotNull(message = "排序号不能为空")
    @Min(value = 0, message = "排序号不能小于0")
    @Schema(description = "排序号")
    private Integer sortNo;

    /**
     * 备注
     */
    @Size(max = 200, message = "备注长度不能超过200位")
    @Schema(description = "备注")
    private String remark;

    /**
     * 验证检测报告必须选择评估标准
     *
     * @return true 表示验证通过
     */
    @AssertTrue(message = "检测报告模板必须选择评估标准")
    public boolean isEvaluationStandardValid() {
        // 如果不是检测报告类型，直接通过验证
        if (!TEMPLATE_TYPE_INSPECT_REPORT.equals(templateType)) {
            // Every type other than INSPECT_REPORT passes here, including a null templateType,
            // because equals is called on the constant. A missing type is reported by @NotBlank
            // instead. For INSPECT_REPORT, hasText needs at least one non-whitespace character, so
            // a code of "  " or null fails and "GB1" passes. The evaluation standard name is never
            // checked.
            return true;
        }
        // 检测报告类型必须有评估标准编码
        return StringUtils.hasText(evaluationStandardCode);
    }
}
