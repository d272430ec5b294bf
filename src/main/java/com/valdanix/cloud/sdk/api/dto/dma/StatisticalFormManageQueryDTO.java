/*
 * Carries optional filter criteria for querying meter-reading books, offering single-value and
 * set-valued forms of the area filter plus sets of ids and codes. Lombok supplies accessors and
 * both no-arg and all-args constructors.
 */
package com.valdanix.cloud.sdk.api.dto.dma;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Set;

/**
 * The generated all-args constructor takes its parameters in field declaration order, so
 * reordering or inserting fields changes its signature for every caller.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class StatisticalFormManageQueryDTO implements Serializable {

    @ApiModelProperty("表册编码")
    private String code;

    @ApiModelProperty("表册名称")
    private String name;

    @ApiModelProperty("抄表员编号")
    private String meterReaderCode;

    @ApiModelProperty("抄表员名称")
    private String meterReaderName;

    @ApiModelProperty("抄表周期编码")
    private String meterReadingCycleCode;

    @ApiModelProperty("抄表周期名称")
    private String meterReadingCycle;

    @ApiModelProperty("所属片区id")
    private String areaId;
    
    @ApiModelProperty("所属片区id集合")
    private Set<String> areaIds;
    
    @ApiModelProperty("ids")
    private Set<String> ids;
    
    @ApiModelProperty("表册编码")
    private Set<String> codes;
    
    @ApiModelProperty("是否包含用水户 1=用水户数>0 0=用水户数小于等于0或者为空")
    private Integer whetherHasHousehold;

}
