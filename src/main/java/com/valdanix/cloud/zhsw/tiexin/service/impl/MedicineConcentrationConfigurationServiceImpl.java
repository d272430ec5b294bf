/*
 * Stores and queries per-tenant configurations giving a medicine's concentration for one
 * production line in one mining area. Writes first pass validate, which requires the three ids and
 * the concentration and rejects a second row for the same area, line and medicine. Paged reads
 * come from the mapper and are then filled with medicine names from the medicine service and
 * facility names from the facility service. The list and by-name lookups return mapper rows
 * without those names.
 */
package com.valdanix.cloud.zhsw.tiexin.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleSearchDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseModel;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.zhsw.tiexin.domain.MedicineConcentrationConfiguration;
import com.valdanix.cloud.zhsw.tiexin.domain.MedicineManagement;
import com.valdanix.cloud.zhsw.tiexin.dto.BaseDTO;
import com.valdanix.cloud.zhsw.tiexin.dto.query.MedicineConcentrationConfigurationQueryDTO;
import com.valdanix.cloud.zhsw.tiexin.dto.query.MedicineManagementQueryDTO;
import com.valdanix.cloud.zhsw.tiexin.dto.response.MedicineConcentrationConfigurationDTO;
import com.valdanix.cloud.zhsw.tiexin.dto.response.MedicineManagementDTO;
import com.valdanix.cloud.zhsw.tiexin.service.MedicineConcentrationConfigurationService;
import com.valdanix.cloud.zhsw.tiexin.service.MedicineManagementService;
import com.valdanix.zhsw.tiexin.mapper.MedicineConcentrationConfigurationMapper;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

