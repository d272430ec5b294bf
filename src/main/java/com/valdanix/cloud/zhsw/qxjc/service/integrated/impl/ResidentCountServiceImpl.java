/*
 * Serves resident-count rows for the management cockpit by passing the cockpit query DTO to the
 * mapper's getList; the inherited ServiceImpl supplies generic CRUD over ResidentCount.
 */
package com.valdanix.cloud.zhsw.qxjc.service.integrated.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.qxjc.domain.screen.ResidentCount;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.ManagementCockpitQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management.ResidentCountDTO;
import com.valdanix.cloud.zhsw.qxjc.mapper.screen.ResidentCountMapper;
import com.valdanix.cloud.zhsw.qxjc.service.integrated.ResidentCountService;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class ResidentCountServiceImpl extends ServiceImpl<ResidentCountMapper, ResidentCount> implements ResidentCountService {

    @Override
    public List<ResidentCountDTO> list(ManagementCockpitQueryDTO dto) {
        // No filtering or mapping happens here; the criteria in the DTO are applied by the
        // mapper's query.
        return this.baseMapper.getList(dto);
    }

}
