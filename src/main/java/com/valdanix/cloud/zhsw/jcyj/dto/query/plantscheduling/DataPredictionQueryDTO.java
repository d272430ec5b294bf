/*
 * Requests predictions for a facility, either alone or together with measured values, as chosen by
 * queryType. Filters cover facility type, device IDs, a WaterQualityEnum water type, monitoring
 * item, collection frequency and a LocalDateTime range. Paging comes from BaseQuery.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.plantscheduling;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.jcyj.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 数据预测查询
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "数据预测查询")
public class DataPredictionQueryDTO extends BaseQuery {

    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设施类型 pump_station/sewage_plant")
    private String facilityType;

    @Schema(description = "设备id集合")
    private List<String> deviceIds;

    @Schema(description = "监测项目类型 WaterQualityEnum")
    private Integer waterType;

    @Schema(description = "监测项编码")
    private String monitorItemCode;

    @Schema(description = "采集频率")
    private String collectFrequency;

    /**
     * The schema gives 1 for prediction only and 2 for prediction with measured data.
     */
    @Schema(description = "查询类型 1:预测 2:预测与实测")
    private Integer queryType;

    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @Schema(description = "开始时间")
    private LocalDateTime startTime;

    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @Schema(description = "结束时间")
    private LocalDateTime endTime;
}
