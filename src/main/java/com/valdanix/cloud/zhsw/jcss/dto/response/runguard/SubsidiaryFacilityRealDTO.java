/*
 * Groups a facility's real-time attached equipment into three lists: pumps and gates share
 * SubsidiaryFacilityStatusDTO, while cameras use VideoDeviceRelationDTO; Lombok generates the
 * accessors.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.runguard;

import com.valdanix.cloud.zhsw.jcss.dto.response.video.VideoDeviceRelationDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

@Data
@Schema(description = "附属设施实时数据")
public class SubsidiaryFacilityRealDTO {

    @Schema(description = "水泵")
    private List<SubsidiaryFacilityStatusDTO> pumpList;

    @Schema(description = "闸门")
    private List<SubsidiaryFacilityStatusDTO> gateList;

    @Schema(description = "摄像头")
    private List<VideoDeviceRelationDTO> videoList;
}
