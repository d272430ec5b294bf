package com.valdanix.cloud.sdk.api.dto.zhxt;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;
import java.util.Set;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * Query conditions for case information.
 */
public class CaseInfoQueryDTO implements Serializable {

    @ApiModelProperty("自定义排序模式")
    private Integer customSortMode;

    @ApiModelProperty("自定义排序字段名")
    private String orderVariableName;

    @ApiModelProperty("是否正序")
    private Boolean beenAsc;

    @ApiModelProperty(value = "当前页码", example = "0")
    private Integer page;

    @ApiModelProperty(value = "每页数量", example = "10")
    private Integer size;

    /**
     * Property, then direction, joined by a comma as in the example. This is separate from the
     * custom sort fields above.
     */
    @ApiModelProperty(value = "排序", example = "createTime,asc")
    private String sort;

    @ApiModelProperty(value = "坐标类型")
    private String coordinateType;

    @ApiModelProperty(value = "流程定义ID")
    private String processDefinitionKey;

    @ApiModelProperty(value = "任务号")
    private String taskNo;

    @ApiModelProperty(value = "位置")
    private String address;

    @ApiModelProperty(value = "问题描述")
    private String caseDesc;

    @ApiModelProperty(value = "问题来源")
    private String caseSource;

    @ApiModelProperty(value = "案件类别(关联事部件配置主键id)")
    private String eventAndComponentManageId;

    @ApiModelProperty(value = "案件类别ids")
    private Set<String> eventAndComponentManageIds;

    @ApiModelProperty(value = "案件类别(事部件类型，只支持单选)")
    private String eventAndComponentType;

    /**
     * Applies only together with eventAndComponentType, which takes a single type.
     */
    @ApiModelProperty(value = "案件类别大类code(传此字段必选传事部件类型，多选逗号拼接)")
    private String largeClass;

    /**
     * Pairs with largeClass by position, so both comma lists need the same number of entries. An
     * empty entry keeps every sub-class of its large class, as the middle entry in the example
     * does.
     */
    @ApiModelProperty(value = "案件类别小类code(传此字段必传案件类别大类code,和大类code一一对应,同一个大类下过滤多个小类用逗号拼接,不过滤的话传空字符串)", example = "[\"01,02\",\"\",\"03,04\"]")
    private String subClass;

    @ApiModelProperty(value = "案件环节/状态")
    private Integer status;

    /**
     * JsonFormat applies to JSON bodies and DateTimeFormat to query or form parameters. With both,
     * a yyyy-MM-dd date binds either way. The same pair repeats on every dated bound below except
     * the reply times.
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty(value = "上报时间开始")
    private LocalDate reportDateStart;

    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty(value = "上报时间结束")
    private LocalDate reportDateEnd;

    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty(value = "来件时间开始")
    private LocalDate caseDateStart;

    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty(value = "来件时间结束")
    private LocalDate caseDateEnd;

    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty(value = "各节点完成时间开始")
    private LocalDate completeDateStart;

    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty(value = "各节点完成时间结束")
    private LocalDate completeDateEnd;

    /**
     * Longitude comes first, then latitude, separated by a comma.
     */
    @ApiModelProperty(value = "当前经纬度", example = "格式为'经度,纬度'")
    private String lngLats;

    @ApiModelProperty(value = "是否回退件")
    private Boolean rollBack;

    /**
     * Mobile query counterpart of rollBack.
     */
    @ApiModelProperty(value = "是否回退件(移动端查询条件)")
    private Boolean beenReturn;

    /**
     * Described as a server-side value derived from the processed coordinates.
     */
    @ApiModelProperty(value = "图元(后端处理坐标后的查询条件)")
    private String geometryText;

    @ApiModelProperty(value = "是否被并案")
    private Boolean beenMerge;

    @ApiModelProperty(value = "行政区划id")
    private String divisionId;

    @ApiModelProperty(value = "所在网格id")
    private String gridId;

    @ApiModelProperty(value = "所在网格id列表")
    private List<String> gridIds;

    /**
     * Statuses to exclude, the inverse of statusList.
     */
    @ApiModelProperty(value = "不在的状态列表")
    private List<Integer> neStatusList;

