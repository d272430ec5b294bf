/*
 * Holds one position report for a staff member's device: raw and adjusted coordinates, signal
 * details, the shift and work area in effect, and the distance and time added since the previous
 * point. Lombok generates the accessors, while the hand-written equals and hashCode identify a
 * record by staff ID and GPS time alone.
 */
package com.valdanix.cloud.sdk.api.dto.rykq;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.Objects;

/**
 * 人员定位记录表(PositionHistory)实体类
 */
@Data
public class PositionHistoryDto {
    private String id;

    private String tenantId;

    @ApiModelProperty(value = "人员ID")
    private String staffId;

    @ApiModelProperty(value = "设备ID")
    private String deviceId;

    @ApiModelProperty(value = "设备编号")
    private String deviceCode;

    @ApiModelProperty(value = "设备定位-上传时间")
    private Date gpsTime;

    @ApiModelProperty(value = "定位类型（1为GPS定位，2为LBS/WIFI定位）")
    private Integer locationMode;

    @ApiModelProperty(value = "经度")
    private Double lng;

    @ApiModelProperty(value = "纬度")
    private Double lat;

    @ApiModelProperty(value = "卫星数量")
    private Integer gpsNum;

    @ApiModelProperty(value = "最大信号强度")
    private Integer gpsMaxSignalLevel;

    @ApiModelProperty(value = "速度")
    private Double gpsSpeed;

    @ApiModelProperty(value = "偏转后的经度")
    private Double lngDone;

    @ApiModelProperty(value = "偏转后的纬度")
    private Double latDone;

    @ApiModelProperty(value = "经纬度Json")
    private String lngLatJson;

    @ApiModelProperty(value = "排班ID")
    private String shiftId;

    @ApiModelProperty(value = "排班名称")
    private String shiftName;

    @ApiModelProperty(value = "排班时段ID")
    private String shiftPeriodId;

    @ApiModelProperty(value = "排班开始时间")
    private Date shiftStartTime;

    @ApiModelProperty(value = "排班结束时间")
    private Date shiftEndTime;

    @ApiModelProperty(value = "排班区段ID")
    private String shiftWorkElementIds;

    @ApiModelProperty(value = "排班区段名称")
    private String shiftWorkElementNames;

    @ApiModelProperty(value = "实际所在区域ID")
    private String onWorkElementId;

    @ApiModelProperty(value = "实际所在区域名称")
    private String onWorkElementName;

    /**
     * Starts at zero rather than null, so a record whose increment is never set still holds 0
     * metres.
     */
    @ApiModelProperty(value = "增量里程（单位：米）")
    private Double deltaMileage = 0D;

    /**
     * Likewise starts at 0 milliseconds instead of null.
     */
    @ApiModelProperty(value = "增量时长（单位：毫秒）")
    private Long deltaDuration = 0L;

    @ApiModelProperty(value = "地址")
    private String address;

    /**
     * Only staffId and gpsTime are compared, so two reports from the same person at the same
     * instant are equal even if their coordinates or devices differ, and two nulls count as a
     * match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact-class check means a subclass instance never equals this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PositionHistoryDto that = (PositionHistoryDto) o;
        return Objects.equals(this.staffId, that.staffId) &&
                Objects.equals(this.gpsTime, that.gpsTime);
    }

    /**
     * Hashes the same two fields that equals compares, so equal records share a hash and
     * duplicates collapse in a HashSet.
     */
    @Override
    public int hashCode() {
        return Objects.hash(staffId, gpsTime);
    }
}
