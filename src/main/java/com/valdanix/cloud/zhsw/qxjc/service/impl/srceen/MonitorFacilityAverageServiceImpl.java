/*
 * Returns monitor facility average rows as response DTOs for a query, relying on ServiceImpl for
 * generic CRUD on MonitorFacilityAverage and on MonitorFacilityAverageMapper for the list query.
 */
package com.valdanix.cloud.zhsw.qxjc.service.impl.srceen;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.qxjc.domain.screen.MonitorFacilityAverage;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.MonitorFacilityAverageQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.MonitorFacilityAverageDTO;
import com.valdanix.cloud.zhsw.qxjc.mapper.screen.MonitorFacilityAverageMapper;
import com.valdanix.cloud.zhsw.qxjc.service.screen.MonitorFacilityAverageService;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class MonitorFacilityAverageServiceImpl extends ServiceImpl<MonitorFacilityAverageMapper, MonitorFacilityAverage> implements MonitorFacilityAverageService {

    @Override
    public List<MonitorFacilityAverageDTO> getList(MonitorFacilityAverageQueryDTO queryDTO) {
        // Pure delegation: the query DTO goes to the mapper's getList and the mapper's list is
        // returned without change.
        return this.baseMapper.getList(queryDTO);
    }
}
