/*
 * Stores rain pattern configurations together with their ordered tiers of maximum hourly rainfall
 * ranges and recurrence periods, and reads them back as DTOs. save passes a request that carries
 * an id on to update. Otherwise both paths write the config row first, then check the tier list
 * and batch-insert the tiers stamped with the config's id. update deletes every stored tier of the
 * config before writing the new ones, so the request's list replaces them rather than merging with
 * them. getById, list and page all convert entities through getDto.
 */
package com.valdanix.cloud.zhsw.qxjc.service.impl.srceen;

import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.zhsw.qxjc.domain.screen.RainPatternConfig;
import com.valdanix.cloud.zhsw.qxjc.domain.screen.RainPatternConfigRelation;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.RainPatternConfigQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.request.RainPatternConfigRelationSaveUpdateDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.request.RainPatternConfigSaveUpdateDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainscene.RainPatternConfigDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainscene.RainPatternConfigRelationDTO;
import com.valdanix.cloud.zhsw.qxjc.mapper.screen.RainPatternConfigMapper;
import com.valdanix.cloud.zhsw.qxjc.mapper.screen.RainPatternConfigRelationMapper;
import com.valdanix.cloud.zhsw.qxjc.service.screen.RainPatternConfigRelationService;
import com.valdanix.cloud.zhsw.qxjc.service.screen.RainPatternConfigService;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * 雨型配置服务实现类
 */
@Service
public class RainPatternConfigServiceImpl extends ServiceImpl<RainPatternConfigMapper, RainPatternConfig> implements RainPatternConfigService {

    /**
     * Empty or missing results are logged at error level even though the methods return normally.
     */
    private static final Logger log = LoggerFactory.getLogger(RainPatternConfigServiceImpl.class);

    /**
     * Used only to batch-insert tier rows in save and update.
     */
    @Resource
    private RainPatternConfigRelationService relationService;

    /**
     * Deletes tier rows by config id, in update and deleteById.
     */
    @Resource
    private RainPatternConfigRelationMapper relationMapper;

    /**
     * 新增
     *
     * @param dto dto
     * @return {@link String}
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String save(RainPatternConfigSaveUpdateDTO dto) {
        // A request with an id is treated as an edit, so one entry point both creates and
        // modifies; update then runs inside this method's transaction.
        if (Objects.nonNull(dto.getId())) {
            return update(dto);
        }
        RainPatternConfig config = new RainPatternConfig();
        BeanUtils.copyProperties(dto, config);
        // The config is inserted before the tiers are checked so that its id can be stamped on
        // each tier. If a check below fails, the IllegalArgumentException thrown by Assert rolls
        // this insert back, because the transaction rolls back on any Exception.
        this.save(config);
        // 保存相关实体
        if (CollUtil.isNotEmpty(dto.getRelationList())) {
            int size = dto.getRelationList().size();
            // A single tier has no neighbour, so only its own range is checked.
            if (size == 1) {
                Assert.isTrue(dto.getRelationList().get(0).getMaxHourRainfallStart() < dto.getRelationList().get(0).getMaxHourRainfallEnd(), "最大小时雨量区间最小值应小于最大值");
            } else {
                // Adjacent pairs are checked, so every tier's own range is covered, the last one
                // through nextDto, and tiers must ascend strictly. For example, [0,10] with period
                // 2 followed by [15,30] with period 5 passes. [0,10] followed by [10,20] fails,
                // because the next start must exceed the previous end, not equal it.
                for (int i = 0; i < size - 1; i++) {
                    RainPatternConfigRelationSaveUpdateDTO currDto = dto.getRelationList().get(i);
                    RainPatternConfigRelationSaveUpdateDTO nextDto = dto.getRelationList().get(i + 1);
                    Assert.isTrue(currDto.getMaxHourRainfallStart() < currDto.getMaxHourRainfallEnd(), "最大小时雨量区间最小值应小于最大值");
                    Assert.isTrue(nextDto.getMaxHourRainfallStart() < nextDto.getMaxHourRainfallEnd(), "下一级最大小时雨量区间最小值应小于下一级最大值");
                    Assert.isTrue(nextDto.getMaxHourRainfallStart() > currDto.getMaxHourRainfallEnd(), "下一级最大小时雨量区间最小值应大于上一级最大小时雨量区间最大值");
                    Assert.isTrue(nextDto.getRecurrencePeriod() > currDto.getRecurrencePeriod(), "下一级重现期应大于上一级重现期");
                }
            }
            List<RainPatternConfigRelation> relations = dto.getRelationList().stream().map(x -> {
                RainPatternConfigRelation relation = new RainPatternConfigRelation();
                BeanUtils.copyProperties(x, relation);
                // Links each tier to the config inserted above, overriding any configId value
                // copied from the request.
                relation.setConfigId(config.getId());
                return relation;
            }).collect(Collectors.toList());
            relationService.saveBatch(relations);
        }
        // Returns the id held by the config entity after this.save inserted it.
        return config.getId();
    }

    /**
     * 修改
     *
     * @param dto dto
     * @return {@link String}
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String update(RainPatternConfigSaveUpdateDTO dto) {
        RainPatternConfig config = new RainPatternConfig();
        BeanUtils.copyProperties(dto, config);
        // The tiers are then deleted and re-inserted as a whole, so tiers left out of the request
        // are gone afterwards, and an empty or missing list leaves the config with no tiers.
        this.updateById(config);
        // The deletion runs before the checks below; a failed check rolls it back together with
        // the config update in the same transaction.
        relationMapper.removeByConfigId(config.getId());
        // 保存相关实体
        if (CollUtil.isNotEmpty(dto.getRelationList())) {
            int size = dto.getRelationList().size();
            if (size == 1) {
                // On update, as on save, every tier needs its start strictly below its end.
                Assert.isTrue(dto.getRelationList().get(0).getMaxHourRainfallStart() < dto.getRelationList().get(0).getMaxHourRainfallEnd(), "最大小时雨量区间最小值应小于最大值");
            } else {
                // Applies the same pairwise ordering rules as save: strictly rising ranges with no
                // shared bound, and strictly rising recurrence periods.
                for (int i = 0; i < size - 1; i++) {
                    RainPatternConfigRelationSaveUpdateDTO currDto = dto.getRelationList().get(i);
                    RainPatternConfigRelationSaveUpdateDTO nextDto = dto.getRelationList().get(i + 1);
                    Assert.isTrue(currDto.getMaxHourRainfallStart() < currDto.getMaxHourRainfallEnd(), "最大小时雨量区间最小值应小于最大值");
                    Assert.isTrue(nextDto.getMaxHourRainfallStart() < nextDto.getMaxHourRainfallEnd(), "下一级最大小时雨量区间最小值应小于下一级最大值");
                    Assert.isTrue(nextDto.getMaxHourRainfallStart() > currDto.getMaxHourRainfallEnd(), "下一级最大小时雨量区间最小值应大于上一级最大小时雨量区间最大值");
                    Assert.isTrue(nextDto.getRecurrencePeriod() > currDto.getRecurrencePeriod(), "下一级重现期应大于上一级重现期");
                }
            }
            List<RainPatternConfigRelation> relations = dto.getRelationList().stream().map(x -> {
                RainPatternConfigRelation relation = new RainPatternConfigRelation();
                BeanUtils.copyProperties(x, relation);
                relation.setConfigId(config.getId());
                return relation;
            }).collect(Collectors.toList());
            relationService.saveBatch(relations);
        }
        return config.getId();
    }


    /**
     * 批量根据ID删除
     *
     * @param ids ids
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteById(Collection<String> ids) {
        // A null or empty collection does nothing apart from the error log.
        if (CollUtil.isEmpty(ids)) {
            log.error("删除id列表为空");
            return;
        }
        // Tiers are removed before their configs, and both deletes share one transaction.
        relationMapper.removeByConfigIds(ids);
        this.removeByIds(ids);
    }

    /**
     * @param id 编号
     * @return {@link RainPatternConfigDTO}
     */
    @Override
    public RainPatternConfigDTO getById(String id) {
        // A missing config yields an empty DTO rather than null, so callers must inspect its
        // fields instead of testing for null.
        RainPatternConfigDTO configDTO = new RainPatternConfigDTO();
        RainPatternConfig config = baseMapper.getById(id);
        if (Objects.isNull(config)) {
            log.error("雨型配置不存在,id为{}", id);
            return configDTO;
        }
        return getDto(config);
    }

