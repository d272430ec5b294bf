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
import lombok.NoArgsConstructor;

/**
 * 管线材质 新增 参数
 */
@Data
@NoArgsConstructor
@Schema(description = "管线材质新增参数")
public class BasePipelineMaterialSaveDTO implements Serializable {

    /**
     * 请求头中的租户ID
     */
    @Schema(description = "请求头中的租户ID")
    private String tenantId;

    /**
     * 请求头中的用户ID
     */
    @Schema(description = "请求头中的用户ID")
    private String userId;

    /**
     * 材质编码
     */
    @NotBlank(message = "材质编码不能为空")
    @Size(max = 10, message = "材质编码长度不能超过10位")
    @Schema(description = "材质编码")
    private String materialCode;

    /**
     * 材质名称
     */
    @NotBlank(message = "材质名称不能为空")
    @Size(max = 20, message = "材质名称长度不能超过20位")
    @Schema(description = "材质名称")
    private String materialName;

    /**
     * 适用管线种类（多选）
     */
    @NotEmpty(message = "适用范围不能为空")
    @Valid
    @Schema(description = "适用范围列表")
    private List<BasePipelineMaterialScopeDTO> scopes;

    /**
     * 排序号
     */
    @NotNull(message = "排序号不能为空")
    @Min(value = 0, message = "排序号不能小于0")
    @Schema(description = "排序号")
    private Integer sortNo;

    /**
     * 是否启用
     */
    @NotNull(message = "启用状态不能为空")
    @Schema(description = "是否启用")
    private Boolean enabled;

    /**
     * 备注
     */
    @Size(max = 200, message = "备注长度不能超过200位")
    @Schema(description = "备注")
    private String remark;

}
