/*
 * Spring-managed service that passes the filtered list query straight to
 * BzzSubsidiaryRunHisStatusMapper through the inherited baseMapper. It holds no state.
 */
package com.valdanix.cloud.zhsw.jcss.service.runstatus.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.jcss.domain.runstatus.BzzSubsidiaryRunHisStatus;
import com.valdanix.cloud.zhsw.jcss.mapper.runstatus.BzzSubsidiaryRunHisStatusMapper;
import com.valdanix.cloud.zhsw.jcss.service.runstatus.BzzSubsidiaryRunHisStatusService;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p>
  *  服务实现类
 * </p>
 */
@Service
public class BzzSubsidiaryRunHisStatusServiceImpl extends ServiceImpl<BzzSubsidiaryRunHisStatusMapper, BzzSubsidiaryRunHisStatus> implements BzzSubsidiaryRunHisStatusService {

    @Override
    public List<BzzSubsidiaryRunHisStatus> getList(Integer isRun, String facilityId, String startTime, String endTime) {
        // Nothing is validated or transformed here, so null filters and time strings go to the
        // mapper as given.
        return baseMapper.getList(isRun, facilityId, startTime, endTime);
    }
}
