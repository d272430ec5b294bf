/*
 * Stores and reads hand-entered water-source quality readings and turns them into display objects
 * for callers. Writes run each input through validate before copying it into the entity and hand
 * it to the inherited MyBatis-Plus batch or by-id methods inside a transaction. Reads go through
 * custom mapper queries, then getDto adds readable names for the two coded sensory fields, and
 * getFacilityMap fetches the tenant's facilities of one type from the facility service so each
 * record can carry its facility name. waterQualityAnalysis flattens records into a time-sorted
 * series for one chosen factor.
 */
package com.valdanix.cloud.zhsw.jcyj.service.impl.manual;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcyj.domain.manual.ManualDataEntryWater;
import com.valdanix.cloud.zhsw.jcyj.dto.query.manual.ManualDataEntryQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.manual.ManualDataEntryWaterDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.NameValueDTO;
import com.valdanix.cloud.zhsw.jcyj.enums.IBaseEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.manual.BoolenValueEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.manual.WaterSourceManualDataEnum;
import com.valdanix.cloud.zhsw.jcyj.mapper.manual.ManualDataEntryWaterMapper;
import com.valdanix.cloud.zhsw.jcyj.service.api.manual.ManualDataEntryWaterService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

@Service
public class ManualDataEntryWaterServiceImpl extends ServiceImpl<ManualDataEntryWaterMapper, ManualDataEntryWater> implements ManualDataEntryWaterService {

