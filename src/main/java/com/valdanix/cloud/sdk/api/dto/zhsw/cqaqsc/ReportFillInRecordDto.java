/*
 * Carries one report fill-in record between the service layer and API clients: the report and
 * template identity, the water plant, statistics and fill-in time windows, filled values, filer
 * and reviewer details, process position and progress counters. Lombok's @Data generates
 * accessors, equals, hashCode and toString over every field, and Swagger reads the annotations to
 * document the model. Jackson writes and reads the annotated Date fields as text in the GMT+8
 * zone, and Spring's @DateTimeFormat parses the same patterns from request parameters. Several
 * values appear twice in different shapes, such as a key and its display value, and nothing here
 * keeps such pairs consistent.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc;

import com.alibaba.fastjson.JSONArray;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * ReportFillInRecord
 *
 * <p>Description: 报表填报记录
 * </p>
 */
@Data
@ApiModel(value = "报表填报记录")
public class ReportFillInRecordDto implements Serializable {

    @ApiModelProperty(value = "记录ID")
    private String id;

    @ApiModelProperty(value = "租户ID")
    private String tenantId;

    /**
     * createTime and updateTime have no format annotation, so they follow the mapper's global Date
     * settings rather than the GMT+8 text pattern used by the annotated timestamps.
     */
    @ApiModelProperty(value = "创建时间")
    private Date createTime;

    @ApiModelProperty(value = "修改时间")
    private Date updateTime;

    /**
     * Each Key field holds an enum key and the matching Value field its display text; Lombok
     * setters set them independently, so a caller that changes one must change the other.
     */
    @ApiModelProperty(value = "报表类型,ReportModuleTypeEnum")
    private String moduleTypeKey;

    @ApiModelProperty(value = "报表类型,ReportModuleTypeEnum")
    private String moduleTypeValue;

    @ApiModelProperty(value = "模板id")
    private String moduleId;

    @ApiModelProperty(value = "报表配置id")
    private String reportConfigId;

    @ApiModelProperty(value = "报表编码")
    private String reportCode;

    @ApiModelProperty(value = "报表名称")
    private String reportName;

    @ApiModelProperty(value = "水厂id")
    private String jcssId;

    @ApiModelProperty(value = "水厂name")
    private String jcssName;

    @ApiModelProperty(value = "水厂类型,WaterPlantTypeEnum")
    private String jcssTypeKey;

    @ApiModelProperty(value = "填报主体,FillInSubjectEnum")
    private String fillInSubjectKey;

    @ApiModelProperty(value = "填报主体,FillInSubjectEnum")
    private String fillInSubjectValue;

