/*
 * Carries the filter, paging and sort criteria for a case-disposal task query as one mutable bean
 * with no behaviour of its own. Lombok generates the accessors, toString, equals and hashCode, and
 * Swagger annotations document each field for the API description. The date-range fields are read
 * as yyyy-MM-dd whether they arrive in a JSON body (Jackson) or as request parameters (Spring).
 * Every field uses a wrapper or reference type, so a criterion that is not sent stays null rather
 * than defaulting to false or 0.
 */
package com.valdanix.cloud.sdk.api.dto.zhxt;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDate;
import java.util.List;
import java.util.Set;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * equals and hashCode cover every field, so two queries with the same criteria compare equal. No
 * constructor is declared, so the implicit no-arg constructor plus the setters is how Jackson and
 * Spring binding fill this object.
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode
public class CaseDisposeTaskQueryDTO {
    /**
     * The example value 0 means the first page is numbered 0; null is left as null here.
     */
    @ApiModelProperty(value = "当前页码", example = "0",required = false)
    private Integer page;

    @ApiModelProperty(value = "每页数量", example = "10", required = false)
    private Integer size;

    /**
     * One string holds the property name and direction joined by a comma, as in "createTime,asc".
     */
    @ApiModelProperty(value = "排序", example = "createTime,asc", required = false)
    private String sort;

    /**
     * Free text; this class does not check it against any fixed set of coordinate types.
     */
    @ApiModelProperty(value = "坐标类型")
    private String coordinateType;

    /**
     * 案件id
     */
    @ApiModelProperty(value = "案件id")
    private String caseId;

    /**
     * 流程定义ID
     */
    @ApiModelProperty(value = "流程定义ID")
    private String processDefinitionKey;

    /**
     * 处置单位id
     */
    @ApiModelProperty(value = "处置单位id")
    private String disposeDeptId;

    /**
     * 是否可以拒收
     */
    @ApiModelProperty(value = "是否可以拒收")
    private Boolean canRefused;

    /**
     * 是否主办
     */
    @ApiModelProperty(value = "是否主办")
    private Boolean beenMain;

    /**
     * 是否已发起延期
     */
    @ApiModelProperty(value = "是否已发起延期")
    private Boolean applyPostpone;

    /**
     * 是否已发起拒收
     */
    @ApiModelProperty(value = "是否已发起拒收")
    private Boolean applyRefused;

    /**
     * 是否已处置
     */
    @ApiModelProperty(value = "是否已处置")
    private Boolean hasDispose;

    /**
     * 任务号
     */
    @ApiModelProperty(value = "任务号")
    private String taskNo;

    /**
     * 案件地址
     */
    @ApiModelProperty(value = "位置")
    private String address;

    /**
     * 案件描述
     */
    @ApiModelProperty(value = "问题描述")
    private String caseDesc;

    /**
     * 问题来源类型
     */
    @ApiModelProperty(value = "问题来源")
    private String caseSource;

    /**
     * 案件类别id（关联事部件配置主键id）
     */
    @ApiModelProperty(value = "案件类别(关联事部件配置主键id)")
    private String eventAndComponentManageId;

    /**
     * 案件类别id（关联事部件配置主键id）
     */
    @ApiModelProperty(value = "案件类别ids")
    private Set<String> eventAndComponentManageIds;

    /**
     * 案件环节
     */
    @ApiModelProperty(value = "案件环节/状态")
    private Integer status;

