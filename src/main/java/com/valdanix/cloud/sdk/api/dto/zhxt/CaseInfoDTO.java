/*
 * Holds one reported work order as a flat set of values, with nested objects for the location
 * shape, the related objects and the handling departments. Lombok generates the getters, setters,
 * equals, hashCode and toString, a builder, a no-argument constructor and an all-argument
 * constructor, so the class has no hand-written logic. Nothing here fills defaults, checks ranges
 * or keeps a coded value and its display string in step. Every date-time field uses the same
 * pattern for both Jackson and fastjson, so either library writes the same text.
 */
package com.valdanix.cloud.sdk.api.dto.zhxt;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.GeometryDTO;

import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

/**
 * Description: 工单提报基表数据传输示例类
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class CaseInfoDTO implements Serializable {

    /**
     * The all-argument constructor takes its parameters in field declaration order, so inserting,
     * removing or reordering any field changes that signature for every positional caller; the
     * builder sets fields by name and is not affected.
     */
    @ApiModelProperty("主键id")
    private String id;

    @ApiModelProperty("租户ID")
    private String tenantId;

    @ApiModelProperty("任务号")
    private String taskNo;

    @ApiModelProperty("流程定义ID")
    private String processDefinitionKey;

    @ApiModelProperty("问题来源")
    private String caseSource;

    /**
     * Like the other fields ending in Str, this display text is stored apart from its coded
     * counterpart and is never derived from it, so a caller that wants both must set both.
     */
    @ApiModelProperty("问题来源显示导出字段")
    private String caseSourceStr;

    /**
     * The pattern puts a space between date and time and stops at whole seconds, so a value
     * carrying 250 milliseconds loses them when written in this form.
     */
    @ApiModelProperty("来件时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime caseTime;

    @ApiModelProperty("上报时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime reportTime;

    @ApiModelProperty("举报人")
    private String informMan;

    @ApiModelProperty("举报电话")
    private String informPhone;

    /**
     * The id and the name are independent strings; setting one never updates the other.
     */
    @ApiModelProperty("案件类别(关联事部件配置主键id)")
    private String eventAndComponentManageId;

    @ApiModelProperty("案件类别名称(类型-大类-小类)")
    private String eventAndComponentManageName;

    @ApiModelProperty("案由(关联事部件配置案由主键id)")
    private String caseReasonId;

    @ApiModelProperty("立案条件")
    private String preCondition;

    @ApiModelProperty("结案条件")
    private String closeCondition;

    @ApiModelProperty("所在网格id")
    private String gridId;

    @ApiModelProperty("所在网格名称")
    private String gridName;

    /**
     * The divisions run from city down to community as id and name pairs; nothing checks that a
     * lower level lies inside the one above it.
     */
    @ApiModelProperty("市级区划")
    private String cityDivisionId;

    @ApiModelProperty("市级区划名称")
    private String cityDivisionName;

    @ApiModelProperty("区划")
    private String districtDivisionId;

    @ApiModelProperty("区划名称")
    private String districtDivisionName;

    @ApiModelProperty("街道")
    private String streetDivisionId;

    @ApiModelProperty("街道名称")
    private String streetDivisionName;

    @ApiModelProperty("社区")
    private String communityDivisionId;

    @ApiModelProperty("社区名称")
    private String communityDivisionName;

    @ApiModelProperty("事发位置坐标")
    private GeometryDTO geoLocationDTO;

    @ApiModelProperty("事发位置地址")
    private String address;

    @ApiModelProperty("关联部件")
    private String componentId;

    @ApiModelProperty("关联部件标识码")
    private String componentCode;

    @ApiModelProperty("基础设施主键id")
    private String jcssId;

    @ApiModelProperty("问题描述")
    private String caseDesc;

    @ApiModelProperty("附件")
    private String attach;

    @ApiModelProperty("照片")
    private String photo;

    @ApiModelProperty("照片报警边界json字符串")
    private String alarmBoundary;

    /**
     * Boxed Boolean, so it can be null as well as true or false; unboxing a null here throws
     * NullPointerException, so readers must test for null first.
     */
    @ApiModelProperty("是否督办")
    private Boolean beenSupervises;

    @ApiModelProperty("是否需要回访")
    private Boolean shouldReturn;

    @ApiModelProperty("回访电话")
    private String returnPhone;

    @ApiModelProperty("紧急程度id")
    private String urgencyLevelId;

    @ApiModelProperty("紧急程度")
    private String urgencyLevel;

    @ApiModelProperty("重点区域id")
    private String keyAreaId;

    @ApiModelProperty("重点区域")
    private String keyArea;

    @ApiModelProperty("预登记案件id")
    private String preId;

    @ApiModelProperty("小程序openid")
    private String openid;

    @ApiModelProperty("关联其他业务id")
    private String businessId;

    @ApiModelProperty("管理单位id'")
    private String manageDeptId;

    @ApiModelProperty("处理意见")
    private String suggestion;

    @ApiModelProperty("处理附件")
    private String disposeAttach;

    @ApiModelProperty("处理照片")
    private String disposePhoto;

    /**
     * BigDecimal keeps a fractional limit such as 1.5 exact; its meaning rests on timeUnit, a free
     * string that is not checked against any list.
     */
    @ApiModelProperty("工作时限")
    private BigDecimal timeLimit;

    @ApiModelProperty("时限单位")
    private String timeUnit;

    @ApiModelProperty("下一步办理人")
    private String distributionUserId;

    @ApiModelProperty("并案受理主案件id")
    private String mainCaseId;

    /**
     * No default is declared, so with the builder or the no-argument constructor this list stays
     * null rather than empty until set; the same holds for caseObjectList and disposeDeptList.
     */
    @ApiModelProperty("并案受理附属案件id列表")
    private List<String> mergeIds;

    @ApiModelProperty("上报来源,0:移动端,1:web端")
    private Integer reportSource;

    /**
     * Stored beside readLimitTime with no link between them, so setting 86400 here (one day) does
     * not move that deadline; finishLimitSecond and finishLimitTime behave the same way.
     */
    @ApiModelProperty("查阅时限(单位秒)")
    private Long readLimitSecond;

    @ApiModelProperty("查阅截止时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime readLimitTime;

    @ApiModelProperty("办理完成时限(单位秒)")
    private Long finishLimitSecond;

    @ApiModelProperty("办理截止时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime finishLimitTime;

    @ApiModelProperty("工单类型")
    private String classType;

    @ApiModelProperty("工单类型显示值(一并传过来,产品这边无需转换)")
    private String classTypeStr;

    @ApiModelProperty("(12345和电话热线)诉求人姓名")
    private String movantName;

    @ApiModelProperty("12345-诉求人性别")
    private String movantGender;

    @ApiModelProperty("12345-诉求人性别显示值")
    private String movantGenderStr;

    @ApiModelProperty("12345-诉求人地址")
    private String movantAddress;

    @ApiModelProperty("12345-诉求人信息-虚拟号码")
    private String movantVirtualNum;

    @ApiModelProperty("电话热线-诉求人电话")
    private String movantPhone;

    @ApiModelProperty("电话热线-户号")
    private String householdNum;

    @ApiModelProperty("电话热线-表身号")
    private String waterMeterNum;

    @ApiModelProperty("电话热线-用水地址")
    private String waterAddress;

    @ApiModelProperty("电话热线-用水状态")
    private String waterStatus;

    @ApiModelProperty("电话热线-用户状态")
    private String userStatus;

    @ApiModelProperty("电话热线-账户类型")
    private String accountType;

    @ApiModelProperty("电话热线-账户余额")
    private String accountBalance;

    @ApiModelProperty("工单名称")
    private String taskName;

    @ApiModelProperty("工单来源小类")
    private String caseSourceSub;

    @ApiModelProperty("工单来源小类显示导出字段")
    private String caseSourceSubStr;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("批转部门")
    private String turnDept;

    @ApiModelProperty("批转时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime turnTime;

    @ApiModelProperty("批转截止时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime turnLimitTime;

    @ApiModelProperty("批转意见")
    private String turnOpinion;

    /**
     * A second set of division ids and names, held apart from the district, street and community
     * fields above; nothing copies values between the two sets.
     */
    @ApiModelProperty("事发区域")
    private String hzDistrictDivisionId;

    @ApiModelProperty("事发区域名称")
    private String hzDistrictDivisionName;

    @ApiModelProperty("所属街道")
    private String hzStreetDivisionId;

    @ApiModelProperty("所属街道名称")
    private String hzStreetDivisionName;

    @ApiModelProperty("所属社区")
    private String hzCommunityDivisionId;

    @ApiModelProperty("所属社区名称")
    private String hzCommunityDivisionName;

    @ApiModelProperty("杭州工单行政区划最低层级值(后端判断赋值)")
    private String hzDivisionId;

    @ApiModelProperty("关联对象id/事发对象id/故障设备id")
    private String objId;

    @ApiModelProperty("关联对象名称/事发对象名称/故障设备名称")
    private String objName;

    @ApiModelProperty("故障来源code")
    private String faultSource;

    @ApiModelProperty("故障来源名称")
    private String faultSourceName;

    @ApiModelProperty("故障开始时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime faultStartTime;

    @ApiModelProperty("故障部位")
    private String faultLocation;

    @ApiModelProperty("故障部位名称")
    private String faultLocationName;

    @ApiModelProperty("所属设施id")
    private String facilityId;

    @ApiModelProperty("所属设施名称")
    private String facilityName;

    @ApiModelProperty("关联对象列表")
    private List<CaseObjectDTO> caseObjectList;

    /**
     * Boxed and unchecked: null, or a number outside the listed codes, is stored unchanged.
     */
    @ApiModelProperty("内部工单流程类型：0原流程，1供水厂设备维修流程，2污水泵站&污水管网设备维修流程")
    private Integer nbSourceType;

    @ApiModelProperty("当前业务上报后的初始状态")
    private Integer startStatus;

    /**
     * Shares its description with startStatus but holds text rather than an Integer, and neither
     * value is derived from the other.
     */
    @ApiModelProperty("当前业务上报后的初始状态")
    private String startStatusStr;

    @ApiModelProperty("故障设备类型")
    private String deviceTypeId;

    @ApiModelProperty("故障设备类型名称")
    private String deviceTypeName;

    /**
     * Like every field, this list takes part in the generated equals and hashCode, so two
     * instances match only when these lists match element by element under DisposeInfoTO's own
     * equals.
     */
    @ApiModelProperty("办理部门相关信息列表")
    private List<DisposeInfoTO> disposeDeptList;

}
