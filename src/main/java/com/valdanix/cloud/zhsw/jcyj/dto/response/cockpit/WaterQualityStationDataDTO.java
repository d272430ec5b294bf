/*
 * Carries a water quality monitoring station's display data: its name, facility ID and a list of
 * chart entries. Lombok generates accessors, a builder and both constructors.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.cockpit;

import com.valdanix.cloud.zhsw.jcyj.dto.response.pump.ChartDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Schema(description = "水质监测站数据展示")
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class WaterQualityStationDataDTO implements Serializable {


    @Schema(description = "名称")
    private String name;
    @Schema(description = "设施ID")
    private String facilityId;
    /**
     * A builder that never sets this field leaves it null rather than empty.
     */
    @Schema(description = "数据")
    private List<ChartDTO> dataList;
}
