/*
 * Serves subsidiary-device history status. Both lookups run the same five-criterion mapper query.
 * list also copies each entity into a BzzSubsidiaryRunHisStatusDTO, so callers get response
 * objects instead of domain rows.
 */
package com.valdanix.cloud.zhsw.jcyj.service.runstatus.impl;

import cn.hutool.core.bean.BeanUtil;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.jcyj.domain.runstatus.BzzSubsidiaryRunHisStatus;
import com.valdanix.cloud.zhsw.jcyj.dto.response.runstatus.BzzSubsidiaryRunHisStatusDTO;
import com.valdanix.cloud.zhsw.jcyj.mapper.runstatus.BzzSubsidiaryRunHisStatusMapper;
import com.valdanix.cloud.zhsw.jcyj.service.runstatus.BzzSubsidiaryRunHisStatusService;

import java.util.List;

import org.apache.commons.compress.utils.Lists;
import org.springframework.stereotype.Service;

@Service
public class BzzSubsidiaryRunHisStatusServiceImpl extends ServiceImpl<BzzSubsidiaryRunHisStatusMapper, BzzSubsidiaryRunHisStatus> implements BzzSubsidiaryRunHisStatusService {

    @Override
    public List<BzzSubsidiaryRunHisStatus> getList(Integer isRun, String facilityId, String startTime, String endTime, String deviceId) {
        return this.baseMapper.getList(isRun, facilityId, startTime, endTime, deviceId);
    }

    @Override
    public List<BzzSubsidiaryRunHisStatusDTO> list(Integer isRun, String facilityId, String startTime, String endTime, String deviceId) {
        // A new mutable list, left empty when the query matches nothing.
        List<BzzSubsidiaryRunHisStatusDTO> result = Lists.newArrayList();
        List<BzzSubsidiaryRunHisStatus> list = this.baseMapper.getList(isRun, facilityId, startTime, endTime, deviceId);
        // The loop expects the mapper to return a list, even an empty one, not null.
        for (BzzSubsidiaryRunHisStatus bzzSubsidiaryRunHisStatus : list) {
            BzzSubsidiaryRunHisStatusDTO bzzSubsidiaryRunHisStatusDTO = new BzzSubsidiaryRunHisStatusDTO();
            // Copies properties whose names match. DTO fields with no counterpart on the entity
            // keep their default values.
            BeanUtil.copyProperties(bzzSubsidiaryRunHisStatus, bzzSubsidiaryRunHisStatusDTO);
            result.add(bzzSubsidiaryRunHisStatusDTO);
        }
        return result;
    }
}