    @ApiModelProperty(value = "状态列表")
    private List<Integer> statusList;

    @ApiModelProperty("是否已接收")
    private Boolean hasReceive;

    @ApiModelProperty("接收人id")
    private String receiveManId;

    @ApiModelProperty("是否为典型案件")
    private Boolean typicalCase;

    @ApiModelProperty("ids")
    private Set<String> ids;

    @ApiModelProperty("剩余时长最大值(小时)")
    private BigDecimal maxRemainingTime;

    @ApiModelProperty("是否当前部门行政区划权限过滤")
    private Boolean currentDeptPermission;

    @ApiModelProperty("是否当前人员所属网格权限过滤")
    private Boolean gridPermission;

    @ApiModelProperty("是否为我督催办的案件")
    private Boolean mySupervisesUrge;

    @ApiModelProperty("是否为已督催办的案件")
    private Boolean hasSupervisesUrge;

    @ApiModelProperty("当前标签(督催办案件中当前标签)")
    private String supervisesUrgeLabel;

    @ApiModelProperty("是否为已督办的案件")
    private Boolean hasSupervises;

    @ApiModelProperty("是否为已催办的案件")
    private Boolean hasUrge;

    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty(value = "创建时间-开始")
    private LocalDate createDateStart;

    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty(value = "创建时间-结束")
    private LocalDate createDateEnd;

    @ApiModelProperty("对象类型")
    private String objectType;

    @ApiModelProperty("标签编码")
    private String targetCode;

    @ApiModelProperty("对象id")
    private String objectId;

    @ApiModelProperty("标签名称(包含)")
    private Set<String> labelNames;

    /**
     * Label names to exclude, the inverse of labelNames.
     */
    @ApiModelProperty("标签名称(不包含)")
    private Set<String> neLabelNames;

    @ApiModelProperty("标签表-objectType")
    private String labelObjectType;

    @ApiModelProperty("标签表-objectId")
    private String labelObjectId;

    @ApiModelProperty("小程序openid")
    private String openid;

    @ApiModelProperty("随手拍状态")
    private Integer snapshotStatus;

    @ApiModelProperty("关联其他业务id")
    private String businessId;

    /**
     * Several ids are joined with commas into one string rather than sent as a list. The same
     * holds for disposeDeptId, objId, facilityId and caseSources.
     */
    @ApiModelProperty("管理单位id,多选则逗号拼接")
    private String manageDeptId;

    @ApiModelProperty("是否回退到处置单位")
    private Boolean hzBack;

    @ApiModelProperty("工单类型")
    private String classType;

    @ApiModelProperty("是否介入督办")
    private Boolean interveneSupervises;

    @ApiModelProperty("工单名称")
    private String taskName;

    @ApiModelProperty("处置单位id,多选则逗号拼接")
    private String disposeDeptId;

    @ApiModelProperty("处置单位是否已处置")
    private Boolean hasDispose;

    /**
     * Only 1 (about to time out) and 2 (timed out) are defined.
     */
    @ApiModelProperty("工单超时状态,1即将超时,2已超时")
    private Integer overtimeStatus;

    @ApiModelProperty("是否撤回过")
    private Boolean hasWithdraw;

    @ApiModelProperty("工单性质(紧急程度id)")
    private String urgencyLevelId;

    @ApiModelProperty("是否及时办结")
    private Boolean inTime;

    @ApiModelProperty("杭州-是否为我督办的案件")
    private Boolean hzMySupervises;

    @ApiModelProperty("上报人")
    private String reportMan;

    @ApiModelProperty("督办部门")
    private String supervisesDeptId;

    @ApiModelProperty("是否质检工单")
    private Boolean qualityTest;

    @ApiModelProperty("工单办理满意度(1:满意，2:一般，3:不满意)")
    private String satisfactionTypes;

    @ApiModelProperty("查阅标识 1未查阅 2查阅已超时 3查阅未超时")
    private Integer readTagType;

    @ApiModelProperty("回访次数")
    private Integer callBackCount;

    @ApiModelProperty("关键字搜索")
    private String keyword;

