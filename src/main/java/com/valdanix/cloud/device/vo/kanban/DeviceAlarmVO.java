/*
 * Groups one device's event alarms and its service-expiration alarm, whose date is read and
 * written as a day in GMT+8.
 */
package com.valdanix.cloud.device.vo.kanban;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Data
public class DeviceAlarmVO {

    @Schema(description = "设备ID")
    private String                  deviceId;

    @Schema(description = "事件报警")
    private List<DeviceEventAlarmVO> eventAlarms = new ArrayList<>(0);

    @Schema(description = "服务到期报警")
    private ExpirationAlarmVO       expirationAlarm;

    @Data
    public static final class ExpirationAlarmVO {

        @Schema(description = "服务到期日")
        @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
        private Date expirationDate;

        /**
         * Puts the same pattern on the setter so Jackson also parses incoming dates with it.
         */
        @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
        public void setExpirationDate(Date expirationDate) {
            this.expirationDate = expirationDate;
        }
    }
}
