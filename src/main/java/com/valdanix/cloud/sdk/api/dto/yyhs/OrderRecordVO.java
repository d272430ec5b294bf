/*
 * Holds one order record as a flat Lombok bean: identity and tenant, the booking person, area and
 * unit, the booked and the actual collection dates and times, the driver and vehicles, signatures,
 * payment and rating, status, lifecycle timestamps and two locations. Jackson uses the @JsonFormat
 * patterns when it turns the date and time fields into text. No field is derived from another
 * inside this class; callers fill each one.
 */
package com.valdanix.cloud.sdk.api.dto.yyhs;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.GeometryDTO;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so two
 * records are equal only when all fields match, including the nested geometry objects.
 */
@Data
public class OrderRecordVO {

    @ApiModelProperty(value = "主键id")
    private String id;

    @ApiModelProperty(value = "租户ID")
    private String tenantId;

    @ApiModelProperty(value = "订单编号")
    private String orderNumber;

    @ApiModelProperty(value = "预约人Id")
    private String personId;

    @ApiModelProperty(value = "预约人名称")
    private String person;

    @ApiModelProperty(value = "预约人电话")
    private String phone;

    @ApiModelProperty(value = "所属区域")
    private String divisionId;

    @ApiModelProperty(value = "所属区域name")
    private String divisionName;

    @ApiModelProperty(value = "收运单位id")
    private String unitId;

    @ApiModelProperty(value = "收运单位name")
    private String unitName;

    @ApiModelProperty(value = "收运单位的管理单位")
    private String deptId;

    @ApiModelProperty(value = "地址")
    private String address;

    /**
     * The pattern writes a four-digit year, then a two-digit month and day, separated by hyphens.
     */
    @ApiModelProperty(value = "预约日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate appointmentDate;

    /**
     * HH is the 24-hour clock, so two in the afternoon is written as 14:00:00, and seconds are
     * always present.
     */
    @ApiModelProperty(value = "预约开始时间")
    @JsonFormat(pattern = "HH:mm:ss", timezone = "GMT+8")
    private LocalTime startTime;

    @ApiModelProperty(value = "预约结束时间")
    @JsonFormat(pattern = "HH:mm:ss", timezone = "GMT+8")
    private LocalTime endTime;

    /**
     * This text range is set separately from startTime and endTime, and nothing here keeps the two
     * forms in step.
     */
    @ApiModelProperty(value = "预约时间段")
    private String appointmentTimeRange;

    /**
     * The date and time are split by a space rather than the ISO 'T', so readers must use this
     * same pattern.
     */
    @ApiModelProperty(value = "下单时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime orderTime;

    /**
     * The collect* date and times are kept apart from the appointment* ones, so the planned slot
     * and the actual slot can differ.
     */
    @ApiModelProperty(value = "收运日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate collectDate;

    @ApiModelProperty(value = "收运开始时间")
    @JsonFormat(pattern = "HH:mm:ss", timezone = "GMT+8")
    private LocalTime collectStartTime;

    @ApiModelProperty(value = "收运结束时间")
    @JsonFormat(pattern = "HH:mm:ss", timezone = "GMT+8")
    private LocalTime collectEndTime;

    /**
     * As a Boolean wrapper this can be null, which stays distinct from false; Lombok names its
     * getter getHasElevator.
     */
    @ApiModelProperty(value = "是否有电梯")
    private Boolean hasElevator;

    @ApiModelProperty(value = "楼层")
    private Integer floor;

    @ApiModelProperty("现场照片")
    private String photoIds;

    @ApiModelProperty(value = "订单接收方式")
    private String orderReceivingMethod;

    @ApiModelProperty(value = "订单接收人（司机ID）")
    private String driverId;

    @ApiModelProperty(value = "订单接收人（司机name）")
    private String driverName;

    @ApiModelProperty(value = "司机电话")
    private String driverPhone;

    @ApiModelProperty(value = "司机签名(一张)")
    private String driverSignature;

    @ApiModelProperty(value = "客户签名(一张)")
    private String customerSignature;

    @ApiModelProperty(value = "缴费凭证")
    private String paymentVoucher;

    @ApiModelProperty(value = "评价星级")
    private Integer ratingStars;

    @ApiModelProperty(value = "评价内容")
    private String commentContent;

    /**
     * Code and display name are stored side by side; the name is not looked up from the code here.
     */
    @ApiModelProperty(value = "订单状态")
    private String orderStatus;

    @ApiModelProperty(value = "订单状态name")
    private String orderStatusName;

    @ApiModelProperty(value = "订单处理时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime dealTime;

    @ApiModelProperty(value = "预约描述")
    private String appointmentGarbageInfo;

    @ApiModelProperty(value = "收运描述")
    private String collectGarbageInfo;

    @ApiModelProperty(value = "派发时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime distributeTime;

    /**
     * This is one of several separate lifecycle timestamps; no order between them is enforced in
     * this class.
     */
    @ApiModelProperty(value = "司机点击开始收运时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime startCollectTime;

    @ApiModelProperty(value = "实际收运时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime realCollectTime;

    @ApiModelProperty(value = "关闭时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime closeTime;

    @ApiModelProperty(value = "撤销时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime revokeTime;

    @ApiModelProperty(value = "完成时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime completeTime;

    @ApiModelProperty(value = "计费方式")
    private String billingModel;

    @ApiModelProperty(value = "支付方式")
    private String payMethod;

    /**
     * BigDecimal keeps the fee exact, but the generated equals compares scale too, so fees of 1.0
     * and 1.00 make two records unequal.
     */
    @ApiModelProperty(value = "服务费")
    private BigDecimal serviceFee;

    @ApiModelProperty(value = "订单类型")
    private String orderSourceType;

    @ApiModelProperty(value = "订单类型name")
    private String orderSourceTypeName;

    @ApiModelProperty(value = "预约车牌号")
    private String appointCarCode;

    @ApiModelProperty("预约数量")
    private Integer appointCarNums;

    @ApiModelProperty(value = "预约车辆类型")
    private String appointCarClassName;

    @ApiModelProperty(value = "预约车辆类型id")
    private String appointCarClassId;

    @ApiModelProperty(value = "收运车牌号")
    private String collectCarCode;

    @ApiModelProperty(value = "收运数量")
    private Integer collectCarNums;

    @ApiModelProperty(value = "收运车辆类型id")
    private String collectCarClassId;

    @ApiModelProperty(value = "收运车辆类型")
    private String collectCarClassName;

    @ApiModelProperty(value = "现场照片")
    private String collectPhotoIds;

    /**
     * expiredFlag is stored as given and is not computed from this deadline inside this class.
     */
    @ApiModelProperty(value = "响应截止时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime responseDeadline;

    @ApiModelProperty(value = "派单/接单时指定车辆")
    private Boolean assignCar;

    @ApiModelProperty(value = "是否即将超时")
    private Boolean expiredFlag;

    @ApiModelProperty(value = "单位联系人")
    private String unitContactPerson;

    @ApiModelProperty(value = "单位联系电话")
    private String unitContactPhone;

    /**
     * The order location and the collection start location are separate GeometryDTO objects and
     * either one may be null.
     */
    @ApiModelProperty(value = "订单位置")
    private GeometryDTO orderGeometryDTO;

    @ApiModelProperty(value = "开始收运位置")
    private GeometryDTO collectGeometryDTO;

    /**
     * Null means unset, as with the other Boolean wrapper fields.
     */
    @ApiModelProperty(value = "是否需要额外收费")
    private Boolean needExtraCharge;

}
