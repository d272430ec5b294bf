/*
 * Keeps the list of medicines, each with a name and a conversion coefficient, on top of
 * MyBatis-Plus ServiceImpl. Paging and listing both go through the mapper's custom page query.
 * Save and update first run validate to keep names unique, then copy the DTO into a fresh entity
 * and write it. Delete checks the concentration-configuration and consumption tables through their
 * own mappers, and refuses while either still references the medicine. Lookups by id or by name
 * return DTOs, or null when nothing matches.
 */
package com.valdanix.cloud.zhsw.tiexin.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseModel;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.zhsw.tiexin.domain.MedicineConcentrationConfiguration;
import com.valdanix.cloud.zhsw.tiexin.domain.MedicineConsumptionManagement;
import com.valdanix.cloud.zhsw.tiexin.domain.MedicineManagement;
import com.valdanix.cloud.zhsw.tiexin.dto.query.MedicineManagementQueryDTO;
import com.valdanix.cloud.zhsw.tiexin.dto.response.MedicineManagementDTO;
import com.valdanix.cloud.zhsw.tiexin.service.MedicineManagementService;
import com.valdanix.zhsw.tiexin.mapper.MedicineConcentrationConfigurationMapper;
import com.valdanix.zhsw.tiexin.mapper.MedicineConsumptionManagementMapper;
import com.valdanix.zhsw.tiexin.mapper.MedicineManagementMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

@Service
public class MedicineManagementServiceImpl extends ServiceImpl<MedicineManagementMapper,
        MedicineManagement> implements MedicineManagementService {

    /**
     * Used only by deleteById, to count concentration configurations that point at a medicine.
     */
    @Resource
    private MedicineConcentrationConfigurationMapper medicineConcentrationConfigurationMapper;

    /**
     * Used only by deleteById, to count consumption records that point at a medicine.
     */
    @Resource
    private MedicineConsumptionManagementMapper medicineConsumptionManagementMapper;


    /**
     * An empty page returns the new DTO with no total or rows set.
     */
    @Override
    public DataStoreDTO<MedicineManagementDTO> page(MedicineManagementQueryDTO query, Pageable pageable) {

        DataStoreDTO<MedicineManagementDTO> dataStoreDTO = new DataStoreDTO<>();

        // The query DTO carries the filters, and PageUtils turns the Spring Pageable into the
        // MyBatis-Plus page argument.
        IPage<MedicineManagementDTO> page = baseMapper.page(PageUtils.transferPage(pageable), query);

        if (CollUtil.isEmpty(page.getRecords())) {
            return dataStoreDTO;
        }

        dataStoreDTO.setTotal(page.getTotal());
        dataStoreDTO.setRows(page.getRecords());
        return dataStoreDTO;
    }

    @Override
    public List<MedicineManagementDTO> list(MedicineManagementQueryDTO query, Sort sort) {
        // Same mapper query as page, but given only a sort, so every matching record comes back
        // with no paging.
        return baseMapper.page(PageUtils.transferSort(sort), query).getRecords();
    }

    @Override
    public String save(MedicineManagementDTO dto) {
        validate(dto);
        MedicineManagement medicineConcentrationConfiguration = new MedicineManagement();
        // Copies same-named properties, including any id. The entity is built only after validate
        // has passed.
        BeanUtils.copyProperties(dto, medicineConcentrationConfiguration);
        save(medicineConcentrationConfiguration);
        return "保存成功";
    }

    @Override
    public String update(MedicineManagementDTO dto) {
        validate(dto);
        MedicineManagement medicineManagement = new MedicineManagement();
        BeanUtils.copyProperties(dto, medicineManagement);
        // The row to change is found by the id copied from the DTO.
        updateById(medicineManagement);
        return "更新成功";
    }

    /**
     * Deletion is refused while any concentration configuration or consumption record still
     * references this medicine. Both checks run before removeById, so nothing is removed when
     * either fails.
     */
    @Override
    public void deleteById(String id) {
        // isNotEmpty lets a whitespace-only id through.
        Assert.isTrue(StrUtil.isNotEmpty(id), "id为空");

        LambdaQueryWrapper<MedicineConcentrationConfiguration> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(MedicineConcentrationConfiguration::getMedicineId, id);

        // Counts configurations whose medicine id equals the given id. Any non-zero count stops
        // the delete.
        Long count = medicineConcentrationConfigurationMapper.selectCount(queryWrapper);
        Assert.isTrue(count == 0, "该药剂已在加药浓度配置中绑定");

        LambdaQueryWrapper<MedicineConsumptionManagement> medicineConsumptionManagementLambdaQueryWrapper = new LambdaQueryWrapper<>();
        medicineConsumptionManagementLambdaQueryWrapper.eq(MedicineConsumptionManagement::getMedicineId, id);
        // Only reached when no configuration references the medicine.
        Long count2 = medicineConsumptionManagementMapper.selectCount(medicineConsumptionManagementLambdaQueryWrapper);
        Assert.isTrue(count2 == 0, "该药剂已在吨水药耗上报数据中绑定");

        // Runs only after both counts are zero.
        removeById(id);
    }

    @Override
    public MedicineManagementDTO getById(String id) {
        return baseMapper.getById(id);
    }

    @Override
    public MedicineManagementDTO getByName(String name) {
        LambdaQueryWrapper<MedicineManagement> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(MedicineManagement::getMedicineName, name);
        // selectOne expects at most one row; validate keeps medicine names unique.
        MedicineManagement medicineManagement = baseMapper.selectOne(queryWrapper);
        // No match gives null, not an exception or an empty DTO.
        if (medicineManagement == null) {
            return null;
        }
        // Hutool creates a new DTO and fills it from the entity's same-named properties.
        return BeanUtil.copyProperties(medicineManagement, MedicineManagementDTO.class);

    }

    /**
     * Name and coefficient must be non-null, but an empty name passes. Names are compared exactly
     * as given and must not repeat.
     */
    private void validate(MedicineManagementDTO dto) {
        Assert.isTrue(null != dto.getMedicineName(), "药剂名称不可为空");
        Assert.isTrue(null != dto.getCoefficient(), "换算系数不可为空");

        LambdaQueryWrapper<MedicineManagement> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(MedicineManagement::getMedicineName, dto.getMedicineName());
        // The id exclusion applies only when the id is non-blank, so an update does not clash with
        // its own name.
        queryWrapper.ne(StrUtil.isNotBlank(dto.getId()), AbstractBaseModel::getId, dto.getId());

        // Example: a row named "A" exists. Saving another "A" with no id counts 1 and is rejected.
        // Updating that same row, with its own id, excludes it, counts 0 and passes.
        Long count = baseMapper.selectCount(queryWrapper);
        Assert.isTrue(count == 0, "药剂名称不可重复");

    }
}
