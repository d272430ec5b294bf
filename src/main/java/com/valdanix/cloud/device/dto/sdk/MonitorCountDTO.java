/*
 * Carries one monitoring result for a facility and device: the item or factor identity, its
 * history series and summary statistics. Lombok @Data generates the accessors, equals, hashCode
 * and toString over every field.
 */
package com.valdanix.cloud.device.dto.sdk;

import com.valdanix.cloud.device.dto.sdk.factor.AxisDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class MonitorCountDTO implements Serializable {

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设施名称-id")
    private String facilityName;

    @Schema(description = "设备code-id")
    private String deviceId;

    @Schema(description = "监测项目/指标-id")
    private String id;

    @Schema(description = "因子-id")
    private String factoryId;

    @Schema(description = "监测项目/指标-编码")
    private String code;

    @Schema(description = "监测项目/指标-名称")
    private String name;

    @Schema(description = "计算周期")
    private String collectFrequency;

    @Schema(description = "单位")
    private String unit;

    @Schema(description = "单位")
    private String type;

    /**
     * History series, which stays null until set because the field has no initializer.
     */
    @Schema(description = "历史值集合")
    private List<AxisDTO> values;

    /**
     * These statistics are boxed Double rather than double, so each one can be left null; the
     * schema text limits them to factors.
     */
    @Schema(description = "最小值-仅因子，指标暂无")
    private Double minValue;

    @Schema(description = "最大值-仅因子，指标暂无")
    private Double maxValue;

    @Schema(description = "展示值-仅因子，指标暂无")
    private Double rangeTotalValue;

    @Schema(description = "累计值-仅因子，指标暂无")
    private Double totalValue;

    @Schema(description = "平均值-仅因子，指标暂无")
    private Double avgValue;


}
