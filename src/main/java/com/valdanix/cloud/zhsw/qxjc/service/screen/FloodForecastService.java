package com.valdanix.cloud.zhsw.qxjc.service.screen;

import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.FloodForecastQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.api.ApiDataDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.api.CommonEnumValueApiDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.api.RainFloodModelScreenDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainscene.HistoricalRainfallDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainscene.PipeCapacityAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainscene.RainfallEffectDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainscene.RegionalImpactAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainscene.StormwaterModelDTO;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

/**
 * 洪水预警预报
 */
public interface FloodForecastService {

	/**
	 * 相似降雨统计
	 * @param queryVO
	 * @return
	 */
	List<HistoricalRainfallDTO> similarRainfallAnalysis(FloodForecastQueryDTO queryVO);

	/**
	 * 区域影响分析
	 * @param vo
	 * @return
	 */
	List<RegionalImpactAnalysisDTO> regionalImpactAnalysis(FloodForecastQueryDTO vo);

	/**
	 * 区域排水能力
	 * @param vo
	 * @return
	 */
	RainFloodModelScreenDTO areaDrainageCapacity(FloodForecastQueryDTO vo);

	/**
	 * Builds the screen DTO from an API payload plus a stormwater model for one tenant. It is
	 * public, so it can be called outside the forecast flow.
	 */
	RainFloodModelScreenDTO setDto(ApiDataDTO apiDataDTO, String tenantId, StormwaterModelDTO stormwaterModelDTO);

	/**
	 * Returns the response as a plain String. Interpreting it is left to the caller.
	 */
	String getResult(String stormwaterModelId, String tenantId, String token);

	/**
	 * 计算管道排水能力
	 * @param vo
	 * @return
	 */
	List<PipeCapacityAnalysisDTO> pipeCapacityAnalysis(FloodForecastQueryDTO vo);

	/**
	 * 水点查询
	 *
	 * @param queryVO
	 * @return key:时间，value：时间下水点
	 */
	List<Map<String, List<RainfallEffectDTO>>> waterPointMap(FloodForecastQueryDTO queryVO);

	/**
	 * 模拟演示
	 * @param pointId
	 * @param time
	 * @param maxValue
	 * @param localDateTime
	 * @return
	 */
	List<CommonEnumValueApiDTO> simulateValue(String pointId, Integer time, Integer maxValue, LocalDateTime localDateTime);
}
