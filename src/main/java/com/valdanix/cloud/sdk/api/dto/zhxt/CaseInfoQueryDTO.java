/*
 * Carries the filter, paging and sort criteria for a case search as one mutable bean. Jackson and
 * Spring binding fill it through the no-argument constructor and the setters. Java callers can
 * instead chain a CaseInfoQueryDTOBuilder and call build(), which hands every builder value by
 * position to the all-arguments constructor. Getters feed equals, hashCode and toString, and all
 * three walk the properties in declaration order. A criterion added or removed must therefore be
 * changed in the fields, constructor, accessors, equals, hashCode, both toString methods and the
 * builder together. Nothing in the class validates, defaults, copies or relates values to each
 * other.
 */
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

    /**
     * Sort settings come in two forms: customSortMode with orderVariableName and beenAsc, and the
     * single sort string further down. The class never reconciles them, so one query may carry
     * both at once, and each is stored, compared and hashed as its own value.
     */
    @ApiModelProperty("自定义排序模式")
    private Integer customSortMode;

    /**
     * Free text holding a property name. It is not checked against any entity's fields here, so a
     * misspelt name is stored, compared in equals and printed by toString unchanged.
     */
    @ApiModelProperty("自定义排序字段名")
    private String orderVariableName;

    /**
     * Boxed, so it holds TRUE, FALSE or null. A caller that unboxes the getter result into a
     * primitive boolean gets a NullPointerException when the value was never set.
     */
    @ApiModelProperty("是否正序")
    private Boolean beenAsc;

    /**
     * The documented example is 0. No default or range check is applied, so null, negative and
     * very large page numbers are all stored as given.
     */
    @ApiModelProperty(value = "当前页码", example = "0")
    private Integer page;

    /**
     * The documented example is 10. As with page, there is no upper bound and no default here, and
     * a null size stays null after binding or building.
     */
    @ApiModelProperty(value = "每页数量", example = "10")
    private Integer size;

    /**
     * Property, then direction, joined by a comma as in the example. This is separate from the
     * custom sort fields above.
     */
    @ApiModelProperty(value = "排序", example = "createTime,asc")
    private String sort;

    /**
     * Free text. Nothing in this class converts lngLats, queryLngLats or geometryText according to
     * it; it travels beside them as a value of its own.
     */
    @ApiModelProperty(value = "坐标类型")
    private String coordinateType;

    /**
     * A plain key string. No lookup, trimming or case folding happens in this class, so the value
     * reaches equals and toString exactly as it was bound.
     */
    @ApiModelProperty(value = "流程定义ID")
    private String processDefinitionKey;

    /**
     * The task number is text, so leading zeros survive; 007 and 7 are different values for equals
     * and hashCode.
     */
    @ApiModelProperty(value = "任务号")
    private String taskNo;

    /**
     * Address text is stored untrimmed. A trailing space makes an otherwise identical query
     * unequal and gives it a different hash.
     */
    @ApiModelProperty(value = "位置")
    private String address;

    /**
     * Problem description text, stored as given; no length limit or trimming is enforced in this
     * class.
     */
    @ApiModelProperty(value = "问题描述")
    private String caseDesc;

    /**
     * Holds one source. caseSources further down holds several joined by commas, and both may be
     * set at once without either overriding the other.
     */
    @ApiModelProperty(value = "问题来源")
    private String caseSource;

    /**
     * One category id. The Set form eventAndComponentManageIds is a separate field; setting one
     * leaves the other untouched, and the class never merges them.
     */
    @ApiModelProperty(value = "案件类别(关联事部件配置主键id)")
    private String eventAndComponentManageId;

    /**
     * The class implements Serializable, so Java serialization of a query succeeds only if the Set
     * stored here is itself serializable. The same holds for every other Set and List field in
     * this class.
     */
    @ApiModelProperty(value = "案件类别ids")
    private Set<String> eventAndComponentManageIds;

    /**
     * A type value that, per its description, takes a single selection. largeClass and subClass
     * refine it, but the class does not check that it is set when they are.
     */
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

    /**
     * One status code. statusList matches any of several codes and neStatusList excludes codes;
     * all three are independent fields and may be set together.
     */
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

    /**
     * LocalDate carries no time of day, so whether this end date counts as inclusive is left to
     * whatever reads the query; nothing in this class decides it.
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty(value = "上报时间结束")
    private LocalDate reportDateEnd;

    /**
     * Start of the case-received date range, with the same pattern, zone and binding rules as the
     * report date bounds above.
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty(value = "来件时间开始")
    private LocalDate caseDateStart;

    /**
     * Nothing checks caseDateEnd against caseDateStart. An end that lies before the start is
     * stored as given, and either bound may be null on its own.
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty(value = "来件时间结束")
    private LocalDate caseDateEnd;

    /**
     * Start of the completion date range for the case's nodes; like every date bound here it may
     * be null independently of its end.
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty(value = "各节点完成时间开始")
    private LocalDate completeDateStart;

    /**
     * Text that does not match yyyy-MM-dd fails to bind into this LocalDate, rather than being
     * kept as text the way the String-typed time bounds further down are.
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty(value = "各节点完成时间结束")
    private LocalDate completeDateEnd;

    /**
     * Longitude comes first, then latitude, separated by a comma.
     */
    @ApiModelProperty(value = "当前经纬度", example = "格式为'经度,纬度'")
    private String lngLats;

    /**
     * Kept apart from beenReturn; setting one never sets the other, and each is compared and
     * hashed on its own.
     */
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

    /**
     * Merge flag; like the other Boolean filters it stays null until a setter, the builder or
     * binding supplies a value.
     */
    @ApiModelProperty(value = "是否被并案")
    private Boolean beenMerge;

    /**
     * Division id as text. divisionId, hzDivisionId, hzDivisionIds, onlyDivisionId and
     * hzDistrictDivisionId are all separate fields, and no code in this class chooses between
     * them.
     */
    @ApiModelProperty(value = "行政区划id")
    private String divisionId;

    /**
     * One grid id. gridIds below holds several; both can be set together and neither is derived
     * from the other.
     */
    @ApiModelProperty(value = "所在网格id")
    private String gridId;

    /**
     * A List, so element order and duplicates count in equals and hashCode: [g1, g2] and [g2, g1]
     * make different queries, unlike the Set-typed fields.
     */
    @ApiModelProperty(value = "所在网格id列表")
    private List<String> gridIds;

    /**
     * Statuses to exclude, the inverse of statusList.
     */
    @ApiModelProperty(value = "不在的状态列表")
    private List<Integer> neStatusList;

    /**
     * Integer status codes to include. For example statusList [1, 2] with neStatusList [2] is
     * stored exactly so; the class does not resolve the overlap.
     */
    @ApiModelProperty(value = "状态列表")
    private List<Integer> statusList;

    /**
     * Receive flag. receiveManId below names the receiver in a separate field and is not derived
     * from this flag.
     */
    @ApiModelProperty("是否已接收")
    private Boolean hasReceive;

    @ApiModelProperty("接收人id")
    private String receiveManId;

    /**
     * Typical-case flag; null leaves it unset in this object, which is a different value from
     * FALSE in equals.
     */
    @ApiModelProperty("是否为典型案件")
    private Boolean typicalCase;

    /**
     * Explicit record ids. An empty Set and null are different values: in hashCode the empty set
     * contributes 0 and null contributes 43.
     */
    @ApiModelProperty("ids")
    private Set<String> ids;

    /**
     * Hours as a BigDecimal. BigDecimal equality counts scale, so a query holding 2 and one
     * holding 2.0 are unequal.
     */
    @ApiModelProperty("剩余时长最大值(小时)")
    private BigDecimal maxRemainingTime;

    /**
     * Department-scope permission flag. It is set by plain setter, builder or binding like any
     * filter, and no other field is read to fill it.
     */
    @ApiModelProperty("是否当前部门行政区划权限过滤")
    private Boolean currentDeptPermission;

    /**
     * Grid-scope permission flag, independent of currentDeptPermission; both, either or neither
     * may be set.
     */
    @ApiModelProperty("是否当前人员所属网格权限过滤")
    private Boolean gridPermission;

    /**
     * mySupervisesUrge, hasSupervisesUrge, hasSupervises and hasUrge are four separate Booleans.
     * Setting one never sets or clears any of the others.
     */
    @ApiModelProperty("是否为我督催办的案件")
    private Boolean mySupervisesUrge;

    @ApiModelProperty("是否为已督催办的案件")
    private Boolean hasSupervisesUrge;

    /**
     * Label text for the supervise-and-urge view; stored unchecked and compared as exact text.
     */
    @ApiModelProperty("当前标签(督催办案件中当前标签)")
    private String supervisesUrgeLabel;

    @ApiModelProperty("是否为已督办的案件")
    private Boolean hasSupervises;

    @ApiModelProperty("是否为已催办的案件")
    private Boolean hasUrge;

    /**
     * Creation date bounds use the same yyyy-MM-dd pattern, on both the JSON and the parameter
     * path, as the other annotated date bounds.
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty(value = "创建时间-开始")
    private LocalDate createDateStart;

    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty(value = "创建时间-结束")
    private LocalDate createDateEnd;

    /**
     * objectType, targetCode and objectId form one group. labelObjectType and labelObjectId
     * further down are a separate pair and are never filled from these.
     */
    @ApiModelProperty("对象类型")
    private String objectType;

    @ApiModelProperty("标签编码")
    private String targetCode;

    @ApiModelProperty("对象id")
    private String objectId;

    /**
     * Label names to include. Nothing stops the same name from also appearing in neLabelNames; the
     * class stores both sets as given.
     */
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

    /**
     * Openid text; toString prints it in full, like every other value.
     */
    @ApiModelProperty("小程序openid")
    private String openid;

    /**
     * Integer status for snapshot cases; no allowed range is enforced here.
     */
    @ApiModelProperty("随手拍状态")
    private Integer snapshotStatus;

    /**
     * Id of a related business record, stored as text without any lookup.
     */
    @ApiModelProperty("关联其他业务id")
    private String businessId;

    /**
     * Several ids are joined with commas into one string rather than sent as a list. The same
     * holds for disposeDeptId, objId, facilityId and caseSources.
     */
    @ApiModelProperty("管理单位id,多选则逗号拼接")
    private String manageDeptId;

    /**
     * Flag for cases sent back to the handling unit. The hz-prefixed fields are ordinary fields
     * with no special handling in this class.
     */
    @ApiModelProperty("是否回退到处置单位")
    private Boolean hzBack;

    /**
     * Work order type text; no fixed set of values is enforced here.
     */
    @ApiModelProperty("工单类型")
    private String classType;

    /**
     * Intervention flag, kept separate from the hasSupervises family above.
     */
    @ApiModelProperty("是否介入督办")
    private Boolean interveneSupervises;

    /**
     * Work order name text; equals matches it by exact, case-sensitive String equality.
     */
    @ApiModelProperty("工单名称")
    private String taskName;

    /**
     * Comma-joined like manageDeptId, for example d1,d2. The string is stored whole, so d1,d2 and
     * d2,d1 are unequal because nothing splits or sorts it.
     */
    @ApiModelProperty("处置单位id,多选则逗号拼接")
    private String disposeDeptId;

    /**
     * Whether the handling unit has disposed of the case; null leaves it unset.
     */
    @ApiModelProperty("处置单位是否已处置")
    private Boolean hasDispose;

    /**
     * Only 1 (about to time out) and 2 (timed out) are defined.
     */
    @ApiModelProperty("工单超时状态,1即将超时,2已超时")
    private Integer overtimeStatus;

    /**
     * Whether the case has ever been withdrawn; stored as given.
     */
    @ApiModelProperty("是否撤回过")
    private Boolean hasWithdraw;

    /**
     * Urgency level id, described as the nature of the work order; a single value, not
     * comma-joined.
     */
    @ApiModelProperty("工单性质(紧急程度id)")
    private String urgencyLevelId;

    /**
     * Whether the case was closed in time. It is independent of overtimeStatus, so both may be set
     * together.
     */
    @ApiModelProperty("是否及时办结")
    private Boolean inTime;

    /**
     * Flag for cases supervised by the caller, kept separate from mySupervisesUrge.
     */
    @ApiModelProperty("杭州-是否为我督办的案件")
    private Boolean hzMySupervises;

    /**
     * Reporter as text; no lookup or format check happens here.
     */
    @ApiModelProperty("上报人")
    private String reportMan;

    /**
     * Supervising department id; a single value, not comma-joined like manageDeptId.
     */
    @ApiModelProperty("督办部门")
    private String supervisesDeptId;

    /**
     * Quality-inspection order flag; null, FALSE and TRUE are distinct values.
     */
    @ApiModelProperty("是否质检工单")
    private Boolean qualityTest;

    /**
     * Codes per the description: 1 satisfied, 2 average, 3 dissatisfied. Held as a String, so
     * values outside 1 to 3 are not rejected. satisfactionType further down uses the same codes in
     * a separate field.
     */
    @ApiModelProperty("工单办理满意度(1:满意，2:一般，3:不满意)")
    private String satisfactionTypes;

    /**
     * Codes per the description: 1 not read, 2 read after the deadline, 3 read within it. Other
     * integers are stored without complaint.
     */
    @ApiModelProperty("查阅标识 1未查阅 2查阅已超时 3查阅未超时")
    private Integer readTagType;

    /**
     * Number of call-backs. It is an Integer, so null means unset and no minimum or maximum is
     * enforced.
     */
    @ApiModelProperty("回访次数")
    private Integer callBackCount;

    /**
     * Keyword text, stored untrimmed and without case folding.
     */
    @ApiModelProperty("关键字搜索")
    private String keyword;

    /**
     * Unlike the other date bounds, these two have no format annotations. Their text form follows
     * the JSON mapper's and the binder's defaults, not the yyyy-MM-dd pattern.
     */
    @ApiModelProperty("最近回复时间-开始")
    private LocalDate lastReplyTimeStart;

    /**
     * End of the last-reply range. Like its start it has no format annotation, so it binds through
     * the default LocalDate handling.
     */
    @ApiModelProperty("最近回复时间-结束")
    private LocalDate lastReplyTimeEnd;

    /**
     * Matches the given division and every level beneath it. hzDivisionIds matches only the listed
     * divisions themselves.
     */
    @ApiModelProperty("杭州行政区划id(本级及一下所有)")
    private String hzDivisionId;

    /**
     * Set of division ids matched at their own level only. As a Set, duplicates collapse and order
     * is ignored in equals.
     */
    @ApiModelProperty("杭州行政区划id集合(本级)")
    private Set<String> hzDivisionIds;

    /**
     * Kept as text, so the yyyy-MM-dd HH:mm:ss layout is not checked when the request is bound.
     */
    @ApiModelProperty("办理截止时间最大值,格式yyyy-MM-dd HH:mm:ss")
    private String finishLimitTimeMax;

    /**
     * Lower limit text in yyyy-MM-dd HH:mm:ss form. equals compares it as a plain string, so
     * 08:00:00 and 8:00:00 in the time part give unequal queries.
     */
    @ApiModelProperty("办理截止时间最小值,格式yyyy-MM-dd HH:mm:ss")
    private String finishLimitTimeMin;

    /**
     * Comma-joined object ids, for example o1,o2; the text is stored whole and never split here.
     */
    @ApiModelProperty("关联对象id/事发对象id/故障设备id(多选逗号拼接)")
    private String objId;

    /**
     * Facility ids, comma-joined like objId. facilityManageUnitId and caseFacilityId are separate
     * fields and are not derived from it.
     */
    @ApiModelProperty("所属设施id(多选逗号拼接)")
    private String facilityId;

    /**
     * Integer tag for the identification query; no allowed range is enforced here.
     */
    @ApiModelProperty("标识查询")
    private Integer hzTagType;

    /**
     * Main related object id; a single value, not comma-joined.
     */
    @ApiModelProperty("关联主对象id")
    private String mainObjId;

    /**
     * Codes per the description: 0 original flow, 1 water-plant equipment repair, 2 sewage pump
     * station and sewage network equipment repair. Other integers are accepted.
     */
    @ApiModelProperty("内部工单流程类型：0原流程，1供水厂设备维修流程，2污水泵站&污水管网设备维修流程")
    private Integer nbSourceType;

    /**
     * The codes here differ from nbSourceType: 2 and 3 split what nbSourceType groups under 2. A
     * value cannot be copied from one field to the other unchanged.
     */
    @ApiModelProperty("内部工单流程类型：0原流程，1供水厂设备维修流程，2污水泵站，3污水管网设备维修流程")
    private String nbSourceTypes;

    /**
     * Codes per the description: 0 the internal work-order centre, 1 the equipment-repair
     * work-order page.
     */
    @ApiModelProperty("区分内部工单页面：0内部工单中心，1设备维修对应的内部工单页面")
    private Integer nbOrderStatusType;

    /**
     * Same 1, 2, 3 satisfaction codes as satisfactionTypes, held in a separate String field; the
     * two are never merged.
     */
    @ApiModelProperty("杭州工单办理满意度(1:满意，2:一般，3:不满意)")
    private String satisfactionType;

    /**
     * Codes per the description: 1 dispatched, 2 replied, 3 dispatched inaccurately, 4 dispatched
     * accurately.
     */
    @ApiModelProperty("杭州-客服工单派单准确性统计标识(1派发工单，2答复工单，3派发不准确工单，4派发准确工单)")
    private Integer accuracyQueryTag;

    /**
     * A boxed Boolean with an is prefix, so its accessors are getIsFillTask and setIsFillTask, and
     * the bean property seen by Jackson and Spring binding keeps the name isFillTask.
     */
    @ApiModelProperty("是否填充流程信息")
    private Boolean isFillTask;

    /**
     * Codes per the description: 1 returned case, 2 case handled again.
     */
    @ApiModelProperty("1退回件 2再次办理件")
    private Integer backAgainTag;

    /**
     * Flag asking that the district value be present; the class itself reads no division field to
     * decide it.
     */
    @ApiModelProperty("杭州行政区划是否不为空")
    private Boolean hzDistrictIsNotNull;

    /**
     * Carbon-copy flag for sewage repair orders.
     */
    @ApiModelProperty("污水维修是否抄送")
    private Boolean copyTo;

    /**
     * Described as overdue or dissatisfied on callback. The class does not derive it from
     * overtimeStatus or the satisfaction fields; it is set on its own.
     */
    @ApiModelProperty("是否异常案件 超时件或者回访不满意的工单")
    private Boolean abnormalCase;

    /**
     * Several sources joined by commas, separate from the single caseSource field.
     */
    @ApiModelProperty("多个问题来源 逗号隔开")
    private String caseSources;

    /**
     * Facility management unit id, independent of filterManageUnitIds.
     */
    @ApiModelProperty("基础设施管理单位id")
    private String facilityManageUnitId;

    /**
     * The commonField names are generic slots. What each holds comes only from its description,
     * here a station type key; only the odd-numbered names One to Eleven are declared.
     */
    @ApiModelProperty("绍兴工单-站点类型key")
    private String commonFieldOne;

    /**
     * Station id slot, a single text value.
     */
    @ApiModelProperty("绍兴工单-站点id")
    private String commonFieldThree;

    /**
     * Single partition id. commonFieldFiveList holds several, and both may be set.
     */
    @ApiModelProperty("绍兴工单-站点所属分区id")
    private String commonFieldFive;

    @ApiModelProperty("绍兴工单-站点所属分区ids")
    private List<String> commonFieldFiveList;

    /**
     * Department id of the reporter, per the description.
     */
    @ApiModelProperty("绍兴工单-上报人所属部门id")
    private String commonFieldSeven;

    /**
     * User id of the handler. commonFieldNineList is the list form and is set independently.
     */
    @ApiModelProperty("绍兴工单-处理人员userId")
    private String commonFieldNine;

    /**
     * Has no ApiModelProperty, so it is left out of the generated API docs but still binds.
     */
    private List<String> commonFieldNineList;

    /**
     * Handling department id slot.
     */
    @ApiModelProperty("绍兴工单-处理部门id")
    private String commonFieldEleven;

    /**
     * Overdue flag for the sx-prefixed filters, separate from overtimeStatus and commonOvertime.
     */
    @ApiModelProperty("是否逾期(绍兴)")
    private Boolean sxOvertime;

    /**
     * Data-permission flag, separate from needAuthControl, isFilterDataPermission and the other
     * permission flags.
     */
    @ApiModelProperty(value = "数据权限过滤(绍兴)")
    private Boolean sxPermission;

    /**
     * Department id of the current user as sent by the caller; nothing in this class fills it in.
     */
    @ApiModelProperty(value = "当前用户所属部门id()")
    private String currentDeptId;

    /**
     * Whether the caller handled the case; null leaves it unset.
     */
    @ApiModelProperty(value = "是否为我经办的(绍兴)")
    private Boolean sxBeenMyFinish;

    /**
     * The update-time bounds are plain strings, not dates, so nothing in this class parses or
     * checks them. Callers must send the full "yyyy-MM-dd HH:mm:ss" form, seconds included, for
     * the value to match the stated format.
     */
    @ApiModelProperty(value = "按更新时间查询开始(yyyy-MM-dd HH:mm:ss)")
    private String updateTimeStart;

    /**
     * Same format as updateTimeStart.
     */
    @ApiModelProperty(value = "按更新时间查询结束(yyyy-MM-dd HH:mm:ss)")
    private String updateTimeEnd;
    /**
     * Whether permission control is wanted; one of several independent permission Booleans.
     */
    @ApiModelProperty(value = "是否需要权限控制(莆田)")
    private Boolean needAuthControl;
    /**
     * Phone text, so leading zeros and a plus sign survive; toString prints it in full.
     */
    @ApiModelProperty(value = "电话热线-诉求人电话")
    private String movantPhone;

    /**
     * The example lists point, line, polyline and polygon. Any text is accepted, and it is not
     * checked against the number of pairs in queryLngLats.
     */
    @ApiModelProperty(value = "对象的地图形状", example = "point/line/polyline/polygon")
    private String queryShapeType;

    /**
     * Each point is "longitude,latitude", longitude first, and points are separated by ';'. A
     * point shape takes one pair. Line, polyline and polygon shapes take several pairs, such as
     * "120.1,30.2;120.3,30.4". The text must not end with ';'.
     */
    @ApiModelProperty(value = "对象的经纬度集合", example = "单个点格式为'经度,纬度'，多个点格式为'经度,纬度;经度,纬度'，不要以分号结尾")
    private String queryLngLats;

    /**
     * The search radius around the queryLngLats shape, in metres. It is a BigDecimal, so a
     * fractional distance such as 12.5 is kept exactly.
     */
    @ApiModelProperty(value = "查询距离,单位m")
    private BigDecimal queryDistance;

    /**
     * An is-prefixed Boolean like isFillTask, so the bean property keeps the name
     * isFilterDataPermission.
     */
    @ApiModelProperty(value = "是否过滤权限(设备维修根据所选设施组织机构过滤) 默认不过滤")
    private Boolean isFilterDataPermission;

    /**
     * Holds the organisation units used for data-permission filtering. The description of
     * isFilterDataPermission says no filtering is done by default.
     */
    @ApiModelProperty(value = "权限过滤组织机构")
    private Set<String> filterManageUnitIds;

    /**
     * Per the description, null returns the accumulated value; otherwise day, month, year or obj.
     * No enum limits the text.
     */
    @ApiModelProperty(value = "维度 为空默认返回累计值 day-日 month-月 year-年 obj-对象")
    private String dimension;
    /**
     * Fault location id as text.
     */
    @ApiModelProperty(value = "故障位置id")
    private String faultLocation;
    /**
     * Numbers to exclude. It is a Set, so order does not count in equals and duplicates collapse.
     */
    @ApiModelProperty(value = "编号不包含的值")
    private Set<String> notContainsValue;

    /**
     * No ApiModelProperty, so it is absent from the generated API docs yet still binds;
     * hzDistrictStreetId below is the same.
     */
    private String hzDistrictDivisionId;

    private String hzDistrictStreetId;

    /**
     * Per the description, restricts the query to a division by id; independent of divisionId and
     * hzDivisionId.
     */
    @ApiModelProperty(value = "仅查区划-传区划id")
    private String onlyDivisionId;

    /**
     * Per the description, restricts the query to a street by id.
     */
    @ApiModelProperty(value = "仅查街道-传街道id")
    private String onlyStreetId;

    /**
     * Per the description, pass true to query only the named city; null and FALSE are both stored
     * as given.
     */
    @ApiModelProperty(value = "仅查莆田市，传true")
    private Boolean onlyCity;

    /**
     * Null leaves overtime out of the query. False is itself a filter meaning no node has timed
     * out.
     */
    @ApiModelProperty(value = "通用流程是否超时查询:为true时至少一个节点超时，为false所有节点都未超时")
    private Boolean commonOvertime;

    /**
     * A single facility id, described as a fuzzy match; caseFacilityIdLikeRight below is the
     * prefix form.
     */
    @ApiModelProperty(value = "关联所属设施id,单个查询,模糊匹配")
    private String caseFacilityId;

    /**
     * This is a prefix match, unlike caseFacilityId. For example, "F01" matches "F01", "F012" and
     * "F01-3" but not "AF01".
     */
    @ApiModelProperty(value = "关联所属设施id,右like模糊匹配")
    private String caseFacilityIdLikeRight;

    /**
     * Root-node id for the related facility. rootFacilityIds holds several, and both may be set.
     */
    @ApiModelProperty(value = "关联所属设施id对应根节点id")
    private String rootFacilityId;

    /**
     * Set of root-node ids. Per its description it serves one query path only, yet it is still
     * compared and hashed like any other field.
     */
    @ApiModelProperty(value = "关联所属设施ids对应根节点id,仅在flowable查询中使用")
    private Set<String> rootFacilityIds;

    /**
     * Whether the case is one the caller follows.
     */
    @ApiModelProperty(value = "是否我的关注")
    private Boolean beenInterest;

    /**
     * Whether the caller has commented on the case; beenComment below is a separate flag.
     */
    @ApiModelProperty(value = "是否我的批注")
    private Boolean beenMyComment;

    /**
     * Last declared field. The constructor, build(), equals, hashCode and both toString methods
     * also end with it, so appending a new criterion after it keeps every list in the same order.
     */
    @ApiModelProperty(value = "是否批注过")
    private Boolean beenComment;

    /**
     * Each call returns a fresh builder, so builders are not shared between queries.
     */
    public static CaseInfoQueryDTOBuilder builder() {
        // A fresh builder's fields all start null, so build() on it gives the same values as the
        // no-argument constructor.
        return new CaseInfoQueryDTOBuilder();
    }

    /**
     * The no-argument constructor lets Jackson and Spring data binding create an empty instance
     * and then fill the fields one by one.
     */
    public CaseInfoQueryDTO() {}

    /**
     * Each argument is stored in the field of the same name, in the order listed. Many
     * neighbouring parameters share a type (String, Boolean, Set), so two swapped arguments still
     * compile and silently filter on the wrong criterion. When a field is added or removed, this
     * list and every positional call must change together. Sets and lists are kept by reference,
     * so a caller that changes a collection after construction changes this query too.
     */
    public CaseInfoQueryDTO(Integer customSortMode, String orderVariableName, Boolean beenAsc, Integer page,
            Integer size, String sort, String coordinateType, String processDefinitionKey, String taskNo,
            String address, String caseDesc, String caseSource, String eventAndComponentManageId,
            Set<String> eventAndComponentManageIds, String eventAndComponentType, String largeClass, String subClass,
            Integer status, LocalDate reportDateStart, LocalDate reportDateEnd, LocalDate caseDateStart,
            LocalDate caseDateEnd, LocalDate completeDateStart, LocalDate completeDateEnd, String lngLats,
            Boolean rollBack, Boolean beenReturn, String geometryText, Boolean beenMerge, String divisionId,
            String gridId, List<String> gridIds, List<Integer> neStatusList, List<Integer> statusList,
            Boolean hasReceive, String receiveManId, Boolean typicalCase, Set<String> ids, BigDecimal maxRemainingTime,
            Boolean currentDeptPermission, Boolean gridPermission, Boolean mySupervisesUrge, Boolean hasSupervisesUrge,
            String supervisesUrgeLabel, Boolean hasSupervises, Boolean hasUrge, LocalDate createDateStart,
            LocalDate createDateEnd, String objectType, String targetCode, String objectId, Set<String> labelNames,
            Set<String> neLabelNames, String labelObjectType, String labelObjectId, String openid,
            Integer snapshotStatus, String businessId, String manageDeptId, Boolean hzBack, String classType,
            Boolean interveneSupervises, String taskName, String disposeDeptId, Boolean hasDispose,
            Integer overtimeStatus, Boolean hasWithdraw, String urgencyLevelId, Boolean inTime, Boolean hzMySupervises,
            String reportMan, String supervisesDeptId, Boolean qualityTest, String satisfactionTypes,
            Integer readTagType, Integer callBackCount, String keyword, LocalDate lastReplyTimeStart,
            LocalDate lastReplyTimeEnd, String hzDivisionId, Set<String> hzDivisionIds, String finishLimitTimeMax,
            String finishLimitTimeMin, String objId, String facilityId, Integer hzTagType, String mainObjId,
            Integer nbSourceType, String nbSourceTypes, Integer nbOrderStatusType, String satisfactionType,
            Integer accuracyQueryTag, Boolean isFillTask, Integer backAgainTag, Boolean hzDistrictIsNotNull,
            Boolean copyTo, Boolean abnormalCase, String caseSources, String facilityManageUnitId,
            String commonFieldOne, String commonFieldThree, String commonFieldFive, List<String> commonFieldFiveList,
            String commonFieldSeven, String commonFieldNine, List<String> commonFieldNineList, String commonFieldEleven,
            Boolean sxOvertime, Boolean sxPermission, String currentDeptId, Boolean sxBeenMyFinish,
            String updateTimeStart, String updateTimeEnd, Boolean needAuthControl, String movantPhone,
            String queryShapeType, String queryLngLats, BigDecimal queryDistance, Boolean isFilterDataPermission,
            Set<String> filterManageUnitIds, String dimension, String faultLocation, Set<String> notContainsValue,
            String hzDistrictDivisionId, String hzDistrictStreetId, String onlyDivisionId, String onlyStreetId,
            Boolean onlyCity, Boolean commonOvertime, String caseFacilityId, String caseFacilityIdLikeRight,
            String rootFacilityId, Set<String> rootFacilityIds, Boolean beenInterest, Boolean beenMyComment,
            Boolean beenComment) {
        // Each line copies one argument. The order mirrors the parameter list, which lets it be
        // checked against build() line by line.
        this.customSortMode = customSortMode;
        this.orderVariableName = orderVariableName;
        this.beenAsc = beenAsc;
        this.page = page;
        this.size = size;
        this.sort = sort;
        this.coordinateType = coordinateType;
        this.processDefinitionKey = processDefinitionKey;
        this.taskNo = taskNo;
        this.address = address;
        this.caseDesc = caseDesc;
        this.caseSource = caseSource;
        this.eventAndComponentManageId = eventAndComponentManageId;
        this.eventAndComponentManageIds = eventAndComponentManageIds;
        this.eventAndComponentType = eventAndComponentType;
        this.largeClass = largeClass;
        this.subClass = subClass;
        this.status = status;
        // No check that reportDateStart precedes reportDateEnd; either bound may be null.
        this.reportDateStart = reportDateStart;
        this.reportDateEnd = reportDateEnd;
        this.caseDateStart = caseDateStart;
        this.caseDateEnd = caseDateEnd;
        this.completeDateStart = completeDateStart;
        this.completeDateEnd = completeDateEnd;
        this.lngLats = lngLats;
        this.rollBack = rollBack;
        this.beenReturn = beenReturn;
        this.geometryText = geometryText;
        this.beenMerge = beenMerge;
        this.divisionId = divisionId;
        this.gridId = gridId;
        // gridIds is the caller's own List; a later add on that list changes this query's equality
        // and hash.
        this.gridIds = gridIds;
        this.neStatusList = neStatusList;
        this.statusList = statusList;
        this.hasReceive = hasReceive;
        this.receiveManId = receiveManId;
        this.typicalCase = typicalCase;
        this.ids = ids;
        this.maxRemainingTime = maxRemainingTime;
        this.currentDeptPermission = currentDeptPermission;
        this.gridPermission = gridPermission;
        this.mySupervisesUrge = mySupervisesUrge;
        this.hasSupervisesUrge = hasSupervisesUrge;
        this.supervisesUrgeLabel = supervisesUrgeLabel;
        this.hasSupervises = hasSupervises;
        this.hasUrge = hasUrge;
        this.createDateStart = createDateStart;
        this.createDateEnd = createDateEnd;
        this.objectType = objectType;
        this.targetCode = targetCode;
        this.objectId = objectId;
        // labelNames and neLabelNames may share a name; nothing here checks for it.
        this.labelNames = labelNames;
        this.neLabelNames = neLabelNames;
        this.labelObjectType = labelObjectType;
        this.labelObjectId = labelObjectId;
        this.openid = openid;
        this.snapshotStatus = snapshotStatus;
        this.businessId = businessId;
        this.manageDeptId = manageDeptId;
        this.hzBack = hzBack;
        this.classType = classType;
        this.interveneSupervises = interveneSupervises;
        this.taskName = taskName;
        this.disposeDeptId = disposeDeptId;
        this.hasDispose = hasDispose;
        this.overtimeStatus = overtimeStatus;
        this.hasWithdraw = hasWithdraw;
        this.urgencyLevelId = urgencyLevelId;
        this.inTime = inTime;
        this.hzMySupervises = hzMySupervises;
        this.reportMan = reportMan;
        this.supervisesDeptId = supervisesDeptId;
        this.qualityTest = qualityTest;
        this.satisfactionTypes = satisfactionTypes;
        this.readTagType = readTagType;
        this.callBackCount = callBackCount;
        this.keyword = keyword;
        this.lastReplyTimeStart = lastReplyTimeStart;
        this.lastReplyTimeEnd = lastReplyTimeEnd;
        this.hzDivisionId = hzDivisionId;
        this.hzDivisionIds = hzDivisionIds;
        this.finishLimitTimeMax = finishLimitTimeMax;
        this.finishLimitTimeMin = finishLimitTimeMin;
        this.objId = objId;
        this.facilityId = facilityId;
        this.hzTagType = hzTagType;
        this.mainObjId = mainObjId;
        // nbSourceType and nbSourceTypes are stored side by side; neither is derived from the
        // other.
        this.nbSourceType = nbSourceType;
        this.nbSourceTypes = nbSourceTypes;
        this.nbOrderStatusType = nbOrderStatusType;
        this.satisfactionType = satisfactionType;
        this.accuracyQueryTag = accuracyQueryTag;
        this.isFillTask = isFillTask;
        this.backAgainTag = backAgainTag;
        this.hzDistrictIsNotNull = hzDistrictIsNotNull;
        this.copyTo = copyTo;
        this.abnormalCase = abnormalCase;
        this.caseSources = caseSources;
        this.facilityManageUnitId = facilityManageUnitId;
        this.commonFieldOne = commonFieldOne;
        this.commonFieldThree = commonFieldThree;
        this.commonFieldFive = commonFieldFive;
        this.commonFieldFiveList = commonFieldFiveList;
        this.commonFieldSeven = commonFieldSeven;
        this.commonFieldNine = commonFieldNine;
        this.commonFieldNineList = commonFieldNineList;
        this.commonFieldEleven = commonFieldEleven;
        this.sxOvertime = sxOvertime;
        this.sxPermission = sxPermission;
        this.currentDeptId = currentDeptId;
        this.sxBeenMyFinish = sxBeenMyFinish;
        this.updateTimeStart = updateTimeStart;
        this.updateTimeEnd = updateTimeEnd;
        this.needAuthControl = needAuthControl;
        this.movantPhone = movantPhone;
        this.queryShapeType = queryShapeType;
        this.queryLngLats = queryLngLats;
        // queryDistance keeps the caller's BigDecimal scale, which matters to equals and hashCode.
        this.queryDistance = queryDistance;
        this.isFilterDataPermission = isFilterDataPermission;
        this.filterManageUnitIds = filterManageUnitIds;
        this.dimension = dimension;
        this.faultLocation = faultLocation;
        this.notContainsValue = notContainsValue;
        this.hzDistrictDivisionId = hzDistrictDivisionId;
        this.hzDistrictStreetId = hzDistrictStreetId;
        this.onlyDivisionId = onlyDivisionId;
        this.onlyStreetId = onlyStreetId;
        this.onlyCity = onlyCity;
        this.commonOvertime = commonOvertime;
        this.caseFacilityId = caseFacilityId;
        this.caseFacilityIdLikeRight = caseFacilityIdLikeRight;
        this.rootFacilityId = rootFacilityId;
        this.rootFacilityIds = rootFacilityIds;
        this.beenInterest = beenInterest;
        this.beenMyComment = beenMyComment;
        // No defaults are filled in, so every null argument leaves its field null.
        this.beenComment = beenComment;
    }

    /**
     * Getters return exactly what is stored; a property never set returns null, and no getter
     * supplies a default.
     */
    public Integer getCustomSortMode() {
        return customSortMode;
    }

    public String getOrderVariableName() {
        return orderVariableName;
    }

    /**
     * Unboxing a null result into a primitive boolean throws NullPointerException;
     * Boolean.TRUE.equals(getBeenAsc()) avoids that.
     */
    public Boolean getBeenAsc() {
        return beenAsc;
    }

    /**
     * Returns the page as stored, including null or a negative number.
     */
    public Integer getPage() {
        return page;
    }

    /**
     * Returns the size as stored; a null size stays null.
     */
    public Integer getSize() {
        return size;
    }

    /**
     * Returns the raw sort text; it is not split into property and direction here.
     */
    public String getSort() {
        return sort;
    }

    public String getCoordinateType() {
        return coordinateType;
    }

    public String getProcessDefinitionKey() {
        return processDefinitionKey;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public String getAddress() {
        return address;
    }

    public String getCaseDesc() {
        return caseDesc;
    }

    public String getCaseSource() {
        return caseSource;
    }

    public String getEventAndComponentManageId() {
        return eventAndComponentManageId;
    }

    /**
     * Getters return the stored collection references directly. A caller that modifies the
     * returned set or list changes this object's state as well.
     */
    public Set<String> getEventAndComponentManageIds() {
        return eventAndComponentManageIds;
    }

    public String getEventAndComponentType() {
        return eventAndComponentType;
    }

    public String getLargeClass() {
        return largeClass;
    }

    public String getSubClass() {
        return subClass;
    }

    /**
     * Unboxing a null result into a primitive int throws NullPointerException.
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * LocalDate is immutable, so the returned value cannot change this query.
     */
    public LocalDate getReportDateStart() {
        return reportDateStart;
    }

    public LocalDate getReportDateEnd() {
        return reportDateEnd;
    }

    public LocalDate getCaseDateStart() {
        return caseDateStart;
    }

    public LocalDate getCaseDateEnd() {
        return caseDateEnd;
    }

    public LocalDate getCompleteDateStart() {
        return completeDateStart;
    }

    public LocalDate getCompleteDateEnd() {
        return completeDateEnd;
    }

    /**
     * Returns the coordinate text unparsed, longitude first as the field describes.
     */
    public String getLngLats() {
        return lngLats;
    }

    /**
     * May return null; null, FALSE and TRUE are three distinct states.
     */
    public Boolean getRollBack() {
        return rollBack;
    }

    public Boolean getBeenReturn() {
        return beenReturn;
    }

    public String getGeometryText() {
        return geometryText;
    }

    public Boolean getBeenMerge() {
        return beenMerge;
    }

    public String getDivisionId() {
        return divisionId;
    }

    public String getGridId() {
        return gridId;
    }

    /**
     * Returns the stored List; adding to it changes this query and its hash.
     */
    public List<String> getGridIds() {
        return gridIds;
    }

    public List<Integer> getNeStatusList() {
        return neStatusList;
    }

    /**
     * Same reference behaviour as getGridIds: the caller receives the stored List itself.
     */
    public List<Integer> getStatusList() {
        return statusList;
    }

    public Boolean getHasReceive() {
        return hasReceive;
    }

    public String getReceiveManId() {
        return receiveManId;
    }

    public Boolean getTypicalCase() {
        return typicalCase;
    }

    /**
     * Returns the stored Set; removing an id from it changes this query.
     */
    public Set<String> getIds() {
        return ids;
    }

    /**
     * Returns the BigDecimal as stored, scale included.
     */
    public BigDecimal getMaxRemainingTime() {
        return maxRemainingTime;
    }

    public Boolean getCurrentDeptPermission() {
        return currentDeptPermission;
    }

    public Boolean getGridPermission() {
        return gridPermission;
    }

    public Boolean getMySupervisesUrge() {
        return mySupervisesUrge;
    }

    public Boolean getHasSupervisesUrge() {
        return hasSupervisesUrge;
    }

    public String getSupervisesUrgeLabel() {
        return supervisesUrgeLabel;
    }

    public Boolean getHasSupervises() {
        return hasSupervises;
    }

    public Boolean getHasUrge() {
        return hasUrge;
    }

    public LocalDate getCreateDateStart() {
        return createDateStart;
    }

    public LocalDate getCreateDateEnd() {
        return createDateEnd;
    }

    public String getObjectType() {
        return objectType;
    }

    public String getTargetCode() {
        return targetCode;
    }

    public String getObjectId() {
        return objectId;
    }

    /**
     * Returns the stored Set of names to include.
     */
    public Set<String> getLabelNames() {
        return labelNames;
    }

    public Set<String> getNeLabelNames() {
        return neLabelNames;
    }

    public String getLabelObjectType() {
        return labelObjectType;
    }

    public String getLabelObjectId() {
        return labelObjectId;
    }

    public String getOpenid() {
        return openid;
    }

    public Integer getSnapshotStatus() {
        return snapshotStatus;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getManageDeptId() {
        return manageDeptId;
    }

    public Boolean getHzBack() {
        return hzBack;
    }

    public String getClassType() {
        return classType;
    }

    public Boolean getInterveneSupervises() {
        return interveneSupervises;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getDisposeDeptId() {
        return disposeDeptId;
    }

    public Boolean getHasDispose() {
        return hasDispose;
    }

    /**
     * Returns the stored code; only 1 and 2 are described, but any Integer or null may come back.
     */
    public Integer getOvertimeStatus() {
        return overtimeStatus;
    }

    public Boolean getHasWithdraw() {
        return hasWithdraw;
    }

    public String getUrgencyLevelId() {
        return urgencyLevelId;
    }

    public Boolean getInTime() {
        return inTime;
    }

    public Boolean getHzMySupervises() {
        return hzMySupervises;
    }

    public String getReportMan() {
        return reportMan;
    }

    public String getSupervisesDeptId() {
        return supervisesDeptId;
    }

    public Boolean getQualityTest() {
        return qualityTest;
    }

    public String getSatisfactionTypes() {
        return satisfactionTypes;
    }

    public Integer getReadTagType() {
        return readTagType;
    }

    public Integer getCallBackCount() {
        return callBackCount;
    }

    public String getKeyword() {
        return keyword;
    }

    public LocalDate getLastReplyTimeStart() {
        return lastReplyTimeStart;
    }

    public LocalDate getLastReplyTimeEnd() {
        return lastReplyTimeEnd;
    }

    public String getHzDivisionId() {
        return hzDivisionId;
    }

    public Set<String> getHzDivisionIds() {
        return hzDivisionIds;
    }

    /**
     * Returns the upper limit text without parsing it.
     */
    public String getFinishLimitTimeMax() {
        return finishLimitTimeMax;
    }

    public String getFinishLimitTimeMin() {
        return finishLimitTimeMin;
    }

    public String getObjId() {
        return objId;
    }

    public String getFacilityId() {
        return facilityId;
    }

    public Integer getHzTagType() {
        return hzTagType;
    }

    public String getMainObjId() {
        return mainObjId;
    }

    /**
     * Returns the Integer code; nbSourceTypes carries a differently coded String.
     */
    public Integer getNbSourceType() {
        return nbSourceType;
    }

    public String getNbSourceTypes() {
        return nbSourceTypes;
    }

    public Integer getNbOrderStatusType() {
        return nbOrderStatusType;
    }

    public String getSatisfactionType() {
        return satisfactionType;
    }

    public Integer getAccuracyQueryTag() {
        return accuracyQueryTag;
    }

    /**
     * Named getIsFillTask, so the bean property is isFillTask rather than fillTask.
     */
    public Boolean getIsFillTask() {
        return isFillTask;
    }

    public Integer getBackAgainTag() {
        return backAgainTag;
    }

    public Boolean getHzDistrictIsNotNull() {
        return hzDistrictIsNotNull;
    }

    public Boolean getCopyTo() {
        return copyTo;
    }

    public Boolean getAbnormalCase() {
        return abnormalCase;
    }

    public String getCaseSources() {
        return caseSources;
    }

    public String getFacilityManageUnitId() {
        return facilityManageUnitId;
    }

    public String getCommonFieldOne() {
        return commonFieldOne;
    }

    public String getCommonFieldThree() {
        return commonFieldThree;
    }

    public String getCommonFieldFive() {
        return commonFieldFive;
    }

    public List<String> getCommonFieldFiveList() {
        return commonFieldFiveList;
    }

    public String getCommonFieldSeven() {
        return commonFieldSeven;
    }

    public String getCommonFieldNine() {
        return commonFieldNine;
    }

    /**
     * Returns the stored List, which has no ApiModelProperty yet still binds.
     */
    public List<String> getCommonFieldNineList() {
        return commonFieldNineList;
    }

    public String getCommonFieldEleven() {
        return commonFieldEleven;
    }

    public Boolean getSxOvertime() {
        return sxOvertime;
    }

    public Boolean getSxPermission() {
        return sxPermission;
    }

    public String getCurrentDeptId() {
        return currentDeptId;
    }

    public Boolean getSxBeenMyFinish() {
        return sxBeenMyFinish;
    }

    /**
     * Returns the update-time text unparsed.
     */
    public String getUpdateTimeStart() {
        return updateTimeStart;
    }

    public String getUpdateTimeEnd() {
        return updateTimeEnd;
    }

    public Boolean getNeedAuthControl() {
        return needAuthControl;
    }

    public String getMovantPhone() {
        return movantPhone;
    }

    public String getQueryShapeType() {
        return queryShapeType;
    }

    /**
     * Returns the point list text exactly as given, separators included.
     */
    public String getQueryLngLats() {
        return queryLngLats;
    }

    /**
     * Returns the distance BigDecimal as stored, scale included.
     */
    public BigDecimal getQueryDistance() {
        return queryDistance;
    }

    /**
     * Named getIsFilterDataPermission, so the bean property keeps the is prefix.
     */
    public Boolean getIsFilterDataPermission() {
        return isFilterDataPermission;
    }

    public Set<String> getFilterManageUnitIds() {
        return filterManageUnitIds;
    }

    public String getDimension() {
        return dimension;
    }

    public String getFaultLocation() {
        return faultLocation;
    }

    public Set<String> getNotContainsValue() {
        return notContainsValue;
    }

    public String getHzDistrictDivisionId() {
        return hzDistrictDivisionId;
    }

    public String getHzDistrictStreetId() {
        return hzDistrictStreetId;
    }

    public String getOnlyDivisionId() {
        return onlyDivisionId;
    }

    public String getOnlyStreetId() {
        return onlyStreetId;
    }

    public Boolean getOnlyCity() {
        return onlyCity;
    }

    public Boolean getCommonOvertime() {
        return commonOvertime;
    }

    public String getCaseFacilityId() {
        return caseFacilityId;
    }

    public String getCaseFacilityIdLikeRight() {
        return caseFacilityIdLikeRight;
    }

    public String getRootFacilityId() {
        return rootFacilityId;
    }

    /**
     * Returns the stored Set of root-node ids.
     */
    public Set<String> getRootFacilityIds() {
        return rootFacilityIds;
    }

    public Boolean getBeenInterest() {
        return beenInterest;
    }

    public Boolean getBeenMyComment() {
        return beenMyComment;
    }

    /**
     * Last getter. equals and hashCode call these getters, so a subclass overriding one changes
     * both.
     */
    public Boolean getBeenComment() {
        return beenComment;
    }

    /**
     * Each setter replaces the whole value; nothing is merged with an earlier one.
     */
    public void setCustomSortMode(Integer customSortMode) {
        this.customSortMode = customSortMode;
    }

    public void setOrderVariableName(String orderVariableName) {
        this.orderVariableName = orderVariableName;
    }

    public void setBeenAsc(Boolean beenAsc) {
        this.beenAsc = beenAsc;
    }

    /**
     * No range check; a negative page is stored.
     */
    public void setPage(Integer page) {
        this.page = page;
    }

    /**
     * No upper bound; any Integer, including zero, is stored.
     */
    public void setSize(Integer size) {
        this.size = size;
    }

    /**
     * Sort text is not parsed; a value without a comma is stored as well.
     */
    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setCoordinateType(String coordinateType) {
        this.coordinateType = coordinateType;
    }

    public void setProcessDefinitionKey(String processDefinitionKey) {
        this.processDefinitionKey = processDefinitionKey;
    }

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCaseDesc(String caseDesc) {
        this.caseDesc = caseDesc;
    }

    public void setCaseSource(String caseSource) {
        this.caseSource = caseSource;
    }

    public void setEventAndComponentManageId(String eventAndComponentManageId) {
        this.eventAndComponentManageId = eventAndComponentManageId;
    }

    /**
     * The caller's set is stored as-is, not copied. Later changes the caller makes to that set are
     * visible through this object.
     */
    public void setEventAndComponentManageIds(Set<String> eventAndComponentManageIds) {
        this.eventAndComponentManageIds = eventAndComponentManageIds;
    }

    public void setEventAndComponentType(String eventAndComponentType) {
        this.eventAndComponentType = eventAndComponentType;
    }

    public void setLargeClass(String largeClass) {
        this.largeClass = largeClass;
    }

    /**
     * Not checked against largeClass for a matching number of entries.
     */
    public void setSubClass(String subClass) {
        this.subClass = subClass;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Replaces the start bound only; the end bound is untouched.
     */
    public void setReportDateStart(LocalDate reportDateStart) {
        this.reportDateStart = reportDateStart;
    }

    public void setReportDateEnd(LocalDate reportDateEnd) {
        this.reportDateEnd = reportDateEnd;
    }

    public void setCaseDateStart(LocalDate caseDateStart) {
        this.caseDateStart = caseDateStart;
    }

    public void setCaseDateEnd(LocalDate caseDateEnd) {
        this.caseDateEnd = caseDateEnd;
    }

    public void setCompleteDateStart(LocalDate completeDateStart) {
        this.completeDateStart = completeDateStart;
    }

    public void setCompleteDateEnd(LocalDate completeDateEnd) {
        this.completeDateEnd = completeDateEnd;
    }

    /**
     * Stores the coordinate text unparsed; the longitude-first order is not checked.
     */
    public void setLngLats(String lngLats) {
        this.lngLats = lngLats;
    }

    public void setRollBack(Boolean rollBack) {
        this.rollBack = rollBack;
    }

    public void setBeenReturn(Boolean beenReturn) {
        this.beenReturn = beenReturn;
    }

    public void setGeometryText(String geometryText) {
        this.geometryText = geometryText;
    }

    public void setBeenMerge(Boolean beenMerge) {
        this.beenMerge = beenMerge;
    }

    public void setDivisionId(String divisionId) {
        this.divisionId = divisionId;
    }

    public void setGridId(String gridId) {
        this.gridId = gridId;
    }

    /**
     * Stores the caller's List by reference.
     */
    public void setGridIds(List<String> gridIds) {
        this.gridIds = gridIds;
    }

    public void setNeStatusList(List<Integer> neStatusList) {
        this.neStatusList = neStatusList;
    }

    /**
     * Stores the caller's List by reference; order and duplicates are kept.
     */
    public void setStatusList(List<Integer> statusList) {
        this.statusList = statusList;
    }

    public void setHasReceive(Boolean hasReceive) {
        this.hasReceive = hasReceive;
    }

    public void setReceiveManId(String receiveManId) {
        this.receiveManId = receiveManId;
    }

    public void setTypicalCase(Boolean typicalCase) {
        this.typicalCase = typicalCase;
    }

    /**
     * Stores the caller's Set by reference.
     */
    public void setIds(Set<String> ids) {
        this.ids = ids;
    }

    /**
     * Scale is kept, so replacing 2 with 2.0 changes equals and the hash.
     */
    public void setMaxRemainingTime(BigDecimal maxRemainingTime) {
        this.maxRemainingTime = maxRemainingTime;
    }

    public void setCurrentDeptPermission(Boolean currentDeptPermission) {
        this.currentDeptPermission = currentDeptPermission;
    }

    public void setGridPermission(Boolean gridPermission) {
        this.gridPermission = gridPermission;
    }

    public void setMySupervisesUrge(Boolean mySupervisesUrge) {
        this.mySupervisesUrge = mySupervisesUrge;
    }

    public void setHasSupervisesUrge(Boolean hasSupervisesUrge) {
        this.hasSupervisesUrge = hasSupervisesUrge;
    }

    public void setSupervisesUrgeLabel(String supervisesUrgeLabel) {
        this.supervisesUrgeLabel = supervisesUrgeLabel;
    }

    public void setHasSupervises(Boolean hasSupervises) {
        this.hasSupervises = hasSupervises;
    }

    public void setHasUrge(Boolean hasUrge) {
        this.hasUrge = hasUrge;
    }

    public void setCreateDateStart(LocalDate createDateStart) {
        this.createDateStart = createDateStart;
    }

    public void setCreateDateEnd(LocalDate createDateEnd) {
        this.createDateEnd = createDateEnd;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public void setTargetCode(String targetCode) {
        this.targetCode = targetCode;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    /**
     * Stores the caller's Set by reference; overlap with neLabelNames is not checked.
     */
    public void setLabelNames(Set<String> labelNames) {
        this.labelNames = labelNames;
    }

    public void setNeLabelNames(Set<String> neLabelNames) {
        this.neLabelNames = neLabelNames;
    }

    public void setLabelObjectType(String labelObjectType) {
        this.labelObjectType = labelObjectType;
    }

    public void setLabelObjectId(String labelObjectId) {
        this.labelObjectId = labelObjectId;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setSnapshotStatus(Integer snapshotStatus) {
        this.snapshotStatus = snapshotStatus;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    /**
     * Setters only assign. They do no trimming, splitting or validation, and passing null resets
     * that filter to unset.
     */
    public void setManageDeptId(String manageDeptId) {
        this.manageDeptId = manageDeptId;
    }

    public void setHzBack(Boolean hzBack) {
        this.hzBack = hzBack;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public void setInterveneSupervises(Boolean interveneSupervises) {
        this.interveneSupervises = interveneSupervises;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setDisposeDeptId(String disposeDeptId) {
        this.disposeDeptId = disposeDeptId;
    }

    public void setHasDispose(Boolean hasDispose) {
        this.hasDispose = hasDispose;
    }

    /**
     * Values other than 1 and 2 are stored without error.
     */
    public void setOvertimeStatus(Integer overtimeStatus) {
        this.overtimeStatus = overtimeStatus;
    }

    public void setHasWithdraw(Boolean hasWithdraw) {
        this.hasWithdraw = hasWithdraw;
    }

    public void setUrgencyLevelId(String urgencyLevelId) {
        this.urgencyLevelId = urgencyLevelId;
    }

    public void setInTime(Boolean inTime) {
        this.inTime = inTime;
    }

    public void setHzMySupervises(Boolean hzMySupervises) {
        this.hzMySupervises = hzMySupervises;
    }

    public void setReportMan(String reportMan) {
        this.reportMan = reportMan;
    }

    public void setSupervisesDeptId(String supervisesDeptId) {
        this.supervisesDeptId = supervisesDeptId;
    }

    public void setQualityTest(Boolean qualityTest) {
        this.qualityTest = qualityTest;
    }

    public void setSatisfactionTypes(String satisfactionTypes) {
        this.satisfactionTypes = satisfactionTypes;
    }

    /**
     * Codes outside 1 to 3 are stored without error.
     */
    public void setReadTagType(Integer readTagType) {
        this.readTagType = readTagType;
    }

    public void setCallBackCount(Integer callBackCount) {
        this.callBackCount = callBackCount;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Stores the date; no format annotation applies to this field.
     */
    public void setLastReplyTimeStart(LocalDate lastReplyTimeStart) {
        this.lastReplyTimeStart = lastReplyTimeStart;
    }

    public void setLastReplyTimeEnd(LocalDate lastReplyTimeEnd) {
        this.lastReplyTimeEnd = lastReplyTimeEnd;
    }

    public void setHzDivisionId(String hzDivisionId) {
        this.hzDivisionId = hzDivisionId;
    }

    /**
     * The caller's Set is stored as given, not copied, so later changes to that set show up in
     * this query.
     */
    public void setHzDivisionIds(Set<String> hzDivisionIds) {
        this.hzDivisionIds = hzDivisionIds;
    }

    /**
     * Text is stored without parsing, so a malformed value is only noticed wherever it is later
     * read.
     */
    public void setFinishLimitTimeMax(String finishLimitTimeMax) {
        this.finishLimitTimeMax = finishLimitTimeMax;
    }

    public void setFinishLimitTimeMin(String finishLimitTimeMin) {
        this.finishLimitTimeMin = finishLimitTimeMin;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public void setHzTagType(Integer hzTagType) {
        this.hzTagType = hzTagType;
    }

    public void setMainObjId(String mainObjId) {
        this.mainObjId = mainObjId;
    }

    public void setNbSourceType(Integer nbSourceType) {
        this.nbSourceType = nbSourceType;
    }

    /**
     * Several codes in one string, not split here.
     */
    public void setNbSourceTypes(String nbSourceTypes) {
        this.nbSourceTypes = nbSourceTypes;
    }

    public void setNbOrderStatusType(Integer nbOrderStatusType) {
        this.nbOrderStatusType = nbOrderStatusType;
    }

    public void setSatisfactionType(String satisfactionType) {
        this.satisfactionType = satisfactionType;
    }

    public void setAccuracyQueryTag(Integer accuracyQueryTag) {
        this.accuracyQueryTag = accuracyQueryTag;
    }

    /**
     * The setter name setIsFillTask keeps the bean property named isFillTask.
     */
    public void setIsFillTask(Boolean isFillTask) {
        this.isFillTask = isFillTask;
    }

    public void setBackAgainTag(Integer backAgainTag) {
        this.backAgainTag = backAgainTag;
    }

    public void setHzDistrictIsNotNull(Boolean hzDistrictIsNotNull) {
        this.hzDistrictIsNotNull = hzDistrictIsNotNull;
    }

    public void setCopyTo(Boolean copyTo) {
        this.copyTo = copyTo;
    }

    public void setAbnormalCase(Boolean abnormalCase) {
        this.abnormalCase = abnormalCase;
    }

    /**
     * Comma-joined text stored whole.
     */
    public void setCaseSources(String caseSources) {
        this.caseSources = caseSources;
    }

    public void setFacilityManageUnitId(String facilityManageUnitId) {
        this.facilityManageUnitId = facilityManageUnitId;
    }

    public void setCommonFieldOne(String commonFieldOne) {
        this.commonFieldOne = commonFieldOne;
    }

    public void setCommonFieldThree(String commonFieldThree) {
        this.commonFieldThree = commonFieldThree;
    }

    public void setCommonFieldFive(String commonFieldFive) {
        this.commonFieldFive = commonFieldFive;
    }

    /**
     * The caller's List is stored as given, not copied; commonFieldFive and this list are set
     * independently.
     */
    public void setCommonFieldFiveList(List<String> commonFieldFiveList) {
        this.commonFieldFiveList = commonFieldFiveList;
    }

    public void setCommonFieldSeven(String commonFieldSeven) {
        this.commonFieldSeven = commonFieldSeven;
    }

    public void setCommonFieldNine(String commonFieldNine) {
        this.commonFieldNine = commonFieldNine;
    }

    /**
     * The caller's List is stored as given, not copied; commonFieldNine and this list are set
     * independently.
     */
    public void setCommonFieldNineList(List<String> commonFieldNineList) {
        this.commonFieldNineList = commonFieldNineList;
    }

    public void setCommonFieldEleven(String commonFieldEleven) {
        this.commonFieldEleven = commonFieldEleven;
    }

    public void setSxOvertime(Boolean sxOvertime) {
        this.sxOvertime = sxOvertime;
    }

    public void setSxPermission(Boolean sxPermission) {
        this.sxPermission = sxPermission;
    }

    public void setCurrentDeptId(String currentDeptId) {
        this.currentDeptId = currentDeptId;
    }

    public void setSxBeenMyFinish(Boolean sxBeenMyFinish) {
        this.sxBeenMyFinish = sxBeenMyFinish;
    }

    /**
     * Text is stored without checking the yyyy-MM-dd HH:mm:ss layout.
     */
    public void setUpdateTimeStart(String updateTimeStart) {
        this.updateTimeStart = updateTimeStart;
    }

    public void setUpdateTimeEnd(String updateTimeEnd) {
        this.updateTimeEnd = updateTimeEnd;
    }

    public void setNeedAuthControl(Boolean needAuthControl) {
        this.needAuthControl = needAuthControl;
    }

    public void setMovantPhone(String movantPhone) {
        this.movantPhone = movantPhone;
    }

    /**
     * Shape text stored without checking it against the listed shapes.
     */
    public void setQueryShapeType(String queryShapeType) {
        this.queryShapeType = queryShapeType;
    }

    /**
     * Point list text stored without checking separators or a trailing semicolon.
     */
    public void setQueryLngLats(String queryLngLats) {
        this.queryLngLats = queryLngLats;
    }

    /**
     * Sign and zero are not checked; the BigDecimal keeps its scale.
     */
    public void setQueryDistance(BigDecimal queryDistance) {
        this.queryDistance = queryDistance;
    }

    /**
     * The setter name keeps the bean property isFilterDataPermission.
     */
    public void setIsFilterDataPermission(Boolean isFilterDataPermission) {
        this.isFilterDataPermission = isFilterDataPermission;
    }

    /**
     * The caller's Set is stored as given, not copied, so later changes to it show up in this
     * query.
     */
    public void setFilterManageUnitIds(Set<String> filterManageUnitIds) {
        this.filterManageUnitIds = filterManageUnitIds;
    }

    public void setDimension(String dimension) {
        this.dimension = dimension;
    }

    public void setFaultLocation(String faultLocation) {
        this.faultLocation = faultLocation;
    }

    /**
     * The caller's Set is stored as given, not copied, so later changes to it show up in this
     * query.
     */
    public void setNotContainsValue(Set<String> notContainsValue) {
        this.notContainsValue = notContainsValue;
    }

    public void setHzDistrictDivisionId(String hzDistrictDivisionId) {
        this.hzDistrictDivisionId = hzDistrictDivisionId;
    }

    public void setHzDistrictStreetId(String hzDistrictStreetId) {
        this.hzDistrictStreetId = hzDistrictStreetId;
    }

    public void setOnlyDivisionId(String onlyDivisionId) {
        this.onlyDivisionId = onlyDivisionId;
    }

    public void setOnlyStreetId(String onlyStreetId) {
        this.onlyStreetId = onlyStreetId;
    }

    public void setOnlyCity(Boolean onlyCity) {
        this.onlyCity = onlyCity;
    }

    public void setCommonOvertime(Boolean commonOvertime) {
        this.commonOvertime = commonOvertime;
    }

    public void setCaseFacilityId(String caseFacilityId) {
        this.caseFacilityId = caseFacilityId;
    }

    /**
     * Prefix text stored as given, with no wildcard added here.
     */
    public void setCaseFacilityIdLikeRight(String caseFacilityIdLikeRight) {
        this.caseFacilityIdLikeRight = caseFacilityIdLikeRight;
    }

    public void setRootFacilityId(String rootFacilityId) {
        this.rootFacilityId = rootFacilityId;
    }

    /**
     * The caller's Set is stored as given, not copied; rootFacilityId and this set are set
     * independently.
     */
    public void setRootFacilityIds(Set<String> rootFacilityIds) {
        this.rootFacilityIds = rootFacilityIds;
    }

    /**
     * Follows the same single-assignment pattern as every setter above.
     */
    public void setBeenInterest(Boolean beenInterest) {
        this.beenInterest = beenInterest;
    }

    public void setBeenMyComment(Boolean beenMyComment) {
        this.beenMyComment = beenMyComment;
    }

    public void setBeenComment(Boolean beenComment) {
        this.beenComment = beenComment;
    }

    /**
     * Value equality over every query field listed here, paging and sort fields included, so two
     * requests with the same filters but a different page or size are not equal. A new field only
     * takes part once a getter pair is added below; until then, queries that differ only in that
     * field compare equal. Any hashCode for this type must read the same fields, because equal
     * objects are required to share a hash code. If fields are changed after the object is placed
     * in a hash-based collection, it can no longer be found there.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference skips the whole field walk and keeps equals reflexive without reading
        // any getter.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false before any getter runs. It
        // also lets subclass instances through, which is why canEqual is consulted next.
        if (!(o instanceof CaseInfoQueryDTO)) return false;
        // This cast cannot throw ClassCastException, because the instanceof test above has already
        // passed.
        final CaseInfoQueryDTO other = (CaseInfoQueryDTO) o;
        // The check is made on other, with this as the argument, so the object being compared
        // against decides whether it accepts this type. A subclass that overrides canEqual can
        // refuse a plain CaseInfoQueryDTO. That keeps a.equals(b) and b.equals(a) giving the same
        // answer when one side is a subclass with extra state.
        if (!other.canEqual(this)) return false;
        // Values are read through getters rather than fields, so a subclass that overrides a
        // getter changes what is compared. Holding them as Object makes equals dispatch on the
        // runtime type. A getter returning a primitive is boxed here, and its null branch can
        // never be taken.
        final Object this$customSortMode = this.getCustomSortMode();
        final Object other$customSortMode = other.getCustomSortMode();
        // Every field follows the same null-aware rule: both null is a match, exactly one null is
        // a mismatch, and equals is only called on a non-null value, so no field throws
        // NullPointerException here. The first mismatch returns false at once. The order of these
        // blocks changes only how early that happens, never the result.
        if (this$customSortMode == null ? other$customSortMode != null : !this$customSortMode.equals(other$customSortMode))
            return false;
        // The sort field name is compared as exact text, so Name and name count as different.
        final Object this$orderVariableName = this.getOrderVariableName();
        final Object other$orderVariableName = other.getOrderVariableName();
        if (this$orderVariableName == null ? other$orderVariableName != null : !this$orderVariableName.equals(other$orderVariableName))
            return false;
        // beenAsc is compared apart from orderVariableName and customSortMode, so the same column
        // in the other direction is a different query.
        final Object this$beenAsc = this.getBeenAsc();
        final Object other$beenAsc = other.getBeenAsc();
        if (this$beenAsc == null ? other$beenAsc != null : !this$beenAsc.equals(other$beenAsc)) return false;
        // Page and size take part in equality. For example, page 1 size 20 and page 2 size 20
        // compare unequal even with identical filters.
        final Object this$page = this.getPage();
        final Object other$page = other.getPage();
        if (this$page == null ? other$page != null : !this$page.equals(other$page)) return false;
        final Object this$size = this.getSize();
        final Object other$size = other.getSize();
        if (this$size == null ? other$size != null : !this$size.equals(other$size)) return false;
        // sort is compared separately from orderVariableName and beenAsc. Two objects that express
        // the same ordering through different fields are not equal.
        final Object this$sort = this.getSort();
        final Object other$sort = other.getSort();
        if (this$sort == null ? other$sort != null : !this$sort.equals(other$sort)) return false;
        // coordinateType is compared as text only; nothing is normalised first.
        final Object this$coordinateType = this.getCoordinateType();
        final Object other$coordinateType = other.getCoordinateType();
        if (this$coordinateType == null ? other$coordinateType != null : !this$coordinateType.equals(other$coordinateType))
            return false;
        // The process key is compared as exact text.
        final Object this$processDefinitionKey = this.getProcessDefinitionKey();
        final Object other$processDefinitionKey = other.getProcessDefinitionKey();
        if (this$processDefinitionKey == null ? other$processDefinitionKey != null : !this$processDefinitionKey.equals(other$processDefinitionKey))
            return false;
        // Task numbers compare as text: 007 and 7 differ.
        final Object this$taskNo = this.getTaskNo();
        final Object other$taskNo = other.getTaskNo();
        if (this$taskNo == null ? other$taskNo != null : !this$taskNo.equals(other$taskNo)) return false;
        // Address text is compared as given, including surrounding spaces.
        final Object this$address = this.getAddress();
        final Object other$address = other.getAddress();
        if (this$address == null ? other$address != null : !this$address.equals(other$address)) return false;
        final Object this$caseDesc = this.getCaseDesc();
        final Object other$caseDesc = other.getCaseDesc();
        if (this$caseDesc == null ? other$caseDesc != null : !this$caseDesc.equals(other$caseDesc)) return false;
        final Object this$caseSource = this.getCaseSource();
        final Object other$caseSource = other.getCaseSource();
        if (this$caseSource == null ? other$caseSource != null : !this$caseSource.equals(other$caseSource))
            return false;
        // Single and plural forms such as eventAndComponentManageId and
        // eventAndComponentManageIds, or gridId and gridIds, are independent fields. The same id
        // set in one form does not match it set in the other.
        final Object this$eventAndComponentManageId = this.getEventAndComponentManageId();
        final Object other$eventAndComponentManageId = other.getEventAndComponentManageId();
        if (this$eventAndComponentManageId == null ? other$eventAndComponentManageId != null : !this$eventAndComponentManageId.equals(other$eventAndComponentManageId))
            return false;
        // Collection-valued fields use the collection's own equals. For a java.util.List, element
        // order and duplicates count, so [a, b] and [b, a] differ; a java.util.Set ignores order.
        // An empty collection and null are never equal here.
        final Object this$eventAndComponentManageIds = this.getEventAndComponentManageIds();
        final Object other$eventAndComponentManageIds = other.getEventAndComponentManageIds();
        if (this$eventAndComponentManageIds == null ? other$eventAndComponentManageIds != null : !this$eventAndComponentManageIds.equals(other$eventAndComponentManageIds))
            return false;
        // Type text, compared exactly.
        final Object this$eventAndComponentType = this.getEventAndComponentType();
        final Object other$eventAndComponentType = other.getEventAndComponentType();
        if (this$eventAndComponentType == null ? other$eventAndComponentType != null : !this$eventAndComponentType.equals(other$eventAndComponentType))
            return false;
        // largeClass and subClass compare as whole strings, so reordering entries inside them
        // makes queries unequal even when the pairs match.
        final Object this$largeClass = this.getLargeClass();
        final Object other$largeClass = other.getLargeClass();
        if (this$largeClass == null ? other$largeClass != null : !this$largeClass.equals(other$largeClass))
            return false;
        final Object this$subClass = this.getSubClass();
        final Object other$subClass = other.getSubClass();
        if (this$subClass == null ? other$subClass != null : !this$subClass.equals(other$subClass)) return false;
        // Integer equals compares values, so two distinct boxed 1s match where == might not.
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        // Each bound of a range is its own comparison. A query with only a start never matches one
        // with only an end, and neither matches one with both.
        final Object this$reportDateStart = this.getReportDateStart();
        final Object other$reportDateStart = other.getReportDateStart();
        if (this$reportDateStart == null ? other$reportDateStart != null : !this$reportDateStart.equals(other$reportDateStart))
            return false;
        final Object this$reportDateEnd = this.getReportDateEnd();
        final Object other$reportDateEnd = other.getReportDateEnd();
        if (this$reportDateEnd == null ? other$reportDateEnd != null : !this$reportDateEnd.equals(other$reportDateEnd))
            return false;
        // Case date bounds follow the same start-then-end pattern as the report dates above.
        final Object this$caseDateStart = this.getCaseDateStart();
        final Object other$caseDateStart = other.getCaseDateStart();
        if (this$caseDateStart == null ? other$caseDateStart != null : !this$caseDateStart.equals(other$caseDateStart))
            return false;
        final Object this$caseDateEnd = this.getCaseDateEnd();
        final Object other$caseDateEnd = other.getCaseDateEnd();
        if (this$caseDateEnd == null ? other$caseDateEnd != null : !this$caseDateEnd.equals(other$caseDateEnd))
            return false;
        final Object this$completeDateStart = this.getCompleteDateStart();
        final Object other$completeDateStart = other.getCompleteDateStart();
        if (this$completeDateStart == null ? other$completeDateStart != null : !this$completeDateStart.equals(other$completeDateStart))
            return false;
        final Object this$completeDateEnd = this.getCompleteDateEnd();
        final Object other$completeDateEnd = other.getCompleteDateEnd();
        if (this$completeDateEnd == null ? other$completeDateEnd != null : !this$completeDateEnd.equals(other$completeDateEnd))
            return false;
        // Coordinates are compared by the value's own equals, with no tolerance or conversion
        // applied here. coordinateType is compared as a separate field, not used to convert the
        // points first.
        final Object this$lngLats = this.getLngLats();
        final Object other$lngLats = other.getLngLats();
        if (this$lngLats == null ? other$lngLats != null : !this$lngLats.equals(other$lngLats)) return false;
        // If a flag is a Boolean, null, FALSE and TRUE are three distinct values here, so an unset
        // flag does not equal false.
        final Object this$rollBack = this.getRollBack();
        final Object other$rollBack = other.getRollBack();
        if (this$rollBack == null ? other$rollBack != null : !this$rollBack.equals(other$rollBack)) return false;
        final Object this$beenReturn = this.getBeenReturn();
        final Object other$beenReturn = other.getBeenReturn();
        if (this$beenReturn == null ? other$beenReturn != null : !this$beenReturn.equals(other$beenReturn))
            return false;
        // Nothing is trimmed or normalised before this comparison. Two texts describing the same
        // shape with different spacing or point order are unequal.
        final Object this$geometryText = this.getGeometryText();
        final Object other$geometryText = other.getGeometryText();
        if (this$geometryText == null ? other$geometryText != null : !this$geometryText.equals(other$geometryText))
            return false;
        // A merge flag of TRUE never equals one left null.
        final Object this$beenMerge = this.getBeenMerge();
        final Object other$beenMerge = other.getBeenMerge();
        if (this$beenMerge == null ? other$beenMerge != null : !this$beenMerge.equals(other$beenMerge))
            return false;
        // divisionId is compared separately from every other division field.
        final Object this$divisionId = this.getDivisionId();
        final Object other$divisionId = other.getDivisionId();
        if (this$divisionId == null ? other$divisionId != null : !this$divisionId.equals(other$divisionId))
            return false;
        // gridId is checked before the gridIds List.
        final Object this$gridId = this.getGridId();
        final Object other$gridId = other.getGridId();
        if (this$gridId == null ? other$gridId != null : !this$gridId.equals(other$gridId)) return false;
        // For the gridIds List, [g1] and [g1, g1] are unequal.
        final Object this$gridIds = this.getGridIds();
        final Object other$gridIds = other.getGridIds();
        if (this$gridIds == null ? other$gridIds != null : !this$gridIds.equals(other$gridIds)) return false;
        // neStatusList, statusList and status are compared independently. The same statuses placed
        // in a different one of these fields give unequal objects.
        final Object this$neStatusList = this.getNeStatusList();
        final Object other$neStatusList = other.getNeStatusList();
        if (this$neStatusList == null ? other$neStatusList != null : !this$neStatusList.equals(other$neStatusList))
            return false;
        final Object this$statusList = this.getStatusList();
        final Object other$statusList = other.getStatusList();
        if (this$statusList == null ? other$statusList != null : !this$statusList.equals(other$statusList))
            return false;
        // Receive flag compared as a Boolean value.
        final Object this$hasReceive = this.getHasReceive();
        final Object other$hasReceive = other.getHasReceive();
        if (this$hasReceive == null ? other$hasReceive != null : !this$hasReceive.equals(other$hasReceive))
            return false;
        final Object this$receiveManId = this.getReceiveManId();
        final Object other$receiveManId = other.getReceiveManId();
        if (this$receiveManId == null ? other$receiveManId != null : !this$receiveManId.equals(other$receiveManId))
            return false;
        final Object this$typicalCase = this.getTypicalCase();
        final Object other$typicalCase = other.getTypicalCase();
        if (this$typicalCase == null ? other$typicalCase != null : !this$typicalCase.equals(other$typicalCase))
            return false;
        // ids is a Set, so {a, b} equals {b, a}.
        final Object this$ids = this.getIds();
        final Object other$ids = other.getIds();
        if (this$ids == null ? other$ids != null : !this$ids.equals(other$ids)) return false;
        // maxRemainingTime is a BigDecimal: 2 and 2.0 are unequal here.
        final Object this$maxRemainingTime = this.getMaxRemainingTime();
        final Object other$maxRemainingTime = other.getMaxRemainingTime();
        if (this$maxRemainingTime == null ? other$maxRemainingTime != null : !this$maxRemainingTime.equals(other$maxRemainingTime))
            return false;
        // Permission flags are compared like any other filter.
        final Object this$currentDeptPermission = this.getCurrentDeptPermission();
        final Object other$currentDeptPermission = other.getCurrentDeptPermission();
        if (this$currentDeptPermission == null ? other$currentDeptPermission != null : !this$currentDeptPermission.equals(other$currentDeptPermission))
            return false;
        final Object this$gridPermission = this.getGridPermission();
        final Object other$gridPermission = other.getGridPermission();
        if (this$gridPermission == null ? other$gridPermission != null : !this$gridPermission.equals(other$gridPermission))
            return false;
        final Object this$mySupervisesUrge = this.getMySupervisesUrge();
        final Object other$mySupervisesUrge = other.getMySupervisesUrge();
        if (this$mySupervisesUrge == null ? other$mySupervisesUrge != null : !this$mySupervisesUrge.equals(other$mySupervisesUrge))
            return false;
        final Object this$hasSupervisesUrge = this.getHasSupervisesUrge();
        final Object other$hasSupervisesUrge = other.getHasSupervisesUrge();
        if (this$hasSupervisesUrge == null ? other$hasSupervisesUrge != null : !this$hasSupervisesUrge.equals(other$hasSupervisesUrge))
            return false;
        // Label text compared exactly.
        final Object this$supervisesUrgeLabel = this.getSupervisesUrgeLabel();
        final Object other$supervisesUrgeLabel = other.getSupervisesUrgeLabel();
        if (this$supervisesUrgeLabel == null ? other$supervisesUrgeLabel != null : !this$supervisesUrgeLabel.equals(other$supervisesUrgeLabel))
            return false;
        final Object this$hasSupervises = this.getHasSupervises();
        final Object other$hasSupervises = other.getHasSupervises();
        if (this$hasSupervises == null ? other$hasSupervises != null : !this$hasSupervises.equals(other$hasSupervises))
            return false;
        final Object this$hasUrge = this.getHasUrge();
        final Object other$hasUrge = other.getHasUrge();
        if (this$hasUrge == null ? other$hasUrge != null : !this$hasUrge.equals(other$hasUrge)) return false;
        // LocalDate equality compares year, month and day only.
        final Object this$createDateStart = this.getCreateDateStart();
        final Object other$createDateStart = other.getCreateDateStart();
        if (this$createDateStart == null ? other$createDateStart != null : !this$createDateStart.equals(other$createDateStart))
            return false;
        final Object this$createDateEnd = this.getCreateDateEnd();
        final Object other$createDateEnd = other.getCreateDateEnd();
        if (this$createDateEnd == null ? other$createDateEnd != null : !this$createDateEnd.equals(other$createDateEnd))
            return false;
        // objectType is compared separately from labelObjectType.
        final Object this$objectType = this.getObjectType();
        final Object other$objectType = other.getObjectType();
        if (this$objectType == null ? other$objectType != null : !this$objectType.equals(other$objectType))
            return false;
        final Object this$targetCode = this.getTargetCode();
        final Object other$targetCode = other.getTargetCode();
        if (this$targetCode == null ? other$targetCode != null : !this$targetCode.equals(other$targetCode))
            return false;
        final Object this$objectId = this.getObjectId();
        final Object other$objectId = other.getObjectId();
        if (this$objectId == null ? other$objectId != null : !this$objectId.equals(other$objectId)) return false;
        // labelNames is a Set, so the order in which names were added does not matter.
        final Object this$labelNames = this.getLabelNames();
        final Object other$labelNames = other.getLabelNames();
        if (this$labelNames == null ? other$labelNames != null : !this$labelNames.equals(other$labelNames))
            return false;
        final Object this$neLabelNames = this.getNeLabelNames();
        final Object other$neLabelNames = other.getNeLabelNames();
        if (this$neLabelNames == null ? other$neLabelNames != null : !this$neLabelNames.equals(other$neLabelNames))
            return false;
        final Object this$labelObjectType = this.getLabelObjectType();
        final Object other$labelObjectType = other.getLabelObjectType();
        if (this$labelObjectType == null ? other$labelObjectType != null : !this$labelObjectType.equals(other$labelObjectType))
            return false;
        final Object this$labelObjectId = this.getLabelObjectId();
        final Object other$labelObjectId = other.getLabelObjectId();
        if (this$labelObjectId == null ? other$labelObjectId != null : !this$labelObjectId.equals(other$labelObjectId))
            return false;
        // openid text compared exactly.
        final Object this$openid = this.getOpenid();
        final Object other$openid = other.getOpenid();
        if (this$openid == null ? other$openid != null : !this$openid.equals(other$openid)) return false;
        final Object this$snapshotStatus = this.getSnapshotStatus();
        final Object other$snapshotStatus = other.getSnapshotStatus();
        if (this$snapshotStatus == null ? other$snapshotStatus != null : !this$snapshotStatus.equals(other$snapshotStatus))
            return false;
        final Object this$businessId = this.getBusinessId();
        final Object other$businessId = other.getBusinessId();
        if (this$businessId == null ? other$businessId != null : !this$businessId.equals(other$businessId))
            return false;
        // manageDeptId compares as whole comma-joined text, so d1,d2 and d2,d1 are unequal.
        final Object this$manageDeptId = this.getManageDeptId();
        final Object other$manageDeptId = other.getManageDeptId();
        if (this$manageDeptId == null ? other$manageDeptId != null : !this$manageDeptId.equals(other$manageDeptId))
            return false;
        final Object this$hzBack = this.getHzBack();
        final Object other$hzBack = other.getHzBack();
        if (this$hzBack == null ? other$hzBack != null : !this$hzBack.equals(other$hzBack)) return false;
        final Object this$classType = this.getClassType();
        final Object other$classType = other.getClassType();
        if (this$classType == null ? other$classType != null : !this$classType.equals(other$classType))
            return false;
        final Object this$interveneSupervises = this.getInterveneSupervises();
        final Object other$interveneSupervises = other.getInterveneSupervises();
        if (this$interveneSupervises == null ? other$interveneSupervises != null : !this$interveneSupervises.equals(other$interveneSupervises))
            return false;
        // Task name compared as exact text.
        final Object this$taskName = this.getTaskName();
        final Object other$taskName = other.getTaskName();
        if (this$taskName == null ? other$taskName != null : !this$taskName.equals(other$taskName)) return false;
        final Object this$disposeDeptId = this.getDisposeDeptId();
        final Object other$disposeDeptId = other.getDisposeDeptId();
        if (this$disposeDeptId == null ? other$disposeDeptId != null : !this$disposeDeptId.equals(other$disposeDeptId))
            return false;
        final Object this$hasDispose = this.getHasDispose();
        final Object other$hasDispose = other.getHasDispose();
        if (this$hasDispose == null ? other$hasDispose != null : !this$hasDispose.equals(other$hasDispose))
            return false;
        // overtimeStatus compared as an Integer value.
        final Object this$overtimeStatus = this.getOvertimeStatus();
        final Object other$overtimeStatus = other.getOvertimeStatus();
        if (this$overtimeStatus == null ? other$overtimeStatus != null : !this$overtimeStatus.equals(other$overtimeStatus))
            return false;
        final Object this$hasWithdraw = this.getHasWithdraw();
        final Object other$hasWithdraw = other.getHasWithdraw();
        if (this$hasWithdraw == null ? other$hasWithdraw != null : !this$hasWithdraw.equals(other$hasWithdraw))
            return false;
        final Object this$urgencyLevelId = this.getUrgencyLevelId();
        final Object other$urgencyLevelId = other.getUrgencyLevelId();
        if (this$urgencyLevelId == null ? other$urgencyLevelId != null : !this$urgencyLevelId.equals(other$urgencyLevelId))
            return false;
        // inTime compared independently of overtimeStatus.
        final Object this$inTime = this.getInTime();
        final Object other$inTime = other.getInTime();
        if (this$inTime == null ? other$inTime != null : !this$inTime.equals(other$inTime)) return false;
        final Object this$hzMySupervises = this.getHzMySupervises();
        final Object other$hzMySupervises = other.getHzMySupervises();
        if (this$hzMySupervises == null ? other$hzMySupervises != null : !this$hzMySupervises.equals(other$hzMySupervises))
            return false;
        final Object this$reportMan = this.getReportMan();
        final Object other$reportMan = other.getReportMan();
        if (this$reportMan == null ? other$reportMan != null : !this$reportMan.equals(other$reportMan))
            return false;
        final Object this$supervisesDeptId = this.getSupervisesDeptId();
        final Object other$supervisesDeptId = other.getSupervisesDeptId();
        if (this$supervisesDeptId == null ? other$supervisesDeptId != null : !this$supervisesDeptId.equals(other$supervisesDeptId))
            return false;
        final Object this$qualityTest = this.getQualityTest();
        final Object other$qualityTest = other.getQualityTest();
        if (this$qualityTest == null ? other$qualityTest != null : !this$qualityTest.equals(other$qualityTest))
            return false;
        // satisfactionTypes and satisfactionType are compared as separate fields.
        final Object this$satisfactionTypes = this.getSatisfactionTypes();
        final Object other$satisfactionTypes = other.getSatisfactionTypes();
        if (this$satisfactionTypes == null ? other$satisfactionTypes != null : !this$satisfactionTypes.equals(other$satisfactionTypes))
            return false;
        // readTagType compared as an Integer value.
        final Object this$readTagType = this.getReadTagType();
        final Object other$readTagType = other.getReadTagType();
        if (this$readTagType == null ? other$readTagType != null : !this$readTagType.equals(other$readTagType))
            return false;
        final Object this$callBackCount = this.getCallBackCount();
        final Object other$callBackCount = other.getCallBackCount();
        if (this$callBackCount == null ? other$callBackCount != null : !this$callBackCount.equals(other$callBackCount))
            return false;
        // keyword is matched by its own equals. For a String that is case-sensitive, so "Road" and
        // "road" give unequal queries.
        final Object this$keyword = this.getKeyword();
        final Object other$keyword = other.getKeyword();
        if (this$keyword == null ? other$keyword != null : !this$keyword.equals(other$keyword)) return false;
        final Object this$lastReplyTimeStart = this.getLastReplyTimeStart();
        final Object other$lastReplyTimeStart = other.getLastReplyTimeStart();
        if (this$lastReplyTimeStart == null ? other$lastReplyTimeStart != null : !this$lastReplyTimeStart.equals(other$lastReplyTimeStart))
            return false;
        final Object this$lastReplyTimeEnd = this.getLastReplyTimeEnd();
        final Object other$lastReplyTimeEnd = other.getLastReplyTimeEnd();
        if (this$lastReplyTimeEnd == null ? other$lastReplyTimeEnd != null : !this$lastReplyTimeEnd.equals(other$lastReplyTimeEnd))
            return false;
        // hzDivisionId is checked before the hzDivisionIds Set.
        final Object this$hzDivisionId = this.getHzDivisionId();
        final Object other$hzDivisionId = other.getHzDivisionId();
        if (this$hzDivisionId == null ? other$hzDivisionId != null : !this$hzDivisionId.equals(other$hzDivisionId))
            return false;
        final Object this$hzDivisionIds = this.getHzDivisionIds();
        final Object other$hzDivisionIds = other.getHzDivisionIds();
        if (this$hzDivisionIds == null ? other$hzDivisionIds != null : !this$hzDivisionIds.equals(other$hzDivisionIds))
            return false;
        // Max is checked before Min here, unlike the start-then-end order used for the dates. The
        // order has no effect on the result.
        final Object this$finishLimitTimeMax = this.getFinishLimitTimeMax();
        final Object other$finishLimitTimeMax = other.getFinishLimitTimeMax();
        if (this$finishLimitTimeMax == null ? other$finishLimitTimeMax != null : !this$finishLimitTimeMax.equals(other$finishLimitTimeMax))
            return false;
        final Object this$finishLimitTimeMin = this.getFinishLimitTimeMin();
        final Object other$finishLimitTimeMin = other.getFinishLimitTimeMin();
        if (this$finishLimitTimeMin == null ? other$finishLimitTimeMin != null : !this$finishLimitTimeMin.equals(other$finishLimitTimeMin))
            return false;
        // objId text compared whole, without splitting.
        final Object this$objId = this.getObjId();
        final Object other$objId = other.getObjId();
        if (this$objId == null ? other$objId != null : !this$objId.equals(other$objId)) return false;
        final Object this$facilityId = this.getFacilityId();
        final Object other$facilityId = other.getFacilityId();
        if (this$facilityId == null ? other$facilityId != null : !this$facilityId.equals(other$facilityId))
            return false;
        final Object this$hzTagType = this.getHzTagType();
        final Object other$hzTagType = other.getHzTagType();
        if (this$hzTagType == null ? other$hzTagType != null : !this$hzTagType.equals(other$hzTagType))
            return false;
        final Object this$mainObjId = this.getMainObjId();
        final Object other$mainObjId = other.getMainObjId();
        if (this$mainObjId == null ? other$mainObjId != null : !this$mainObjId.equals(other$mainObjId))
            return false;
        // nbSourceType is an Integer and nbSourceTypes a String, each compared with its own
        // equals.
        final Object this$nbSourceType = this.getNbSourceType();
        final Object other$nbSourceType = other.getNbSourceType();
        if (this$nbSourceType == null ? other$nbSourceType != null : !this$nbSourceType.equals(other$nbSourceType))
            return false;
        final Object this$nbSourceTypes = this.getNbSourceTypes();
        final Object other$nbSourceTypes = other.getNbSourceTypes();
        if (this$nbSourceTypes == null ? other$nbSourceTypes != null : !this$nbSourceTypes.equals(other$nbSourceTypes))
            return false;
        final Object this$nbOrderStatusType = this.getNbOrderStatusType();
        final Object other$nbOrderStatusType = other.getNbOrderStatusType();
        if (this$nbOrderStatusType == null ? other$nbOrderStatusType != null : !this$nbOrderStatusType.equals(other$nbOrderStatusType))
            return false;
        final Object this$satisfactionType = this.getSatisfactionType();
        final Object other$satisfactionType = other.getSatisfactionType();
        if (this$satisfactionType == null ? other$satisfactionType != null : !this$satisfactionType.equals(other$satisfactionType))
            return false;
        final Object this$accuracyQueryTag = this.getAccuracyQueryTag();
        final Object other$accuracyQueryTag = other.getAccuracyQueryTag();
        if (this$accuracyQueryTag == null ? other$accuracyQueryTag != null : !this$accuracyQueryTag.equals(other$accuracyQueryTag))
            return false;
        // isFillTask is read through getIsFillTask like the other properties.
        final Object this$isFillTask = this.getIsFillTask();
        final Object other$isFillTask = other.getIsFillTask();
        if (this$isFillTask == null ? other$isFillTask != null : !this$isFillTask.equals(other$isFillTask))
            return false;
        final Object this$backAgainTag = this.getBackAgainTag();
        final Object other$backAgainTag = other.getBackAgainTag();
        if (this$backAgainTag == null ? other$backAgainTag != null : !this$backAgainTag.equals(other$backAgainTag))
            return false;
        // Presence flag compared as a Boolean value.
        final Object this$hzDistrictIsNotNull = this.getHzDistrictIsNotNull();
        final Object other$hzDistrictIsNotNull = other.getHzDistrictIsNotNull();
        if (this$hzDistrictIsNotNull == null ? other$hzDistrictIsNotNull != null : !this$hzDistrictIsNotNull.equals(other$hzDistrictIsNotNull))
            return false;
        final Object this$copyTo = this.getCopyTo();
        final Object other$copyTo = other.getCopyTo();
        if (this$copyTo == null ? other$copyTo != null : !this$copyTo.equals(other$copyTo)) return false;
        final Object this$abnormalCase = this.getAbnormalCase();
        final Object other$abnormalCase = other.getAbnormalCase();
        if (this$abnormalCase == null ? other$abnormalCase != null : !this$abnormalCase.equals(other$abnormalCase))
            return false;
        // caseSources compared as whole text, separately from caseSource.
        final Object this$caseSources = this.getCaseSources();
        final Object other$caseSources = other.getCaseSources();
        if (this$caseSources == null ? other$caseSources != null : !this$caseSources.equals(other$caseSources))
            return false;
        final Object this$facilityManageUnitId = this.getFacilityManageUnitId();
        final Object other$facilityManageUnitId = other.getFacilityManageUnitId();
        if (this$facilityManageUnitId == null ? other$facilityManageUnitId != null : !this$facilityManageUnitId.equals(other$facilityManageUnitId))
            return false;
        // The commonField slots are compared one by one in declaration order.
        final Object this$commonFieldOne = this.getCommonFieldOne();
        final Object other$commonFieldOne = other.getCommonFieldOne();
        if (this$commonFieldOne == null ? other$commonFieldOne != null : !this$commonFieldOne.equals(other$commonFieldOne))
            return false;
        final Object this$commonFieldThree = this.getCommonFieldThree();
        final Object other$commonFieldThree = other.getCommonFieldThree();
        if (this$commonFieldThree == null ? other$commonFieldThree != null : !this$commonFieldThree.equals(other$commonFieldThree))
            return false;
        final Object this$commonFieldFive = this.getCommonFieldFive();
        final Object other$commonFieldFive = other.getCommonFieldFive();
        if (this$commonFieldFive == null ? other$commonFieldFive != null : !this$commonFieldFive.equals(other$commonFieldFive))
            return false;
        // commonFieldFive and commonFieldFiveList are independent. A value set in the single field
        // does not match the same value set in the list.
        final Object this$commonFieldFiveList = this.getCommonFieldFiveList();
        final Object other$commonFieldFiveList = other.getCommonFieldFiveList();
        if (this$commonFieldFiveList == null ? other$commonFieldFiveList != null : !this$commonFieldFiveList.equals(other$commonFieldFiveList))
            return false;
        final Object this$commonFieldSeven = this.getCommonFieldSeven();
        final Object other$commonFieldSeven = other.getCommonFieldSeven();
        if (this$commonFieldSeven == null ? other$commonFieldSeven != null : !this$commonFieldSeven.equals(other$commonFieldSeven))
            return false;
        // commonFieldNine is checked before its list form.
        final Object this$commonFieldNine = this.getCommonFieldNine();
        final Object other$commonFieldNine = other.getCommonFieldNine();
        if (this$commonFieldNine == null ? other$commonFieldNine != null : !this$commonFieldNine.equals(other$commonFieldNine))
            return false;
        final Object this$commonFieldNineList = this.getCommonFieldNineList();
        final Object other$commonFieldNineList = other.getCommonFieldNineList();
        if (this$commonFieldNineList == null ? other$commonFieldNineList != null : !this$commonFieldNineList.equals(other$commonFieldNineList))
            return false;
        final Object this$commonFieldEleven = this.getCommonFieldEleven();
        final Object other$commonFieldEleven = other.getCommonFieldEleven();
        if (this$commonFieldEleven == null ? other$commonFieldEleven != null : !this$commonFieldEleven.equals(other$commonFieldEleven))
            return false;
        // sx-prefixed flags compared like any others.
        final Object this$sxOvertime = this.getSxOvertime();
        final Object other$sxOvertime = other.getSxOvertime();
        if (this$sxOvertime == null ? other$sxOvertime != null : !this$sxOvertime.equals(other$sxOvertime))
            return false;
        final Object this$sxPermission = this.getSxPermission();
        final Object other$sxPermission = other.getSxPermission();
        if (this$sxPermission == null ? other$sxPermission != null : !this$sxPermission.equals(other$sxPermission))
            return false;
        final Object this$currentDeptId = this.getCurrentDeptId();
        final Object other$currentDeptId = other.getCurrentDeptId();
        if (this$currentDeptId == null ? other$currentDeptId != null : !this$currentDeptId.equals(other$currentDeptId))
            return false;
        final Object this$sxBeenMyFinish = this.getSxBeenMyFinish();
        final Object other$sxBeenMyFinish = other.getSxBeenMyFinish();
        if (this$sxBeenMyFinish == null ? other$sxBeenMyFinish != null : !this$sxBeenMyFinish.equals(other$sxBeenMyFinish))
            return false;
        // Update-time text compared exactly, as stored.
        final Object this$updateTimeStart = this.getUpdateTimeStart();
        final Object other$updateTimeStart = other.getUpdateTimeStart();
        if (this$updateTimeStart == null ? other$updateTimeStart != null : !this$updateTimeStart.equals(other$updateTimeStart))
            return false;
        final Object this$updateTimeEnd = this.getUpdateTimeEnd();
        final Object other$updateTimeEnd = other.getUpdateTimeEnd();
        if (this$updateTimeEnd == null ? other$updateTimeEnd != null : !this$updateTimeEnd.equals(other$updateTimeEnd))
            return false;
        // Permission and auth settings take part in equality like any filter. Two queries with the
        // same filters but different permission settings are not equal.
        final Object this$needAuthControl = this.getNeedAuthControl();
        final Object other$needAuthControl = other.getNeedAuthControl();
        if (this$needAuthControl == null ? other$needAuthControl != null : !this$needAuthControl.equals(other$needAuthControl))
            return false;
        // Phone text compared exactly.
        final Object this$movantPhone = this.getMovantPhone();
        final Object other$movantPhone = other.getMovantPhone();
        if (this$movantPhone == null ? other$movantPhone != null : !this$movantPhone.equals(other$movantPhone))
            return false;
        // Shape text compared separately from its coordinates.
        final Object this$queryShapeType = this.getQueryShapeType();
        final Object other$queryShapeType = other.getQueryShapeType();
        if (this$queryShapeType == null ? other$queryShapeType != null : !this$queryShapeType.equals(other$queryShapeType))
            return false;
        // queryLngLats is compared character by character, so 120.1,30.2 and 120.10,30.20 differ.
        final Object this$queryLngLats = this.getQueryLngLats();
        final Object other$queryLngLats = other.getQueryLngLats();
        if (this$queryLngLats == null ? other$queryLngLats != null : !this$queryLngLats.equals(other$queryLngLats))
            return false;
        // If a numeric field holds a BigDecimal, its equals counts scale, so 1.0 and 1.00 are
        // unequal. For a Double, 0.0 and -0.0 are unequal, while NaN equals NaN.
        final Object this$queryDistance = this.getQueryDistance();
        final Object other$queryDistance = other.getQueryDistance();
        if (this$queryDistance == null ? other$queryDistance != null : !this$queryDistance.equals(other$queryDistance))
            return false;
        // Permission-filter flag compared before its Set of units.
        final Object this$isFilterDataPermission = this.getIsFilterDataPermission();
        final Object other$isFilterDataPermission = other.getIsFilterDataPermission();
        if (this$isFilterDataPermission == null ? other$isFilterDataPermission != null : !this$isFilterDataPermission.equals(other$isFilterDataPermission))
            return false;
        final Object this$filterManageUnitIds = this.getFilterManageUnitIds();
        final Object other$filterManageUnitIds = other.getFilterManageUnitIds();
        if (this$filterManageUnitIds == null ? other$filterManageUnitIds != null : !this$filterManageUnitIds.equals(other$filterManageUnitIds))
            return false;
        // Dimension text compared exactly.
        final Object this$dimension = this.getDimension();
        final Object other$dimension = other.getDimension();
        if (this$dimension == null ? other$dimension != null : !this$dimension.equals(other$dimension))
            return false;
        final Object this$faultLocation = this.getFaultLocation();
        final Object other$faultLocation = other.getFaultLocation();
        if (this$faultLocation == null ? other$faultLocation != null : !this$faultLocation.equals(other$faultLocation))
            return false;
        final Object this$notContainsValue = this.getNotContainsValue();
        final Object other$notContainsValue = other.getNotContainsValue();
        if (this$notContainsValue == null ? other$notContainsValue != null : !this$notContainsValue.equals(other$notContainsValue))
            return false;
        // District fields without ApiModelProperty still take part in equality.
        final Object this$hzDistrictDivisionId = this.getHzDistrictDivisionId();
        final Object other$hzDistrictDivisionId = other.getHzDistrictDivisionId();
        if (this$hzDistrictDivisionId == null ? other$hzDistrictDivisionId != null : !this$hzDistrictDivisionId.equals(other$hzDistrictDivisionId))
            return false;
        final Object this$hzDistrictStreetId = this.getHzDistrictStreetId();
        final Object other$hzDistrictStreetId = other.getHzDistrictStreetId();
        if (this$hzDistrictStreetId == null ? other$hzDistrictStreetId != null : !this$hzDistrictStreetId.equals(other$hzDistrictStreetId))
            return false;
        final Object this$onlyDivisionId = this.getOnlyDivisionId();
        final Object other$onlyDivisionId = other.getOnlyDivisionId();
        if (this$onlyDivisionId == null ? other$onlyDivisionId != null : !this$onlyDivisionId.equals(other$onlyDivisionId))
            return false;
        final Object this$onlyStreetId = this.getOnlyStreetId();
        final Object other$onlyStreetId = other.getOnlyStreetId();
        if (this$onlyStreetId == null ? other$onlyStreetId != null : !this$onlyStreetId.equals(other$onlyStreetId))
            return false;
        // onlyCity compared as a Boolean value.
        final Object this$onlyCity = this.getOnlyCity();
        final Object other$onlyCity = other.getOnlyCity();
        if (this$onlyCity == null ? other$onlyCity != null : !this$onlyCity.equals(other$onlyCity)) return false;
        final Object this$commonOvertime = this.getCommonOvertime();
        final Object other$commonOvertime = other.getCommonOvertime();
        if (this$commonOvertime == null ? other$commonOvertime != null : !this$commonOvertime.equals(other$commonOvertime))
            return false;
        // caseFacilityId is checked before its prefix-match counterpart.
        final Object this$caseFacilityId = this.getCaseFacilityId();
        final Object other$caseFacilityId = other.getCaseFacilityId();
        if (this$caseFacilityId == null ? other$caseFacilityId != null : !this$caseFacilityId.equals(other$caseFacilityId))
            return false;
        // caseFacilityIdLikeRight is compared separately from caseFacilityId. The same value set
        // in one or the other yields unequal objects.
        final Object this$caseFacilityIdLikeRight = this.getCaseFacilityIdLikeRight();
        final Object other$caseFacilityIdLikeRight = other.getCaseFacilityIdLikeRight();
        if (this$caseFacilityIdLikeRight == null ? other$caseFacilityIdLikeRight != null : !this$caseFacilityIdLikeRight.equals(other$caseFacilityIdLikeRight))
            return false;
        // rootFacilityId is checked before the rootFacilityIds Set.
        final Object this$rootFacilityId = this.getRootFacilityId();
        final Object other$rootFacilityId = other.getRootFacilityId();
        if (this$rootFacilityId == null ? other$rootFacilityId != null : !this$rootFacilityId.equals(other$rootFacilityId))
            return false;
        final Object this$rootFacilityIds = this.getRootFacilityIds();
        final Object other$rootFacilityIds = other.getRootFacilityIds();
        if (this$rootFacilityIds == null ? other$rootFacilityIds != null : !this$rootFacilityIds.equals(other$rootFacilityIds))
            return false;
        // The comment and interest flags close the comparison.
        final Object this$beenInterest = this.getBeenInterest();
        final Object other$beenInterest = other.getBeenInterest();
        if (this$beenInterest == null ? other$beenInterest != null : !this$beenInterest.equals(other$beenInterest))
            return false;
        final Object this$beenMyComment = this.getBeenMyComment();
        final Object other$beenMyComment = other.getBeenMyComment();
        if (this$beenMyComment == null ? other$beenMyComment != null : !this$beenMyComment.equals(other$beenMyComment))
            return false;
        // Last compared field; a new criterion needs a block here and a matching step in hashCode.
        final Object this$beenComment = this.getBeenComment();
        final Object other$beenComment = other.getBeenComment();
        if (this$beenComment == null ? other$beenComment != null : !this$beenComment.equals(other$beenComment))
            return false;
        // Reached only when every listed field pair matched under the null-aware rule above.
        return true;
    }

    /**
     * Accepts any CaseInfoQueryDTO, including instances of subclasses. When an equality check asks
     * both sides' canEqual, a subclass can override this to refuse comparison with the base type,
     * which keeps equality symmetric. A subclass that adds compared values but keeps this method
     * will still count as comparable with plain instances.
     */
    protected boolean canEqual(Object other) {
        // instanceof is false for null, so a null argument gives false without a separate check.
        return other instanceof CaseInfoQueryDTO;
    }

    /**
     * Computed fresh on every call from the current getter values and never cached. If any value
     * changes while the object sits in a HashSet or is a HashMap key, the entry stays filed under
     * its old hash and lookups stop finding it. Treat an instance as frozen once it is used that
     * way. Any value that takes part in equality must also be folded in here, or two equal objects
     * could hash differently.
     */
    @Override
    public int hashCode() {

        // Each step multiplies by an odd prime and then adds, which spreads every value's
        // contribution across the bits. int arithmetic wraps on overflow; that is expected here,
        // and no step can throw.
        final int PRIME = 59;
        // With every value null the running result goes 1, then 1*59+43 = 102, then 102*59+43 =
        // 6061, then 6061*59+43 = 357642, and so on. Every empty query therefore ends on the same
        // fixed hash.
        int result = 1;
        // Order is part of the result. Each value is multiplied by 59 once more for every value
        // folded in after it. Swapping two steps, or inserting a new value anywhere but just
        // before the return, changes the hash of almost every instance. Values are read through
        // getters, so a subclass that overrides a getter changes what is hashed.
        final Object $customSortMode = getCustomSortMode();
        // Null maps to 43 rather than 0, so a missing value still shifts the result. A non-null
        // value whose own hashCode is 43 collides with null at this step. That only costs a bucket
        // collision and does not affect equality.
        result = result * PRIME + ($customSortMode == null ? 43 : $customSortMode.hashCode());
        // Example: with customSortMode 5 and every other value null, the first step gives 1*59+5 =
        // 64 and this step gives 64*59+43 = 3819.
        final Object $orderVariableName = getOrderVariableName();
        result = result * PRIME + ($orderVariableName == null ? 43 : $orderVariableName.hashCode());
        // Boolean contributes 1231 for TRUE and 1237 for FALSE, both distinct from the 43 used for
        // null.
        final Object $beenAsc = getBeenAsc();
        result = result * PRIME + ($beenAsc == null ? 43 : $beenAsc.hashCode());
        // Integer contributes its own value, so page 0 adds 0 while a null page adds 43.
        final Object $page = getPage();
        result = result * PRIME + ($page == null ? 43 : $page.hashCode());
        final Object $size = getSize();
        result = result * PRIME + ($size == null ? 43 : $size.hashCode());
        // String hash depends on content: sort text asc contributes 96881.
        final Object $sort = getSort();
        result = result * PRIME + ($sort == null ? 43 : $sort.hashCode());
        final Object $coordinateType = getCoordinateType();
        result = result * PRIME + ($coordinateType == null ? 43 : $coordinateType.hashCode());
        final Object $processDefinitionKey = getProcessDefinitionKey();
        result = result * PRIME + ($processDefinitionKey == null ? 43 : $processDefinitionKey.hashCode());
        final Object $taskNo = getTaskNo();
        result = result * PRIME + ($taskNo == null ? 43 : $taskNo.hashCode());
        final Object $address = getAddress();
        result = result * PRIME + ($address == null ? 43 : $address.hashCode());
        final Object $caseDesc = getCaseDesc();
        result = result * PRIME + ($caseDesc == null ? 43 : $caseDesc.hashCode());
        final Object $caseSource = getCaseSource();
        result = result * PRIME + ($caseSource == null ? 43 : $caseSource.hashCode());
        // The single id is hashed before its Set form.
        final Object $eventAndComponentManageId = getEventAndComponentManageId();
        result = result * PRIME + ($eventAndComponentManageId == null ? 43 : $eventAndComponentManageId.hashCode());
        // The single id and its plural form are separate inputs. A query that sets only the single
        // id and one that sets only a collection holding that same id are different values and
        // generally hash differently.
        final Object $eventAndComponentManageIds = getEventAndComponentManageIds();
        result = result * PRIME + ($eventAndComponentManageIds == null ? 43 : $eventAndComponentManageIds.hashCode());
        final Object $eventAndComponentType = getEventAndComponentType();
        result = result * PRIME + ($eventAndComponentType == null ? 43 : $eventAndComponentType.hashCode());
        final Object $largeClass = getLargeClass();
        result = result * PRIME + ($largeClass == null ? 43 : $largeClass.hashCode());
        final Object $subClass = getSubClass();
        result = result * PRIME + ($subClass == null ? 43 : $subClass.hashCode());
        // status contributes its own Integer value.
        final Object $status = getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        // Each start/end pair is hashed as two independent values. Nothing here checks that the
        // start precedes the end, and swapping the two bounds generally yields a different hash.
        final Object $reportDateStart = getReportDateStart();
        result = result * PRIME + ($reportDateStart == null ? 43 : $reportDateStart.hashCode());
        final Object $reportDateEnd = getReportDateEnd();
        result = result * PRIME + ($reportDateEnd == null ? 43 : $reportDateEnd.hashCode());
        final Object $caseDateStart = getCaseDateStart();
        result = result * PRIME + ($caseDateStart == null ? 43 : $caseDateStart.hashCode());
        final Object $caseDateEnd = getCaseDateEnd();
        result = result * PRIME + ($caseDateEnd == null ? 43 : $caseDateEnd.hashCode());
        final Object $completeDateStart = getCompleteDateStart();
        result = result * PRIME + ($completeDateStart == null ? 43 : $completeDateStart.hashCode());
        final Object $completeDateEnd = getCompleteDateEnd();
        result = result * PRIME + ($completeDateEnd == null ? 43 : $completeDateEnd.hashCode());
        // lngLats is hashed as text, so the same point written with different decimal places
        // hashes differently.
        final Object $lngLats = getLngLats();
        result = result * PRIME + ($lngLats == null ? 43 : $lngLats.hashCode());
        final Object $rollBack = getRollBack();
        result = result * PRIME + ($rollBack == null ? 43 : $rollBack.hashCode());
        final Object $beenReturn = getBeenReturn();
        result = result * PRIME + ($beenReturn == null ? 43 : $beenReturn.hashCode());
        final Object $geometryText = getGeometryText();
        result = result * PRIME + ($geometryText == null ? 43 : $geometryText.hashCode());
        final Object $beenMerge = getBeenMerge();
        result = result * PRIME + ($beenMerge == null ? 43 : $beenMerge.hashCode());
        final Object $divisionId = getDivisionId();
        result = result * PRIME + ($divisionId == null ? 43 : $divisionId.hashCode());
        final Object $gridId = getGridId();
        result = result * PRIME + ($gridId == null ? 43 : $gridId.hashCode());
        // A List hash depends on order: [a] gives 31*1+97 = 128.
        final Object $gridIds = getGridIds();
        result = result * PRIME + ($gridIds == null ? 43 : $gridIds.hashCode());
        final Object $neStatusList = getNeStatusList();
        result = result * PRIME + ($neStatusList == null ? 43 : $neStatusList.hashCode());
        // statusList is hashed with the same List rule.
        final Object $statusList = getStatusList();
        result = result * PRIME + ($statusList == null ? 43 : $statusList.hashCode());
        final Object $hasReceive = getHasReceive();
        result = result * PRIME + ($hasReceive == null ? 43 : $hasReceive.hashCode());
        final Object $receiveManId = getReceiveManId();
        result = result * PRIME + ($receiveManId == null ? 43 : $receiveManId.hashCode());
        final Object $typicalCase = getTypicalCase();
        result = result * PRIME + ($typicalCase == null ? 43 : $typicalCase.hashCode());
        // A value held in a collection contributes that collection's own hashCode. For standard
        // List and Set types this depends on the contents, and for a List also on element order.
        // Adding to or removing from such a collection changes this object's hash just as
        // reassigning the field would. An empty collection and null are different inputs: an empty
        // list hashes to 1 and a null to 43.
        final Object $ids = getIds();
        result = result * PRIME + ($ids == null ? 43 : $ids.hashCode());
        // BigDecimal's hash depends on scale, consistent with equals treating 2 and 2.0 as
        // different.
        final Object $maxRemainingTime = getMaxRemainingTime();
        result = result * PRIME + ($maxRemainingTime == null ? 43 : $maxRemainingTime.hashCode());
        final Object $currentDeptPermission = getCurrentDeptPermission();
        result = result * PRIME + ($currentDeptPermission == null ? 43 : $currentDeptPermission.hashCode());
        final Object $gridPermission = getGridPermission();
        result = result * PRIME + ($gridPermission == null ? 43 : $gridPermission.hashCode());
        final Object $mySupervisesUrge = getMySupervisesUrge();
        result = result * PRIME + ($mySupervisesUrge == null ? 43 : $mySupervisesUrge.hashCode());
        final Object $hasSupervisesUrge = getHasSupervisesUrge();
        result = result * PRIME + ($hasSupervisesUrge == null ? 43 : $hasSupervisesUrge.hashCode());
        final Object $supervisesUrgeLabel = getSupervisesUrgeLabel();
        result = result * PRIME + ($supervisesUrgeLabel == null ? 43 : $supervisesUrgeLabel.hashCode());
        final Object $hasSupervises = getHasSupervises();
        result = result * PRIME + ($hasSupervises == null ? 43 : $hasSupervises.hashCode());
        final Object $hasUrge = getHasUrge();
        result = result * PRIME + ($hasUrge == null ? 43 : $hasUrge.hashCode());
        // LocalDate values contribute their own hash.
        final Object $createDateStart = getCreateDateStart();
        result = result * PRIME + ($createDateStart == null ? 43 : $createDateStart.hashCode());
        final Object $createDateEnd = getCreateDateEnd();
        result = result * PRIME + ($createDateEnd == null ? 43 : $createDateEnd.hashCode());
        final Object $objectType = getObjectType();
        result = result * PRIME + ($objectType == null ? 43 : $objectType.hashCode());
        final Object $targetCode = getTargetCode();
        result = result * PRIME + ($targetCode == null ? 43 : $targetCode.hashCode());
        final Object $objectId = getObjectId();
        result = result * PRIME + ($objectId == null ? 43 : $objectId.hashCode());
        // A Set hash is the sum of its element hashes: {a} gives 97 and the empty set 0, unlike an
        // empty List's 1.
        final Object $labelNames = getLabelNames();
        result = result * PRIME + ($labelNames == null ? 43 : $labelNames.hashCode());
        final Object $neLabelNames = getNeLabelNames();
        result = result * PRIME + ($neLabelNames == null ? 43 : $neLabelNames.hashCode());
        final Object $labelObjectType = getLabelObjectType();
        result = result * PRIME + ($labelObjectType == null ? 43 : $labelObjectType.hashCode());
        final Object $labelObjectId = getLabelObjectId();
        result = result * PRIME + ($labelObjectId == null ? 43 : $labelObjectId.hashCode());
        final Object $openid = getOpenid();
        result = result * PRIME + ($openid == null ? 43 : $openid.hashCode());
        final Object $snapshotStatus = getSnapshotStatus();
        result = result * PRIME + ($snapshotStatus == null ? 43 : $snapshotStatus.hashCode());
        final Object $businessId = getBusinessId();
        result = result * PRIME + ($businessId == null ? 43 : $businessId.hashCode());
        // Comma-joined text is hashed whole.
        final Object $manageDeptId = getManageDeptId();
        result = result * PRIME + ($manageDeptId == null ? 43 : $manageDeptId.hashCode());
        // Values of the same kind are still hashed under their own getters. Two queries that put
        // the same value into different filters produce different hashes.
        final Object $hzBack = getHzBack();
        result = result * PRIME + ($hzBack == null ? 43 : $hzBack.hashCode());
        final Object $classType = getClassType();
        result = result * PRIME + ($classType == null ? 43 : $classType.hashCode());
        final Object $interveneSupervises = getInterveneSupervises();
        result = result * PRIME + ($interveneSupervises == null ? 43 : $interveneSupervises.hashCode());
        final Object $taskName = getTaskName();
        result = result * PRIME + ($taskName == null ? 43 : $taskName.hashCode());
        final Object $disposeDeptId = getDisposeDeptId();
        result = result * PRIME + ($disposeDeptId == null ? 43 : $disposeDeptId.hashCode());
        final Object $hasDispose = getHasDispose();
        result = result * PRIME + ($hasDispose == null ? 43 : $hasDispose.hashCode());
        final Object $overtimeStatus = getOvertimeStatus();
        result = result * PRIME + ($overtimeStatus == null ? 43 : $overtimeStatus.hashCode());
        final Object $hasWithdraw = getHasWithdraw();
        result = result * PRIME + ($hasWithdraw == null ? 43 : $hasWithdraw.hashCode());
        final Object $urgencyLevelId = getUrgencyLevelId();
        result = result * PRIME + ($urgencyLevelId == null ? 43 : $urgencyLevelId.hashCode());
        // inTime is hashed independently of overtimeStatus.
        final Object $inTime = getInTime();
        result = result * PRIME + ($inTime == null ? 43 : $inTime.hashCode());
        final Object $hzMySupervises = getHzMySupervises();
        result = result * PRIME + ($hzMySupervises == null ? 43 : $hzMySupervises.hashCode());
        final Object $reportMan = getReportMan();
        result = result * PRIME + ($reportMan == null ? 43 : $reportMan.hashCode());
        final Object $supervisesDeptId = getSupervisesDeptId();
        result = result * PRIME + ($supervisesDeptId == null ? 43 : $supervisesDeptId.hashCode());
        final Object $qualityTest = getQualityTest();
        result = result * PRIME + ($qualityTest == null ? 43 : $qualityTest.hashCode());
        final Object $satisfactionTypes = getSatisfactionTypes();
        result = result * PRIME + ($satisfactionTypes == null ? 43 : $satisfactionTypes.hashCode());
        final Object $readTagType = getReadTagType();
        result = result * PRIME + ($readTagType == null ? 43 : $readTagType.hashCode());
        final Object $callBackCount = getCallBackCount();
        result = result * PRIME + ($callBackCount == null ? 43 : $callBackCount.hashCode());
        // Keyword text is hashed exactly as stored.
        final Object $keyword = getKeyword();
        result = result * PRIME + ($keyword == null ? 43 : $keyword.hashCode());
        final Object $lastReplyTimeStart = getLastReplyTimeStart();
        result = result * PRIME + ($lastReplyTimeStart == null ? 43 : $lastReplyTimeStart.hashCode());
        final Object $lastReplyTimeEnd = getLastReplyTimeEnd();
        result = result * PRIME + ($lastReplyTimeEnd == null ? 43 : $lastReplyTimeEnd.hashCode());
        final Object $hzDivisionId = getHzDivisionId();
        result = result * PRIME + ($hzDivisionId == null ? 43 : $hzDivisionId.hashCode());
        // The Set is hashed by content, ignoring order.
        final Object $hzDivisionIds = getHzDivisionIds();
        result = result * PRIME + ($hzDivisionIds == null ? 43 : $hzDivisionIds.hashCode());
        final Object $finishLimitTimeMax = getFinishLimitTimeMax();
        result = result * PRIME + ($finishLimitTimeMax == null ? 43 : $finishLimitTimeMax.hashCode());
        final Object $finishLimitTimeMin = getFinishLimitTimeMin();
        result = result * PRIME + ($finishLimitTimeMin == null ? 43 : $finishLimitTimeMin.hashCode());
        final Object $objId = getObjId();
        result = result * PRIME + ($objId == null ? 43 : $objId.hashCode());
        final Object $facilityId = getFacilityId();
        result = result * PRIME + ($facilityId == null ? 43 : $facilityId.hashCode());
        final Object $hzTagType = getHzTagType();
        result = result * PRIME + ($hzTagType == null ? 43 : $hzTagType.hashCode());
        final Object $mainObjId = getMainObjId();
        result = result * PRIME + ($mainObjId == null ? 43 : $mainObjId.hashCode());
        // nbSourceType 2 contributes 2, while nbSourceTypes "2" contributes 50, the hash of that
        // one-character String.
        final Object $nbSourceType = getNbSourceType();
        result = result * PRIME + ($nbSourceType == null ? 43 : $nbSourceType.hashCode());
        final Object $nbSourceTypes = getNbSourceTypes();
        result = result * PRIME + ($nbSourceTypes == null ? 43 : $nbSourceTypes.hashCode());
        final Object $nbOrderStatusType = getNbOrderStatusType();
        result = result * PRIME + ($nbOrderStatusType == null ? 43 : $nbOrderStatusType.hashCode());
        final Object $satisfactionType = getSatisfactionType();
        result = result * PRIME + ($satisfactionType == null ? 43 : $satisfactionType.hashCode());
        final Object $accuracyQueryTag = getAccuracyQueryTag();
        result = result * PRIME + ($accuracyQueryTag == null ? 43 : $accuracyQueryTag.hashCode());
        // Read through getIsFillTask.
        final Object $isFillTask = getIsFillTask();
        result = result * PRIME + ($isFillTask == null ? 43 : $isFillTask.hashCode());
        final Object $backAgainTag = getBackAgainTag();
        result = result * PRIME + ($backAgainTag == null ? 43 : $backAgainTag.hashCode());
        final Object $hzDistrictIsNotNull = getHzDistrictIsNotNull();
        result = result * PRIME + ($hzDistrictIsNotNull == null ? 43 : $hzDistrictIsNotNull.hashCode());
        final Object $copyTo = getCopyTo();
        result = result * PRIME + ($copyTo == null ? 43 : $copyTo.hashCode());
        final Object $abnormalCase = getAbnormalCase();
        result = result * PRIME + ($abnormalCase == null ? 43 : $abnormalCase.hashCode());
        final Object $caseSources = getCaseSources();
        result = result * PRIME + ($caseSources == null ? 43 : $caseSources.hashCode());
        final Object $facilityManageUnitId = getFacilityManageUnitId();
        result = result * PRIME + ($facilityManageUnitId == null ? 43 : $facilityManageUnitId.hashCode());
        final Object $commonFieldOne = getCommonFieldOne();
        result = result * PRIME + ($commonFieldOne == null ? 43 : $commonFieldOne.hashCode());
        final Object $commonFieldThree = getCommonFieldThree();
        result = result * PRIME + ($commonFieldThree == null ? 43 : $commonFieldThree.hashCode());
        final Object $commonFieldFive = getCommonFieldFive();
        result = result * PRIME + ($commonFieldFive == null ? 43 : $commonFieldFive.hashCode());
        // The List form is hashed separately from commonFieldFive.
        final Object $commonFieldFiveList = getCommonFieldFiveList();
        result = result * PRIME + ($commonFieldFiveList == null ? 43 : $commonFieldFiveList.hashCode());
        final Object $commonFieldSeven = getCommonFieldSeven();
        result = result * PRIME + ($commonFieldSeven == null ? 43 : $commonFieldSeven.hashCode());
        final Object $commonFieldNine = getCommonFieldNine();
        result = result * PRIME + ($commonFieldNine == null ? 43 : $commonFieldNine.hashCode());
        final Object $commonFieldNineList = getCommonFieldNineList();
        result = result * PRIME + ($commonFieldNineList == null ? 43 : $commonFieldNineList.hashCode());
        final Object $commonFieldEleven = getCommonFieldEleven();
        result = result * PRIME + ($commonFieldEleven == null ? 43 : $commonFieldEleven.hashCode());
        final Object $sxOvertime = getSxOvertime();
        result = result * PRIME + ($sxOvertime == null ? 43 : $sxOvertime.hashCode());
        final Object $sxPermission = getSxPermission();
        result = result * PRIME + ($sxPermission == null ? 43 : $sxPermission.hashCode());
        final Object $currentDeptId = getCurrentDeptId();
        result = result * PRIME + ($currentDeptId == null ? 43 : $currentDeptId.hashCode());
        final Object $sxBeenMyFinish = getSxBeenMyFinish();
        result = result * PRIME + ($sxBeenMyFinish == null ? 43 : $sxBeenMyFinish.hashCode());
        // Update-time text is hashed as stored.
        final Object $updateTimeStart = getUpdateTimeStart();
        result = result * PRIME + ($updateTimeStart == null ? 43 : $updateTimeStart.hashCode());
        final Object $updateTimeEnd = getUpdateTimeEnd();
        result = result * PRIME + ($updateTimeEnd == null ? 43 : $updateTimeEnd.hashCode());
        // Permission and authorization flags count toward the hash like any filter. Queries that
        // differ only in these flags are distinct keys if results are grouped or cached by query.
        final Object $needAuthControl = getNeedAuthControl();
        result = result * PRIME + ($needAuthControl == null ? 43 : $needAuthControl.hashCode());
        final Object $movantPhone = getMovantPhone();
        result = result * PRIME + ($movantPhone == null ? 43 : $movantPhone.hashCode());
        // The query shape, its coordinates and its distance are hashed separately. A geometry
        // given with a different coordinate order or formatting counts as a different query, even
        // if it describes the same area.
        final Object $queryShapeType = getQueryShapeType();
        result = result * PRIME + ($queryShapeType == null ? 43 : $queryShapeType.hashCode());
        final Object $queryLngLats = getQueryLngLats();
        result = result * PRIME + ($queryLngLats == null ? 43 : $queryLngLats.hashCode());
        // The distance hash includes its BigDecimal scale.
        final Object $queryDistance = getQueryDistance();
        result = result * PRIME + ($queryDistance == null ? 43 : $queryDistance.hashCode());
        // Read through getIsFilterDataPermission.
        final Object $isFilterDataPermission = getIsFilterDataPermission();
        result = result * PRIME + ($isFilterDataPermission == null ? 43 : $isFilterDataPermission.hashCode());
        final Object $filterManageUnitIds = getFilterManageUnitIds();
        result = result * PRIME + ($filterManageUnitIds == null ? 43 : $filterManageUnitIds.hashCode());
        final Object $dimension = getDimension();
        result = result * PRIME + ($dimension == null ? 43 : $dimension.hashCode());
        final Object $faultLocation = getFaultLocation();
        result = result * PRIME + ($faultLocation == null ? 43 : $faultLocation.hashCode());
        final Object $notContainsValue = getNotContainsValue();
        result = result * PRIME + ($notContainsValue == null ? 43 : $notContainsValue.hashCode());
        final Object $hzDistrictDivisionId = getHzDistrictDivisionId();
        result = result * PRIME + ($hzDistrictDivisionId == null ? 43 : $hzDistrictDivisionId.hashCode());
        final Object $hzDistrictStreetId = getHzDistrictStreetId();
        result = result * PRIME + ($hzDistrictStreetId == null ? 43 : $hzDistrictStreetId.hashCode());
        final Object $onlyDivisionId = getOnlyDivisionId();
        result = result * PRIME + ($onlyDivisionId == null ? 43 : $onlyDivisionId.hashCode());
        final Object $onlyStreetId = getOnlyStreetId();
        result = result * PRIME + ($onlyStreetId == null ? 43 : $onlyStreetId.hashCode());
        // TRUE adds 1231, FALSE 1237.
        final Object $onlyCity = getOnlyCity();
        result = result * PRIME + ($onlyCity == null ? 43 : $onlyCity.hashCode());
        final Object $commonOvertime = getCommonOvertime();
        result = result * PRIME + ($commonOvertime == null ? 43 : $commonOvertime.hashCode());
        final Object $caseFacilityId = getCaseFacilityId();
        result = result * PRIME + ($caseFacilityId == null ? 43 : $caseFacilityId.hashCode());
        final Object $caseFacilityIdLikeRight = getCaseFacilityIdLikeRight();
        result = result * PRIME + ($caseFacilityIdLikeRight == null ? 43 : $caseFacilityIdLikeRight.hashCode());
        final Object $rootFacilityId = getRootFacilityId();
        result = result * PRIME + ($rootFacilityId == null ? 43 : $rootFacilityId.hashCode());
        // The Set of root-node ids is hashed by content.
        final Object $rootFacilityIds = getRootFacilityIds();
        result = result * PRIME + ($rootFacilityIds == null ? 43 : $rootFacilityIds.hashCode());
        final Object $beenInterest = getBeenInterest();
        result = result * PRIME + ($beenInterest == null ? 43 : $beenInterest.hashCode());
        final Object $beenMyComment = getBeenMyComment();
        result = result * PRIME + ($beenMyComment == null ? 43 : $beenMyComment.hashCode());
        // Last step; the int left after all wraparound is returned and may be negative.
        final Object $beenComment = getBeenComment();
        result = result * PRIME + ($beenComment == null ? 43 : $beenComment.hashCode());
        // No super.hashCode() term is mixed in. The result depends only on the values above and
        // never on object identity, which is what lets value-equal queries meet in hash-based
        // collections.
        return result;
    }

    /**
     * Every value is read through its getter rather than the field, so a getter that derives or
     * overrides a value changes what is printed here. A null value prints as the text "null", and
     * a collection prints through its own toString. A new property only shows up if it is added to
     * this string by hand.
     */
    @Override
    public String toString() {
        // Output has the form CaseInfoQueryDTO(customSortMode=..., ...). LocalDate prints as
        // yyyy-MM-dd, BigDecimal through its own toString, which may show an exponent such as
        // 1E+3, and every value, movantPhone and openid included, prints as stored.
        return "CaseInfoQueryDTO(customSortMode=" + this.getCustomSortMode() + ", orderVariableName=" + this.getOrderVariableName() + ", beenAsc=" + this.getBeenAsc() + ", page=" + this.getPage() + ", size=" + this.getSize() + ", sort=" + this.getSort() + ", coordinateType=" + this.getCoordinateType() + ", processDefinitionKey=" + this.getProcessDefinitionKey() + ", taskNo=" + this.getTaskNo() + ", address=" + this.getAddress() + ", caseDesc=" + this.getCaseDesc() + ", caseSource=" + this.getCaseSource() + ", eventAndComponentManageId=" + this.getEventAndComponentManageId() + ", eventAndComponentManageIds=" + this.getEventAndComponentManageIds() + ", eventAndComponentType=" + this.getEventAndComponentType() + ", largeClass=" + this.getLargeClass() + ", subClass=" + this.getSubClass() + ", status=" + this.getStatus() + ", reportDateStart=" + this.getReportDateStart() + ", reportDateEnd=" + this.getReportDateEnd() + ", caseDateStart=" + this.getCaseDateStart() + ", caseDateEnd=" + this.getCaseDateEnd() + ", completeDateStart=" + this.getCompleteDateStart() + ", completeDateEnd=" + this.getCompleteDateEnd() + ", lngLats=" + this.getLngLats() + ", rollBack=" + this.getRollBack() + ", beenReturn=" + this.getBeenReturn() + ", geometryText=" + this.getGeometryText() + ", beenMerge=" + this.getBeenMerge() + ", divisionId=" + this.getDivisionId() + ", gridId=" + this.getGridId() + ", gridIds=" + this.getGridIds() + ", neStatusList=" + this.getNeStatusList() + ", statusList=" + this.getStatusList() + ", hasReceive=" + this.getHasReceive() + ", receiveManId=" + this.getReceiveManId() + ", typicalCase=" + this.getTypicalCase() + ", ids=" + this.getIds() + ", maxRemainingTime=" + this.getMaxRemainingTime() + ", currentDeptPermission=" + this.getCurrentDeptPermission() + ", gridPermission=" + this.getGridPermission() + ", mySupervisesUrge=" + this.getMySupervisesUrge() + ", hasSupervisesUrge=" + this.getHasSupervisesUrge() + ", supervisesUrgeLabel=" + this.getSupervisesUrgeLabel() + ", hasSupervises=" + this.getHasSupervises() + ", hasUrge=" + this.getHasUrge() + ", createDateStart=" + this.getCreateDateStart() + ", createDateEnd=" + this.getCreateDateEnd() + ", objectType=" + this.getObjectType() + ", targetCode=" + this.getTargetCode() + ", objectId=" + this.getObjectId() + ", labelNames=" + this.getLabelNames() + ", neLabelNames=" + this.getNeLabelNames() + ", labelObjectType=" + this.getLabelObjectType() + ", labelObjectId=" + this.getLabelObjectId() + ", openid=" + this.getOpenid() + ", snapshotStatus=" + this.getSnapshotStatus() + ", businessId=" + this.getBusinessId() + ", manageDeptId=" + this.getManageDeptId() + ", hzBack=" + this.getHzBack() + ", classType=" + this.getClassType() + ", interveneSupervises=" + this.getInterveneSupervises() + ", taskName=" + this.getTaskName() + ", disposeDeptId=" + this.getDisposeDeptId() + ", hasDispose=" + this.getHasDispose() + ", overtimeStatus=" + this.getOvertimeStatus() + ", hasWithdraw=" + this.getHasWithdraw() + ", urgencyLevelId=" + this.getUrgencyLevelId() + ", inTime=" + this.getInTime() + ", hzMySupervises=" + this.getHzMySupervises() + ", reportMan=" + this.getReportMan() + ", supervisesDeptId=" + this.getSupervisesDeptId() + ", qualityTest=" + this.getQualityTest() + ", satisfactionTypes=" + this.getSatisfactionTypes() + ", readTagType=" + this.getReadTagType() + ", callBackCount=" + this.getCallBackCount() + ", keyword=" + this.getKeyword() + ", lastReplyTimeStart=" + this.getLastReplyTimeStart() + ", lastReplyTimeEnd=" + this.getLastReplyTimeEnd() + ", hzDivisionId=" + this.getHzDivisionId() + ", hzDivisionIds=" + this.getHzDivisionIds() + ", finishLimitTimeMax=" + this.getFinishLimitTimeMax() + ", finishLimitTimeMin=" + this.getFinishLimitTimeMin() + ", objId=" + this.getObjId() + ", facilityId=" + this.getFacilityId() + ", hzTagType=" + this.getHzTagType() + ", mainObjId=" + this.getMainObjId() + ", nbSourceType=" + this.getNbSourceType() + ", nbSourceTypes=" + this.getNbSourceTypes() + ", nbOrderStatusType=" + this.getNbOrderStatusType() + ", satisfactionType=" + this.getSatisfactionType() + ", accuracyQueryTag=" + this.getAccuracyQueryTag() + ", isFillTask=" + this.getIsFillTask() + ", backAgainTag=" + this.getBackAgainTag() + ", hzDistrictIsNotNull=" + this.getHzDistrictIsNotNull() + ", copyTo=" + this.getCopyTo() + ", abnormalCase=" + this.getAbnormalCase() + ", caseSources=" + this.getCaseSources() + ", facilityManageUnitId=" + this.getFacilityManageUnitId() + ", commonFieldOne=" + this.getCommonFieldOne() + ", commonFieldThree=" + this.getCommonFieldThree() + ", commonFieldFive=" + this.getCommonFieldFive() + ", commonFieldFiveList=" + this.getCommonFieldFiveList() + ", commonFieldSeven=" + this.getCommonFieldSeven() + ", commonFieldNine=" + this.getCommonFieldNine() + ", commonFieldNineList=" + this.getCommonFieldNineList() + ", commonFieldEleven=" + this.getCommonFieldEleven() + ", sxOvertime=" + this.getSxOvertime() + ", sxPermission=" + this.getSxPermission() + ", currentDeptId=" + this.getCurrentDeptId() + ", sxBeenMyFinish=" + this.getSxBeenMyFinish() + ", updateTimeStart=" + this.getUpdateTimeStart() + ", updateTimeEnd=" + this.getUpdateTimeEnd() + ", needAuthControl=" + this.getNeedAuthControl() + ", movantPhone=" + this.getMovantPhone() + ", queryShapeType=" + this.getQueryShapeType() + ", queryLngLats=" + this.getQueryLngLats() + ", queryDistance=" + this.getQueryDistance() + ", isFilterDataPermission=" + this.getIsFilterDataPermission() + ", filterManageUnitIds=" + this.getFilterManageUnitIds() + ", dimension=" + this.getDimension() + ", faultLocation=" + this.getFaultLocation() + ", notContainsValue=" + this.getNotContainsValue() + ", hzDistrictDivisionId=" + this.getHzDistrictDivisionId() + ", hzDistrictStreetId=" + this.getHzDistrictStreetId() + ", onlyDivisionId=" + this.getOnlyDivisionId() + ", onlyStreetId=" + this.getOnlyStreetId() + ", onlyCity=" + this.getOnlyCity() + ", commonOvertime=" + this.getCommonOvertime() + ", caseFacilityId=" + this.getCaseFacilityId() + ", caseFacilityIdLikeRight=" + this.getCaseFacilityIdLikeRight() + ", rootFacilityId=" + this.getRootFacilityId() + ", rootFacilityIds=" + this.getRootFacilityIds() + ", beenInterest=" + this.getBeenInterest() + ", beenMyComment=" + this.getBeenMyComment() + ", beenComment=" + this.getBeenComment() + ")";
    }

    /**
     * Fluent builder for the query. Each setter stores its argument as given, with no validation
     * or null check, and returns the same builder so calls can be chained. Calling a setter twice
     * for one property keeps only the last value.
     */
    public static class CaseInfoQueryDTOBuilder {
        /**
         * Builder fields mirror the DTO fields by name and type and start null; build() passes
         * them to the DTO constructor.
         */
        private Integer customSortMode;
        private String orderVariableName;
        private Boolean beenAsc;
        private Integer page;
        private Integer size;
        private String sort;
        private String coordinateType;
        private String processDefinitionKey;
        private String taskNo;
        private String address;
        private String caseDesc;
        private String caseSource;
        private String eventAndComponentManageId;
        /**
         * Collection fields hold the caller's reference; build() passes that same reference on.
         */
        private Set<String> eventAndComponentManageIds;
        private String eventAndComponentType;
        private String largeClass;
        private String subClass;
        private Integer status;
        /**
         * Date fields hold LocalDate values directly; no text parsing happens in the builder.
         */
        private LocalDate reportDateStart;
        private LocalDate reportDateEnd;
        private LocalDate caseDateStart;
        private LocalDate caseDateEnd;
        private LocalDate completeDateStart;
        private LocalDate completeDateEnd;
        private String lngLats;
        private Boolean rollBack;
        private Boolean beenReturn;
        private String geometryText;
        private Boolean beenMerge;
        private String divisionId;
        private String gridId;
        private List<String> gridIds;
        private List<Integer> neStatusList;
        private List<Integer> statusList;
        private Boolean hasReceive;
        private String receiveManId;
        private Boolean typicalCase;
        private Set<String> ids;
        private BigDecimal maxRemainingTime;
        private Boolean currentDeptPermission;
        private Boolean gridPermission;
        private Boolean mySupervisesUrge;
        private Boolean hasSupervisesUrge;
        private String supervisesUrgeLabel;
        private Boolean hasSupervises;
        private Boolean hasUrge;
        private LocalDate createDateStart;
        private LocalDate createDateEnd;
        private String objectType;
        private String targetCode;
        private String objectId;
        private Set<String> labelNames;
        private Set<String> neLabelNames;
        private String labelObjectType;
        private String labelObjectId;
        private String openid;
        private Integer snapshotStatus;
        private String businessId;
        private String manageDeptId;
        private Boolean hzBack;
        private String classType;
        private Boolean interveneSupervises;
        private String taskName;
        private String disposeDeptId;
        private Boolean hasDispose;
        private Integer overtimeStatus;
        private Boolean hasWithdraw;
        private String urgencyLevelId;
        private Boolean inTime;
        private Boolean hzMySupervises;
        private String reportMan;
        private String supervisesDeptId;
        private Boolean qualityTest;
        private String satisfactionTypes;
        private Integer readTagType;
        private Integer callBackCount;
        private String keyword;
        private LocalDate lastReplyTimeStart;
        private LocalDate lastReplyTimeEnd;
        private String hzDivisionId;
        private Set<String> hzDivisionIds;
        private String finishLimitTimeMax;
        private String finishLimitTimeMin;
        private String objId;
        private String facilityId;
        private Integer hzTagType;
        private String mainObjId;
        private Integer nbSourceType;
        private String nbSourceTypes;
        private Integer nbOrderStatusType;
        private String satisfactionType;
        private Integer accuracyQueryTag;
        private Boolean isFillTask;
        private Integer backAgainTag;
        private Boolean hzDistrictIsNotNull;
        private Boolean copyTo;
        private Boolean abnormalCase;
        private String caseSources;
        private String facilityManageUnitId;
        private String commonFieldOne;
        private String commonFieldThree;
        private String commonFieldFive;
        private List<String> commonFieldFiveList;
        private String commonFieldSeven;
        private String commonFieldNine;
        private List<String> commonFieldNineList;
        private String commonFieldEleven;
        private Boolean sxOvertime;
        private Boolean sxPermission;
        private String currentDeptId;
        private Boolean sxBeenMyFinish;
        private String updateTimeStart;
        private String updateTimeEnd;
        private Boolean needAuthControl;
        private String movantPhone;
        private String queryShapeType;
        private String queryLngLats;
        private BigDecimal queryDistance;
        private Boolean isFilterDataPermission;
        private Set<String> filterManageUnitIds;
        private String dimension;
        private String faultLocation;
        private Set<String> notContainsValue;
        private String hzDistrictDivisionId;
        private String hzDistrictStreetId;
        private String onlyDivisionId;
        private String onlyStreetId;
        private Boolean onlyCity;
        private Boolean commonOvertime;
        private String caseFacilityId;
        private String caseFacilityIdLikeRight;
        // 关联所属设施id对应根节点id
        private String rootFacilityId ;
        // 关联所属设施ids对应根节点id,仅在flowable查询中使用
        private Set<String> rootFacilityIds ;
        /**
         * Last builder fields; their order matches the constructor parameters, which build()
         * relies on.
         */
        private Boolean beenInterest;
        private Boolean beenMyComment;
        private Boolean beenComment;

        /**
         * Package-private, so code outside this package cannot construct the builder directly and
         * must obtain it some other way.
         */
        CaseInfoQueryDTOBuilder() {
        }

        /**
         * Setters below follow one pattern: assign the argument to the field of the same name and
         * return this.
         */
        public CaseInfoQueryDTO.CaseInfoQueryDTOBuilder customSortMode(Integer customSortMode) {
            this.customSortMode = customSortMode;
            return this;
        }

        /**
         * Same assign-and-return-this pattern; a later call overwrites an earlier one.
         */
        public CaseInfoQueryDTO.CaseInfoQueryDTOBuilder orderVariableName(String orderVariableName) {
            this.orderVariableName = orderVariableName;
            return this;
        }

        public CaseInfoQueryDTO.CaseInfoQueryDTOBuilder beenAsc(Boolean beenAsc) {
            this.beenAsc = beenAsc;
            return this;
        }

        /**
         * Without this call, build() leaves page null; no default is added.
         */
        public CaseInfoQueryDTO.CaseInfoQueryDTOBuilder page(Integer page) {
            this.page = page;
            return this;
        }

        /**
         * Without this call, build() leaves size null.
         */
        public CaseInfoQueryDTO.CaseInfoQueryDTOBuilder size(Integer size) {
            this.size = size;
            return this;
        }

        /**
         * Sort text is stored as given, for example createTime,asc.
         */
        public CaseInfoQueryDTO.CaseInfoQueryDTOBuilder sort(String sort) {
            this.sort = sort;
            return this;
        }

        public CaseInfoQueryDTO.CaseInfoQueryDTOBuilder coordinateType(String coordinateType) {
            this.coordinateType = coordinateType;
            return this;
        }

        public CaseInfoQueryDTO.CaseInfoQueryDTOBuilder processDefinitionKey(String processDefinitionKey) {
            this.processDefinitionKey = processDefinitionKey;
            return this;
        }

        public CaseInfoQueryDTO.CaseInfoQueryDTOBuilder taskNo(String taskNo) {
            this.taskNo = taskNo;
            return this;
        }

        public CaseInfoQueryDTO.CaseInfoQueryDTOBuilder address(String address) {
            this.address = address;
            return this;
        }

        public CaseInfoQueryDTO.CaseInfoQueryDTOBuilder caseDesc(String caseDesc) {
            this.caseDesc = caseDesc;
            return this;
        }

        public CaseInfoQueryDTO.CaseInfoQueryDTOBuilder caseSource(String caseSource) {
            this.caseSource = caseSource;
            return this;
        }

        public CaseInfoQueryDTO.CaseInfoQueryDTOBuilder eventAndComponentManageId(String eventAndComponentManageId) {
            this.eventAndComponentManageId = eventAndComponentManageId;
            return this;
        }

        /**
         * The set is stored by reference, not copied, so later changes the caller makes to that
         * set are visible through the builder and anything built from it.
         */
        public CaseInfoQueryDTO.CaseInfoQueryDTOBuilder eventAndComponentManageIds(Set<String> eventAndComponentManageIds) {
            this.eventAndComponentManageIds = eventAndComponentManageIds;
            return this;
        }

        public CaseInfoQueryDTO.CaseInfoQueryDTOBuilder eventAndComponentType(String eventAndComponentType) {
            this.eventAndComponentType = eventAndComponentType;
            return this;
        }

        public CaseInfoQueryDTO.CaseInfoQueryDTOBuilder largeClass(String largeClass) {
            this.largeClass = largeClass;
            return this;
        }

        /**
         * The number of subClass entries is not checked against largeClass.
         */
        public CaseInfoQueryDTO.CaseInfoQueryDTOBuilder subClass(String subClass) {
            this.subClass = subClass;
            return this;
        }

        /**
         * Stores one status code; statusList is set separately.
         */
        public CaseInfoQueryDTO.CaseInfoQueryDTOBuilder status(Integer status) {
            this.status = status;
            return this;
        }

        /**
         * LocalDate carries no time or zone. Whatever time zone the DTO annotations name, the
         * builder stores only the calendar date it is given.
         */
        public CaseInfoQueryDTO.CaseInfoQueryDTOBuilder reportDateStart(LocalDate reportDateStart) {
            this.reportDateStart = reportDateStart;
            return this;
        }

        public CaseInfoQueryDTO.CaseInfoQueryDTOBuilder reportDateEnd(LocalDate reportDateEnd) {
            this.reportDateEnd = reportDateEnd;
            return this;
        }

        public CaseInfoQueryDTO.CaseInfoQueryDTOBuilder caseDateStart(LocalDate caseDateStart) {
            this.caseDateStart = caseDateStart;
            return this;
        }

        public CaseInfoQueryDTO.CaseInfoQueryDTOBuilder caseDateEnd(LocalDate caseDateEnd) {
            this.caseDateEnd = caseDateEnd;
            return this;
        }

        public CaseInfoQueryDTO.CaseInfoQueryDTOBuilder completeDateStart(LocalDate completeDateStart) {
            this.completeDateStart = completeDateStart;
            return this;
        }

        /**
         * Null is accepted, which leaves the completion range open at its upper end as far as this
         * builder is concerned.
         */
        public CaseInfoQueryDTO.CaseInfoQueryDTOBuilder completeDateEnd(LocalDate completeDateEnd) {
            this.completeDateEnd = completeDateEnd;
            return this;
        }

        /**
         * Coordinate pair text, longitude first per the field description; not parsed.
         */
        public CaseInfoQueryDTO.CaseInfoQueryDTOBuilder lngLats(String lngLats) {
            this.lngLats = lngLats;
            return this;
        }

        public CaseInfoQueryDTO.CaseInfoQueryDTOBuilder rollBack(Boolean rollBack) {
            this.rollBack = rollBack;
            return this;
        }

        /**
         * Passing null is accepted and clears any value set earlier.
         */
        public CaseInfoQueryDTOBuilder beenReturn(Boolean beenReturn) {
            this.beenReturn = beenReturn;
            return this;
        }

        /**
         * Plain text; this builder does no geometry parsing or coordinate handling.
         */
        public CaseInfoQueryDTOBuilder geometryText(String geometryText) {
            this.geometryText = geometryText;
            return this;
        }

        public CaseInfoQueryDTOBuilder beenMerge(Boolean beenMerge) {
            this.beenMerge = beenMerge;
            return this;
        }

        public CaseInfoQueryDTOBuilder divisionId(String divisionId) {
            this.divisionId = divisionId;
            return this;
        }

        public CaseInfoQueryDTOBuilder gridId(String gridId) {
            this.gridId = gridId;
            return this;
        }

        /**
         * The list is stored by reference, not copied, so later changes the caller makes to it are
         * seen here.
         */
        public CaseInfoQueryDTOBuilder gridIds(List<String> gridIds) {
            this.gridIds = gridIds;
            return this;
        }

        /**
         * Stored by reference like the other collections. An empty list and null remain distinct
         * values when passed on.
         */
        public CaseInfoQueryDTOBuilder neStatusList(List<Integer> neStatusList) {
            this.neStatusList = neStatusList;
            return this;
        }

        /**
         * Stored by reference, so the same List instance ends up in every DTO built afterwards.
         */
        public CaseInfoQueryDTOBuilder statusList(List<Integer> statusList) {
            this.statusList = statusList;
            return this;
        }

        public CaseInfoQueryDTOBuilder hasReceive(Boolean hasReceive) {
            this.hasReceive = hasReceive;
            return this;
        }

        /**
         * Receiver id text stored as given.
         */
        public CaseInfoQueryDTOBuilder receiveManId(String receiveManId) {
            this.receiveManId = receiveManId;
            return this;
        }

        public CaseInfoQueryDTOBuilder typicalCase(Boolean typicalCase) {
            this.typicalCase = typicalCase;
            return this;
        }

        /**
         * Because this is a set, repeated ids collapse into one entry. The set is stored by
         * reference and not copied.
         */
        public CaseInfoQueryDTOBuilder ids(Set<String> ids) {
            this.ids = ids;
            return this;
        }

        /**
         * Hours as a BigDecimal, so a value such as 2.5 stays exact where a double might not. The
         * sign is not checked.
         */
        public CaseInfoQueryDTOBuilder maxRemainingTime(BigDecimal maxRemainingTime) {
            this.maxRemainingTime = maxRemainingTime;
            return this;
        }

        public CaseInfoQueryDTOBuilder currentDeptPermission(Boolean currentDeptPermission) {
            this.currentDeptPermission = currentDeptPermission;
            return this;
        }

        public CaseInfoQueryDTOBuilder gridPermission(Boolean gridPermission) {
            this.gridPermission = gridPermission;
            return this;
        }

        public CaseInfoQueryDTOBuilder mySupervisesUrge(Boolean mySupervisesUrge) {
            this.mySupervisesUrge = mySupervisesUrge;
            return this;
        }

        public CaseInfoQueryDTOBuilder hasSupervisesUrge(Boolean hasSupervisesUrge) {
            this.hasSupervisesUrge = hasSupervisesUrge;
            return this;
        }

        public CaseInfoQueryDTOBuilder supervisesUrgeLabel(String supervisesUrgeLabel) {
            this.supervisesUrgeLabel = supervisesUrgeLabel;
            return this;
        }

        public CaseInfoQueryDTOBuilder hasSupervises(Boolean hasSupervises) {
            this.hasSupervises = hasSupervises;
            return this;
        }

        /**
         * One of four independent supervise flags.
         */
        public CaseInfoQueryDTOBuilder hasUrge(Boolean hasUrge) {
            this.hasUrge = hasUrge;
            return this;
        }

        /**
         * Takes a LocalDate directly. The yyyy-MM-dd formats on the DTO field apply only when text
         * is parsed, not to this setter.
         */
        public CaseInfoQueryDTOBuilder createDateStart(LocalDate createDateStart) {
            this.createDateStart = createDateStart;
            return this;
        }

        /**
         * No check against createDateStart happens here, so an end before the start passes
         * through.
         */
        public CaseInfoQueryDTOBuilder createDateEnd(LocalDate createDateEnd) {
            this.createDateEnd = createDateEnd;
            return this;
        }

        public CaseInfoQueryDTOBuilder objectType(String objectType) {
            this.objectType = objectType;
            return this;
        }

        /**
         * Label code text stored as given.
         */
        public CaseInfoQueryDTOBuilder targetCode(String targetCode) {
            this.targetCode = targetCode;
            return this;
        }

        public CaseInfoQueryDTOBuilder objectId(String objectId) {
            this.objectId = objectId;
            return this;
        }

        /**
         * Stored by reference, and duplicate names collapse because it is a set.
         */
        public CaseInfoQueryDTOBuilder labelNames(Set<String> labelNames) {
            this.labelNames = labelNames;
            return this;
        }

        public CaseInfoQueryDTOBuilder neLabelNames(Set<String> neLabelNames) {
            this.neLabelNames = neLabelNames;
            return this;
        }

        public CaseInfoQueryDTOBuilder labelObjectType(String labelObjectType) {
            this.labelObjectType = labelObjectType;
            return this;
        }

        public CaseInfoQueryDTOBuilder labelObjectId(String labelObjectId) {
            this.labelObjectId = labelObjectId;
            return this;
        }

        /**
         * openid text stored as given.
         */
        public CaseInfoQueryDTOBuilder openid(String openid) {
            this.openid = openid;
            return this;
        }

        public CaseInfoQueryDTOBuilder snapshotStatus(Integer snapshotStatus) {
            this.snapshotStatus = snapshotStatus;
            return this;
        }

        public CaseInfoQueryDTOBuilder businessId(String businessId) {
            this.businessId = businessId;
            return this;
        }

        /**
         * Comma-joined ids travel as one string, not split.
         */
        public CaseInfoQueryDTOBuilder manageDeptId(String manageDeptId) {
            this.manageDeptId = manageDeptId;
            return this;
        }

        public CaseInfoQueryDTOBuilder hzBack(Boolean hzBack) {
            this.hzBack = hzBack;
            return this;
        }

        public CaseInfoQueryDTOBuilder classType(String classType) {
            this.classType = classType;
            return this;
        }

        public CaseInfoQueryDTOBuilder interveneSupervises(Boolean interveneSupervises) {
            this.interveneSupervises = interveneSupervises;
            return this;
        }

        public CaseInfoQueryDTOBuilder taskName(String taskName) {
            this.taskName = taskName;
            return this;
        }

        public CaseInfoQueryDTOBuilder disposeDeptId(String disposeDeptId) {
            this.disposeDeptId = disposeDeptId;
            return this;
        }

        public CaseInfoQueryDTOBuilder hasDispose(Boolean hasDispose) {
            this.hasDispose = hasDispose;
            return this;
        }

        /**
         * Only 1 and 2 are described; other values pass through.
         */
        public CaseInfoQueryDTOBuilder overtimeStatus(Integer overtimeStatus) {
            this.overtimeStatus = overtimeStatus;
            return this;
        }

        public CaseInfoQueryDTOBuilder hasWithdraw(Boolean hasWithdraw) {
            this.hasWithdraw = hasWithdraw;
            return this;
        }

        public CaseInfoQueryDTOBuilder urgencyLevelId(String urgencyLevelId) {
            this.urgencyLevelId = urgencyLevelId;
            return this;
        }

        public CaseInfoQueryDTOBuilder inTime(Boolean inTime) {
            this.inTime = inTime;
            return this;
        }

        public CaseInfoQueryDTOBuilder hzMySupervises(Boolean hzMySupervises) {
            this.hzMySupervises = hzMySupervises;
            return this;
        }

        public CaseInfoQueryDTOBuilder reportMan(String reportMan) {
            this.reportMan = reportMan;
            return this;
        }

        public CaseInfoQueryDTOBuilder supervisesDeptId(String supervisesDeptId) {
            this.supervisesDeptId = supervisesDeptId;
            return this;
        }

        public CaseInfoQueryDTOBuilder qualityTest(Boolean qualityTest) {
            this.qualityTest = qualityTest;
            return this;
        }

        public CaseInfoQueryDTOBuilder satisfactionTypes(String satisfactionTypes) {
            this.satisfactionTypes = satisfactionTypes;
            return this;
        }

        /**
         * Codes 1 to 3 are described; others pass through.
         */
        public CaseInfoQueryDTOBuilder readTagType(Integer readTagType) {
            this.readTagType = readTagType;
            return this;
        }

        public CaseInfoQueryDTOBuilder callBackCount(Integer callBackCount) {
            this.callBackCount = callBackCount;
            return this;
        }

        public CaseInfoQueryDTOBuilder keyword(String keyword) {
            this.keyword = keyword;
            return this;
        }

        /**
         * These are day-level bounds with no time of day. Nothing here checks that the start is
         * not after the end.
         */
        public CaseInfoQueryDTOBuilder lastReplyTimeStart(LocalDate lastReplyTimeStart) {
            this.lastReplyTimeStart = lastReplyTimeStart;
            return this;
        }

        public CaseInfoQueryDTOBuilder lastReplyTimeEnd(LocalDate lastReplyTimeEnd) {
            this.lastReplyTimeEnd = lastReplyTimeEnd;
            return this;
        }

        /**
         * Stored independently of hzDivisionIds.
         */
        public CaseInfoQueryDTOBuilder hzDivisionId(String hzDivisionId) {
            this.hzDivisionId = hzDivisionId;
            return this;
        }

        /**
         * The single id and the set can both be held at once; nothing here makes them exclusive.
         */
        public CaseInfoQueryDTOBuilder hzDivisionIds(Set<String> hzDivisionIds) {
            this.hzDivisionIds = hzDivisionIds;
            return this;
        }

        /**
         * The limit times are plain strings. This setter does no parsing or validation, so
         * malformed text passes through unchanged.
         */
        public CaseInfoQueryDTOBuilder finishLimitTimeMax(String finishLimitTimeMax) {
            this.finishLimitTimeMax = finishLimitTimeMax;
            return this;
        }

        public CaseInfoQueryDTOBuilder finishLimitTimeMin(String finishLimitTimeMin) {
            this.finishLimitTimeMin = finishLimitTimeMin;
            return this;
        }

        public CaseInfoQueryDTOBuilder objId(String objId) {
            this.objId = objId;
            return this;
        }

        public CaseInfoQueryDTOBuilder facilityId(String facilityId) {
            this.facilityId = facilityId;
            return this;
        }

        public CaseInfoQueryDTOBuilder hzTagType(Integer hzTagType) {
            this.hzTagType = hzTagType;
            return this;
        }

        public CaseInfoQueryDTOBuilder mainObjId(String mainObjId) {
            this.mainObjId = mainObjId;
            return this;
        }

        /**
         * An Integer code, distinct from the String nbSourceTypes.
         */
        public CaseInfoQueryDTOBuilder nbSourceType(Integer nbSourceType) {
            this.nbSourceType = nbSourceType;
            return this;
        }

        /**
         * Several values travel in one string, and this setter does not split or check it.
         */
        public CaseInfoQueryDTOBuilder nbSourceTypes(String nbSourceTypes) {
            this.nbSourceTypes = nbSourceTypes;
            return this;
        }

        public CaseInfoQueryDTOBuilder nbOrderStatusType(Integer nbOrderStatusType) {
            this.nbOrderStatusType = nbOrderStatusType;
            return this;
        }

        /**
         * Same codes as satisfactionTypes, in a separate field.
         */
        public CaseInfoQueryDTOBuilder satisfactionType(String satisfactionType) {
            this.satisfactionType = satisfactionType;
            return this;
        }

        public CaseInfoQueryDTOBuilder accuracyQueryTag(Integer accuracyQueryTag) {
            this.accuracyQueryTag = accuracyQueryTag;
            return this;
        }

        /**
         * The builder method keeps the isFillTask name, matching the DTO property.
         */
        public CaseInfoQueryDTOBuilder isFillTask(Boolean isFillTask) {
            this.isFillTask = isFillTask;
            return this;
        }

        public CaseInfoQueryDTOBuilder backAgainTag(Integer backAgainTag) {
            this.backAgainTag = backAgainTag;
            return this;
        }

        public CaseInfoQueryDTOBuilder hzDistrictIsNotNull(Boolean hzDistrictIsNotNull) {
            this.hzDistrictIsNotNull = hzDistrictIsNotNull;
            return this;
        }

        public CaseInfoQueryDTOBuilder copyTo(Boolean copyTo) {
            this.copyTo = copyTo;
            return this;
        }

        public CaseInfoQueryDTOBuilder abnormalCase(Boolean abnormalCase) {
            this.abnormalCase = abnormalCase;
            return this;
        }

        /**
         * A single string that may hold several sources. It is stored without splitting or
         * checking.
         */
        public CaseInfoQueryDTOBuilder caseSources(String caseSources) {
            this.caseSources = caseSources;
            return this;
        }

        public CaseInfoQueryDTOBuilder facilityManageUnitId(String facilityManageUnitId) {
            this.facilityManageUnitId = facilityManageUnitId;
            return this;
        }

        /**
         * Generic slot; its meaning comes only from the field description.
         */
        public CaseInfoQueryDTOBuilder commonFieldOne(String commonFieldOne) {
            this.commonFieldOne = commonFieldOne;
            return this;
        }

        public CaseInfoQueryDTOBuilder commonFieldThree(String commonFieldThree) {
            this.commonFieldThree = commonFieldThree;
            return this;
        }

        public CaseInfoQueryDTOBuilder commonFieldFive(String commonFieldFive) {
            this.commonFieldFive = commonFieldFive;
            return this;
        }

        /**
         * Can be set together with commonFieldFive; nothing here makes the two exclusive. The list
         * is stored by reference.
         */
        public CaseInfoQueryDTOBuilder commonFieldFiveList(List<String> commonFieldFiveList) {
            this.commonFieldFiveList = commonFieldFiveList;
            return this;
        }

        public CaseInfoQueryDTOBuilder commonFieldSeven(String commonFieldSeven) {
            this.commonFieldSeven = commonFieldSeven;
            return this;
        }

        /**
         * Single handler id; the list form is separate.
         */
        public CaseInfoQueryDTOBuilder commonFieldNine(String commonFieldNine) {
            this.commonFieldNine = commonFieldNine;
            return this;
        }

        /**
         * Can be set together with commonFieldNine; the list is stored by reference and not
         * copied.
         */
        public CaseInfoQueryDTOBuilder commonFieldNineList(List<String> commonFieldNineList) {
            this.commonFieldNineList = commonFieldNineList;
            return this;
        }

        public CaseInfoQueryDTOBuilder commonFieldEleven(String commonFieldEleven) {
            this.commonFieldEleven = commonFieldEleven;
            return this;
        }

        /**
         * sx-prefixed flag stored as given.
         */
        public CaseInfoQueryDTOBuilder sxOvertime(Boolean sxOvertime) {
            this.sxOvertime = sxOvertime;
            return this;
        }

        public CaseInfoQueryDTOBuilder sxPermission(Boolean sxPermission) {
            this.sxPermission = sxPermission;
            return this;
        }

        public CaseInfoQueryDTOBuilder currentDeptId(String currentDeptId) {
            this.currentDeptId = currentDeptId;
            return this;
        }

        public CaseInfoQueryDTOBuilder sxBeenMyFinish(Boolean sxBeenMyFinish) {
            this.sxBeenMyFinish = sxBeenMyFinish;
            return this;
        }

        /**
         * Unlike the creation dates, the update-time bounds are strings and are not parsed here.
         */
        public CaseInfoQueryDTOBuilder updateTimeStart(String updateTimeStart) {
            this.updateTimeStart = updateTimeStart;
            return this;
        }

        public CaseInfoQueryDTOBuilder updateTimeEnd(String updateTimeEnd) {
            this.updateTimeEnd = updateTimeEnd;
            return this;
        }

        /**
         * Permission flag stored as given.
         */
        public CaseInfoQueryDTOBuilder needAuthControl(Boolean needAuthControl) {
            this.needAuthControl = needAuthControl;
            return this;
        }

        public CaseInfoQueryDTOBuilder movantPhone(String movantPhone) {
            this.movantPhone = movantPhone;
            return this;
        }

        /**
         * Shape text is not checked against queryLngLats.
         */
        public CaseInfoQueryDTOBuilder queryShapeType(String queryShapeType) {
            this.queryShapeType = queryShapeType;
            return this;
        }

        /**
         * The coordinate text is passed through as given; nothing here parses or validates it.
         */
        public CaseInfoQueryDTOBuilder queryLngLats(String queryLngLats) {
            this.queryLngLats = queryLngLats;
            return this;
        }

        /**
         * A BigDecimal keeps a fractional distance exact. Neither the sign nor zero is checked
         * here.
         */
        public CaseInfoQueryDTOBuilder queryDistance(BigDecimal queryDistance) {
            this.queryDistance = queryDistance;
            return this;
        }

        /**
         * Keeps the isFilterDataPermission name.
         */
        public CaseInfoQueryDTOBuilder isFilterDataPermission(Boolean isFilterDataPermission) {
            this.isFilterDataPermission = isFilterDataPermission;
            return this;
        }

        /**
         * Stored by reference, so changes the caller makes to the set afterwards are seen here.
         */
        public CaseInfoQueryDTOBuilder filterManageUnitIds(Set<String> filterManageUnitIds) {
            this.filterManageUnitIds = filterManageUnitIds;
            return this;
        }

        /**
         * day, month, year or obj per the field description; not checked here.
         */
        public CaseInfoQueryDTOBuilder dimension(String dimension) {
            this.dimension = dimension;
            return this;
        }

        public CaseInfoQueryDTOBuilder faultLocation(String faultLocation) {
            this.faultLocation = faultLocation;
            return this;
        }

        /**
         * Stored by reference like the other sets. An empty set and null remain distinct values.
         */
        public CaseInfoQueryDTOBuilder notContainsValue(Set<String> notContainsValue) {
            this.notContainsValue = notContainsValue;
            return this;
        }

        public CaseInfoQueryDTOBuilder hzDistrictDivisionId(String hzDistrictDivisionId) {
            this.hzDistrictDivisionId = hzDistrictDivisionId;
            return this;
        }

        public CaseInfoQueryDTOBuilder hzDistrictStreetId(String hzDistrictStreetId) {
            this.hzDistrictStreetId = hzDistrictStreetId;
            return this;
        }

        /**
         * Division id stored independently of other division fields.
         */
        public CaseInfoQueryDTOBuilder onlyDivisionId(String onlyDivisionId) {
            this.onlyDivisionId = onlyDivisionId;
            return this;
        }

        public CaseInfoQueryDTOBuilder onlyStreetId(String onlyStreetId) {
            this.onlyStreetId = onlyStreetId;
            return this;
        }

        public CaseInfoQueryDTOBuilder onlyCity(Boolean onlyCity) {
            this.onlyCity = onlyCity;
            return this;
        }

        /**
         * Null and FALSE remain distinct values.
         */
        public CaseInfoQueryDTOBuilder commonOvertime(Boolean commonOvertime) {
            this.commonOvertime = commonOvertime;
            return this;
        }

        public CaseInfoQueryDTOBuilder caseFacilityId(String caseFacilityId) {
            this.caseFacilityId = caseFacilityId;
            return this;
        }

        /**
         * Prefix text for the right-hand like match, stored as given.
         */
        public CaseInfoQueryDTOBuilder caseFacilityIdLikeRight(String caseFacilityIdLikeRight) {
            this.caseFacilityIdLikeRight = caseFacilityIdLikeRight;
            return this;
        }

        public CaseInfoQueryDTOBuilder rootFacilityId(String rootFacilityId) {
            this.rootFacilityId = rootFacilityId;
            return this;
        }

        /**
         * The caller's set is stored by reference, not copied. Changes made to it before build()
         * are carried into the built query.
         */
        public CaseInfoQueryDTOBuilder rootFacilityIds(Set<String> rootFacilityIds) {
            this.rootFacilityIds = rootFacilityIds;
            return this;
        }

        /**
         * Interest flag stored as given.
         */
        public CaseInfoQueryDTOBuilder beenInterest(Boolean beenInterest) {
            this.beenInterest = beenInterest;
            return this;
        }

        public CaseInfoQueryDTOBuilder beenMyComment(Boolean beenMyComment) {
            this.beenMyComment = beenMyComment;
            return this;
        }

        /**
         * Last builder setter; build() follows.
         */
        public CaseInfoQueryDTOBuilder beenComment(Boolean beenComment) {
            this.beenComment = beenComment;
            return this;
        }

        /**
         * Every value is passed to the constructor by position. The argument order must match the
         * constructor's parameter order exactly. Two neighbouring fields of the same type can be
         * swapped without a compile error and would silently land in the wrong filter. A new field
         * must be added here in the matching slot.
         */
        public CaseInfoQueryDTO build() {
            // A builder can be reused: each call makes a new DTO, but collections set on the
            // builder are the same instances in every DTO built from it, so changing one such
            // collection alters them all.
            return new CaseInfoQueryDTO(customSortMode, orderVariableName, beenAsc, page, size, sort, coordinateType,
                    processDefinitionKey, taskNo, address, caseDesc, caseSource, eventAndComponentManageId,
                    eventAndComponentManageIds, eventAndComponentType, largeClass, subClass, status, reportDateStart,
                    reportDateEnd, caseDateStart, caseDateEnd, completeDateStart, completeDateEnd, lngLats, rollBack,
                    beenReturn, geometryText, beenMerge, divisionId, gridId, gridIds, neStatusList, statusList,
                    hasReceive, receiveManId, typicalCase, ids, maxRemainingTime, currentDeptPermission, gridPermission,
                    mySupervisesUrge, hasSupervisesUrge, supervisesUrgeLabel, hasSupervises, hasUrge, createDateStart,
                    createDateEnd, objectType, targetCode, objectId, labelNames, neLabelNames, labelObjectType,
                    labelObjectId, openid, snapshotStatus, businessId, manageDeptId, hzBack, classType,
                    interveneSupervises, taskName, disposeDeptId, hasDispose, overtimeStatus, hasWithdraw,
                    urgencyLevelId, inTime, hzMySupervises, reportMan, supervisesDeptId, qualityTest, satisfactionTypes,
                    readTagType, callBackCount, keyword, lastReplyTimeStart, lastReplyTimeEnd, hzDivisionId,
                    hzDivisionIds, finishLimitTimeMax, finishLimitTimeMin, objId, facilityId, hzTagType, mainObjId,
                    nbSourceType, nbSourceTypes, nbOrderStatusType, satisfactionType, accuracyQueryTag, isFillTask,
                    backAgainTag, hzDistrictIsNotNull, copyTo, abnormalCase, caseSources, facilityManageUnitId,
                    commonFieldOne, commonFieldThree, commonFieldFive, commonFieldFiveList, commonFieldSeven,
                    commonFieldNine, commonFieldNineList, commonFieldEleven, sxOvertime, sxPermission, currentDeptId,
                    sxBeenMyFinish, updateTimeStart, updateTimeEnd, needAuthControl, movantPhone, queryShapeType,
                    queryLngLats, queryDistance, isFilterDataPermission, filterManageUnitIds, dimension, faultLocation,
                    notContainsValue, hzDistrictDivisionId, hzDistrictStreetId, onlyDivisionId, onlyStreetId, onlyCity,
                    commonOvertime, caseFacilityId, caseFacilityIdLikeRight, rootFacilityId, rootFacilityIds,
                    beenInterest, beenMyComment, beenComment);
        }

        /**
         * This lists every builder field by name. Keep it in step with build() when fields are
         * added or renamed. Unset fields print as null.
         */
        @Override
        public String toString() {
            // Reads builder fields directly, since the builder has no getters; it shows the values
            // the next build() would use.
            return "CaseInfoQueryDTO.CaseInfoQueryDTOBuilder(customSortMode=" + customSortMode + ", orderVariableName="
                    + orderVariableName + ", beenAsc=" + beenAsc + ", page=" + page + ", size=" + size + ", sort="
                    + sort + ", coordinateType=" + coordinateType + ", processDefinitionKey=" + processDefinitionKey
                    + ", taskNo=" + taskNo + ", address=" + address + ", caseDesc=" + caseDesc + ", caseSource="
                    + caseSource + ", eventAndComponentManageId=" + eventAndComponentManageId
                    + ", eventAndComponentManageIds=" + eventAndComponentManageIds + ", eventAndComponentType="
                    + eventAndComponentType + ", largeClass=" + largeClass + ", subClass=" + subClass + ", status="
                    + status + ", reportDateStart=" + reportDateStart + ", reportDateEnd=" + reportDateEnd
                    + ", caseDateStart=" + caseDateStart + ", caseDateEnd=" + caseDateEnd + ", completeDateStart="
                    + completeDateStart + ", completeDateEnd=" + completeDateEnd + ", lngLats=" + lngLats
                    + ", rollBack=" + rollBack + ", beenReturn=" + beenReturn + ", geometryText=" + geometryText
                    + ", beenMerge=" + beenMerge + ", divisionId=" + divisionId + ", gridId=" + gridId + ", gridIds="
                    + gridIds + ", neStatusList=" + neStatusList + ", statusList=" + statusList + ", hasReceive="
                    + hasReceive + ", receiveManId=" + receiveManId + ", typicalCase=" + typicalCase + ", ids=" + ids
                    + ", maxRemainingTime=" + maxRemainingTime + ", currentDeptPermission=" + currentDeptPermission
                    + ", gridPermission=" + gridPermission + ", mySupervisesUrge=" + mySupervisesUrge
                    + ", hasSupervisesUrge=" + hasSupervisesUrge + ", supervisesUrgeLabel=" + supervisesUrgeLabel
                    + ", hasSupervises=" + hasSupervises + ", hasUrge=" + hasUrge + ", createDateStart="
                    + createDateStart + ", createDateEnd=" + createDateEnd + ", objectType=" + objectType
                    + ", targetCode=" + targetCode + ", objectId=" + objectId + ", labelNames=" + labelNames
                    + ", neLabelNames=" + neLabelNames + ", labelObjectType=" + labelObjectType + ", labelObjectId="
                    + labelObjectId + ", openid=" + openid + ", snapshotStatus=" + snapshotStatus + ", businessId="
                    + businessId + ", manageDeptId=" + manageDeptId + ", hzBack=" + hzBack + ", classType=" + classType
                    + ", interveneSupervises=" + interveneSupervises + ", taskName=" + taskName + ", disposeDeptId="
                    + disposeDeptId + ", hasDispose=" + hasDispose + ", overtimeStatus=" + overtimeStatus
                    + ", hasWithdraw=" + hasWithdraw + ", urgencyLevelId=" + urgencyLevelId + ", inTime=" + inTime
                    + ", hzMySupervises=" + hzMySupervises + ", reportMan=" + reportMan + ", supervisesDeptId="
                    + supervisesDeptId + ", qualityTest=" + qualityTest + ", satisfactionTypes=" + satisfactionTypes
                    + ", readTagType=" + readTagType + ", callBackCount=" + callBackCount + ", keyword=" + keyword
                    + ", lastReplyTimeStart=" + lastReplyTimeStart + ", lastReplyTimeEnd=" + lastReplyTimeEnd
                    + ", hzDivisionId=" + hzDivisionId + ", hzDivisionIds=" + hzDivisionIds + ", finishLimitTimeMax="
                    + finishLimitTimeMax + ", finishLimitTimeMin=" + finishLimitTimeMin + ", objId=" + objId
                    + ", facilityId=" + facilityId + ", hzTagType=" + hzTagType + ", mainObjId=" + mainObjId
                    + ", nbSourceType=" + nbSourceType + ", nbSourceTypes=" + nbSourceTypes + ", nbOrderStatusType="
                    + nbOrderStatusType + ", satisfactionType=" + satisfactionType + ", accuracyQueryTag="
                    + accuracyQueryTag + ", isFillTask=" + isFillTask + ", backAgainTag=" + backAgainTag
                    + ", hzDistrictIsNotNull=" + hzDistrictIsNotNull + ", copyTo=" + copyTo + ", abnormalCase="
                    + abnormalCase + ", caseSources=" + caseSources + ", facilityManageUnitId=" + facilityManageUnitId
                    + ", commonFieldOne=" + commonFieldOne + ", commonFieldThree=" + commonFieldThree
                    + ", commonFieldFive=" + commonFieldFive + ", commonFieldFiveList=" + commonFieldFiveList
                    + ", commonFieldSeven=" + commonFieldSeven + ", commonFieldNine=" + commonFieldNine
                    + ", commonFieldNineList=" + commonFieldNineList + ", commonFieldEleven=" + commonFieldEleven
                    + ", sxOvertime=" + sxOvertime + ", sxPermission=" + sxPermission + ", currentDeptId="
                    + currentDeptId + ", sxBeenMyFinish=" + sxBeenMyFinish + ", updateTimeStart=" + updateTimeStart
                    + ", updateTimeEnd=" + updateTimeEnd + ", needAuthControl=" + needAuthControl + ", movantPhone="
                    + movantPhone + ", queryShapeType=" + queryShapeType + ", queryLngLats=" + queryLngLats
                    + ", queryDistance=" + queryDistance + ", isFilterDataPermission=" + isFilterDataPermission
                    + ", filterManageUnitIds=" + filterManageUnitIds + ", dimension=" + dimension + ", faultLocation="
                    + faultLocation + ", notContainsValue=" + notContainsValue + ", hzDistrictDivisionId="
                    + hzDistrictDivisionId + ", hzDistrictStreetId=" + hzDistrictStreetId + ", onlyDivisionId="
                    + onlyDivisionId + ", onlyStreetId=" + onlyStreetId + ", onlyCity=" + onlyCity + ", commonOvertime="
                    + commonOvertime + ", caseFacilityId=" + caseFacilityId + ", caseFacilityIdLikeRight="
                    + caseFacilityIdLikeRight + ", rootFacilityId=" + rootFacilityId + ", rootFacilityIds="
                    + rootFacilityIds + ", beenInterest=" + beenInterest + ", beenMyComment=" + beenMyComment
                    + ", beenComment=" + beenComment + ")";
        }

    }
}
