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
 * 管点图例 新增 参数
 */
@Data
@NoArgsConstructor
@Schema(description = "管点图例新增参数")
public class BasePointLegendSaveDTO implements Serializable {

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
     * 符号类型编码
     */
    @NotBlank(message = "符号类型编码不能为空")
    @Size(max = 50, message = "符号类型编码长度不能超过50位")
    @Schema(description = "符号类型编码")
    private String symbolTypeCode;

    /**
     * 符号类型名称
     */
    @NotBlank(message = "符号类型名称不能为空")
    @Size(max = 50, message = "符号类型名称长度不能超过50位")
    @Schema(description = "符号类型名称")
    private String symbolTypeName;

    /**
     * 符号编码
     */
    @NotBlank(message = "符号编码不能为空")
    @Size(max = 20, message = "符号编码长度不能超过20位")
    @Schema(description = "符号编码")
    private String symbolCode;

    /**
     * 管点性质
     */
    @Size(max = 20, message = "管点性质长度不能超过20位")
    @Schema(description = "管点性质")
    private String pointProperty;

    /**
     * 图标文件ID
     */
    @NotBlank(message = "图标文件ID不能为空")
    @Schema(description = "图标文件ID")
    private String iconFileId;

    /**
     * 适用范围
     */
    @NotEmpty(message = "适用范围不能为空")
    @Valid
    @Schema(description = "适用范围")
    private List<BasePointLegendScopeDTO> scopes;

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

}