    /**
     * Maps a config entity, including whatever tier list the mapper query attached to it, to its
     * response DTO; with no tiers the DTO's list is left as the DTO created it.
     */
    private RainPatternConfigDTO getDto(RainPatternConfig config) {
        RainPatternConfigDTO configDTO = new RainPatternConfigDTO();
        BeanUtils.copyProperties(config, configDTO);
        if (CollUtil.isNotEmpty(config.getRelationList())) {
            List<RainPatternConfigRelationDTO> dtoList = config.getRelationList().stream().map(x -> {
                RainPatternConfigRelationDTO relationDTO = new RainPatternConfigRelationDTO();
                BeanUtils.copyProperties(x, relationDTO);
                return relationDTO;
            }).collect(Collectors.toList());
            configDTO.setRelationList(dtoList);
        }
        return configDTO;
    }

    /**
     * 列表
     *
     * @param query 查询参数
     * @param sort  排序规则
     * @return {@link List<RainPatternConfigDTO>}
     */
    @Override
    public List<RainPatternConfigDTO> list(RainPatternConfigQueryDTO query, Sort sort) {
        // Runs the paging query with an argument built from the sort alone and converts the
        // records it returns through getDto.
        List<RainPatternConfig> list = baseMapper.page(PageUtils.transferSort(sort), query).getRecords();
        if (CollUtil.isEmpty(list)) {
            log.error("雨型配置列表为空");
            return Lists.newArrayList();
        }
        return list.stream().map(this::getDto).collect(Collectors.toList());
    }

    /**
     * 分页查询
     *
     * @param query    查询参数
     * @param pageable 分页参数
     * @return {@link DataStoreDTO<RainPatternConfigDTO>}
     */
    @Override
    public DataStoreDTO<RainPatternConfigDTO> page(RainPatternConfigQueryDTO query, Pageable pageable) {
        Page<RainPatternConfigDTO> page = new Page<>();
        IPage<RainPatternConfig> page1 = baseMapper.page(PageUtils.transferPage(pageable), query);
        if (CollUtil.isEmpty(page1.getRecords())) {
            log.error("分页数据为空");
            return new DataStoreDTO<>();
        }
        // Only the total and the converted records reach the result; the pages and size set on the
        // intermediate Page are not passed on.
        page.setTotal(page1.getTotal());
        page.setPages(page1.getPages());
        page.setSize(page1.getSize());
        page.setRecords(page1.getRecords().stream().map(this::getDto).collect(Collectors.toList()));
        return new DataStoreDTO<>(page.getTotal(), page.getRecords());
    }
}
