/*
 * Carries the input for an alarm preview on one facility's monitoring item: the collection
 * frequency code and a list of timestamped factor values. Lombok @Data supplies the accessors and
 * equality.
 */
package com.valdanix.cloud.sdk.api.dto.device.alarm;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class AlarmPreviewSdkDTO {
    /**
     * 设施ID
     */
    @ApiModelProperty(value = "设施ID")
    private String facilityId;

    /**
     * 监测项目编码
     */
    @ApiModelProperty(value = "监测项目编码")
    private String monitorItemCode;

    /**
     * 时间周期编码，realtime=实时，hour=小时，day=天
     */
    @ApiModelProperty(value = "时间周期编码，realtime=实时，hour=小时，day=天")
    private String collectFrequency;

    /**
     * 因子数据
     */
    @ApiModelProperty(value = "因子数据")
    private List<FactorValue> factorValues;

    @Data
    public static class FactorValue {
        /**
         * Fastjson and Jackson both use the yyyy-MM-dd HH:mm:ss pattern, but only Jackson is
         * pinned to GMT+8, while fastjson uses its own configured default zone.
         */
        @JSONField(format = "yyyy-MM-dd HH:mm:ss")
        @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
        @ApiModelProperty(value = "时间")
        private Date time;
        @ApiModelProperty(value = "数值")
        private Double value;
    }
}
