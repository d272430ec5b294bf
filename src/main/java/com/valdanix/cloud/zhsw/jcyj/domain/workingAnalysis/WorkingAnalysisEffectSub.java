/*
 * Child row of an energy-efficiency analysis, linking one device and its frequency to a parent
 * through effectId. It is mapped for MyBatis-Plus and JPA, and equality includes inherited fields.
 */
package com.valdanix.cloud.zhsw.jcyj.domain.workingAnalysis;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Entity;

/**
 * 工况分析 能效 设备、频率
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(WorkingAnalysisEffectSub.TABLE_NAME)
@Entity(name = WorkingAnalysisEffectSub.TABLE_NAME)
public class WorkingAnalysisEffectSub extends AbstractBaseDeleteModel {
    public static final String TABLE_NAME = "zhsw_working_analysis_effect_sub";

    /**
     * References the parent efficiency record. The link is only a String id, with no relation
     * mapping.
     */
    @Schema(description = "能效id")
    private String effectId;

    @Schema(description = "设备id")
    private String deviceId;

    /**
     * The device name is stored alongside deviceId, so renaming a device does not change existing
     * rows.
     */
    @Schema(description = "设备名称")
    private String deviceName;

    @ApiModelProperty("频率")
    private String frequency;
}
