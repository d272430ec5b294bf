/*
 * Create, update, delete and query operations for front-end display configuration records. save
 * and update both check code and name, copy the DTO onto a new entity and force its type to 1.
 * Queries go through the mapper's own page method, and list builds its page from a Sort and keeps
 * only the records. list, page and detail return null when nothing is found.
 */
package com.valdanix.cloud.zhsw.jcss.service.config.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.zhsw.jcss.domain.config.FrontDisplayConfig;
import com.valdanix.cloud.zhsw.jcss.dto.query.config.FrontDisplayConfigQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.config.FrontDisplayConfigDTO;
import com.valdanix.cloud.zhsw.jcss.mapper.config.FrontDisplayConfigMapper;
import com.valdanix.cloud.zhsw.jcss.service.config.FrontDisplayConfigService;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * <p>
 * 前端显示 服务实现类
 * </p>
 *
 */
@Service
public class FrontDisplayConfigServiceImpl extends ServiceImpl<FrontDisplayConfigMapper, FrontDisplayConfig> implements FrontDisplayConfigService {
    private static final Logger log = LoggerFactory.getLogger(FrontDisplayConfigServiceImpl.class);

    @Override
    @Transactional(rollbackFor = Exception.class)
    public String save(FrontDisplayConfigDTO dto) {
        // Validation runs first, so a missing code or name fails before an entity is built.
        this.validate(dto);
        FrontDisplayConfig displayConfig = new FrontDisplayConfig();
        BeanUtils.copyProperties(dto, displayConfig);
        // The type is forced to 1 on every save and update, whatever the DTO carried.
        displayConfig.setType(1);
        // The entity argument selects ServiceImpl's save(entity), not this method. The id returned
        // is read from the entity after the insert.
        this.save(displayConfig);
        return displayConfig.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean update(FrontDisplayConfigDTO dto) {
        this.validate(dto);
        // Code and name are checked before the id, so a DTO missing all three fails on the code
        // message.
        Assert.isTrue(StrUtil.isNotEmpty(dto.getId()), "id为空");
        FrontDisplayConfig displayConfig = new FrontDisplayConfig();
        BeanUtils.copyProperties(dto, displayConfig);
        displayConfig.setType(1);
        // Returns whether updateById reports success for the row with the DTO's id.
        return this.updateById(displayConfig);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean delete(Set<String> ids) {
        // A null or empty id set is rejected before any delete is issued.
        Assert.isTrue(CollUtil.isNotEmpty(ids), "参数为空");
        return this.removeByIds(ids);
    }

    @Override
    public List<FrontDisplayConfigDTO> list(FrontDisplayConfigQueryDTO queryDTO, Sort sort) {
        // Reuses the mapper's page query with the page built from the Sort by
        // PageUtils.transferSort, and keeps only its records.
        List<FrontDisplayConfig> list = baseMapper.page(PageUtils.transferSort(sort), queryDTO).getRecords();
        if (CollUtil.isEmpty(list)) {
            log.error("没有发现数据");
            // Returns null, not an empty list, so callers must check for it.
            return null;
        }
        return list.stream().map(this::getDTO).collect(Collectors.toList());
    }

    @Override
    public DataStoreDTO<FrontDisplayConfigDTO> page(FrontDisplayConfigQueryDTO queryDTO, Pageable pageable) {
        IPage<FrontDisplayConfig> page = baseMapper.page(PageUtils.transferPage(pageable), queryDTO);
        if (CollUtil.isEmpty(page.getRecords())) {
            log.error("没有发现数据");
            // Returns null here, where CompanyConfigServiceImpl.page returns an empty
            // DataStoreDTO.
            return null;
        }

        DataStoreDTO<FrontDisplayConfigDTO> dataStoreDTO = new DataStoreDTO<>();
        dataStoreDTO.setTotal(page.getTotal());
        dataStoreDTO.setRows(page.getRecords().stream().map(this::getDTO).collect(Collectors.toList()));
        return dataStoreDTO;
    }

    @Override
    public FrontDisplayConfigDTO detail(String id) {
        FrontDisplayConfig displayConfig = this.getById(id);
        // A missing id makes getById yield null, which ObjectUtil.isEmpty catches, and null is
        // returned.
        if (ObjectUtil.isEmpty(displayConfig)) {
            log.error("没有发现数据");
            return null;
        }
        FrontDisplayConfigDTO dto = new FrontDisplayConfigDTO();
        BeanUtils.copyProperties(displayConfig, dto);
        return dto;
    }

    private FrontDisplayConfigDTO getDTO(FrontDisplayConfig displayConfig) {
        FrontDisplayConfigDTO dto = new FrontDisplayConfigDTO();
        BeanUtils.copyProperties(displayConfig, dto);
        return dto;
    }

    /**
     * isNotEmpty lets whitespace-only code or name through, because only null and "" are rejected.
     */
    private void validate(FrontDisplayConfigDTO dto){
        Assert.isTrue(StrUtil.isNotEmpty(dto.getCode()), "编码为空");
        Assert.isTrue(StrUtil.isNotEmpty(dto.getName()), "名称为空");
    }

}
