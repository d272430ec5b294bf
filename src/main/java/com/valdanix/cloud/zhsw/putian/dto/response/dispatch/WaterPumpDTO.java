package com.valdanix.cloud.zhsw.putian.dto.response.dispatch;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * <p>
 * 水泵信息表dto
 * </p>
 *
 * @description 水泵信息表dto
 */
@Data
public class WaterPumpDTO extends AbstractBaseTenantDTO {

    /**
     * 水泵设备id
     */
    @Schema(description ="水泵设备id"  )
    @NotBlank(message = "水泵设备id不能为空")
    private String deviceId;

    /**
     * 水泵设备编号
     */
    @Schema(description ="水泵设备编号"  )
    @NotBlank(message = "水泵设备编号不能为空")
    private String deviceCode;

    /**
     * 水泵设备名称
     */
    @Schema(description ="水泵设备名称"  )
    @NotBlank(message = "水泵设备名称不能为空")
    private String deviceName;

    /**
     * 所属设施id
     */
    @Schema(description ="所属设施id"  )
    @NotBlank(message = "所属设施id不能为空")
    private String facilityId;

    /**
     * 所属设施编号
     */
    @Schema(description ="所属设施编号"  )
    @NotBlank(message = "所属设施编号不能为空")
    private String facilityCode;

    /**
     * 所属设施名称
     */
    @Schema(description ="所属设施名称"  )
    @NotBlank(message = "所属设施名称不能为空")
    private String facilityName;

    /**
     * 额定流量
     */
    @Schema(description ="额定流量"  )
    private Double ratedFlow;

    /**
     * 扬程（m)
     */
    @Schema(description ="扬程（m)"  )
    private Double lift;

    /**
     * 额定功率（kw)
     */
    @Schema(description ="额定功率（kw)"  )
    private Double ratedPower;

    /**
     * 频率（Hz)
     */
    @Schema(description ="频率（Hz)"  )
    private Double frequency;

    /**
     * 最大转速（r/min)
     */
    @Schema(description ="最大转速（r/min)"  )
    private Double maxRotationalSpeed;

    /**
     * 最佳效率（%）
     */
    @Schema(description ="最佳效率（%）"  )
    private Double bestEfficiency;

}
