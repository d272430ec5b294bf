/*
 * Holds one staff member's attendance for one day as a serializable transfer object. It groups
 * staff, department, device binding, shift, clock-in and clock-out, deviation statistics, mileage,
 * battery, correction and first-online data. Lombok @Data generates getters, setters, equals,
 * hashCode and toString, and the class has no logic of its own. Timestamps are written to JSON by
 * Jackson in GMT+8 and bound from requests by Spring using the same patterns.
 */
package com.valdanix.cloud.sdk.api.dto.rygl;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.Date;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape.
 * Adding, removing or retyping a field makes older serialized instances unreadable.
 */
@Data
public class AttendanceRecordSdkDto implements Serializable {

    // 属于哪天的考勤
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate dayDate;

    // ================ 人员信息 ===================================
    @ApiModelProperty(value = "人员ID")
    private String staffId;
    @ApiModelProperty(value = "人员姓名")
    private String staffName;
    @ApiModelProperty(value = "人员手机")
    private String staffPhone;
    @ApiModelProperty(value = "作业类型编码")
    private String workTypeCode;
    @ApiModelProperty(value = "作业类型名称")
    private String workTypeName;

    // ================ 部门信息 ===================================
    @ApiModelProperty(value = "人员部门ID")
    private String deptId;
    @ApiModelProperty(value = "人员部门名称")
    private String deptName;
    @ApiModelProperty(value = "父级部门ID")
    private String parentDeptId;
    @ApiModelProperty(value = "父级部门名称")
    private String parentDeptName;

    // ================ 绑定设备信息 ===================================
    @ApiModelProperty(value = "绑定设备")
    private Boolean bindDevice;

