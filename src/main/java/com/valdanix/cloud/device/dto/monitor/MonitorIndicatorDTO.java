package com.valdanix.cloud.device.dto.monitor;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 监测指标
 */
@Schema(description = "监测指标")
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class MonitorIndicatorDTO extends AbstractBaseTenantDTO<MonitorIndicatorDTO> {
    /**
     * 编码
     */
    @NotBlank(message = "编码不能为空")
    @Schema(description = "编码")
    private String code;

    /**
     * 指标名称
     */
    @NotBlank(message = "指标名称不能为空")
    @Schema(description = "指标名称")
    private String name;

    /**
     * 关联设施类型
     */
    @NotBlank(message = "关联设施类型不能为空")
    @Schema(description = "设施类型")
    private String facilityType;

    /**
     * 关联设施ID
     */
    @NotBlank(message = "关联设施名称不能为空")
    @Schema(description = "设施ID")
    private String facilityId;
    /**
     * 关联因子类型-采集周期
     */
    @NotBlank(message = "关联因子类型不能为空")
    @Schema(description = "因子类型-采集周期")
    private String collectFrequency;

    /**
     * 关联信息
     */
    @NotEmpty(message = "关联信息不能为空")
    @Schema(description = "关联信息")
    private List<MonitorIndicatorDeviceFactorBindDTO> binds;

    /**
     * 计算公式类型
     */
    @NotBlank(message = "计算公式类型不能为空")
    @Schema(description = "计算公式类型")
    private String formulaType;
    /**
     * 计算公式
     */
    @NotBlank(message = "计算公式不能为空")
    @Schema(description = "计算公式")
    private String formula;

    /**
     * 备注
     */
    @Schema(description = "备注")
    private String remarks;

}
