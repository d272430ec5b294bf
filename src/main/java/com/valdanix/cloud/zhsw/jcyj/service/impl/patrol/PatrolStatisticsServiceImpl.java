/*
 * Builds patrol dashboard statistics for one tenant by handing each figure to the task-record
 * mapper. Every public method first resolves the business type, then passes the same query object,
 * now carrying the id, to the mapper. baseInfo gathers five separate figures into one result,
 * while the other three methods return a single mapper result as it comes. Apart from the injected
 * mapper and business-type service, no state is kept between calls.
 */
package com.valdanix.cloud.zhsw.jcyj.service.impl.patrol;

import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.PatrolStatisticsDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.TaskRecordPageSearch;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.BusinessTypeInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.NameCountDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.PatrolBaseInfoStatisticsDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.PatrolTaskCountStatisticsDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.PatrolTaskStateStatisticsDTO;
import com.valdanix.cloud.zhsw.jcyj.mapper.patrol.PatrolTaskRecordMapper;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolBusinessTypeService;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolStatisticsService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Each query first swaps a known business type code for its id, and this writes into the caller's
 * query object. An unknown code leaves any businessTypeId already set.
 */
@Service
public class PatrolStatisticsServiceImpl implements PatrolStatisticsService {

    @Resource
    private PatrolTaskRecordMapper taskRecordMapper;

    @Resource
    private PatrolBusinessTypeService businessTypeService;

    @Override
    public PatrolBaseInfoStatisticsDTO baseInfo(PatrolStatisticsDTO query) {
        // The id has to be written before any mapper call below, because the mapper methods
        // receive this same query object rather than a copy of it.
        BusinessTypeInfoDTO businessTypeInfoDTO = businessTypeService.getByCode(query.getBusinessTypeCode(), query.getTenantId());
        if (businessTypeInfoDTO != null) {
            query.setBusinessTypeId(businessTypeInfoDTO.getId());
        }
        PatrolBaseInfoStatisticsDTO result = new PatrolBaseInfoStatisticsDTO();
        //任务数量
        TaskRecordPageSearch recordSearch = new TaskRecordPageSearch();
        // Only the task count goes through a separate TaskRecordPageSearch. It copies the tenant,
        // the window and the resolved id out of the query, and passes null as the second getCount
        // argument.
        recordSearch.setTenantId(query.getTenantId());
        // The statistics window filters tasks by their task start time.
        recordSearch.setStartTaskStartTime(query.getStartTime());
        recordSearch.setEndTaskStartTime(query.getEndTime());
        recordSearch.setBusinessTypeId(query.getBusinessTypeId());
        // The task count uses the same tenant, window and business type as the other figures.
        Integer taskCount = taskRecordMapper.getCount(recordSearch, null);
        result.setTaskCount(taskCount);
        //巡查人数
        Integer peopleCount = taskRecordMapper.getPeopleCount(query);
        result.setPeopleCount(peopleCount);
        //总里程
        Double distances = taskRecordMapper.getDistances(query);
        result.setDistances(distances);
        //总时长
        Double duration = taskRecordMapper.getDuration(query);
        result.setDuration(duration);
        //巡查作业对象数量
        Integer jobObjectCount = taskRecordMapper.getJobObjectCount(query);
        result.setJobObjectCount(jobObjectCount);

        return result;
    }

    @Override
    public List<PatrolTaskCountStatisticsDTO> taskCount(PatrolStatisticsDTO query) {
        BusinessTypeInfoDTO businessTypeInfoDTO = businessTypeService.getByCode(query.getBusinessTypeCode(), query.getTenantId());
        if (businessTypeInfoDTO != null) {
            query.setBusinessTypeId(businessTypeInfoDTO.getId());
        }
        // The grouped list comes straight from the mapper, with no sorting or filling-in here.
        return taskRecordMapper.getTaskCountGroupByType(query);
    }

    @Override
    public PatrolTaskStateStatisticsDTO taskState(PatrolStatisticsDTO query) {
        BusinessTypeInfoDTO businessTypeInfoDTO = businessTypeService.getByCode(query.getBusinessTypeCode(), query.getTenantId());
        if (businessTypeInfoDTO != null) {
            query.setBusinessTypeId(businessTypeInfoDTO.getId());
        }
        // The state figures come as one mapper object, returned without change.
        return taskRecordMapper.getTaskStatistics(query);
    }

    @Override
    public List<NameCountDTO> taskTypeDistribution(PatrolStatisticsDTO query) {
        BusinessTypeInfoDTO businessTypeInfoDTO = businessTypeService.getByCode(query.getBusinessTypeCode(), query.getTenantId());
        if (businessTypeInfoDTO != null) {
            query.setBusinessTypeId(businessTypeInfoDTO.getId());
        }
        // The distribution list is returned exactly as the mapper produces it.
        return taskRecordMapper.getTaskTypeDistribution(query);
    }
}
