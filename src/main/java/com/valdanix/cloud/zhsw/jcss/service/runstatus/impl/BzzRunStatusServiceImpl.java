/*
 * Spring-managed service that passes both queries unchanged to BzzRunStatusMapper through the
 * baseMapper inherited from ServiceImpl. It keeps no state of its own.
 */
package com.valdanix.cloud.zhsw.jcss.service.runstatus.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.jcss.domain.runstatus.BzzRunStatus;
import com.valdanix.cloud.zhsw.jcss.mapper.runstatus.BzzRunStatusMapper;
import com.valdanix.cloud.zhsw.jcss.service.runstatus.BzzRunStatusService;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p>
  * 泵站运行状态 服务实现类
 * </p>
 */
@Service
public class BzzRunStatusServiceImpl extends ServiceImpl<BzzRunStatusMapper, BzzRunStatus> implements BzzRunStatusService {

    @Override
    public List<BzzRunStatus> getList(Integer isRun, String facilityId, String startTime, String endTime) {
        // Arguments reach the mapper in the same order, with no null or format checks here, so the
        // mapper's query decides how missing filters behave.
        return baseMapper.getList(isRun, facilityId, startTime, endTime);
    }

    @Override
    public List<BzzRunStatus> getScheduleList() {
        // Takes no arguments, so only the mapper query decides which rows are returned.
        return baseMapper.getScheduleList();
    }
}
