/*
 * Pairs one collection frequency with the monitoring item codes requested at it; the Set keeps
 * each code once.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.request.dataquery;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.Set;

@Data
public class ExtraFactorQueryDTO {

	@Schema(description = "采集周期")
	private String collectFrequency;

	@Schema(description = "该周期下监测项目")
	private Set<String> monitorItemCodes;


}
