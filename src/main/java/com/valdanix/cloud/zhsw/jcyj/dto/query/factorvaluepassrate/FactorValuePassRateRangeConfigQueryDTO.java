/*
 * Carries filter criteria for querying the interval configurations of the daily pass-rate report
 * on device monitor-item data, on top of the fields inherited from BaseQuery. Lombok generates
 * accessors, and equals and hashCode also compare the inherited fields.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.factorvaluepassrate;

import com.valdanix.cloud.zhsw.jcyj.dto.query.BaseQuery;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
* 设备监测项数据合格率日报表区间配置
*
**/

@Schema(description = "设备监测项数据合格率日报表区间配置查询DTO")
@Data
@EqualsAndHashCode(callSuper = true)
public class FactorValuePassRateRangeConfigQueryDTO extends BaseQuery {

    @Schema(description = "ids")
    private List<String> ids;

    @Schema(description = "idNeq")
    private String idNeq;

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设施名称 模糊查询")
    private String facilityNameLike;

    @Schema(description = "设施类型")
    private String facilityTypeCode;

    @ApiModelProperty("监测项目code")
    private String monitorItemCode;

    @ApiModelProperty("监测项目codes")
    private List<String> monitorItemCodes;
}
