/*
 * Response payload for a daily production view, holding inflow and treated-water volumes as
 * strings plus nested curve data; Lombok generates the accessors.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.thematicmap;

import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.DataCurveDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

@Data
@Schema(description = "生产日况dto")
public class ProductionDailyConditionDTO {

    /**
     * Both volumes start as "0", so an unset value serializes as zero rather than null.
     */
    @Schema(description = "进水量")
    private String inWater ="0";

    @Schema(description = "处理水量/制水量")
    private String outWater = "0";

    /**
     * Each inner list groups DataCurveDTO entries; stays null unless assigned.
     */
    @Schema(description ="数据曲线")
    private List<List<DataCurveDTO>> dataList;


}
