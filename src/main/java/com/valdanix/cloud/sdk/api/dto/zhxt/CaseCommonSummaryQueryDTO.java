/*
 * Holds the filters and grouping choice for a case summary statistics query, with Swagger
 * annotations describing each field for the API docs. Lombok's @Data generates the accessors,
 * equals, hashCode and toString. Callers fill the fields and then call valid(), which checks only
 * five of them, so every filter stays optional.
 */
package com.valdanix.cloud.sdk.api.dto.zhxt;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

import lombok.Data;
import org.springframework.util.Assert;

@Data
public class CaseCommonSummaryQueryDTO implements Serializable {

    /**
     * The example shows a field name and a direction joined by a comma.
     */
    @ApiModelProperty(value = "排序", example = "dateValue,asc")
    private String sort;

    @ApiModelProperty(value = "流程定义ID,必传")
    private String processDefinitionKey;

    @ApiModelProperty(value = "日期类型", example = "day，month，year")
    private String timeType;

    /**
     * The format follows timeType: day takes yyyy-MM-dd, month takes yyyy-MM. Nothing here parses
     * the dates, so valid() does not catch a mismatched format.
     */
    @ApiModelProperty(value = "汇总时间开始，根据日期类型传值", example = "yyyy-MM-dd，yyyy-MM，yyyy")
    private String startDate;

    @ApiModelProperty(value = "汇总时间结束，根据日期类型传值", example = "yyyy-MM-dd，yyyy-MM，yyyy")
    private String endDate;

    /**
     * A numeric code from 1 to 15 held as a String. valid() checks only that it has text, not that
     * it is in range.
     */
    @ApiModelProperty(value = "分组汇总类型", example = "1:按时间+状态，" +
            "2:按时间+小类，" +
            "3:按时间+来源，" +
            "4:按时间+关联对象id，" +
            "5:按时间，" +
            "6:按时间+关联对象id+状态，" +
            "7:按行政区划(适用通用版配出行政区划的流程)，" +
            "8:按小类，" +
            "9:按大类，" +
            "10:按来源，" +
            "11:按关联对象，" +
            "12:按时间+紧急程度，" +
            "13:按紧急程度，" +
            "14:按管理单位，" +
            "15:按时间+管理单位")
    private String summaryType;

    @ApiModelProperty("任务号")
    private String taskNo;

    @ApiModelProperty("位置")
    private String address;

    @ApiModelProperty("问题描述")
    private String caseDesc;

    @ApiModelProperty("问题来源")
    private String caseSource;

    @ApiModelProperty("工单性质(紧急程度id)")
    private String urgencyLevelId;

    @ApiModelProperty("案件类别(关联事部件配置主键id)")
    private String eventAndComponentManageId;

    @ApiModelProperty("案件类别ids")
    private Set<String> eventAndComponentManageIds;

    @ApiModelProperty("案件类别(事部件类型，只支持单选)")
    private String eventAndComponentType;

    /**
     * The rule that eventAndComponentType must also be sent is documented only; valid() does not
     * enforce it.
     */
    @ApiModelProperty("案件类别大类code(传此字段必选传事部件类型，多选逗号拼接)")
    private String largeClass;

    @ApiModelProperty("案件类别小类code(传此字段必传案件类别大类code,多选逗号拼接")
    private String subClass;

    @ApiModelProperty("关联部件主键id")
    private String componentId;

    @ApiModelProperty("关联其他业务id(多选逗号拼接)")
    private String businessId;

    @ApiModelProperty("关联对象id/事发对象id/故障设备id(多选逗号拼接)")
    private String objId;

    @ApiModelProperty("状态列表")
    private List<Integer> statusList;

    @ApiModelProperty("通用字段1-可通过配置对应行政区划id")
    private String commonFieldOne;

    @ApiModelProperty("通用字段1-多选")
    private Set<String> commonFieldOneSet;

    @ApiModelProperty("管单位ids")
    private Set<String> manageDeptIdSet;

    @ApiModelProperty("关联所属设施id,单个查询,模糊匹配")
    private String caseFacilityId;

    @ApiModelProperty("关联所属设施id,右like模糊匹配")
    private String caseFacilityIdLikeRight;

    @ApiModelProperty("关联所属设施id对应根节点id")
    private String rootFacilityId;

    @ApiModelProperty("是否批注过")
    private Boolean beenComment;

    /**
     * Assert.hasText throws IllegalArgumentException with the given message when a value is null,
     * empty or whitespace only. The checks run in order, so only the first missing field is
     * reported.
     */
    public void valid() {
        Assert.hasText(processDefinitionKey, "流程定义ID不能为空");
        Assert.hasText(timeType, "日期类型不能为空");
        Assert.hasText(startDate, "汇总时间开始不能为空");
        Assert.hasText(endDate, "汇总时间结束不能为空");
        Assert.hasText(summaryType, "分组汇总类型不能为空");
    }
}
