/*
 * Holds the parameters for a data prediction query on top of the base query. They include a start
 * and end time, single and list forms of facility and device ids, and integer codes that pick the
 * prediction kind and the hourly or 24-hour granularity.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.plantscheduling;

import com.valdanix.cloud.zhsw.jcyj.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class DataPredictionSdkQueryDTO extends BaseQuery {

    /**
     * Times are plain strings, so this class fixes no format.
     */
    @Schema(description = "开始时间")
    private String startTime;

    @Schema(description = "结束时间")
    private String endTime;

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设备id")
    private String deviceId;

    /**
     * Only codes 1 to 3 are described, and nothing here checks the range.
     */
    @Schema(description = "类型：1、污水厂处理量预测，2、泵站液位预测，3、泵站流量预测")
    private Integer type;

    @Schema(description = "查询类型：1、小时数据，2、24小时数据")
    private Integer queryType;

    /**
     * 租户id
     */
    @Schema(description = "租户id")
    private String tenantId;

    /**
     * 因子编码
     */
    @Schema(description = "因子编码")
    private String factorCode;

    /**
     * 监测项目编码
     */
    @Schema(description = "监测项目编码")
    private String monitorItemCode;

    /**
     * 采集频率
     */
    @Schema(description = "采集频率")
    private String collectFrequency;

    /**
     * List counterparts of facilityId and deviceId, with no Schema description.
     */
    private List<String> facilityIds;
    private List<String> deviceIds;

    /**
     * 设施类型
     */
    @Schema(description = "设施类型")
    private String facilityType;

    @Schema(description = "监测项目类型，1、CODcr  2、SS 3、TP 4、氨氮 5、总氮 6、PH 7、液位")
    private Integer waterType;
}
