/*
 * Serves subsidiary-device real-time status by passing both queries straight to the mapper.
 * BzzRunStatusServiceImpl.deviceTimes uses getList with only a facility id.
 */
package com.valdanix.cloud.zhsw.jcyj.service.runstatus.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.jcyj.domain.runstatus.BzzSubsidiaryRunRealStatus;
import com.valdanix.cloud.zhsw.jcyj.mapper.runstatus.BzzSubsidiaryRunRealStatusMapper;
import com.valdanix.cloud.zhsw.jcyj.service.runstatus.BzzSubsidiaryRunRealStatusService;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class BzzSubsidiaryRunRealStatusServiceImpl extends ServiceImpl<BzzSubsidiaryRunRealStatusMapper, BzzSubsidiaryRunRealStatus> implements BzzSubsidiaryRunRealStatusService {

    @Override
    public List<BzzSubsidiaryRunRealStatus> getList(Integer isRun, String facilityId, String startTime, String endTime, String typeCode) {
        return this.baseMapper.getList(isRun, facilityId, startTime, endTime, typeCode);
    }

    @Override
    public List<BzzSubsidiaryRunRealStatus> getScheduleList() {
        return this.baseMapper.getScheduleList();
    }
}
