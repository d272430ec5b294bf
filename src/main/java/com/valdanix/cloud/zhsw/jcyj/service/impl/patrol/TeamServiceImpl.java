/*
 * Manages work teams and their member rows. Reads turn teams into DTOs enriched with business type
 * name, duty user name, and member ids and names. Save and update share one transactional path
 * that checks the name, stores the team and then replaces all member rows. Deleting teams removes
 * their member rows and schedules first. Staff names are resolved against the users of the tenant
 * id the caller passes in.
 */
package com.valdanix.cloud.zhsw.jcyj.service.impl.patrol;

import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.Team;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.TeamPeople;
import com.valdanix.cloud.zhsw.jcyj.dto.query.patrol.TeamInfoQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.TeamSavaUpdateDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.BusinessTypeInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.TeamInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcyj.mapper.patrol.ScheduleMapper;
import com.valdanix.cloud.zhsw.jcyj.mapper.patrol.TeamMapper;
import com.valdanix.cloud.zhsw.jcyj.mapper.patrol.TeamPeopleMapper;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolBusinessTypeService;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.TeamService;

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
import org.springframework.util.StringUtils;

/**
 * <p>
 * 班组信息 服务实现类
 * </p>
 */
@Service
public class TeamServiceImpl extends ServiceImpl<TeamMapper, Team> implements TeamService {

    @Resource
    private TeamPeopleMapper teamPeopleMapper;
    @Resource
    private ScheduleMapper scheduleMapper;
    @Resource
    private PatrolBusinessTypeService businessTypeService;
    @Resource
    private UmsManagerService umsManagerService;

    @Override
    public DataStoreDTO<TeamInfoDTO> getPage(TeamInfoQueryDTO query) {
        // Current and size must be non-null since they are unboxed; the query's tenant id drives
        // the staff name lookup in toDTOs.
        IPage<Team> data = baseMapper.getPage(new Page<>(query.getCurrent().intValue(), query.getSize().intValue()), query);
        return new DataStoreDTO<>(data.getTotal(), toDTOs(data.getRecords(), query.getTenantId()));
    }

    @Override
    public List<TeamInfoDTO> getList(TeamInfoQueryDTO query) {
        return toDTOs(baseMapper.list(query), query.getTenantId());
    }

    @Override
    public TeamInfoDTO getDetailById(String id, String tenantId) {
        Team team = this.getById(id);
        // An unknown id throws IllegalArgumentException; otherwise toDTOs yields one DTO per team,
        // so get(0) always exists.
        Assert.isTrue(team != null, "班组不存在");
        return toDTOs(List.of(team), tenantId).get(0);
    }

    /**
     * 班组连同成员及其排班一起删除
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean deleteBatch(List<String> ids) {
        if (CollUtil.isEmpty(ids)) {
            return false;
        }
        // Member rows and schedules are deleted before the teams, and all of it rolls back
        // together if any step throws.
        teamPeopleMapper.removeByTeamIds(ids);
        scheduleMapper.removeByTeamIds(ids);
        return this.removeByIds(ids);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean save(TeamSavaUpdateDTO dto) {
        // A null id makes saveOrUpdate insert, so a client-supplied id cannot overwrite an
        // existing team.
        dto.setId(null);
        return saveOrUpdateData(dto);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean update(TeamSavaUpdateDTO dto) {
        Assert.isTrue(StringUtils.hasText(dto.getId()), "班组id不能为空");
        return saveOrUpdateData(dto);
    }

    /**
     * 名称不可重复；成员整体替换
     */
    private Boolean saveOrUpdateData(TeamSavaUpdateDTO dto) {
        Assert.isTrue(baseMapper.getNameCount(dto.getName(), dto.getId()) == 0, "名称已存在");
        Team entry = new Team();
        BeanUtils.copyProperties(dto, entry);
        // After this call, entry holds the id the member rows below are linked to, including one
        // generated on insert.
        boolean result = this.saveOrUpdate(entry);
        // Members are replaced wholesale: old rows are always deleted, so a null or empty userIds
        // list leaves the team with no members, and a repeated id gets one row per occurrence.
        teamPeopleMapper.removeByTeamIds(List.of(entry.getId()));
        if (CollUtil.isNotEmpty(dto.getUserIds())) {
            for (String userId : dto.getUserIds()) {
                TeamPeople people = new TeamPeople();
                people.setTeamId(entry.getId());
                people.setUserId(userId);
                people.setTenantId(entry.getTenantId());
                teamPeopleMapper.insert(people);
            }
        }
        return result;
    }

    private List<TeamInfoDTO> toDTOs(List<Team> teams, String tenantId) {
        List<TeamInfoDTO> result = Lists.newArrayList();
        if (CollUtil.isEmpty(teams)) {
            return result;
        }
        Map<String, BusinessTypeInfoDTO> typeMap = businessTypeService.getTypeMap();
        // Users without a staff id or name are skipped, and the merge keeps the first name for a
        // repeated staff id instead of throwing on a duplicate key.
        Map<String, String> userNameMap = CollUtil.emptyIfNull(umsManagerService.usersByTenantId(tenantId)).stream()
                .filter(e -> StringUtils.hasText(e.getStaffId()) && e.getStaffName() != null)
                .collect(Collectors.toMap(UserStaffDetailDTO::getStaffId, UserStaffDetailDTO::getStaffName, (a, b) -> a));
        for (Team team : teams) {
            TeamInfoDTO dto = new TeamInfoDTO();
            BeanUtils.copyProperties(team, dto);
            // A duty user id not found among the tenant's staff ids leaves the name null.
            dto.setDutyUserName(userNameMap.get(team.getDutyUserId()));
            if (typeMap.containsKey(team.getBusinessTypeId())) {
                dto.setBusinessTypeName(typeMap.get(team.getBusinessTypeId()).getName());
            }
            // Member ids are read with one query per team, so a page of 20 teams costs 20 extra
            // queries.
            List<String> userIds = teamPeopleMapper.getListByTeamId(team.getId()).stream()
                    .map(TeamPeople::getUserId).collect(Collectors.toList());
            dto.setUserIds(userIds);
            // Unresolved ids stay in userIds but drop out of the names; members u1, u2, u3 where
            // only u1 and u3 resolve to A and C give "A,C".
            dto.setUserNames(userIds.stream().map(userNameMap::get).filter(Objects::nonNull).collect(Collectors.joining(",")));
            result.add(dto);
        }
        return result;
    }
}
