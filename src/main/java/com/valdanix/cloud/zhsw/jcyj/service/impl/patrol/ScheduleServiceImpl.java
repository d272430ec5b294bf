/*
 * Reads and writes daily duty schedules, where each row ties a team, a shift, a business type and
 * a comma-separated list of staff ids to one date. Reads go through toTeamInfos, which batch-loads
 * teams and shifts by id, the business type map and the tenant's staff names. It then turns each
 * schedule into a display DTO, keeping the input order, and getList groups those DTOs by date.
 * saveOrUpdateBatchData deletes the requested rows and upserts one row per date, team and shift,
 * either for a single date or for every date in a range, all inside one transaction.
 */
package com.valdanix.cloud.zhsw.jcyj.service.impl.patrol;

import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.zhsw.jcyj.domain.AbstractPatrolBaseModel;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.Schedule;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.Shift;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.Team;
import com.valdanix.cloud.zhsw.jcyj.dto.query.patrol.ScheduleQueryInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.ScheduleDeleteDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.ScheduleSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.BusinessTypeInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.ScheduleInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.ScheduleTeamInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcyj.mapper.patrol.ScheduleMapper;
import com.valdanix.cloud.zhsw.jcyj.mapper.patrol.ShiftMapper;
import com.valdanix.cloud.zhsw.jcyj.mapper.patrol.TeamMapper;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolBusinessTypeService;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.ScheduleService;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * <p>
 * 值班信息 服务实现类
 * </p>
 */
@Service
public class ScheduleServiceImpl extends ServiceImpl<ScheduleMapper, Schedule> implements ScheduleService {

    @Resource
    private TeamMapper teamMapper;
    @Resource
    private ShiftMapper shiftMapper;
    @Resource
    private PatrolBusinessTypeService businessTypeService;
    @Resource
    private UmsManagerService umsManagerService;

    /**
     * 按日期分组的排班
     */
    @Override
    public List<ScheduleInfoDTO> getList(ScheduleQueryInfoDTO query) {
        // baseMapper.getList applies the query filters. An empty result returns an empty list
        // without loading any names.
        List<Schedule> schedules = baseMapper.getList(query);
        List<ScheduleInfoDTO> result = Lists.newArrayList();
        if (CollUtil.isEmpty(schedules)) {
            return result;
        }
        List<ScheduleTeamInfoDTO> infos = toTeamInfos(schedules, query.getTenantId());
        // A TreeMap keeps the dates ascending, so the output lists days in order.
        Map<LocalDate, List<ScheduleTeamInfoDTO>> dayMap = new TreeMap<>();
        for (int i = 0; i < schedules.size(); i++) {
            // Pairs by index: toTeamInfos yields one DTO per schedule in the same order, so
            // infos.get(i) belongs to schedules.get(i).
            dayMap.computeIfAbsent(schedules.get(i).getTime(), k -> Lists.newArrayList()).add(infos.get(i));
        }
        dayMap.forEach((day, teamInfos) -> {
            ScheduleInfoDTO dto = new ScheduleInfoDTO();
            dto.setTenantId(query.getTenantId());
            // LocalDate's string form, so the day reads as yyyy-MM-dd.
            dto.setTime(String.valueOf(day));
            dto.setBusinessTypeId(query.getBusinessTypeId());
            dto.setScheduleTeamInfo(teamInfos);
            result.add(dto);
        });
        return result;
    }

    @Override
    public List<ScheduleInfoDTO> getListToday(ScheduleQueryInfoDTO query) {
        // Both bounds are set to today's ISO date, so only today's rows come back. The caller's
        // query object is changed in place.
        query.setStartTime(LocalDate.now().toString());
        query.setEndTime(LocalDate.now().toString());
        return getList(query);
    }

    /**
     * 某日(yyyy-MM-dd)某业务类型的排班明细
     */
    @Override
    public List<ScheduleTeamInfoDTO> detail(String tenantId, String time, String businessTypeId) {
        ScheduleQueryInfoDTO query = new ScheduleQueryInfoDTO();
        query.setTenantId(tenantId);
        query.setBusinessTypeId(businessTypeId);
        query.setStartTime(time);
        query.setEndTime(time);
        // Unlike getList, the result is one flat list that is not grouped by date.
        return toTeamInfos(baseMapper.getList(query), tenantId);
    }

