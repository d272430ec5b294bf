/*
 * Stores, per month, the working settings of one device at a facility: its frequency, standard
 * current, current count, and standard drainage speed with a duration in seconds.
 * @EqualsAndHashCode(callSuper = true) makes equality include the fields inherited from
 * AbstractBaseDeleteModel. TABLE_NAME feeds both the MyBatis-Plus and JPA mappings.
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
 * 工况分析
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(WorkingAnalysis.TABLE_NAME)
@Entity(name = WorkingAnalysis.TABLE_NAME)
public class WorkingAnalysis extends AbstractBaseDeleteModel {
    public static final String TABLE_NAME = "zhsw_working_analysis";

    @Schema(description = "月份")
    private String month;

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设施name")
    private String facilityName;

    @Schema(description = "设备id")
    private String deviceId;

    @Schema(description = "设备名称")
    private String deviceName;

    @ApiModelProperty("排序号")
    private Integer orderIndex;

    /**
     * Held as text, unlike the numeric current and speed fields.
     */
    @ApiModelProperty("频率")
    private String frequency;

    @ApiModelProperty("标准电流")
    private Double electricity;

    /**
     * A count, so it is an Integer, while the standard current itself is a Double.
     */
    @ApiModelProperty("电流数")
    private Integer electricityNum;

    @ApiModelProperty("标准排水流速")
    private Double speed;

    @ApiModelProperty("流速时长 秒")
    private Long speedSecond;

}
