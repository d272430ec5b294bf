/*
 * Declares one tenant-scoped query returning CommonTimeValueDTO entries, without extending
 * IService.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.valdanix.cloud.zhsw.jcss.dto.CommonTimeValueDTO;

import java.util.List;

public interface SewagePlantDailyOnlineService {

    List<CommonTimeValueDTO> getWeekOnline(String tenantId);
}
