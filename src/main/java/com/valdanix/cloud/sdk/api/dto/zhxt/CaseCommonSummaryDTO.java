package com.valdanix.cloud.sdk.api.dto.zhxt;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * <p>Title: CaseCommonSummaryDTO</p>
 * <p>Description: 案件汇总实体</p>
 */
@Data
public class CaseCommonSummaryDTO implements Serializable {

    /**
     * 汇总日期
     */
    @ApiModelProperty("汇总日期")
    private String dateValue;

    /**
     * 汇总对象id
     */
    @ApiModelProperty("汇总对象id")
    private String summaryId;

    /**
     * 汇总对象名称
     */
    @ApiModelProperty("汇总对象名称")
    private String summaryName;

    /**
     * 汇总对象二id
     */
    @ApiModelProperty("汇总对象二id")
    private String summaryTwoId;

    /**
     * 汇总对象二名称
     */
    @ApiModelProperty("汇总对象二名称")
    private String summaryTwoName;

    /**
     * 汇总数量
     */
    @ApiModelProperty("汇总数量")
    private Integer sumNum;

}
