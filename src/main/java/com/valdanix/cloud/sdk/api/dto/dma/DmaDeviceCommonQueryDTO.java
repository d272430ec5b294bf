/*
 * Adds management-unit, caliber-bound and coordinate filters to the device entity query, and keeps
 * device detail conditions as one JSON string. With callSuper = true, equals and hashCode also
 * compare the inherited query fields.
 */
package com.valdanix.cloud.sdk.api.dto.dma;

import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityQueryDTO;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.Set;

@EqualsAndHashCode(callSuper = true)
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DmaDeviceCommonQueryDTO extends DeviceEntityQueryDTO {

    /**
     * Holds the detail conditions as a single JSON-encoded string, so callers serialize them
     * before setting it.
     */
    @ApiModelProperty("设备详情查询条件-JSON字符串")
    private String detailQueryMap;

    @ApiModelProperty("设备管理单位ID集合")
    private Set<String> manageUnitIds;

    /**
     * The four caliber bounds are separate nullable Integers, each comparing the caliber parameter
     * code by the operator named in its suffix.
     */
    @ApiModelProperty("设备口径(mm)参数code 大于等于")
    private Integer caliberCodeGe;

    @ApiModelProperty("设备口径(mm)参数code 大于")
    private Integer caliberCodeGt;

    @ApiModelProperty("设备口径(mm)参数code 小于等于")
    private Integer caliberCodeLe;

    @ApiModelProperty("设备口径(mm)参数code 小于")
    private Integer caliberCodeLt;

    /**
     * No default is set here, so it stays null unless a caller supplies it.
     */
    @ApiModelProperty("坐标类型")
    private String coordinateType;
}
