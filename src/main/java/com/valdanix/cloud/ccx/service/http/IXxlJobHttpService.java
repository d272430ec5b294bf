/*
 * Declares calls to a job scheduler: triggering a job by handler name when needed, reading the job
 * group through a cache, and paging job infos by group, trigger status and handler.
 */
package com.valdanix.cloud.ccx.service.http;

import com.valdanix.cloud.ccx.model.dto.http.xxljob.XxlJobGroupDto;
import com.valdanix.cloud.ccx.model.dto.http.xxljob.XxlJobInfoDto;

import java.util.List;

public interface IXxlJobHttpService {

    void triggerJobIfNeed(String jobHandler, String executorParam);

    XxlJobGroupDto getJobGroupWithCache();

    List<XxlJobInfoDto> jobinfoPageList(int jobGroup, int triggerStatus, String executorHandler, int start, int length);
}