    // ================ 排班信息 ===================================
    @ApiModelProperty(value = "排班ID")
    private String shiftId;
    @ApiModelProperty(value = "排班名称")
    private String shiftName;
    @ApiModelProperty(value = "排班时段ID")
    private String shiftTimeId;
    /**
     * shiftClockWayDesc below carries the same Swagger label. Code and description are independent
     * strings, and setting one never updates the other.
     */
    @ApiModelProperty(value = "班次打卡方式")
    private String shiftClockWay;
    @ApiModelProperty(value = "班次打卡方式")
    private String shiftClockWayDesc;
    /**
     * Date is an instant, and Jackson renders it as GMT+8 wall time. For example, an instant at
     * 01:00 UTC is written as 09:00:00 on the same day.
     */
    @ApiModelProperty(value = "排班开始时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date shiftStartTime;
    @ApiModelProperty(value = "排班结束时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date shiftEndTime;
    /**
     * Both fields are plain strings even though the names are plural. Any separator between
     * several IDs or names is set by whoever fills them.
     */
    @ApiModelProperty(value = "排班区段ID")
    private String shiftWorkElementIds;
    @ApiModelProperty(value = "排班区段名称")
    private String shiftWorkElementNames;

    // ================ 出勤-考勤统计信息 =======================
    @ApiModelProperty(value = "脱岗次数（单位：次）")
    private Integer outPostCount = 0;
    @ApiModelProperty(value = "脱岗时长（单位：毫秒）")
    private Long outPostDuration = 0L;
    @ApiModelProperty(value = "异常离线次数（单位：次）")
    private Integer exceptionOffLineCount = 0;
    @ApiModelProperty(value = "异常离线时长（单位：毫秒）")
    private Long exceptionOffLineDuration = 0L;

    @ApiModelProperty(value = "违规滞留次数（单位：次）")
    private Integer violationStayCount = 0;
    @ApiModelProperty(value = "违规滞留时长（单位：毫秒）")
    private Long violationStayDuration = 0L;

    @ApiModelProperty(value = "多设备佩戴次数（单位：次）")
    private Integer multiDeviceWearCount = 0;
    @ApiModelProperty(value = "多设备佩戴时长（单位：毫秒）")
    private Long multiDeviceWearDuration = 0L;


    // ================ 出勤-里程时长信息 =======================
    @ApiModelProperty(value = "有效作业里程")
    private Double validMileage = 0D;
    @ApiModelProperty(value = "总作业里程")
    private Double validMileageTotal = 0D;

    /**
     * Unlike the statistic durations above, this label gives no unit.
     */
    @ApiModelProperty(value = "有效作业时长")
    private Long validDuration = 0L;

    // ================ 出勤-上班打卡信息 ===================================
    @ApiModelProperty(value = "上班打卡设备类型编码 DeviceTypeEnum")
    private String clockInDeviceTypeCode;
    @ApiModelProperty(value = "上班打卡设备类型名称 DeviceTypeEnum")
    private String clockInDeviceTypeName;
    @ApiModelProperty(value = "上班打卡方式编码 ClockWayEnum")
    private String clockInWayCode;
    @ApiModelProperty(value = "上班打卡方式名称 ClockWayEnum")
    private String clockInWayName;
    @ApiModelProperty(value = "上班打卡状态编码 ClockStatusEnum")
    private String clockInStatusCode;
    @ApiModelProperty(value = "上班打卡状态名称 ClockStatusEnum")
    private String clockInStatusName;
    @ApiModelProperty(value = "上班打卡时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date clockInTime;
    /**
     * The raw coordinates and the offset ones (the Done fields) are kept side by side, and neither
     * pair is derived from the other in this class.
     */
    @ApiModelProperty(value = "上班打卡原始经度")
    private Double clockInLng;
    @ApiModelProperty(value = "上班打卡原始纬度")
    private Double clockInLat;
    @ApiModelProperty(value = "上班打卡偏转经度")
    private Double clockInLngDone;
    @ApiModelProperty(value = "上班打卡偏转纬度")
    private Double clockInLatDone;

    @ApiModelProperty(value = "上班打卡经纬度Json")
    private String clockInLngLatJson;

    @ApiModelProperty(value = "上班打卡地址")
    private String clockInAddress;
    @ApiModelProperty(value = "现场照片")
    private String clockInPhotos;
    @ApiModelProperty(value = "人脸照片")
    private String clockInFacePhotos;
    @ApiModelProperty(value = "备注")
    private String clockInRemarks;


    /**
     * lateTime and earlyTime have no default, so they stay null until set, unlike the
     * zero-defaulted statistics.
     */
    @ApiModelProperty(value = "迟到时长")
    private Long lateTime;

    @ApiModelProperty(value = "早退时长")
    private Long earlyTime;

    // ================ 出勤-下班打卡信息 ===================================
    @ApiModelProperty(value = "下班设备类型编码 DeviceTypeEnum")
    private String clockOutDeviceTypeCode;
    @ApiModelProperty(value = "下班设备类型名称 DeviceTypeEnum")
    private String clockOutDeviceTypeName;
    @ApiModelProperty(value = "下班打卡方式编码 ClockWayEnum")
    private String clockOutWayCode;
    @ApiModelProperty(value = "下班打卡方式名称 ClockWayEnum")
    private String clockOutWayName;
    @ApiModelProperty(value = "下班打卡状态编码 ClockStatusEnum")
    private String clockOutStatusCode;
    @ApiModelProperty(value = "下班打卡状态名称 ClockStatusEnum")
    private String clockOutStatusName;
    @ApiModelProperty(value = "下班打卡时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date clockOutTime;
    @ApiModelProperty(value = "下班打卡原始经度")
    private Double clockOutLng;
    @ApiModelProperty(value = "下班打卡原始纬度")
    private Double clockOutLat;
    @ApiModelProperty(value = "下班打卡偏转经度")
    private Double clockOutLngDone;
    @ApiModelProperty(value = "下班打卡偏转纬度")
    private Double clockOutLatDone;

    @ApiModelProperty(value = "下班打卡经纬度Json")
    private String clockOutLngLatJson;
    @ApiModelProperty(value = "下班打卡地址")
    private String clockOutAddress;
    @ApiModelProperty(value = "现场照片")
    private String clockOutPhotos;
    @ApiModelProperty(value = "人脸照片")
    private String clockOutFacePhotos;
    @ApiModelProperty(value = "备注")
    private String clockOutRemarks;


    // ================ 出勤-上下班提醒信息 ===================================
    @ApiModelProperty(value = "发送上班提醒时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date notificationInTime;
    @ApiModelProperty(value = "发送下班提醒时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date notificationOutTime;

    /**
     * Defaults to false, so a record that is never updated reports no in-post point.
     */
    @ApiModelProperty(value = "是否有在岗点位")
    private Boolean hasInPost = false;

    @ApiModelProperty(value = "乐观锁")
    private Integer version;

    @ApiModelProperty(value = "上班打卡图元id")
    private String clockInWorkElementId;
    @ApiModelProperty(value = "下班打卡图元id")
    private String clockOutWorkElementId;


    /**
     * The battery values default to 0.0, and totalBattery is not computed from them here. Setting
     * start 80 and end 35 leaves total at 0.0 unless it is set as well.
     */
    @ApiModelProperty(value = "开始电量")
    private Double startBattery = 0D;
    @ApiModelProperty(value = "结束电量")
    private Double endBattery = 0D;
    @ApiModelProperty(value = "总消耗电量")
    private Double totalBattery = 0D;


    /**
     * hasChanged and the two before-change status codes are set separately. Nothing here keeps the
     * flag consistent with whether those codes are filled.
     */
    @ApiModelProperty(value = "是否已更正")
    private Boolean hasChanged = false;
    @ApiModelProperty(value = "更正前-上班打卡状态编码")
    private String beforeChangeClockInStatusCode;
    @ApiModelProperty(value = "更正前-下班打卡状态编码")
    private String beforeChangeClockOutStatusCode;

    /**
     * firstOnlineTime and firstOnlinePosition record the first time online anywhere. The pair
     * below records the first time online inside the shift area, so the two can differ.
     */
    @ApiModelProperty(value = "首次上线时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date firstOnlineTime;
    @ApiModelProperty(value = "首次上线位置")
    private String firstOnlinePosition;
    @ApiModelProperty(value = "排班区域内首次上线时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date firstShiftOnlineTime;
    @ApiModelProperty(value = "排班区域内首次上线位置")
    private String firstShiftOnlinePosition;

    @ApiModelProperty(value = "上次修改时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date lastChangeTime;

    @ApiModelProperty(value = "考勤区域")
    private String attendanceArea;

    /**
     * attendanceResultDesc below shares this label. It is a separate string that is never derived
     * from attendanceResult.
     */
    @ApiModelProperty(value = "考勤结果")
    private String attendanceResult;

    @ApiModelProperty(value = "考勤结果")
    private String attendanceResultDesc;
}
