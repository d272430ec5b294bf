/*
 * Carries one alarm object's totals through an API with no logic of its own: Lombok's @Data
 * generates accessors, equals, hashCode and toString, and the Swagger annotations only document
 * the fields. A map breaks the same figures down per alarm type using the nested type.
 */
package com.valdanix.cloud.sdk.api.dto.afs;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Map;

/**
 * @description: 报警对象汇总
 */
@Data
public class AlarmObjectSummaryDTO {

    @ApiModelProperty(value = "所属部门/机构ID")
    private String deptId;

    @ApiModelProperty(value = "所属部门/机构名称")
    private String deptName;

    @ApiModelProperty(value = "报警对象ID")
    private String objectId;

    @ApiModelProperty(value = "报警对象编号")
    private String objectCode;

    @ApiModelProperty(value = "报警对象名称")
    private String objectName;

    @ApiModelProperty(value = "报警对象分类编码")
    private String categoryCode;

    @ApiModelProperty(value = "报警对象分类名称")
    private String categoryName;

    @ApiModelProperty(value = "报警时长（单位：毫秒）")
    private Long alarmDuration;

    /**
     * Text form of alarmDuration; nothing here keeps the two in step, so whoever fills one should
     * set the other.
     */
    @ApiModelProperty(value = "报警时长（X天X时X分X秒）")
    private String alarmDurationStr;

    @ApiModelProperty(value = "已处理数量")
    private Integer hasDisposeCount;

    @ApiModelProperty(value = "待处理的数量")
    private Integer pendingDisposeCount;

    @ApiModelProperty(value = "总数量")
    private Integer totalCount;

    /**
     * Keyed by alarm type code; no default is assigned, so the map starts null until set.
     */
    @ApiModelProperty(value = "报警类型统计,key=报警类型编码,value=报警类型统计")
    private Map<String, AlarmTypeSummaryDTO> typeSummaryMap;


    /**
     * Repeats the outer duration and count fields for a single alarm type.
     */
    @Data
    public static class AlarmTypeSummaryDTO {
        
        @ApiModelProperty(value = "报警类型编码")
        private String alarmTypeCode;

        @ApiModelProperty(value = "报警类型名称")
        private String alarmTypeName;

        /**
         * Milliseconds, as in the outer alarmDuration.
         */
        @ApiModelProperty(value = "报警时长（单位：毫秒）")
        private Long alarmDuration;

        @ApiModelProperty(value = "报警时长（X天X时X分X秒）")
        private String alarmDurationStr;

        @ApiModelProperty(value = "已处理数量")
        private Integer hasDisposeCount;

        @ApiModelProperty(value = "待处理的数量")
        private Integer pendingDisposeCount;

        @ApiModelProperty(value = "总数量")
        private Integer totalCount;
    }


}
