/*
 * Plain Lombok @Data holder that ties one report fill-in record id and a date label to that
 * record's filled-in values.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc;

import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

import lombok.Data;

/**
 * <b><code>RelationReportFillInDto</code></b>
 * <p>
 * 关联填报记录dto
 * </p>
 */
@Data
public class RelationReportFillInDto{

    @ApiModelProperty("报表填报id")
    private String reportFillInRecordId;

    @ApiModelProperty("日期名称")
    private String dateName;

    /**
     * Has no initializer, so it stays null until set; entries are FillInValueDto objects under
     * string keys.
     */
    @ApiModelProperty("实际填报值Map,IdNameDTO")
    private Map<String, FillInValueDto> fillInValueDtoMap;

}
