/*
 * Pages rain scene records and enriches each one with a readable hydrological type name and the
 * name of its rain station. Station names come from a single call to the facility service per
 * page, which lists the tenant's facilities of the rain station type. That list becomes an
 * id-to-name map that every record on the page looks up.
 */
package com.valdanix.cloud.zhsw.qxjc.service.impl.srceen;

import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.zhsw.qxjc.domain.screen.RainSceneRecord;
import com.valdanix.cloud.zhsw.qxjc.dto.query.RainSceneRecordQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainscene.RainSceneRecordDTO;
import com.valdanix.cloud.zhsw.qxjc.enums.HydrologicalTypeEnum;
import com.valdanix.cloud.zhsw.qxjc.enums.IBaseEnum;
import com.valdanix.cloud.zhsw.qxjc.enums.facility.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.qxjc.mapper.screen.RainSceneRecordMapper;
import com.valdanix.cloud.zhsw.qxjc.service.screen.RainSceneRecordService;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;

/**
 * 降雨场景记录服务实现类
 */
@Service
public class RainSceneRecordServiceImpl extends ServiceImpl<RainSceneRecordMapper, RainSceneRecord> implements RainSceneRecordService {

    /**
     * Remote facility service used to list the tenant's rain stations.
     */
    @Resource
    private IJcssService iJcssService;

    /**
     * 分页查询
     *
     * @param query    查询参数
     * @param pageable 分页参数
     * @return {@link DataStoreDTO<RainSceneRecordDTO>}
     */
    @Override
    public DataStoreDTO<RainSceneRecordDTO> page(RainSceneRecordQueryDTO query, Pageable pageable) {
        Page<RainSceneRecordDTO> page = new Page<>();
        IPage<RainSceneRecord> page1 = baseMapper.getPage(PageUtils.transferPage(pageable), query);
        // An empty page returns a default result before the facility service is called.
        if (CollUtil.isEmpty(page1.getRecords())) {
            return new DataStoreDTO<>();
        }
        FacilitySearchDTO searchDto = new FacilitySearchDTO();
        // The type code is the enum constant's name in lower case, so RAIN_STATION gives
        // "rain_station".
        searchDto.setTypeCode(FacilityTypeEnum.RAIN_STATION.name().toLowerCase());
        // Stations are scoped by the query's tenant id, so the query must carry one.
        Collection<FacilityDTO> rainStations = iJcssService.getList(query.getTenantId(), searchDto);
        // Keys are facility ids and values are facility names.
        Map<String, String> stationMap = rainStations.stream().collect(Collectors.toMap(FacilityDTO::getId, FacilityDTO::getName));
        page.setTotal(page1.getTotal());
        page.setPages(page1.getPages());
        page.setSize(page1.getSize());
        page.setRecords(page1.getRecords().stream().map(x -> {
            RainSceneRecordDTO dto = new RainSceneRecordDTO();
            BeanUtils.copyProperties(x, dto);
            // The stored type value is resolved to a HydrologicalTypeEnum constant through
            // IBaseEnum.fromValue, and that constant's getValue() becomes the display name.
            dto.setHydrologicalTypeName(IBaseEnum.fromValue(HydrologicalTypeEnum.class, x.getHydrologicalType()).getValue());
            // A record whose facility is not among the tenant's rain stations gets a null facility
            // name.
            dto.setFacilityName(stationMap.get(x.getFacilityId()));
            return dto;
        }).collect(Collectors.toList()));
        // As in the other page methods, only the total and the records are carried into the
        // result.
        return new DataStoreDTO<>(page.getTotal(), page.getRecords());
    }
}
