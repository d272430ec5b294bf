/*
 * Carries one non-compliant waste-drop record as a flat view: the linked drop record and drop
 * point, the person and household, the building and unit, the classification subject and
 * administrative division, the violation and poor-sorting codes with their names, the captured
 * photos and video, the audit outcome, and the rectification sheet with its deadline and
 * responsible units and users. Lombok's @Data generates the getters, setters, equals, hashCode and
 * toString, so the class holds no logic of its own, and since every field is a reference type with
 * no initializer each starts as null. Dates marked @JsonFormat are written to and read from JSON
 * as yyyy-MM-dd HH:mm:ss in the GMT+8 offset, whatever the server's zone. Only the dates that also
 * carry @DateTimeFormat bind that same pattern from Spring request parameters; videoStartTime,
 * videoEndTime and deadline lack it.
 */
package com.valdanix.cloud.sdk.api.dto.sdyd;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * @Title: ThrowFailDTO
 * @Description:投放不合规视图
 */
@Data
public class ThrowFailDTO {
    /**
     * 记录id
     */
    @ApiModelProperty("记录id")
    private String id;

    /**
     * 投放记录ID
     */
    @ApiModelProperty("投放记录ID")
    private String throwRecordId;

    /**
     * Audit status code of the drop record named by throwRecordId, kept apart from auditStatusCode
     * further down, which holds this record's own audit status; nothing in the class ties the two,
     * so they can differ. Unlike auditStatusCode, which pairs with auditStatusDesc, it has no
     * companion description field.
     */
    @ApiModelProperty("投放记录审核code")
    private String throwRecordAuditStatusCode;

    /**
     * 投放点ID
     */
    @ApiModelProperty("投放点ID")
    private String throwPointId;

    /**
     * 投放点编号
     */
    @ApiModelProperty("投放点编号")
    private String pointCode;

    /**
     * 投放点名称
     */
    @ApiModelProperty("投放点名称")
    private String throwPointName;

    /**
     * 人员ID
     */
    @ApiModelProperty("人员ID")
    private String personId;

    /**
     * 人员姓名
     */
    @ApiModelProperty("人员姓名")
    private String personName;

    /**
     * 门牌号ID
     */
    @ApiModelProperty("门牌号ID")
    private String householdId;

    /**
     * 门牌号
     */
    @ApiModelProperty("门牌号")
    private String householdName;

    /**
     * 户号
     */
    @ApiModelProperty("户号")
    private String householdNo;

    /**
     * 楼名称
     */
    @ApiModelProperty("楼名称")
    private String buildingName;

    /**
     * 楼单位
     */
    @ApiModelProperty("楼单位")
    private String buildingUnit;

    /**
     * 单元
     */
    @ApiModelProperty("单元")
    private String unitName;

    /**
     * 分类主体id
     */
    @ApiModelProperty("分类主体id")
    private String housingEstateId;

    /**
     * 分类主体名称
     */
    @ApiModelProperty("分类主体名称")
    private String housingEstateName;

    /**
     * 分类主体类型
     */
    @ApiModelProperty("分类主体类型")
    private String housingEstateBaseType;

    /**
     * 分类主体类型
     */
    @ApiModelProperty("分类主体类型")
    private String housingEstateBaseTypeDesc;

    /**
     * 行政区划id
     */
    @ApiModelProperty("行政区划id")
    private String xzqhId;

    /**
     * 行政区划名称
     */
    @ApiModelProperty("行政区划名称")
    private String xzqhName;

