/*
 * Holds one work-order task as a plain data holder with no behaviour of its own. Lombok generates
 * the accessors, equals, hashCode and toString. Several values come in pairs, a raw field plus a
 * ...Str text field, and nothing here keeps a pair in step. Date fields are read and written as
 * text in a fixed pattern. Geometry, check-resource and file details are nested as other DTOs.
 */
package com.valdanix.cloud.sdk.api.dto.zykh;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;
import java.util.Set;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * The generated equals and hashCode use every field, nested DTOs and collections included, so two
 * tasks are equal only if all of their content matches.
 */
@Data
public class OrderTaskDTO {

  private String id;

  private String tenantId;

  @ApiModelProperty("工单编号")
  private String orderNo;

  @ApiModelProperty("问题来源")
  private String problemFrom;

  @ApiModelProperty("问题来源Str")
  private String problemFromStr;

  @ApiModelProperty("大类code，ums参数")
  private String parentCategoryCode;

  @ApiModelProperty("大类名称")
  private String parentCategoryName;

  @ApiModelProperty("问题分类Id")
  private String problemCategoryId;

  @ApiModelProperty("问题分类名称")
  private String problemCategoryName;

  @ApiModelProperty("上报人Id")
  private String reportStaffId;

  @ApiModelProperty("上报人名称")
  private String reportStaffName;

  @ApiModelProperty("上报单位ID")
  private String reportManageUnitId;

  @ApiModelProperty("上报单位名称")
  private String reportManageUnitName;

  @ApiModelProperty("上报时间")
  @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
  @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
  private Date reportDateTime;

  /**
   * Has no format annotations and is separate from reportDateTime, so a caller that sets one must
   * also set the other.
   */
  private String reportDateTimeStr;

  @ApiModelProperty("考核对象Id")
  private String checkResourceId;

  @ApiModelProperty("考核对象名称")
  private String checkResourceName;

  @ApiModelProperty("基础设施ID")
  private String jcssId;

  /**
   * Sits beside the flat checkResourceId and checkResourceName fields, and no code here copies
   * values between them.
   */
  private CheckResourceDTO checkResourceDTO;

  @ApiModelProperty("考核分类ID")
  private String categoryId;

  @ApiModelProperty("行政区划Id")
  private String divisionId;

  @ApiModelProperty("行政区划名称")
  private String divisionName;

  @ApiModelProperty("关联对象类型")
  private String relationObjectType;

  @ApiModelProperty("关联对象类型")
  private String relationObjectTypeName;

  @ApiModelProperty("地理位置")
  private GeometryInfoDTO geometryInfo;

  @ApiModelProperty("地址")
  private String address;

  @ApiModelProperty("内容")
  private String memo;

  @ApiModelProperty("附件")
  private String photos;

  @ApiModelProperty("附件名称")
  private String photosName;

  @ApiModelProperty("附件备注")
  private String photosMemo;

  @ApiModelProperty("责任单位ID")
  private String responsibleUnitId;

  @ApiModelProperty("责任单位名称")
  private String responsibleUnitName;

  @ApiModelProperty("责任人ID")
  private String responsibleStaffIds;

  @ApiModelProperty("责任人姓名")
  private String responsibleStaffNames;

  /**
   * The single limit and the day, hour and minute parts are separate fields with nothing deriving
   * one from another, so whoever changes one must update the rest.
   */
  @ApiModelProperty("整改时限")
  private Long reformTimeLimit;

  @ApiModelProperty("整改时限天")
  private Integer reformTimeDay;

  @ApiModelProperty("整改时限小时")
  private Integer reformTimeHour;

  @ApiModelProperty("整改时限分钟")
  private Integer reformTimeMin;

  @ApiModelProperty("截止时间")
  @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
  @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
  private Date endDateTime;

  private String endDateTimeStr;

  @ApiModelProperty("工单状态")
  private String orderStatus;

  private String orderStatusStr;

  @ApiModelProperty("逾期状态")
  private String overdueStatus;

  private String overdueStatusStr;

  /**
   * A Boolean wrapper, so null (not set) stays distinct from false.
   */
  @ApiModelProperty("有代整改记录")
  private Boolean hasAgentReform;

  @ApiModelProperty("第三方责任单位ID")
  private String thirdResponsibleUnitId;

  @ApiModelProperty("第三方责任单位名称")
  private String thirdResponsibleUnitName;

  @ApiModelProperty("第三方责任人ID")
  private String thirdResponsibleStaffIds;

  @ApiModelProperty("第三方责任人姓名")
  private String thirdResponsibleStaffNames;

  @ApiModelProperty("扣分")
  private Double deductPoints;

  /**
   * Being a Set, a button added twice is kept only once; iteration order depends on the Set
   * implementation the caller supplies.
   */
  @ApiModelProperty("按钮")
  private Set<String> buttons;

  @ApiModelProperty("发起人Id")
  private String initiatorStaffId;

  @ApiModelProperty("发起人名称")
  private String initiatorStaffName;

  @ApiModelProperty("整改反馈附件")
  private String feedbackPhotos;

  @ApiModelProperty("反馈时间")
  @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
  @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
  private Date feedBackTime;

  @ApiModelProperty("反馈人")
  private String feedbackPersonId;

  @ApiModelProperty("反馈人")
  private String feedbackPersonName;

  @ApiModelProperty("反馈内容")
  private String feedbackContent;

  @ApiModelProperty("完成时间")
  @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
  @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
  private Date finishTime;

  private String orderType;

  private String checkRecordId;

  @ApiModelProperty("催办时间")
  @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
  @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
  private Date urgeTime;

  /**
   * Separate from the photos and feedbackPhotos strings, and may be null when no file list was
   * set.
   */
  private List<FileDTO> fileDtos;

}
