/*
 * Chart data for sedimentation-risk analysis: hourly time labels plus fullness, flow and velocity
 * series, each a list of name/value pairs, with accessors, equals and hashCode generated by
 * Lombok.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis;

import com.valdanix.cloud.zhsw.jcss.dto.NameValueDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 淤积风险DTO
 */
@Data
@Schema(description = "淤积风险DTO")
public class RiskPoolingDTO {

	@Schema(description = "整点时间集合")
	private List<NameValueDTO> timeList;

	@Schema(description = "充满度")
	private List<NameValueDTO> full;

	@Schema(description = "流量")
	private List<NameValueDTO> waterFlow;

	@Schema(description = "流速")
	private List<NameValueDTO> waterSpeed;

}
