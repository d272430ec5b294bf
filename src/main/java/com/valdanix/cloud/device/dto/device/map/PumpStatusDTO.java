/*
 * Groups pumps and gates into two separate lists of one shared item type, each entry holding a
 * name, a device ID and an integer status.
 */
package com.valdanix.cloud.device.dto.device.map;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class PumpStatusDTO {

    @Schema(description = "水泵")
    private List<SubsidiaryFacilityStatusDTO> pumpList;

    @Schema(description = "闸门")
    private List<SubsidiaryFacilityStatusDTO> gateList;


    /**
     * Nested so that both lists reuse one entry shape.
     */
    @Data
    public static class SubsidiaryFacilityStatusDTO {

        @Schema(description = "设备名称")
        private String name;

        @Schema(description = "设备ID")
        private String deviceId;

        @Schema(description = "设备状态")
        private Integer status;
    }

}
