/*
 * Serves pump and gate dispatch rows either as a page or as a full list, and both paths end in the
 * same enrichment step. The paged path passes current and size to the mapper's page query, and the
 * list path calls the mapper's getList with the same query object. setList then loads the tenant's
 * pump-station facilities from the jcss service, indexes them by code, and fills in level status,
 * level change and proposed-order names plus facility geometry on each row. Because setList
 * changes the rows in place, callers get back the same objects the mapper returned.
 */
package com.valdanix.cloud.zhsw.qxjc.service.showsystem.impl;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemPumpGateDispatch;
import com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem.ShowSystemMonitorValueHistoryQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.enums.showsystem.PumpLevelChangeEnum;
import com.valdanix.cloud.zhsw.qxjc.enums.showsystem.PumpLevelStatusEnum;
import com.valdanix.cloud.zhsw.qxjc.enums.showsystem.PumpSwitchEnum;
import com.valdanix.cloud.zhsw.qxjc.mapper.showsystem.ShowSystemPumpGateDispatchMapper;
import com.valdanix.cloud.zhsw.qxjc.service.showsystem.ShowSystemPumpGateDispatchService;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 水泵站，闸门调度 服务实现类
 * </p>
 *
 */
@Service
public class ShowSystemPumpGateDispatchServiceImpl extends ServiceImpl<ShowSystemPumpGateDispatchMapper, ShowSystemPumpGateDispatch> implements ShowSystemPumpGateDispatchService {

    /**
     * Remote facility lookup used by setList to find the geometry of each dispatch row.
     */
    @Resource
    IJcssService jcssService;

    @Override
    public DataStoreDTO<ShowSystemPumpGateDispatch> page(ShowSystemMonitorValueHistoryQueryDTO queryDTO) {

        // Current and size must be non-null because intValue is called on them; the returned page
        // holds one page of rows and the total count.
        IPage<ShowSystemPumpGateDispatch> page = baseMapper.page(new Page<>(queryDTO.getCurrent().intValue(), queryDTO.getSize().intValue()), queryDTO);
        // Enrichment runs only over the rows of the current page, so one facility lookup serves
        // the whole page.
        setList(page.getRecords(), queryDTO.getTenantId());
        return new DataStoreDTO<>(page.getTotal(), page.getRecords());
    }

    @Override
    public List<ShowSystemPumpGateDispatch> getList(ShowSystemMonitorValueHistoryQueryDTO queryDTO) {
        // Unlike page, the list path asks the mapper for every matching row, so the enrichment
        // below touches all of them.
        List<ShowSystemPumpGateDispatch> list = baseMapper.getList(queryDTO);
        setList(list, queryDTO.getTenantId());
        return list;
    }

    /**
     * Issues one jcss call per invocation no matter how many rows there are; an empty row list
     * still costs that call.
     */
    private void setList (List<ShowSystemPumpGateDispatch> pumpGateDispatches, String tenantId) {
        FacilitySearchDTO f = new FacilitySearchDTO();
        f.setTypeCode(FacilityTypeCodeEnum.PUMP_STATION.getValue());
        Collection<FacilityDTO> list = jcssService.getList(tenantId, f);
        // Facilities sharing a code keep the first one seen, which stops toMap from throwing
        // IllegalStateException on a duplicate key.
        Map<String, FacilityDTO> map = list.stream().collect(Collectors.toMap(FacilityDTO::getCode, x -> x, (x1,x2)->x1));
        pumpGateDispatches.forEach( l -> {
            // Three separate enums translate three separate codes: level status, level change, and
            // the proposed switch order.
            l.setLevelStatusName(PumpLevelStatusEnum.getNameByKey(l.getLevelStatus()));
            l.setLevelChangeName(PumpLevelChangeEnum.getNameByKey(l.getLevelChange()));
            l.setProposeOrderName(PumpSwitchEnum.getNameByKey(l.getProposeOrder()));
            // Rows without a matching pump-station code get a null geometry rather than an
            // exception.
            l.setGeometryInfo(map.get(l.getCode())==null?null:map.get(l.getCode()).getGeometryInfo());
        });
    }
}
