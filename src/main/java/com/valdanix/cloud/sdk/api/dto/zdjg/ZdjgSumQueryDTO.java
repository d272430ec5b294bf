/*
 * Request for summary data: tenant, date range and summary mode are marked required, while
 * disposal-unit codes, summary names and goods names are optional list filters without
 * constraints.
 */
package com.valdanix.cloud.sdk.api.dto.zdjg;

import com.valdanix.cloud.sdk.api.enums.zdjg.ZdjgLmWeightSummaryTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

import org.hibernate.validator.constraints.NotBlank;

@Data
@ApiModel(value = "ZdjgSumQueryDTO",description = "汇总数据查询DTO")
public class ZdjgSumQueryDTO {
    @ApiModelProperty("租户ID")
    @NotBlank
    private String tenantId;
    @ApiModelProperty("开始日期")
    @NotBlank
    private String startDate;
    @ApiModelProperty("结束日期")
    @NotBlank
    private String endDate;
    @ApiModelProperty("汇总模式")
    @NotBlank
    private ZdjgLmWeightSummaryTypeEnum summaryType;
    @ApiModelProperty("处置单位编号")
    private List<String> disposeUnitCodes;
    @ApiModelProperty("汇总对象")
    private List<String> summaryNames;
    @ApiModelProperty("货物名称")
    private List<String> productNames;
}
