/*
 * Packages thirty-day pollutant reduction statistics: a name/value trend series plus a total and a
 * rate for each of COD, ammonia nitrogen, total phosphorus and total nitrogen.
 */
package com.valdanix.cloud.zhsw.putian.vo.analyse;

import com.valdanix.cloud.zhsw.putian.vo.sdk.NameValueVO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * @ClassName: ThirtyDayReduceVO
 * @Description:  30天污染物削减统计vo
 */
@Data
public class ThirtyDayReduceVO {

    @Schema(description = "cod削减趋势集合")
    private List<NameValueVO> codReduce;

    /**
     * Lombok generates getNH3Reduce and setNH3Reduce for this field.
     */
    @Schema(description = "氨氮削减趋势集合")
    private List<NameValueVO> nH3Reduce;

    @Schema(description = "总磷削减趋势集合")
    private List<NameValueVO> tpReduce;

    @Schema(description = "总氮削减趋势集合")
    private List<NameValueVO> tnReduce;


    /**
     * This class imposes no scale or rounding on totals and rates.
     */
    @Schema(description = "cod削减总量")
    private BigDecimal totalCodReduce;

    @Schema(description = "cod削减率")
    private BigDecimal codReduceRate;

    @Schema(description = "氨氮削减总量")
    private BigDecimal totalNh3Reduce;

    @Schema(description = "氨氮削减率")
    private BigDecimal nh3ReduceRate;

    @Schema(description = "总磷削减总量")
    private BigDecimal totalTpReduce;

    @Schema(description = "总磷削减率")
    private BigDecimal tpReduceRate;

    /**
     * The schema pairs this with tnReduce despite the td prefix.
     */
    @Schema(description = "总氮削减总量")
    private BigDecimal totalTdReduce;

    @Schema(description = "总氮削减率")
    private BigDecimal tdReduceRate;


}
