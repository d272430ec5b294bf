/*
 * Carries one device's alarms: its event alarms plus an optional service-expiration alarm.
 */
package com.valdanix.cloud.device.dto.kanban;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.device.vo.kanban.DeviceEventAlarmVO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class DeviceAlarmVO {
    @Schema(description = "设备ID")
    private String deviceId;
    @Schema(description = "事件报警")
    private List<DeviceEventAlarmVO> eventAlarms = new ArrayList<>(0);
    @Schema(description = "服务到期报警")
    private ExpirationAlarmVO expirationAlarm;

    @Data
    public static final class ExpirationAlarmVO{
        @Schema(description = "服务到期日")
        @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
        private Date expirationDate;
    }
}
