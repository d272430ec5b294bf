/*
 * Pages dispatch-extension rows for pump stations and gates and enriches each row for display. The
 * mapper runs the paged query first, then the tenant's pump-station facilities are fetched from
 * the jcss service and indexed by facility code. Each record gets readable names for its three
 * time-slot orders and the geometry of the facility whose code matches its own. The page total and
 * the enriched records are returned together in a DataStoreDTO.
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
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemPumpGateDispatchExtend;
import com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem.ShowSystemMonitorValueHistoryQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.enums.showsystem.PumpSwitchEnum;
import com.valdanix.cloud.zhsw.qxjc.mapper.showsystem.ShowSystemPumpGateDispatchExtendMapper;
import com.valdanix.cloud.zhsw.qxjc.service.showsystem.ShowSystemPumpGateDispatchExtendService;

import java.util.Collection;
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
public class ShowSystemPumpGateDispatchExtendServiceImpl extends ServiceImpl<ShowSystemPumpGateDispatchExtendMapper, ShowSystemPumpGateDispatchExtend> implements ShowSystemPumpGateDispatchExtendService {

    /**
     * Remote facility lookup, used only to attach geometry to the paged records.
     */
    @Resource
    IJcssService jcssService;

    @Override
    public DataStoreDTO<ShowSystemPumpGateDispatchExtend> page(ShowSystemMonitorValueHistoryQueryDTO queryDTO) {

        // Current and size are narrowed with intValue, so both must be non-null; the mapper fills
        // the Page with the rows of that page and the total row count.
        IPage<ShowSystemPumpGateDispatchExtend> page = baseMapper.page(new Page<>(queryDTO.getCurrent().intValue(), queryDTO.getSize().intValue()), queryDTO);
        FacilitySearchDTO f = new FacilitySearchDTO();
        f.setTypeCode(FacilityTypeCodeEnum.PUMP_STATION.getValue());
        Collection<FacilityDTO> list = jcssService.getList(queryDTO.getTenantId(), f);
        // Duplicate facility codes keep the first facility seen, so a repeated code does not make
        // toMap throw IllegalStateException.
        Map<String, FacilityDTO> map = list.stream().collect(Collectors.toMap(FacilityDTO::getCode, x -> x, (x1,x2)->x1));
        // The records are enriched in place, so the list handed to DataStoreDTO is the same one
        // that was just updated.
        page.getRecords().forEach( l -> {
            // Each of the three order codes is turned into its display name separately; a code
            // unknown to PumpSwitchEnum gets whatever getNameByKey returns for it.
            l.setTime1OrderName(PumpSwitchEnum.getNameByKey(l.getTime1Order()));
            l.setTime2OrderName(PumpSwitchEnum.getNameByKey(l.getTime2Order()));
            l.setTime3OrderName(PumpSwitchEnum.getNameByKey(l.getTime3Order()));
            // A record whose code matches no pump-station facility gets a null geometry instead of
            // failing.
            l.setGeometryInfo(map.get(l.getCode())==null?null:map.get(l.getCode()).getGeometryInfo());
        });
        return new DataStoreDTO<>(page.getTotal(), page.getRecords());
    }
}
