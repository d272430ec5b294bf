/*
 * Manages rain scene generation rules, each bound to one rain gauge station, and returns them with
 * station and creator names. save and update reject a request when a different rule is already
 * bound to the same facility id. save also assigns a sequential code and replaces the request's
 * creator user id with that user's staff id. getById, list and page share getDto, which costs one
 * facility call and one user-list call per rule.
 */
package com.valdanix.cloud.zhsw.qxjc.service.impl.srceen;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.zhsw.qxjc.domain.screen.RainSceneRule;
import com.valdanix.cloud.zhsw.qxjc.dto.query.RainSceneRuleQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.request.RainSceneRuleSaveUpdateDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainscene.RainSceneRuleDTO;
import com.valdanix.cloud.zhsw.jcyj.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.qxjc.mapper.screen.RainSceneRuleMapper;
import com.valdanix.cloud.zhsw.qxjc.service.screen.RainSceneRuleService;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 降雨场景生成规则服务实现类
 */
@Service
public class RainSceneRuleServiceImpl extends ServiceImpl<RainSceneRuleMapper, RainSceneRule> implements RainSceneRuleService {

    /**
     * Resolves a rule's facility id to a facility name in getDto.
     */
    @Resource
    private IJcssService iJcssService;

    /**
     * Looks up the creator during save and lists the tenant's users for creator names in getDto.
     */
    @Resource
    private UmsManagerService umsManagerService;

    /**
     * 新增
     *
     * @param dto dto
     * @return {@link String}
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String save(RainSceneRuleSaveUpdateDTO dto) {
        RainSceneRule rule = baseMapper.getByFacilityId(dto.getFacilityId());
        // Any existing rule for the facility blocks a new one; Hutool's Assert throws
        // IllegalArgumentException with this message.
        Assert.isTrue(null == rule, "该雨量站绑定的降雨场景生成规则已存在");
        RainSceneRule sceneRule = new RainSceneRule();
        BeanUtils.copyProperties(dto, sceneRule);
        sceneRule.setCode(getCode());
        // The stored creatorId becomes the staff id of the user found for the request's creator
        // id, or null if no user is found. getDto later matches the stored value against staff
        // ids.
        UserStaffDetailDTO userById = umsManagerService.getUserById(dto.getTenantId(), dto.getCreatorId());
        sceneRule.setCreatorId(null != userById ? userById.getStaffId() : null);
        this.save(sceneRule);
        return sceneRule.getId();
    }

    private String getCode() {
        // The sequence is the current row count plus one, padded to at least four digits: with 12
        // rules the code is YLZDGZ0013, and with 9999 it is YLZDGZ10000.
        int count = baseMapper.getAllCount() + 1;
        return "YLZDGZ" + String.format("%04d", count);
    }

    /**
     * 修改
     *
     * @param dto dto
     * @return {@link String}
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String update(RainSceneRuleSaveUpdateDTO dto) {
        // As in save, an update is rejected when another rule already exists for the facility id
        // in the request.
        RainSceneRule rule = baseMapper.getByFacilityId(dto.getFacilityId());
        // A rule found for the facility is accepted only when it is the very rule being updated.
        Assert.isTrue(null == rule || Objects.equals(rule.getId(), dto.getId()), "该雨量站绑定的降雨场景生成规则已存在");
        RainSceneRule sceneRule = new RainSceneRule();
        BeanUtils.copyProperties(dto, sceneRule);
        this.updateById(sceneRule);
        return sceneRule.getId();
    }


    /**
     * 批量根据ID删除
     *
     * @param ids ids
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteById(Collection<String> ids) {
        // A null or empty collection does nothing.
        if (CollUtil.isEmpty(ids)) {
            return;
        }
        this.removeByIds(ids);
    }

    /**
     * @param id 编号
     * @return {@link RainSceneRuleDTO}
     */
    @Override
    public RainSceneRuleDTO getById(String id) {
        RainSceneRule rule = baseMapper.getById(id);
        if (Objects.isNull(rule)) {
            // Unlike the pattern config service, a missing rule yields null.
            return null;
        }
        return getDto(rule);
    }

    private RainSceneRuleDTO getDto(RainSceneRule rule) {
        RainSceneRuleDTO dto = new RainSceneRuleDTO();
        BeanUtils.copyProperties(rule, dto);
        if (Objects.nonNull(rule.getCreateTime())) {
            // The creation time is converted through its instant to a LocalDateTime in the JVM's
            // default time zone.
            dto.setCreateTime(LocalDateTime.ofInstant(rule.getCreateTime().toInstant(), ZoneId.systemDefault()));
        }
        // The facility name is null when the facility service returns nothing for the tenant and
        // facility id.
        FacilityDTO facilityDTO = iJcssService.get(rule.getTenantId(), rule.getFacilityId());
        dto.setFacilityName(null != facilityDTO ? facilityDTO.getName() : null);
        // The staff-id-to-user map comes from the tenant's users; if two users share a staff id,
        // the first one listed is kept. The creator name stays null when the user list is empty or
        // the staff id is absent.
        List<UserStaffDetailDTO> userList = umsManagerService.getUserByIds(rule.getTenantId(), null);
        Map<String, UserStaffDetailDTO> map = null;
        if (CollUtil.isNotEmpty(userList)) {
            map = userList.stream().collect(Collectors.toMap(UserStaffDetailDTO::getStaffId, Function.identity(), (a, b) -> a));
            UserStaffDetailDTO creator = map.get(rule.getCreatorId());
            dto.setCreatorName(null != creator ? creator.getStaffName() : null);
        }
        return dto;
    }

    /**
     * 列表
     *
     * @param query 查询参数
     * @param sort  排序规则
     * @return {@link List<RainSceneRuleDTO>}
     */
    @Override
    public List<RainSceneRuleDTO> list(RainSceneRuleQueryDTO query, Sort sort) {
        // Uses a paging argument built from the sort alone and converts each returned record
        // through getDto.
        List<RainSceneRule> list = baseMapper.page(PageUtils.transferSort(sort), query).getRecords();
        if (CollUtil.isEmpty(list)) {
            return Lists.newArrayList();
        }
        return list.stream().map(this::getDto).collect(Collectors.toList());
    }

    /**
     * 分页查询
     *
     * @param query    查询参数
     * @param pageable 分页参数
     * @return {@link DataStoreDTO<RainSceneRuleDTO>}
     */
    @Override
    public DataStoreDTO<RainSceneRuleDTO> page(RainSceneRuleQueryDTO query, Pageable pageable) {
        Page<RainSceneRuleDTO> page = new Page<>();
        IPage<RainSceneRule> page1 = baseMapper.page(PageUtils.transferPage(pageable), query);
        // An empty page returns a default result without any facility or user lookups.
        if (CollUtil.isEmpty(page1.getRecords())) {
            return new DataStoreDTO<>();
        }
        page.setTotal(page1.getTotal());
        page.setPages(page1.getPages());
        page.setSize(page1.getSize());
        page.setRecords(page1.getRecords().stream().map(this::getDto).collect(Collectors.toList()));
        // Only the total and the converted records are carried into the result.
        return new DataStoreDTO<>(page.getTotal(), page.getRecords());
    }

}