@Service
public class MedicineConcentrationConfigurationServiceImpl extends ServiceImpl<MedicineConcentrationConfigurationMapper,
        MedicineConcentrationConfiguration> implements MedicineConcentrationConfigurationService {

    @Resource
    private IJcssService jcssService;
    @Resource
    private MedicineManagementService medicineManagementService;


    @Override
    public DataStoreDTO<MedicineConcentrationConfigurationDTO> page(MedicineConcentrationConfigurationQueryDTO query, Pageable pageable) {

        DataStoreDTO<MedicineConcentrationConfigurationDTO> dataStoreDTO = new DataStoreDTO<>();

        // The mapper runs the filtered, paged query, and the name fields on the returned DTOs are
        // filled in below.
        IPage<MedicineConcentrationConfigurationDTO> page = baseMapper.page(PageUtils.transferPage(pageable), query);

        // With no rows, an empty result is returned before any of the three lookups below runs,
        // and its total and rows stay unset.
        if (CollUtil.isEmpty(page.getRecords())) {
            return dataStoreDTO;
        }


        MedicineManagementQueryDTO medicineManagementQueryDTO = new MedicineManagementQueryDTO();
        medicineManagementQueryDTO.setTenantId(query.getTenantId());
        // Loads all of the tenant's medicines, unsorted, to map medicine id to name. A duplicate
        // id would make toMap throw IllegalStateException.
        List<MedicineManagementDTO> medicineManagementDTOList = medicineManagementService.list(medicineManagementQueryDTO, null);
        Map<String, String> medicineMap = medicineManagementDTOList.stream().collect(Collectors.toMap(BaseDTO::getId, MedicineManagementDTO::getMedicineName));

        FacilitySimpleSearchDTO fa = new FacilitySimpleSearchDTO();
        // Both facility lookups share one search object, so the type code is set to production
        // lines here and switched to mining areas only after this first call returns.
        fa.setTypeCode("ProductionLine");
        List<FacilitySimpleDTO> productionLineList = jcssService.simpleList(query.getTenantId(), fa);
        Map<String, String> productionLineListMap = productionLineList.stream().collect(Collectors.toMap(FacilitySimpleDTO::getId, FacilitySimpleDTO::getName));

        fa.setTypeCode("MiningArea");
        List<FacilitySimpleDTO> miningAreaList = jcssService.simpleList(query.getTenantId(), fa);
        Map<String, String> miningAreaListMap = miningAreaList.stream().collect(Collectors.toMap(FacilitySimpleDTO::getId, FacilitySimpleDTO::getName));

        // Each row gets its three names by id, and an id missing from a map leaves that name null.
        // For example, a row whose medicine id is not among the tenant's medicines keeps a null
        // medicine name.
        page.getRecords().forEach(r -> {
            r.setMedicineName(medicineMap.get(r.getMedicineId()));
            r.setMiningAreaName(miningAreaListMap.get(r.getMiningAreaId()));
            r.setProductionLineName(productionLineListMap.get(r.getProductionLineId()));
        });

        dataStoreDTO.setTotal(page.getTotal());
        dataStoreDTO.setRows(page.getRecords());
        return dataStoreDTO;
    }

    @Override
    public List<MedicineConcentrationConfigurationDTO> list(MedicineConcentrationConfigurationQueryDTO query, Sort sort) {
        // Reuses the mapper's page query with a page built from the sort by PageUtils and returns
        // its records as they are, so these rows carry no names.
        return baseMapper.page(PageUtils.transferSort(sort), query).getRecords();
    }

    @Override
    public String save(MedicineConcentrationConfigurationDTO dto) {
        validate(dto);
        MedicineConcentrationConfiguration medicineConcentrationConfiguration = new MedicineConcentrationConfiguration();
        BeanUtils.copyProperties(dto, medicineConcentrationConfiguration);
        // This calls the inherited single-entity save, not this method, after same-named
        // properties are copied from the DTO.
        save(medicineConcentrationConfiguration);
        return "保存成功";
    }

    @Override
    public String update(MedicineConcentrationConfigurationDTO dto) {
        // The same uniqueness check runs here. Because an update DTO carries its id, the row being
        // edited is left out of the duplicate count.
        validate(dto);
        MedicineConcentrationConfiguration medicineConcentrationConfiguration = new MedicineConcentrationConfiguration();
        BeanUtils.copyProperties(dto, medicineConcentrationConfiguration);
        updateById(medicineConcentrationConfiguration);
        return "更新成功";
    }

    @Override
    public void deleteById(Collection<String> ids) {
        // A null or empty id collection fails the assertion with IllegalArgumentException before
        // any delete is sent.
        Assert.isTrue(CollUtil.isNotEmpty(ids), "id为空");
        removeByIds(ids);
    }

    @Override
    public MedicineConcentrationConfigurationDTO getById(String id) {
        return baseMapper.getById(id);
    }

    @Override
    public List<MedicineConcentrationConfigurationDTO> getByMedicineName(String medicineName) {

        LambdaQueryWrapper<MedicineManagement> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(MedicineManagement::getMedicineName, medicineName);
        MedicineManagement one = medicineManagementService.getOne(queryWrapper);

        // With no medicine of that name the result is null, while a medicine with no
        // configurations gives whatever the list query returns for zero rows.
        if (one == null) {
            return null;
        }

        MedicineConcentrationConfigurationQueryDTO queryDTO = new MedicineConcentrationConfigurationQueryDTO();
        queryDTO.setMedicineId(one.getId());

        // Filters by the found medicine's id alone, with no tenant and no sort.
        return this.list(queryDTO, null);

    }

    /**
     * Each check throws IllegalArgumentException with its message on failure, so save and update
     * stop before writing.
     */
    private void validate(MedicineConcentrationConfigurationDTO dto) {
        Assert.isTrue(null != dto.getMiningAreaId(), "所属矿区id不可为空");
        Assert.isTrue(null != dto.getProductionLineId(), "所属水站id不可为空");
        Assert.isTrue(null != dto.getMedicineId(), "药剂id不可为空");
        Assert.isTrue(null != dto.getConcentration(), "药剂浓度不可为空");

        LambdaQueryWrapper<MedicineConcentrationConfiguration> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(MedicineConcentrationConfiguration::getMiningAreaId, dto.getMiningAreaId());
        queryWrapper.eq(MedicineConcentrationConfiguration::getProductionLineId, dto.getProductionLineId());
        queryWrapper.eq(MedicineConcentrationConfiguration::getMedicineId, dto.getMedicineId());
        // The id is excluded only when it is non-blank. For example, with an existing row "a" for
        // area X, line Y and medicine Z, updating "a" with the same three ids counts 0 and passes,
        // while saving a new row for X, Y and Z counts 1 and fails.
        queryWrapper.ne(StrUtil.isNotBlank(dto.getId()), AbstractBaseModel::getId, dto.getId());

        Long count = baseMapper.selectCount(queryWrapper);
        Assert.isTrue(count == 0, "同水站同药剂仅可有一条");

    }
}