    /**
     * 违规时间
     */
    @ApiModelProperty("违规时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date datetime;

    /**
     * 违规行为Code
     */
    @ApiModelProperty("违规行为Code")
    private String aberrantCode;

    /**
     * 违规行为名称
     */
    @ApiModelProperty("违规行为名称")
    private String aberrantName;

    /**
     * 分类质量不良Code
     */
    @ApiModelProperty("分类质量不良Code")
    private String failCode;

    /**
     * 分类质量不良名称
     */
    @ApiModelProperty("分类质量不良名称")
    private String failName;

    /**
     * Code for where the record came from, paired with sourceName below as code and display name,
     * the same pattern as aberrantCode with aberrantName and failCode with failName; the generated
     * setters keep no link between the two, so changing one without the other leaves them
     * mismatched.
     */
    @ApiModelProperty("来源Code")
    private String sourceCode;

    /**
     * Display name for sourceCode; as a plain String it is not derived from the code and stays
     * null unless set explicitly.
     */
    @ApiModelProperty("来源名称")
    private String sourceName;

    /**
     * 截图
     */
    @ApiModelProperty("截图")
    private String photos;

    /**
     * Channel identifier held as an opaque String with no format rule; no field in the class
     * relates it to videoId or videoUrl below, so any link between them lies outside this type.
     */
    @ApiModelProperty("通道ID")
    private String channelId;

    /**
     * 投放前时间
     */
    @ApiModelProperty("投放前时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date beforeDatetime;

    /**
     * 投放后时间
     */
    @ApiModelProperty("投放后时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date afterDatetime;

    /**
     * 投放前图片
     */
    @ApiModelProperty("投放前图片")
    private String photoBefore;

    /**
     * 投放后图片
     */
    @ApiModelProperty("投放后图片")
    private String photoAfter;

    /**
     * 人员图片1
     */
    @ApiModelProperty("投放人图片(投放人距离遗留物最近)")
    private String personPhoto1;
    /**
     * 人员图片2
     */
    @ApiModelProperty("投放人图片(正脸)")
    private String personPhoto2;
    /**
     * 人员图片3
     */
    @ApiModelProperty("投放人图片(投放后)")
    private String personPhoto3;

    /**
     * 视频附件
     */
    @ApiModelProperty("视频附件")
    private String videoId;

    /**
     * 视频URL
     */
    @ApiModelProperty("视频URL")
    private String videoUrl;

    /**
     * 视频开始时间
     */
    @ApiModelProperty("视频开始时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date videoStartTime;

    /**
     * 视频结束时间
     */
    @ApiModelProperty("视频结束时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date videoEndTime;

    /**
     * 垃圾类型
     */
    @ApiModelProperty("垃圾类型")
    private String garbageTypeCodes;

    /**
     * 垃圾类型
     */
    @ApiModelProperty("垃圾类型")
    private String garbageTypeNames;

    /**
     * 识别物品
     */
    @ApiModelProperty("识别物品")
    private String detectObjects;

    /**
     * 识别区域
     */
    @ApiModelProperty("识别区域")
    private String background;

    /**
     * 审核状态
     */
    @ApiModelProperty("审核状态")
    private String auditStatusCode;

    /**
     * 审核状态描述
     */
    @ApiModelProperty("审核状态描述")
    private String auditStatusDesc;

    /**
     * 审核人
     */
    @ApiModelProperty("审核人")
    private String auditUserId;

    /**
     * 审核人姓名
     */
    @ApiModelProperty("审核人姓名")
    private String auditUserName;

    /**
     * 审核不通过原因
     */
    @ApiModelProperty("审核不通过原因")
    private String failReason;

    /**
     * 审核不通过原因
     */
    @ApiModelProperty("审核不通过原因")
    private String failReasonDesc;

    /**
     * 审核时间
     */
    @ApiModelProperty("审核时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date auditTime;

    // -----------------------------------------------------整改状态部分

    /**
     * 整改状态
     */
    @ApiModelProperty("整改状态")
    private String rectificationStatus;

    /**
     * 整改状态
     */
    @ApiModelProperty("整改状态")
    private String rectificationStatusDesc;

    /**
     * 限时(分钟)
     */
    @ApiModelProperty("限时(分钟)")
    private Integer minutesLimit;

    /**
     * 整改单截止日期
     */
    @ApiModelProperty("整改单截止日期")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date deadline;

    /**
     * 是否逾期
     */
    @ApiModelProperty("是否逾期")
    private Boolean overdue;

    /**
     * 是否逾期
     */
    @ApiModelProperty("是否逾期")
    private String overdueDesc;

    /**
     * 处理时长
     */
    @ApiModelProperty("处理时长")
    private Integer spentMinutes;

    /**
     * 整改单Id
     */
    @ApiModelProperty("整改单Id")
    private String rectificationSheetId;

    /**
     * 分类主体管理单位
     */
    @ApiModelProperty("分类主体管理单位")
    private String manageOrgId;

    /**
     * 分类主体管理单位
     */
    @ApiModelProperty("分类主体管理单位")
    private String manageOrgName;

    /**
     * 分类主体责任单位
     */
    @ApiModelProperty("分类主体责任单位")
    private String responsibleOrgId;

    /**
     * 分类主体责任单位
     */
    @ApiModelProperty("分类主体责任单位")
    private String responsibleOrgName;

    /**
     * 整改单责任人
     */
    @ApiModelProperty("整改单责任人")
    private String supervisorId;

    /**
     * 整改单责任人
     */
    @ApiModelProperty("整改单责任人")
    private String responsibleUserId;

    /**
     * 整改单责任人
     */
    @ApiModelProperty("整改单责任人")
    private String responsibleUserName;

    /**
     * Boxed Boolean, like overdue, so three states can reach the JSON: true, false, and null when
     * never set. For a wrapper Boolean, Lombok generates getExposure and setExposure rather than
     * isExposure, so callers and bean mappers must use those names, while the JSON property stays
     * exposure.
     */
    @ApiModelProperty("是否曝光")
    private Boolean exposure;


}
