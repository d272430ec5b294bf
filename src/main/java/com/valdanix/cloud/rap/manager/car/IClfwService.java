/*
 * Declares two cost queries, each taking a tenant, department ids, a month and an isJsonP flag.
 */
package com.valdanix.cloud.rap.manager.car;

import com.valdanix.cloud.rap.core.dto.car.CompositeCostDTO;

public interface IClfwService {

	
	CompositeCostDTO getCompositeCost(String tenantId,String departmentIds,String month,Integer isJsonP);
	CompositeCostDTO carTypeMonthTotal(String tenantId,String departmentIds,String month,Integer isJsonP);
}
