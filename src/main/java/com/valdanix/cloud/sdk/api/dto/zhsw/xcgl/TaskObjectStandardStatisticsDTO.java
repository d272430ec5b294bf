/*
 * Holds the filter fields and summary rows for operation assessment statistics queries, with
 * Lombok @Data generating getters, setters, equals, hashCode and toString for the outer class and
 * its nested row class.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.xcgl;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

/**
 * 运维考核统计分析DTO
 *
 */
@Data
public class TaskObjectStandardStatisticsDTO {

    @ApiModelProperty(value = "租户ID",hidden = true)
    private String tenantId;

    @ApiModelProperty("运维开始时间")
    private String operationStartTime;

    @ApiModelProperty("运维开始时间")
    private String operationEndTime;


    @ApiModelProperty("运维项目来源")
    private String source;

    @ApiModelProperty("运维单位")
    private String operationOrgId;

    @ApiModelProperty("行政区划")
    private String divisionId;

    @ApiModelProperty("片区id")
    private String districtId;

    /**
     * A list, unlike the single divisionId, and hidden from the generated Swagger documentation.
     */
    @ApiModelProperty(value = "行政区划ID 后台处理，查询的行政区划及其所有下级区划",hidden = true)
    private List<String> divisionIds;

    /**
     * A Set, so duplicate indicator ids collapse to one entry.
     */
    @ApiModelProperty(value = "指标id 后台处理",hidden = true)
    private Set<String> standardIds;

    private List<TaskObjectStandardStatisticsSumDTO> sumQuery;

    /**
     * The all-args constructor takes parameters in field declaration order: key, configName,
     * groupName, typeKey, selectKey, sumKey, value.
     */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class TaskObjectStandardStatisticsSumDTO {
        /** key */
        private String key;
        /** 指标 */
        private String configName;
        /** 指标组 */
        private String groupName;
        /** 指标类别 */
        private String typeKey;
        /** 选择key */
        private String selectKey;
        /** 汇总key */
        private String sumKey;
        /** 值 */
        private BigDecimal value;
    }
}
