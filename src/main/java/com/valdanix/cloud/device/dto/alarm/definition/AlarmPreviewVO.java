/*
 * Carries an alarm preview: a list of alarm rules (ID, code and name) alongside a series of
 * timestamped factor readings, each of which can be flagged as alarming. Lombok's @Data generates
 * the accessors, equals and toString, while the nested types are built through their explicit
 * constructors.
 */
package com.valdanix.cloud.device.dto.alarm.definition;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class AlarmPreviewVO {

    @Schema(description = "报警规则")
    private List<AlarmDefinition> alarmDefinitions;

    @Schema(description = "因子数据")
    private List<FactorValue> factorValues;

    @Data
    public static class AlarmDefinition {

        @Schema(description = "报警规则ID")
        private String id;

        @Schema(description = "报警编号")
        private String alarmCode;

        @Schema(description = "报警名称")
        private String alarmName;

        /**
         * Sets all three fields at once; because this constructor is declared, Lombok generates no
         * other.
         */
        public AlarmDefinition(String id, String alarmCode, String alarmName) {
            this.id = id;
            this.alarmCode = alarmCode;
            this.alarmName = alarmName;
        }
    }

    @Data
    public static class FactorValue {

        @Schema(description = "时间")
        @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
        private Date time;

        @Schema(description = "数值")
        private Double value;

        @Schema(description = "是否报警")
        private Boolean isAlarm;

        /**
         * Leaves isAlarm null; the flag is set separately through its generated setter.
         */
        public FactorValue(Date time, Double value) {
            this.time = time;
            this.value = value;
        }
    }

}
