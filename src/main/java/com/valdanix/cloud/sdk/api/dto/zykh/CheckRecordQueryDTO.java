/*
 * Holds the criteria for querying check records as a mutable bean. Lombok @Data generates the
 * accessors, equals, hashCode and toString, and every field is a reference type that starts as
 * null. Single-select and multi-select forms of a criterion are separate fields. Only startTime
 * and endTime are typed as Date; the updateTime bounds stay plain strings.
 */
package com.valdanix.cloud.sdk.api.dto.zykh;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.Set;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class CheckRecordQueryDTO {

    @ApiModelProperty("用户ID")
    private String userId;

    @ApiModelProperty("系统编号")
    private String systemCode;

    @ApiModelProperty("考核分类")
    private String checkCategoryId;

    @ApiModelProperty("考核分类(多选)")
    private String checkCategoryIds;

    @ApiModelProperty("考核对象ID")
    private String checkResourceId;

    @ApiModelProperty("考核对象NAME")
    private String checkResourceName;

    @ApiModelProperty("考核周期")
    private String checkCycleKey;

    @ApiModelProperty("行政区划")
    private String divisionId;

    @ApiModelProperty("考核人ID")
    private String checkUserId;

    /**
     * The same yyyy-MM-dd HH:mm:ss pattern is declared for Spring request binding, Jackson and
     * fastjson, so the value reads alike from query parameters or either JSON library; only the
     * Jackson annotation fixes the zone to GMT+8.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    @ApiModelProperty("开始时间")
    private Date startTime;

    /**
     * Annotated the same way as startTime, so both bounds bind and serialize with one pattern.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    @ApiModelProperty("结束时间")
    private Date endTime;

    @ApiModelProperty("状态")
    private String statusCode;

    @ApiModelProperty("状态(多选)")
    private String statusCodes;

    /**
     * A boxed Boolean, so null stays distinct from false.
     */
    @ApiModelProperty("是否有扣分")
    private Boolean ifDeduction;

    @ApiModelProperty("来源")
    private String sourceCode;

    /**
     * A Set, so a code given twice is kept once.
     */
    @ApiModelProperty("考核活动codes")
    private Set<String> checkActivityCodes;

    @ApiModelProperty("责任部门ID")
    private String responsibleDeptId;

    @ApiModelProperty("责任部门ID(多选)")
    private String responsibleDeptIds;

    @ApiModelProperty("考核单位ID")
    private String checkDepartId;

    @ApiModelProperty("基础设施ID")
    private String jcssId;

    @ApiModelProperty("地图类型")
    private String coorType;

    @ApiModelProperty("考核分类codes-以,分隔")
    private String checkCategoryCodes;

    @ApiModelProperty("匹配任务单号，考核对象")
    private String commonValue;

    @ApiModelProperty("updateTime-开始 yyyy-MM-dd HH:mm:ss")
    private String updateTimeStart;

    @ApiModelProperty("updateTime-结束 yyyy-MM-dd HH:mm:ss")
    private String updateTimeEnd;

    @ApiModelProperty("ID集合")
    private String ids;

    @ApiModelProperty("考核任务ID")
    private String checkTaskId;

    @ApiModelProperty("是否有问题点")
    private Boolean haveProblem;
}
