/*
 * Holds one month of a sewage plant's inflow and outflow water quality readings and flow volumes.
 * Lombok generates its accessors, and equals and hashCode include the fields inherited from
 * ZhswJcssV2BaseDTO.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 污水处理厂每月进出水质与污水量数据
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class SewagePlantMonthDataDTO extends ZhswJcssV2BaseDTO{
    @ApiModelProperty(value = "设施id")
    private String facilityId;
    @ApiModelProperty(value = "设施名称")
    private String facilityName;
    /**
     * Kept as a plain String, so its format is whatever the producer writes, and nothing here
     * parses or checks it.
     */
    @ApiModelProperty(value = "年月")
    private String yearMonth;
    /**
     * Every reading is a boxed Double, so a value missing for the month can stay null instead of
     * reading as zero.
     */
    @ApiModelProperty(value = "进水cod")
    private Double qualityInCod;
    @ApiModelProperty(value = "进水ph")
    private Double qualityInPh;
    @ApiModelProperty(value = "进水浊度")
    private Double qualityInZd;
    @ApiModelProperty(value = "进水量")
    private Double inFlow;
    @ApiModelProperty(value = "出水cod")
    private Double qualityOutCod;
    @ApiModelProperty(value = "出水ph")
    private Double qualityOutPh;
    @ApiModelProperty(value = "出水浊度")
    private Double qualityOutZd;
    @ApiModelProperty(value = "出水余氯")
    private Double qualityOutYl;
    @ApiModelProperty(value = "出水氨氮")
    private Double qualityOutAd;
    @ApiModelProperty(value = "出水总氯")
    private Double qualityOutZl;
    @ApiModelProperty(value = "出水总氮")
    private Double qualityOutZdan;
    @ApiModelProperty(value = "出水量")
    private Double outFlow;


}
