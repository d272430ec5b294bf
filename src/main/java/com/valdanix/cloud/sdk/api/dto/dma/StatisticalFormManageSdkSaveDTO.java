/*
 * Describes one meter-reading book to save, identifying its reader, reading cycle, area and
 * business office by code, with the reading window given as start and end days.
 */
package com.valdanix.cloud.sdk.api.dto.dma;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class StatisticalFormManageSdkSaveDTO implements Serializable {

    @ApiModelProperty("表册编码")
    private String code;

    @ApiModelProperty("表册名称")
    private String name;

    @ApiModelProperty("抄表员编号")
    private String meterReaderCode;

    @ApiModelProperty("抄表员名称")
    private String meterReaderName;

    @ApiModelProperty("抄表周期编码-枚举-MeterReadingCycleEnum")
    private String meterReadingCycleCode;

    @ApiModelProperty("所属片区编码")
    private String areaCode;

    @ApiModelProperty("片区所属营业所编码")
    private String businessPlaceCode;

    /**
     * These days are boxed Integers, so they stay null when not supplied instead of defaulting to
     * zero.
     */
    @ApiModelProperty("抄表起始日")
    private Integer startDay;

    @ApiModelProperty("抄表结束日")
    private Integer endDay;

}
