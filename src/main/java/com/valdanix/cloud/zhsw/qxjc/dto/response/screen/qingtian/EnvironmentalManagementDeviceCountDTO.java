/*
 * Carries per-type device counts for the environmental smart-management panel of the resource
 * overview screen, with one Integer field per device kind. Lombok generates the accessors, equals,
 * hashCode and toString, and supplies a no-argument constructor beside the explicit six-argument
 * one, so the object can be built empty and filled by setters or built in one call.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.screen.qingtian;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * @Description: 资源总览-环境智慧化管理
 */
@Data
@NoArgsConstructor
@Schema(description = "青田大屏资源总览智慧化监测")
public class EnvironmentalManagementDeviceCountDTO implements Serializable {

    @Schema(description = "液位流量温度监测仪")
    private Integer liquidFlowCount;
    @Schema(description = "多参数监测仪")
    private Integer multiParameterDeviceCount;
    @Schema(description = "液位计")
    private Integer liquidCount;
    @Schema(description = "液位电导率")
    private Integer liquidLevelConductivityCount;
    @Schema(description = "高光谱水质多参数监测仪")
    private Integer hyperSpectralCount;
    @Schema(description = "监控球机")
    private Integer videoCount;

    /**
     * Arguments are taken in field declaration order. Each is a boxed Integer stored as given, so
     * any count may be null, which differs from a count of zero.
     */
    public EnvironmentalManagementDeviceCountDTO(Integer liquidFlowCount, Integer multiParameterDeviceCount, Integer liquidCount, Integer liquidLevelConductivityCount, Integer hyperSpectralCount, Integer videoCount) {
        this.liquidFlowCount = liquidFlowCount;
        this.multiParameterDeviceCount = multiParameterDeviceCount;
        this.liquidCount = liquidCount;
        this.liquidLevelConductivityCount = liquidLevelConductivityCount;
        this.hyperSpectralCount = hyperSpectralCount;
        this.videoCount = videoCount;
    }
}
