/*
 * Serializable Lombok bean with filter criteria for a night-minimum analysis query; it takes
 * either a single area ID or a collection of them.
 */
package com.valdanix.cloud.sdk.api.dto.dma;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Collection;

/**
 * @ClassName NightMinAnalysisQueryDTO
 */
@Data
public class NightMinAnalysisQueryDTO implements Serializable {
    @ApiModelProperty("分区ID")
    private String partitionAreaId;
    @ApiModelProperty("分区ids")
    private Collection<String> partitionAreaIds;
    @ApiModelProperty("数据ids")
    private Collection<String> ids;
    /**
     * The date is kept as text in the annotated yyyy-MM-dd form, and nothing here parses or checks
     * it.
     */
    @ApiModelProperty("开始时间-yyyy-MM-dd")
    private String startDate;
    @ApiModelProperty("结束时间-yyyy-MM-dd")
    private String endDate;
    @ApiModelProperty("任务类型编码-ModuleTaskTypeEnum")
    private String taskTypeCode;
}
