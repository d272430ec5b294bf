package com.valdanix.cloud.zhsw.jcyj.dto.workingAnalysis;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The all-args constructor takes all twelve fields in declaration order, so reordering or adding
 * fields changes every caller of it.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class WorkingAnalysisDTO implements Serializable {
    /*id*/
    @Schema(description = "id")
    private String id;

    /*月份*/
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

    /**
     * From here on the fields use the swagger v2 annotation instead of the v3 Schema used above.
     */
    @ApiModelProperty("排序号")
    private Integer orderIndex;

    @ApiModelProperty("频率")
    private String frequency;

    /**
     * Standard current as a decimal value, while electricityNum below is a whole-number count.
     */
    @ApiModelProperty("标准电流")
    private Double electricity;

    @ApiModelProperty("电流数")
    private Integer electricityNum;

    @ApiModelProperty("标准排水流速")
    private Double speed;

    /**
     * Speed duration counted in seconds and held as a Long.
     */
    @ApiModelProperty("流速时长 秒")
    private Long speedSecond;

}