    @Override
    public List<ScheduleTeamInfoDTO> detailRpc(String tenantId, String time, String businessTypeId) {
        // Delegates straight to detail with the same arguments.
        return detail(tenantId, time, businessTypeId);
    }

    /**
     * 按日期保存排班：先删 removeIds；给了沿用起止日期的班组排到其间每一天，否则排到该日。
     * 同一天同一班组同一班次只保留一条。
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean saveOrUpdateBatchData(ScheduleSaveUpdateDTO dto) {
        // An empty request saves nothing and returns false. Otherwise the method returns true,
        // even when every entry carried nothing to save.
        if (CollUtil.isEmpty(dto.getScheduleInfos())) {
            return false;
        }
        for (ScheduleInfoDTO info : dto.getScheduleInfos()) {
            if (CollUtil.isNotEmpty(info.getRemoveIds())) {
                // Removal is limited to the request's tenant, so ids that belong to another tenant
                // are left alone.
                this.remove(new LambdaQueryWrapper<Schedule>().eq(AbstractPatrolBaseModel::getTenantId, dto.getTenantId())
                        .in(AbstractPatrolBaseModel::getId, info.getRemoveIds()));
            }
            if (CollUtil.isEmpty(info.getScheduleTeamInfo())) {
                continue;
            }
            for (ScheduleTeamInfoDTO teamInfo : info.getScheduleTeamInfo()) {
                List<LocalDate> days = Lists.newArrayList();
                // Both range ends are needed; with only one, the entry's own time string is parsed
                // as a single date instead. Example: a range over three consecutive days yields
                // three dates with both ends included, and an end before the start yields none.
                if (teamInfo.getStartTimeCon() != null && teamInfo.getEndTimeCon() != null) {
                    for (LocalDate d = teamInfo.getStartTimeCon(); !d.isAfter(teamInfo.getEndTimeCon()); d = d.plusDays(1)) {
                        days.add(d);
                    }
                } else {
                    days.add(LocalDate.parse(info.getTime()));
                }
                for (LocalDate day : days) {
                    // Looks for an existing row with this tenant, team, shift and date, so a
                    // repeated save updates that row instead of adding a duplicate.
                    Schedule exist = this.getOne(new LambdaQueryWrapper<Schedule>()
                            .eq(AbstractPatrolBaseModel::getTenantId, dto.getTenantId())
                            .eq(Schedule::getTeamId, teamInfo.getTeamId())
                            .eq(Schedule::getShiftId, teamInfo.getShiftId())
                            .eq(Schedule::getTime, day)
                            .last("LIMIT 1"));
                    Schedule entry = new Schedule();
                    if (exist != null) {
                        entry.setId(exist.getId());
                    } else if (days.size() == 1 && this.count(new LambdaQueryWrapper<Schedule>().eq(AbstractPatrolBaseModel::getId, teamInfo.getId())
                            .ne(AbstractPatrolBaseModel::getTenantId, dto.getTenantId())) == 0) {
                        entry.setId(teamInfo.getId());
                    }
                    entry.setTenantId(dto.getTenantId());
                    entry.setTeamId(teamInfo.getTeamId());
                    entry.setShiftId(teamInfo.getShiftId());
                    entry.setUserIdList(teamInfo.getPatrolUserIds());
                    entry.setTime(day);
                    // The team-level business type wins; the day-level one fills in when it is
                    // blank.
                    entry.setBusinessTypeId(StringUtils.hasText(teamInfo.getBusinessTypeId()) ? teamInfo.getBusinessTypeId() : info.getBusinessTypeId());
                    // Updates when the entry carries an id that exists, and inserts otherwise.
                    this.saveOrUpdate(entry);
                }
            }
        }
        return true;
    }

    @Override
    public Boolean deletedByTime(String tenantId, ScheduleDeleteDTO dto) {
        // True when the mapper reports at least one deleted row.
        return baseMapper.deletedByTime(tenantId, dto) > 0;
    }

    /**
     * 该人员在值班人员中的日期，升序去重
     */
    @Override
    public List<LocalDate> getDutyUserDutyTimeList(String tenantId, String userId) {
        List<Schedule> schedules = this.list(new LambdaQueryWrapper<Schedule>()
                .eq(AbstractPatrolBaseModel::getTenantId, tenantId)
                .like(Schedule::getUserIdList, userId));
        // The LIKE above is only a coarse database filter, and the split check makes the match
        // exact. Example: user 12 also matches a list "112,3" in the database, and this check
        // drops that row.
        return schedules.stream()
                .filter(e -> splitIds(e.getUserIdList()).contains(userId))
                .map(Schedule::getTime).filter(Objects::nonNull).distinct().sorted().collect(Collectors.toList());
    }

