/*
 * Carries the result of an alarm preview. It holds the alarm rules involved and a time series of
 * factor readings, with each reading flagged for whether it raises an alarm.
 */
package com.valdanix.cloud.sdk.api.dto.device.alarm;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.FieldDefaults;

/**
 * 报警预览结果返回值
 */
@Data
public class AlarmPreviewSdkVO {
    @ApiModelProperty("报警规则")
    private List<AlarmDefinition> alarmDefinitions;

    @ApiModelProperty("因子数据")
    private List<FactorValue> factorValues;

    @Data
    @FieldDefaults(level = AccessLevel.PRIVATE)
    @AllArgsConstructor
    @NoArgsConstructor(access = AccessLevel.PRIVATE)
    public static class AlarmDefinition{
        @ApiModelProperty("报警规则ID")
         String id;

        @ApiModelProperty("报警编号")
         String alarmCode;

        @ApiModelProperty("报警名称")
        String alarmName;
    }

    @Data
    @FieldDefaults(level = AccessLevel.PRIVATE)
    @NoArgsConstructor(access = AccessLevel.PRIVATE)
    public static class FactorValue{
        /**
         * Jackson and fastjson both write this as year-month-day hour:minute:second. Only the
         * Jackson annotation fixes the time zone to GMT+8.
         */
        @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss",timezone = "GMT+8")
        @JSONField(format = "yyyy-MM-dd HH:mm:ss")
        @ApiModelProperty("时间")
         Date time;

        @ApiModelProperty("数值")
         Double value;

        @ApiModelProperty("是否报警")
        Boolean isAlarm;

        /**
         * isAlarm stays null after this constructor and is set only through the Lombok setter.
         */
        public FactorValue(Date time, Double value) {
            this.time = time;
            this.value = value;
        }
    }


}
