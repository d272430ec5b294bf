/*
 * Mutable holder of realtime summary counts: a total car number plus integer counts keyed by car
 * type, company, car status and reminder.
 */
package com.valdanix.cloud.sdk.api.dto.gps.gps;

import com.google.common.collect.Maps;
import lombok.Getter;
import lombok.Setter;

import java.util.Map;

@Getter
@Setter
public class RealtimeSummaryInfoDTO {
	
	/**
	 * Starts at zero and every map starts empty, so a fresh instance reads as no cars instead of
	 * null.
	 */
	private Integer totalCarNum = 0;
	
	private Map<String,Integer> carTypeMap = Maps.newHashMap();
	
	private Map<String,Integer> companyMap = Maps.newHashMap();
	
	private Map<String,Integer> carStatusMap = Maps.newHashMap();
	
	private Map<String,Integer> remindMap = Maps.newHashMap();
	
}
