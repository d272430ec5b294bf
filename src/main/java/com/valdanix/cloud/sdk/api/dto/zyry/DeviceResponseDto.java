/*
 * Carries one device record as a flat data object with no logic of its own: its type, number,
 * phone, bound staff and their department and division, receivers, work type, status and
 * location-filter flags. Lombok's @Data supplies the accessors, equals, hashCode and toString, and
 * the Swagger annotations only describe each field in API docs.
 */
package com.valdanix.cloud.sdk.api.dto.zyry;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class DeviceResponseDto {
    @ApiModelProperty("设备类型编码")
    private String deviceTypeCode;

    @ApiModelProperty("设备类型名称")
    private String deviceTypeName;

    @ApiModelProperty("设备编号")
    private String code;

    @ApiModelProperty("设备手机号码")
    private String phone;

    @ApiModelProperty("绑定人员ID")
    private String staffId;

    @ApiModelProperty("绑定人员姓名（需要从Redis缓存中获取）")
    private String staffName;

    @ApiModelProperty("绑定人员部门ID（需要从Redis缓存中获取）")
    private String deptId;

    @ApiModelProperty("绑定人员部门名字（需要从Redis缓存中获取）")
    private String deptName;

    @ApiModelProperty("绑定人员行政区划ID（需要从Redis缓存中获取）")
    private String divisionId;

    @ApiModelProperty("绑定人员行政区划名字（需要从Redis缓存中获取）")
    private String divisionName;

    @ApiModelProperty("上次绑定人员")
    private String lastStaffName;

    /**
     * This is a boxed Boolean, so null is a separate state from false, and callers must check for
     * null before unboxing it.
     */
    @ApiModelProperty("是否过滤gps点位")
    private Boolean filterGpsLocation;

    @ApiModelProperty(" 是否过滤lbs/wifi点位")
    private Boolean filterLbsWifiLocation;

    @ApiModelProperty("接收人ids")
    private String receiverIds;

    @ApiModelProperty("接收人员名称集合")
    private String receiverNames;

    @ApiModelProperty("报警接收人Ids")
    private String alarmReceiverIds;

    @ApiModelProperty("报警接收人Ids")
    private String alarmReceiverNames;

    @ApiModelProperty("用工类型code")
    private String workTypeCode;

    @ApiModelProperty("用工类型名称")
    private String workTypeName;

    @ApiModelProperty("设备状态")
    private String deviceStatus;

    @ApiModelProperty("设备状态名称")
    private String deviceStatusName;

    @ApiModelProperty("生效日期")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date effectiveTime;
}
