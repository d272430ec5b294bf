/*
 * Carries one aggregated case row per tenant, process definition, summary date and summary target;
 * it is Serializable, and Lombok @Data supplies accessors, equals and hashCode.
 */
package com.valdanix.cloud.sdk.api.dto.zhxt;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * @Description 案件汇总DTO
 */
@Data
public class CaseSummaryDTO implements Serializable {

    @ApiModelProperty("主键id")
    private String id;

    @ApiModelProperty("租户ID")
    private String tenantId;

    @ApiModelProperty("流程定义ID")
    private String processDefinitionKey;

    @ApiModelProperty("汇总日期")
    private String dateValue;

    @ApiModelProperty("汇总模式")
    private String summaryType;

    @ApiModelProperty("汇总对象id")
    private String summaryId;

    @ApiModelProperty("汇总对象名称")
    private String summaryName;

    @ApiModelProperty("汇总数量")
    private Integer sumNum;

    @ApiModelProperty("汇总对象数据")
    private BigDecimal sumData;

    /**
     * statusStr is a separate display value for status; nothing here keeps the two in step, so
     * whoever fills this object sets both.
     */
    @ApiModelProperty("汇总状态")
    private Integer status;

    @ApiModelProperty("汇总状态显示值")
    private String statusStr;
}
