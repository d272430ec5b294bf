/*
 * Groups four results of one historical rainfall waterlogging analysis into a single response:
 * water depth, live rainfall, rainfall amount and pipe network fill rate. The class has no
 * superclass besides Object, so equals and hashCode look only at these four references and hand
 * each comparison to the nested DTO's own equals and hashCode. WaterDepthDTO's equals in turn
 * includes its BaseDTO part. Setters store the given references directly, so the caller that
 * builds the response keeps the nested objects, and later changes to them show through here.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.rainfall;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * 历史降雨积涝过程分析dto
 */
@Schema(description = "历史降雨积涝过程分析dto")
public class WaterlogProcessesDTO {
    /**
    * 积水深度
    */
    @Schema(description = "积水深度")
    private WaterDepthDTO waterDepthDTO;


    /**
     * 降雨情况
     */
    @Schema(description = "降雨实况")
    private RainfallSituationDTO rainfallSituation;


    /**
     * 降雨量
     */
    @Schema(description = "降雨量")
    private HisRainfallDataDTO rainfallDataDTO;


    /**
     * 管网充满度
     */
    @Schema(description = "管网充满度")
    private PipeFullRateDTO pipeFullRateDTO;

    /**
     * Leaves every part null; each part is filled separately through its setter, and any part left
     * unset stays null.
     */
    public WaterlogProcessesDTO() {
    }

    public WaterDepthDTO getWaterDepthDTO() {
        return this.waterDepthDTO;
    }

    public RainfallSituationDTO getRainfallSituation() {
        return this.rainfallSituation;
    }

    public HisRainfallDataDTO getRainfallDataDTO() {
        return this.rainfallDataDTO;
    }

    public PipeFullRateDTO getPipeFullRateDTO() {
        return this.pipeFullRateDTO;
    }

    public void setWaterDepthDTO(final WaterDepthDTO waterDepthDTO) {
        this.waterDepthDTO = waterDepthDTO;
    }

    public void setRainfallSituation(final RainfallSituationDTO rainfallSituation) {
        this.rainfallSituation = rainfallSituation;
    }

    public void setRainfallDataDTO(final HisRainfallDataDTO rainfallDataDTO) {
        this.rainfallDataDTO = rainfallDataDTO;
    }

    public void setPipeFullRateDTO(final PipeFullRateDTO pipeFullRateDTO) {
        this.pipeFullRateDTO = pipeFullRateDTO;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof WaterlogProcessesDTO)) return false;
        final WaterlogProcessesDTO other = (WaterlogProcessesDTO) o;
        // Nested parts are compared in the order depth, rainfall situation, rainfall amount, fill
        // rate; two nulls count as equal.
        if (!other.canEqual(this)) return false;
        final Object this$waterDepthDTO = this.getWaterDepthDTO();
        final Object other$waterDepthDTO = other.getWaterDepthDTO();
        if (this$waterDepthDTO == null ? other$waterDepthDTO != null : !this$waterDepthDTO.equals(other$waterDepthDTO))
            return false;
        final Object this$rainfallSituation = this.getRainfallSituation();
        final Object other$rainfallSituation = other.getRainfallSituation();
        if (this$rainfallSituation == null ? other$rainfallSituation != null : !this$rainfallSituation.equals(other$rainfallSituation))
            return false;
        final Object this$rainfallDataDTO = this.getRainfallDataDTO();
        final Object other$rainfallDataDTO = other.getRainfallDataDTO();
        if (this$rainfallDataDTO == null ? other$rainfallDataDTO != null : !this$rainfallDataDTO.equals(other$rainfallDataDTO))
            return false;
        final Object this$pipeFullRateDTO = this.getPipeFullRateDTO();
        final Object other$pipeFullRateDTO = other.getPipeFullRateDTO();
        if (this$pipeFullRateDTO == null ? other$pipeFullRateDTO != null : !this$pipeFullRateDTO.equals(other$pipeFullRateDTO))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof WaterlogProcessesDTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts from 1 because there is no superclass hash. With all four parts null: 1*59+43 =
        // 102, 102*59+43 = 6061, 6061*59+43 = 357642, 357642*59+43 = 21100921.
        int result = 1;
        final Object $waterDepthDTO = this.getWaterDepthDTO();
        result = result * PRIME + ($waterDepthDTO == null ? 43 : $waterDepthDTO.hashCode());
        final Object $rainfallSituation = this.getRainfallSituation();
        result = result * PRIME + ($rainfallSituation == null ? 43 : $rainfallSituation.hashCode());
        final Object $rainfallDataDTO = this.getRainfallDataDTO();
        result = result * PRIME + ($rainfallDataDTO == null ? 43 : $rainfallDataDTO.hashCode());
        final Object $pipeFullRateDTO = this.getPipeFullRateDTO();
        result = result * PRIME + ($pipeFullRateDTO == null ? 43 : $pipeFullRateDTO.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Each nested part appears through its own toString, so the detail shown depends on those
        // classes.
        return "WaterlogProcessesDTO(waterDepthDTO=" + this.getWaterDepthDTO() + ", rainfallSituation=" + this.getRainfallSituation() + ", rainfallDataDTO=" + this.getRainfallDataDTO() + ", pipeFullRateDTO=" + this.getPipeFullRateDTO() + ")";
    }
}
