/*
 * A facility record that carries a list of DeviceVO items. Equality compares only that list, not
 * the inherited FacilityDTO fields.
 */
package com.valdanix.cloud.warehouse.vo.facility;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@EqualsAndHashCode(callSuper = false)
@Data
public class FacilityDeviceVO extends FacilityDTO {

    @Schema(description = "设备列表")
    private List<DeviceVO> deviceList;
}