    /**
     * 上报时间开始
     */
    @ApiModelProperty(value = "上报时间开始")
    @JsonFormat(pattern = "yyyy-MM-dd",timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private LocalDate reportDateStart;

    /**
     * 上报时间结束
     */
    @ApiModelProperty(value = "上报时间结束")
    @JsonFormat(pattern = "yyyy-MM-dd",timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private LocalDate reportDateEnd;

    /**
     * 来件时间开始
     */
    @ApiModelProperty(value = "来件时间开始")
    @JsonFormat(pattern = "yyyy-MM-dd",timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private LocalDate caseDateStart;

    /**
     * 来件时间结束
     */
    @ApiModelProperty(value = "来件时间结束")
    @JsonFormat(pattern = "yyyy-MM-dd",timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private LocalDate caseDateEnd;

    /**
     * 各节点完成时间开始
     */
    @ApiModelProperty(value = "各节点完成时间开始")
    @JsonFormat(pattern = "yyyy-MM-dd",timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private LocalDate completeDateStart;

    /**
     * 各节点完成时间结束
     */
    @ApiModelProperty(value = "各节点完成时间结束")
    @JsonFormat(pattern = "yyyy-MM-dd",timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private LocalDate completeDateEnd;

    /**
     * 是否回退件
     */
    @ApiModelProperty(value = "是否回退件")
    private Boolean rollBack;

    /**
     * 是否回退件
     */
    @ApiModelProperty(value = "是否回退件(移动端查询条件)")
    private Boolean beenReturn;

    /**
     * 图元
     */
    @ApiModelProperty(value = "图元(后端处理坐标后的查询条件)")
    private String geometryText;

    /**
     * 是否被并案
     */
    @ApiModelProperty(value = "是否被并案")
    private Boolean beenMerge;

    /**
     * 完成人id
     */
    @ApiModelProperty(value = "完成人id")
    private String completeManId;

    /**
     * ids
     */
    @ApiModelProperty(value = "ids")
    private Set<String> ids;

    /**
     * 是否权限过滤
     */
    @ApiModelProperty(value = "是否权限过滤")
    private Boolean beenPermission;

    /**
     * 是否回退到处置单位
     */
    @ApiModelProperty(value = "是否回退到处置单位")
    private Boolean hzBack;

    /**
     * 工单类型
     */
    @ApiModelProperty(value = "工单类型")
    private String classType;

    /**
     * 是否介入督办
     */
    @ApiModelProperty(value = "是否介入督办")
    private Boolean interveneSupervises;

    /**
     * 工单名称
     */
    @ApiModelProperty(value = "工单名称")
    private String taskName;

    /**
     * 是否包含流程信息
     */
    @ApiModelProperty(value = "是否包含流程信息")
    private Boolean containTask;

    /**
     * 杭州行政区划id(本级及一下所有)
     */
    @ApiModelProperty(value = "杭州行政区划id(本级及一下所有)")
    private String hzDivisionId;

    /**
     * 杭州行政区划id集合(本级)
     */
    @ApiModelProperty(value = "杭州行政区划id集合(本级)")
    private Set<String> hzDivisionIds;

    /**
     * Kept as a String, so the yyyy-MM-dd HH:mm:ss format in the description is not checked or
     * parsed by this class, and any text binds.
     */
    @ApiModelProperty(value = "办理截止时间最大值,格式yyyy-MM-dd HH:mm:ss")
    private String finishLimitTimeMax;

    /**
     * 不在的状态列表
     */
    @ApiModelProperty(value = "不在的状态列表")
    private List<Integer> neStatusList;

    /**
     * 状态列表
     */
    @ApiModelProperty(value = "状态列表")
    private List<Integer> statusList;

    /**
     * Lower bound paired with finishLimitTimeMax above; it is also a plain String, so the same
     * unchecked format applies.
     */
    @ApiModelProperty(value = "办理截止时间最小值,格式yyyy-MM-dd HH:mm:ss")
    private String finishLimitTimeMin;

    /**
     * Several ids travel as one comma-joined string, for example "a,b", unlike ids, which is a
     * Set.
     */
    @ApiModelProperty(value = "关联对象id/事发对象id/故障设备id(多选逗号拼接)")
    private String objId;

    /**
     * An Integer code whose values are not defined in this class.
     */
    @ApiModelProperty(value = "标识查询")
    private Integer hzTagType;

    @ApiModelProperty(value = "关联主对象id")
    private String mainObjId;

    /**
     * The codes 1, 2 and 3 are held as text, so a caller must send "1" rather than the number 1
     * for a string match.
     */
    @ApiModelProperty(value = "杭州工单办理满意度(1:满意，2:一般，3:不满意)")
    private String satisfactionType;

    /**
     * Because the type is the Boolean wrapper, Lombok keeps the "is" prefix and generates
     * getIsFillTask and setIsFillTask.
     */
    @ApiModelProperty(value = "是否填充流程信息")
    private Boolean isFillTask;

    @ApiModelProperty(value = "污水维修是否抄送")
    private Boolean copyTo;

    /**
     * Per its description, this covers both overdue tasks and tasks whose return visit was rated
     * unsatisfactory.
     */
    @ApiModelProperty(value = "是否异常案件 超时件或者回访不满意的工单")
    private Boolean abnormalCase;

    /**
     * Several sources in one comma-separated string, for example "1,2", alongside the
     * single-valued caseSource field.
     */
    @ApiModelProperty(value = "多个问题来源 逗号隔开")
    private String caseSources;
}
