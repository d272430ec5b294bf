/*
 * Declares the service contract that fetches a factory's realtime information and a paginated
 * count of uploaded monitoring data from a remote service for a tenant.
 */
package com.valdanix.cloud.rap.manager.zdjg;

import com.valdanix.cloud.rap.core.dto.zdjg.RealtimeFactoryInfoDto;

public interface IMeasureMonitorZzzService{
	
	/**
	 * 加载某工厂的实时信息（入参：工厂代码，无工厂代码，则查全部）
	 * @param tenantId
	 * @param factoryCode
	 * @return
	 */
	public RealtimeFactoryInfoDto loadRealtimeFactoryInfo(String tenantId, String factoryCode);
	
	/**
	 * 查询企业上传监测数据统计（分页）
	 */
	public String summary(String userId, String tenantId, String factoryCode, 
			String startDate, String endDate, Integer page, Integer rows);
}