    /**
     * Remote facility service, used only by getFacilityMap to resolve facility ids into names.
     */
    @Resource
    IJcssService jcssService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean save(List<ManualDataEntryWaterDTO> dto) {
        // Items are validated and copied one by one, and nothing is written until every item has
        // passed. A failing Assert throws before saveBatch, so one bad entry leaves the whole
        // batch unsaved.
        List<ManualDataEntryWater> list = new ArrayList<>();
        dto.forEach(l -> {
            validate(l);
            ManualDataEntryWater m = new ManualDataEntryWater();
            BeanUtils.copyProperties(l, m);
            list.add(m);
        });
        // The transaction rolls back any exception, including one thrown while the batch insert
        // runs.
        this.saveBatch(list);
        return true;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean update(ManualDataEntryWaterDTO dto) {
        // Update requires the same complete set of fields as an insert, so a partial edit is
        // rejected.
        validate(dto);
        ManualDataEntryWater m = new ManualDataEntryWater();
        BeanUtils.copyProperties(dto, m);
        // The row is matched by the id copied from the DTO, so a DTO without an id updates
        // nothing.
        this.updateById(m);
        return true;
    }
    @Override
    public void deleteById(Collection<String> ids) {
        // A null or empty collection returns at once instead of reaching removeByIds.
        if (CollUtil.isEmpty(ids)) {
            return;
        }
        this.removeByIds(ids);
    }

    @Override
    public ManualDataEntryWaterDTO getById(String id) {
        // Uses the mapper's own getById query rather than the inherited selectById.
        ManualDataEntryWater m = baseMapper.getById(id);
        if (Objects.isNull(m)) {
            return null;
        }
        ManualDataEntryWaterDTO dto = getDto(m);
        // The facility lookup is keyed on the record's own tenant and facility type.
        Map<String, FacilityDTO> map = getFacilityMap(dto.getTenantId(),dto.getFacilityType());
        // A null map means the facility service returned nothing, and facilityName then stays
        // unset. A map that lacks this id gives an empty string instead.
        if (map != null) {
            dto.setFacilityName(map.get(dto.getFacilityId()) == null ? "" : map.get(dto.getFacilityId()).getName());
        }
        return dto;
    }

    @Override
    public IPage<ManualDataEntryWaterDTO> page(String userId, ManualDataEntryQueryDTO query) {
        // Missing sort settings default to order type 1 and "desc" before the query reaches the
        // mapper, which reads them from the same query object.
        query.setOrderType(query.getOrderType() == null ? 1 : query.getOrderType());
        query.setOrderString(query.getOrderString() == null ? "desc" : query.getOrderString());
        IPage<ManualDataEntryWaterDTO> manualDataEntryWaterResourcePage = new Page<>();
        // Current and size are read with intValue, so null paging values throw here.
        IPage<ManualDataEntryWater> page = baseMapper.page(new Page(query.getCurrent().intValue(), query.getSize().intValue()), query);
        // An empty result returns a new Page, so totals and paging values from the query are not
        // copied over.
        if (CollUtil.isEmpty(page.getRecords())) {
            return manualDataEntryWaterResourcePage;
        }
        manualDataEntryWaterResourcePage.setTotal(page.getTotal());
        manualDataEntryWaterResourcePage.setPages(page.getPages());
        manualDataEntryWaterResourcePage.setSize(page.getSize());
        manualDataEntryWaterResourcePage.setCurrent(page.getCurrent());
        manualDataEntryWaterResourcePage.setRecords(page.getRecords().stream().map(this::getDto).collect(Collectors.toList()));

        // One facility lookup serves the whole page, using the query's tenant and type rather than
        // each record's own.
        Map<String, FacilityDTO> map = getFacilityMap(query.getTenantId(),query.getFacilityType());
        manualDataEntryWaterResourcePage.getRecords().forEach(l -> {
            if (map != null) {
                l.setFacilityName(map.get(l.getFacilityId()) == null ? "" : map.get(l.getFacilityId()).getName());
            }
        });
        return manualDataEntryWaterResourcePage;
    }

    @Override
    public List<ManualDataEntryWaterDTO> monitorList(ManualDataEntryQueryDTO query) {
        // Same defaults as page, but with no paging, so all matching records are returned.
        query.setOrderType(query.getOrderType() == null ? 1 : query.getOrderType());
        query.setOrderString(query.getOrderString() == null ? "desc" : query.getOrderString());
        List<ManualDataEntryWater> list = baseMapper.monitorList(query);
        List<ManualDataEntryWaterDTO> dtos = list.stream().map(this::getDto).collect(Collectors.toList());

        Map<String, FacilityDTO> map = getFacilityMap(query.getTenantId(),query.getFacilityType());
        dtos.forEach(l -> {
            if (map != null) {
                l.setFacilityName(map.get(l.getFacilityId()) == null ? "" : map.get(l.getFacilityId()).getName());
            }
        });
        return dtos;
    }

    @Override
    public List<NameValueDTO> waterQualityAnalysis(ManualDataEntryQueryDTO query) {
        // The factor type is required because it picks which record field becomes each point's
        // value.
        Assert.isTrue(null != query.getWaterSourceManualDataType(), "水源地手工填报因子为空");
        List<NameValueDTO> res = Lists.newArrayList();
        List<ManualDataEntryWater> list = baseMapper.waterQualityAnalysisList(query);
        List<ManualDataEntryWaterDTO> dtos = list.stream().map(this::getDto).collect(Collectors.toList());

        // Each record becomes one point: the monitor time plus the chosen factor. The two sensory
        // factors use the display names set by getDto, and the rest use the stored string
        // readings. A type that matches no listed key leaves the value unset.
        res = dtos.stream().map(x -> {
            NameValueDTO dto = new NameValueDTO();
            dto.setTime(x.getMonitorTime());
            if(query.getWaterSourceManualDataType().equals(WaterSourceManualDataEnum.NAKED_EYE.getKey())){
                dto.setValue(x.getNakedEyeName());
            }else if(query.getWaterSourceManualDataType().equals(WaterSourceManualDataEnum.SMELL_AND_TASTE.getKey())){
                dto.setValue(x.getSmellAndTasteName());
            }else if(query.getWaterSourceManualDataType().equals(WaterSourceManualDataEnum.CHROMINANCE.getKey())){
                dto.setValue(x.getChrominance());
            }else if(query.getWaterSourceManualDataType().equals(WaterSourceManualDataEnum.TURBIDITY.getKey())){
                dto.setValue(x.getTurbidity());
            }else if(query.getWaterSourceManualDataType().equals(WaterSourceManualDataEnum.PH.getKey())){
                dto.setValue(x.getPh());
            }else if(query.getWaterSourceManualDataType().equals(WaterSourceManualDataEnum.CODMN.getKey())){
                dto.setValue(x.getCodMn());
            }else if(query.getWaterSourceManualDataType().equals(WaterSourceManualDataEnum.AMMONIANITROGEN.getKey())){
                dto.setValue(x.getAmmoniaNitrogen());
            }else if(query.getWaterSourceManualDataType().equals(WaterSourceManualDataEnum.CFU.getKey())){
                dto.setValue(x.getCfu());
            }else if(query.getWaterSourceManualDataType().equals(WaterSourceManualDataEnum.TOTAL_COLIFORMS.getKey())){
                dto.setValue(x.getTotalColiforms());
            }else if(query.getWaterSourceManualDataType().equals(WaterSourceManualDataEnum.THERMOTOLETANTCOLIFORMBACTERIA.getKey())){
                dto.setValue(x.getThermotoletantColiformBacteria());
            }
            return dto;
        }).collect(Collectors.toList());
        // The points are sorted ascending by time here, so the order the mapper returns does not
        // matter.
        res = res.stream().sorted(Comparator.comparing(NameValueDTO::getTime)).collect(Collectors.toList());
        return res;
    }

    /**
     * Checks every reading field, failing on the first missing one by throwing
     * IllegalArgumentException from Assert with its message. String fields must be non-empty, and
     * the two sensory codes and the monitor time only need to be non-null.
     */
    private void validate(ManualDataEntryWaterDTO dto) {
        Assert.isTrue(StrUtil.isNotEmpty(dto.getFacilityId()), "设施不能为空");
        Assert.isTrue(dto.getMonitorTime() != null, "监测时间不能为空");
        Assert.isTrue(dto.getNakedEye() != null, "肉眼数值不能为空");
        Assert.isTrue(dto.getSmellAndTaste() != null, "臭和味数值不能为空");
        Assert.isTrue(StrUtil.isNotEmpty(dto.getChrominance()), "色度不能为空");
        Assert.isTrue(StrUtil.isNotEmpty(dto.getTurbidity()), "浑浊度不能为空");
        Assert.isTrue(StrUtil.isNotEmpty(dto.getPh()), "ph不能为空");
        Assert.isTrue(StrUtil.isNotEmpty(dto.getCodMn()), "cod不能为空");
        Assert.isTrue(StrUtil.isNotEmpty(dto.getAmmoniaNitrogen()), "氨氮不能为空");
        Assert.isTrue(StrUtil.isNotEmpty(dto.getCfu()), "菌落总数不能为空");
        Assert.isTrue(StrUtil.isNotEmpty(dto.getTotalColiforms()), "总大肠杆菌不能为空");
        Assert.isTrue(StrUtil.isNotEmpty(dto.getThermotoletantColiformBacteria()), "耐热大肠菌群不能为空");
    }

    /**
     * Copies matching properties, then turns the coded naked-eye and smell-and-taste values into
     * their BoolenValueEnum display text. A null code leaves the name unset.
     */
    private ManualDataEntryWaterDTO getDto(ManualDataEntryWater m) {
        ManualDataEntryWaterDTO dto = new ManualDataEntryWaterDTO();
        BeanUtils.copyProperties(m, dto);
        if (Objects.nonNull(dto.getNakedEye())) {
            dto.setNakedEyeName(IBaseEnum.fromValue(BoolenValueEnum.class, dto.getNakedEye()).getValue());
        }
        if (Objects.nonNull(dto.getSmellAndTaste())) {
            dto.setSmellAndTasteName(IBaseEnum.fromValue(BoolenValueEnum.class, dto.getSmellAndTaste()).getValue());
        }
        return dto;
    }

    /**
     * Builds an id-to-facility map for one tenant and facility type. It returns null when the
     * service gives an empty or null collection, so callers must check for null.
     */
    private Map<String, FacilityDTO> getFacilityMap(String tenantId,String type) {
        FacilitySearchDTO facilitySearchDTO = new FacilitySearchDTO();
        facilitySearchDTO.setTypeCode(type);
        Collection<FacilityDTO> collection = jcssService.getList(tenantId,facilitySearchDTO);
        if (CollUtil.isEmpty(collection)) {
            log.error("没有发现基础设施");
            return null;
        }
        // Collectors.toMap throws IllegalStateException if two facilities share an id.
        return collection.stream().collect(Collectors.toMap(FacilityDTO::getId, x -> x));
    }
}
