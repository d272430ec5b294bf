/*
 * Spring-managed service that passes both queries directly to BzzSubsidiaryRunRealStatusMapper via
 * the inherited baseMapper. It keeps no state.
 */
package com.valdanix.cloud.zhsw.jcss.service.runstatus.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.jcss.domain.runstatus.BzzSubsidiaryRunRealStatus;
import com.valdanix.cloud.zhsw.jcss.mapper.runstatus.BzzSubsidiaryRunRealStatusMapper;
import com.valdanix.cloud.zhsw.jcss.service.runstatus.BzzSubsidiaryRunRealStatusService;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p>
  * 泵站子设施实时运行状态 服务实现类
 * </p>
 */
@Service
public class BzzSubsidiaryRunRealStatusServiceImpl extends ServiceImpl<BzzSubsidiaryRunRealStatusMapper, BzzSubsidiaryRunRealStatus> implements BzzSubsidiaryRunRealStatusService {

    @Override
    public List<BzzSubsidiaryRunRealStatus> getList(Integer isRun, String facilityId, String startTime, String endTime, String typeCode) {
        // All five filters, including typeCode, go to the mapper in order without checks, so how
        // null or empty values are treated is set by the mapper query.
        return baseMapper.getList(isRun, facilityId, startTime, endTime, typeCode);
    }

    @Override
    public List<BzzSubsidiaryRunRealStatus> getScheduleList() {
        // Takes no parameters, so the mapper alone decides which rows form the schedule list.
        return baseMapper.getScheduleList();
    }
}