    /**
     * Unlike the other date bounds, these two have no format annotations. Their text form follows
     * the JSON mapper's and the binder's defaults, not the yyyy-MM-dd pattern.
     */
    @ApiModelProperty("最近回复时间-开始")
    private LocalDate lastReplyTimeStart;

    @ApiModelProperty("最近回复时间-结束")
    private LocalDate lastReplyTimeEnd;

    /**
     * Matches the given division and every level beneath it. hzDivisionIds matches only the listed
     * divisions themselves.
     */
    @ApiModelProperty("杭州行政区划id(本级及一下所有)")
    private String hzDivisionId;

    @ApiModelProperty("杭州行政区划id集合(本级)")
    private Set<String> hzDivisionIds;

    /**
     * Kept as text, so the yyyy-MM-dd HH:mm:ss layout is not checked when the request is bound.
     */
    @ApiModelProperty("办理截止时间最大值,格式yyyy-MM-dd HH:mm:ss")
    private String finishLimitTimeMax;

    @ApiModelProperty("办理截止时间最小值,格式yyyy-MM-dd HH:mm:ss")
    private String finishLimitTimeMin;

    @ApiModelProperty("关联对象id/事发对象id/故障设备id(多选逗号拼接)")
    private String objId;

    @ApiModelProperty("所属设施id(多选逗号拼接)")
    private String facilityId;

    @ApiModelProperty("标识查询")
    private Integer hzTagType;

    @ApiModelProperty("关联主对象id")
    private String mainObjId;

    @ApiModelProperty("内部工单流程类型：0原流程，1供水厂设备维修流程，2污水泵站&污水管网设备维修流程")
    private Integer nbSourceType;

    /**
     * The codes here differ from nbSourceType: 2 and 3 split what nbSourceType groups under 2. A
     * value cannot be copied from one field to the other unchanged.
     */
    @ApiModelProperty("内部工单流程类型：0原流程，1供水厂设备维修流程，2污水泵站，3污水管网设备维修流程")
    private String nbSourceTypes;

    @ApiModelProperty("区分内部工单页面：0内部工单中心，1设备维修对应的内部工单页面")
    private Integer nbOrderStatusType;

    @ApiModelProperty("杭州工单办理满意度(1:满意，2:一般，3:不满意)")
    private String satisfactionType;

    @ApiModelProperty("杭州-客服工单派单准确性统计标识(1派发工单，2答复工单，3派发不准确工单，4派发准确工单)")
    private Integer accuracyQueryTag;

    @ApiModelProperty("是否填充流程信息")
    private Boolean isFillTask;

    @ApiModelProperty("1退回件 2再次办理件")
    private Integer backAgainTag;

    @ApiModelProperty("杭州行政区划是否不为空")
    private Boolean hzDistrictIsNotNull;

    @ApiModelProperty("污水维修是否抄送")
    private Boolean copyTo;

    @ApiModelProperty("是否异常案件 超时件或者回访不满意的工单")
    private Boolean abnormalCase;

    @ApiModelProperty("多个问题来源 逗号隔开")
    private String caseSources;

    @ApiModelProperty("基础设施管理单位id")
    private String facilityManageUnitId;

    @ApiModelProperty("绍兴工单-站点类型key")
    private String commonFieldOne;

    @ApiModelProperty("绍兴工单-站点id")
    private String commonFieldThree;

    @ApiModelProperty("绍兴工单-站点所属分区id")
    private String commonFieldFive;

    @ApiModelProperty("绍兴工单-站点所属分区ids")
    private List<String> commonFieldFiveList;

    @ApiModelProperty("绍兴工单-上报人所属部门id")
    private String commonFieldSeven;

    @ApiModelProperty("绍兴工单-处理人员userId")
    private String commonFieldNine;

    /**
     * Has no ApiModelProperty, so it is left out of the generated API docs but still binds.
     */
    private List<String> commonFieldNineList;

    @ApiModelProperty("绍兴工单-处理部门id")
    private String commonFieldEleven;

    @ApiModelProperty("是否逾期(绍兴)")
    private Boolean sxOvertime;

}
