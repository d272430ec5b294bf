/*
 * Returns one page of flood peak predictions with geometry attached. The page is read first. Then
 * all river pump station facilities for the tenant are fetched and indexed by code, and each
 * prediction takes the geometry of the facility whose code matches its own.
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
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemFloodPeakPrediction;
import com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem.ShowSystemMonitorValueHistoryQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.mapper.showsystem.ShowSystemFloodPeakPredictionMapper;
import com.valdanix.cloud.zhsw.qxjc.service.showsystem.ShowSystemFloodPeakPredictionService;

import java.util.Collection;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ShowSystemFloodPeakPredictionServiceImpl extends ServiceImpl<ShowSystemFloodPeakPredictionMapper, ShowSystemFloodPeakPrediction> implements ShowSystemFloodPeakPredictionService {

    @Resource
    IJcssService jcssService;

    @Override
    public DataStoreDTO<ShowSystemFloodPeakPrediction> page(ShowSystemMonitorValueHistoryQueryDTO query) {
        // current and size are unboxed, so both must be set on the query.
        IPage<ShowSystemFloodPeakPrediction> page = this.baseMapper.page(new Page(query.getCurrent().intValue(), query.getSize().intValue()), query);

        FacilitySearchDTO f =new FacilitySearchDTO();
        f.setTypeCode(FacilityTypeCodeEnum.RIVER_PUMP_STATION.getValue());
        // The facility fetch covers the whole tenant, not just the codes on this page.
        Collection<FacilityDTO> list = jcssService.getList(query.getTenantId(), f);
        // Duplicate facility codes keep the first entry instead of making toMap throw.
        Map<String, FacilityDTO> map = list.stream().collect(Collectors.toMap(FacilityDTO::getCode, x->x,(x1, x2)->x1));

        page.getRecords().forEach(
                l ->  {
                    // A prediction whose code matches no pump station keeps a null geometry.
                    l.setGeometryInfo(map.get(l.getCode())==null ? null : map.get(l.getCode()).getGeometryInfo());
                }
        );

        return new DataStoreDTO(page.getTotal(), page.getRecords());
    }
}
