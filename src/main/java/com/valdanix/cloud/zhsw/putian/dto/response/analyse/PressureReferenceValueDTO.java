/*
 * Reference pressures for dispatch: a single pump station value, a per-pump list and a supply
 * plant value, all nullable until set.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.analyse;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 调度压力参考值
 *
 * */
@Data
public class PressureReferenceValueDTO {

	@Schema(description = "加压泵站压力参考值")
	private Double gsPumpStationPressure;

	@Schema(description = "加压泵站压力参考值")
	private List<GsPumpPressureDTO> gsPumpPressures;

	@Schema(description = "水厂压力参考值")
	private Double supplyPlantPressure;

}
