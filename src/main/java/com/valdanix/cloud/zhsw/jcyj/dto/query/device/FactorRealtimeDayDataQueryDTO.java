/*
 * Holds the filters for a realtime daily data query: a facility, a day range, and factors given as
 * an id list, a code list or a single id.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.device;

import com.valdanix.cloud.zhsw.jcyj.dto.query.BaseTenantQueryDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 *
 * @description 因子实时日数据查询条件
 *
 **/
@Data
@Schema(description="因子实时日数据查询条件")
public class FactorRealtimeDayDataQueryDTO extends BaseTenantQueryDTO {

    @Schema(description="设施id")
    private String facilityId;

    @Schema(description="因子id集合")
    private List<String> factorIdList;

    @Schema(description="因子编码集合")
    private List<String> factorCodeList;

    /**
     * The range ends are yyyy-MM-dd text, and this class neither parses them nor checks that
     * dayFrom comes before dayTo.
     */
    @Schema(description="日期开始 yyyy-MM-dd")
    private String dayFrom;

    @Schema(description="日期结束 yyyy-MM-dd")
    private String dayTo;

    @Schema(description="因子id")
    private String factorId;

}