    private List<ScheduleTeamInfoDTO> toTeamInfos(List<Schedule> schedules, String tenantId) {
        List<ScheduleTeamInfoDTO> result = Lists.newArrayList();
        if (CollUtil.isEmpty(schedules)) {
            return result;
        }
        // Collecting distinct ids lets teams and shifts load in one query each. An empty set skips
        // its query entirely.
        Set<String> teamIds = schedules.stream().map(Schedule::getTeamId).filter(Objects::nonNull).collect(Collectors.toSet());
        Set<String> shiftIds = schedules.stream().map(Schedule::getShiftId).filter(Objects::nonNull).collect(Collectors.toSet());
        Map<String, Team> teamMap = teamIds.isEmpty() ? Collections.emptyMap()
                : teamMapper.selectBatchIds(teamIds).stream().collect(Collectors.toMap(AbstractPatrolBaseModel::getId, Function.identity()));
        Map<String, Shift> shiftMap = shiftIds.isEmpty() ? Collections.emptyMap()
                : shiftMapper.selectBatchIds(shiftIds).stream().collect(Collectors.toMap(AbstractPatrolBaseModel::getId, Function.identity()));
        Map<String, BusinessTypeInfoDTO> typeMap = businessTypeService.getTypeMap();
        // Staff without an id or a name are skipped. When two entries share a staff id, the first
        // name is kept.
        Map<String, String> userNameMap = CollUtil.emptyIfNull(umsManagerService.usersByTenantId(tenantId)).stream()
                .filter(e -> StringUtils.hasText(e.getStaffId()) && e.getStaffName() != null)
                .collect(Collectors.toMap(UserStaffDetailDTO::getStaffId, UserStaffDetailDTO::getStaffName, (a, b) -> a));
        for (Schedule schedule : schedules) {
            ScheduleTeamInfoDTO dto = new ScheduleTeamInfoDTO();
            dto.setId(schedule.getId());
            dto.setTeamId(schedule.getTeamId());
            dto.setShiftId(schedule.getShiftId());
            dto.setPatrolUserIds(schedule.getUserIdList());
            // Ids with no known name are dropped, so the joined names can be fewer than the ids.
            dto.setPatrolUserNames(splitIds(schedule.getUserIdList()).stream().map(userNameMap::get)
                    .filter(Objects::nonNull).collect(Collectors.joining(",")));
            dto.setBusinessTypeId(schedule.getBusinessTypeId());
            if (typeMap.containsKey(schedule.getBusinessTypeId())) {
                dto.setBusinessTypeName(typeMap.get(schedule.getBusinessTypeId()).getName());
            }
            Team team = teamMap.get(schedule.getTeamId());
            if (team != null) {
                dto.setTeamName(team.getName());
                // The duty user's name comes from the same tenant staff map. Team name and duty
                // name stay unset when the team was not found.
                dto.setDutyUserName(userNameMap.get(team.getDutyUserId()));
            }
            Shift shift = shiftMap.get(schedule.getShiftId());
            if (shift != null) {
                dto.setShiftName(shift.getName());
                dto.setStartTime(shift.getStartTime());
                dto.setEndTime(shift.getEndTime());
            }
            result.add(dto);
        }
        return result;
    }

    /**
     * Splits a comma-separated id list without trimming the parts. Null or blank input gives an
     * empty list.
     */
    private static List<String> splitIds(String ids) {
        return StringUtils.hasText(ids) ? Arrays.asList(ids.split(",")) : Collections.emptyList();
    }
}