    /**
     * With timezone GMT+8 the text shows wall-clock time eight hours ahead of UTC, so an instant
     * at 00:30 UTC is written as 08:30 the same day, and incoming text with this pattern is read
     * back in that zone.
     */
    @ApiModelProperty(value = "统计开始时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date statisticsStartTime;

    @ApiModelProperty(value = "统计结束时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date statisticsEndTime;

    @ApiModelProperty(value = "统计周期")
    private String statisticsStr;

    @ApiModelProperty(value = "城发项目定制--报表期数")
    private Integer period;

    @ApiModelProperty(value = "填报开始时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date fillInStartTime;

    @ApiModelProperty(value = "填报结束时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date fillInEndTime;

    /**
     * The date-only pattern drops the time of day, so an instant at 20:00 UTC is written as the
     * following calendar date in GMT+8, and parsed input lands at midnight GMT+8.
     */
    @ApiModelProperty(value = "填报开始日期")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date fillInStartDate;

    @ApiModelProperty(value = "逾期填报时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date overdueFillInTime;

    @ApiModelProperty(value = "配置快照list,ReportIndexConfigDto")
    private List<ReportIndexConfigDto> reportIndexConfigJson;

    /**
     * Unlike the typed list above, this fastjson array holds untyped elements, so readers must
     * convert each element themselves.
     */
    @ApiModelProperty(value = "单一报表对应指标配置，关联报表对应被关联报表的指标信息,ReportIndexConfigDto")
    private JSONArray indexConfigJson;

    /**
     * This is an unparsed string, while fillInValueDtoMap holds parsed values keyed by String; the
     * class never derives one from the other, so setting either leaves the other untouched.
     */
    @ApiModelProperty(value = "实际填报值JSON,FillInValueDto")
    private String fillInJson;

    @ApiModelProperty(value = "实际填报值Map,FillInValueDto")
    private Map<String, FillInValueDto> fillInValueDtoMap;

    @ApiModelProperty(value = "查询关联报表下所有报表的填报值")
    private List<RelationReportFillInDto> fillInValueDtos;

    @ApiModelProperty(value = "提交类型,ReportSubmitTypeEnum")
    private String submitTypeKey;

    @ApiModelProperty(value = "实际填报值JSON,List<String>---废弃")
    private JSONArray fillInDimensionJson;

    @ApiModelProperty(value = "填报状态,ReportFillInStatusEnum")
    private String fillInStatusKey;

    @ApiModelProperty(value = "填报状态,ReportFillInStatusEnum")
    private String fillInStatusValue;

    /**
     * fillInPerson is an untyped array, whereas fillInPersonInfo is a plain string; neither is
     * filled from the other.
     */
    @ApiModelProperty(value = "填报人,IdNameDto")
    private JSONArray fillInPerson;

    @ApiModelProperty(value = "填报人信息")
    private String fillInPersonInfo;

    @ApiModelProperty(value = "流程节点信息，ProcessNodeInfoWithStaffDto")
    private JSONArray processNodeInfoJson;

    @ApiModelProperty(value = "审核人信息")
    private String reviewPersonInfo;

    @ApiModelProperty(value = "实际填报人")
    private String filerUserId;

    @ApiModelProperty(value = "实际填报人")
    private String filerUserName;

    @ApiModelProperty(value = "实际填报人信息")
    private String filerUserInfo;

    @ApiModelProperty(value = "实际填报手机号")
    private String filerUserPhone;

    @ApiModelProperty(value = "填报部门")
    private String filerDepartmentId;

    @ApiModelProperty(value = "填报部门")
    private String filerDepartmentName;

    @ApiModelProperty(value = "实际审核人")
    private String reviewUserId;

    @ApiModelProperty(value = "实际审核人")
    private String reviewUserName;

    @ApiModelProperty(value = "实际审核人手机号")
    private String reviewUserPhone;

    @ApiModelProperty(value = "实际审核人信息")
    private String reviewUserInfo;

    @ApiModelProperty(value = "审核部门")
    private String reviewDepartmentId;

    @ApiModelProperty(value = "审核部门")
    private String reviewDepartmentName;

    @ApiModelProperty(value = "最终提交时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date lastSubmitTime;

    @ApiModelProperty(value = "审核通过时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date reviewCompleteTime;

    @ApiModelProperty(value = "流程顺序号,ReportFillInRecordProcessEnum")
    private String processSequenceNumber;

    /**
     * processNodeSequenceNumber is an Integer while processSequenceNumber is a String, so
     * comparing the two needs an explicit conversion.
     */
    @ApiModelProperty(value = "流程节点顺序号")
    private Integer processNodeSequenceNumber;

    @ApiModelProperty(value = "操作日志信息")
    private List<ReportFillInRecordFlowDto> reportFillInRecordFlowDtos;

    @ApiModelProperty(value = "指标配置tree")
    private ReportIndexConfigDto indexConfigTree;

    @ApiModelProperty(value = "报表操作状态，ReportFlowOperateSubTypeEnum")
    private String reportOperateStatus;

    @ApiModelProperty(value = "报表退回说明")
    private String reportOperateRemark;

    @ApiModelProperty(value = "是否逾期")
    private String isOverdueValue;

    /**
     * These counters are boxed Integers and stay null until set, so arithmetic on them must check
     * for null before unboxing.
     */
    @ApiModelProperty(value = "完成数量")
    private Integer completeNum;

    @ApiModelProperty(value = "总数量")
    private Integer totalNum;

    @ApiModelProperty(value = "逾期数量")
    private Integer overdueNum;

    @ApiModelProperty(value = "逾期完成数量")
    private Integer completeOverdueNum;

    /**
     * totalValue is a String, separate from the Integer totalNum, and may differ from it.
     */
    @ApiModelProperty(value = "总数量")
    private String totalValue;

    @ApiModelProperty(value = "操作按钮")
    private String operateButton;

    /**
     * Because the type is the Boolean wrapper, Lombok generates getIsCanOperate and
     * setIsCanOperate rather than an is-prefixed getter, and the value can be null as well as true
     * or false.
     */
    @ApiModelProperty(value = "是否可以操作")
    private Boolean isCanOperate;

    /**
     * An Integer flag rather than a Boolean, so callers compare numeric values and handle null.
     */
    @ApiModelProperty(value = "是否已经逾期通知")
    private Integer isOverdueNotice;

    @ApiModelProperty(value = "填报形式,FillInDimensionEnum")
    private String fillInDimensionKey;

    @ApiModelProperty(value = "任务周期")
    private Integer dimensionNum;

    @ApiModelProperty(value = "周期单位,DimensionUnitEnum")
    private String dimensionUnitKey;

    /**
     * Like createTime, lastValidTime and lastStatisticsStartTime carry no format annotation and
     * follow the mapper's default Date handling.
     */
    @ApiModelProperty(value = "最后有效时间")
    private Date lastValidTime;

    @ApiModelProperty(value = "最后一个统计开始时间--关联报表")
    private Date lastStatisticsStartTime;

    @ApiModelProperty(value = "关联填报记录id")
    private String relationRecordId;

    @ApiModelProperty(value = "报表来源,ReportSourceEnum")
    private String reportSourceKey;

    @ApiModelProperty(value = "报表来源,ReportSourceEnum")
    private String reportSourceValue;

    /**
     * Nested as an object in JSON; it stays null unless a caller sets it.
     */
    @ApiModelProperty(value = "定制报表配置,CustomizedReportConfigDto")
    private CustomizedReportConfigDto customizedReportConfigDto;
}
