/*
 * Response payload summarising a device's run-status history: the device and its facility, total
 * running hours, start/stop count, and the list of per-interval status records.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.device;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * <p>Title: DeviceRunStatusDetailDTO</p>
 * <p>Description: 设备状态记录统计明细 DTO</p>
 *
 */
@Schema(description = "设备状态记录统计明细DTO")
@Data
public class DeviceRunStatusDetailDTO {

    @Schema(description = "设备id")
    private String deviceId;

    @Schema(description = "设备编码")
    private String deviceCode;

    @Schema(description = "设备名称")
    private String deviceName;

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设施名称")
    private String facilityName;

    @Schema(description = "设施类型")
    private String facilityTypeCode;

    @Schema(description = "设施类型")
    private String facilityTypeName;

    /**
     * Running time is in hours as a Double, while each record's duration is in whole minutes.
     */
    @Schema(description = "运行时长（小时）")
    private Double runHour;

    @Schema(description = "启停次数")
    private Integer startStopCount;

    @Schema(description = "设备状态记录列表")
    private List<DeviceRunStatusRecordDTO> records;

}
