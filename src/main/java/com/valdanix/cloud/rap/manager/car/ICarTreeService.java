/*
 * Declares lookups of car trees for a user and tenant, returned either as maps or as strings,
 * optionally narrowed by car class.
 */
package com.valdanix.cloud.rap.manager.car;

import java.util.Map;

public interface ICarTreeService {
	Map<String, Object> loadDeptCarTree(String userId, String tenantId);

	Map<String, Object> loadCarTree(String userId, String tenantId, String carClassesCode);

	String loadCarTreeStr(String userId, String tenantId, String carClassesCode);

	String loadCarClassTree(String userId, String tenantId, String carClassesIds);
}
