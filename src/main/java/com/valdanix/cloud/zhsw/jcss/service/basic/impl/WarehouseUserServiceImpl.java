/*
 * Keeps the links between staff members and a warehouse or warehouse facility within a tenant.
 * saveBatch rejects the whole batch if any staff member is already linked anywhere in the tenant,
 * then inserts one row per entry. updateBatch replaces a scope by deleting its links and re-saving
 * them in one transaction, so the uniqueness check only sees links outside that scope. list
 * enriches stored links with staff name and organisation from the tenant's user list in
 * UmsManagerService, and getWarehouseByStaffId resolves a user to exactly one linked warehouse.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WarehouseUser;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WarehouseUserQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WarehouseUserReqDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WarehouseResDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WarehouseUserDTO;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.WarehouseUserMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.WarehouseService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WarehouseUserService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * <p>
 * 仓库管理人员 服务实现类
 * </p>
 *
 */
@Service
public class WarehouseUserServiceImpl extends ServiceImpl<WarehouseUserMapper, WarehouseUser> implements WarehouseUserService {
    @Resource
    private UmsManagerService umsManagerService;
    @Resource
    private WarehouseService warehouseService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveBatch(String tenantId, String warehouseId, String warehouseFacilityId, List<WarehouseUserReqDTO> staff) {
        // A null or empty list returns without touching the database, so updateBatch with no staff
        // just clears the scope.
        if (CollUtil.isEmpty(staff)) {
            return;
        }
        // The check runs against every stored link in the tenant, not just this warehouse, so one
        // already-linked staff member aborts the batch before any insert.
        checkUnique(tenantId, staff.stream().map(WarehouseUserReqDTO::getStaffId).collect(Collectors.toList()));
        List<WarehouseUser> warehouseUsers = Lists.newArrayList();
        staff.forEach(u -> {
            WarehouseUser warehouseUser = new WarehouseUser();
            warehouseUser.setTenantId(tenantId);
            warehouseUser.setWarehouseId(warehouseId);
            warehouseUser.setWarehouseFacilityId(warehouseFacilityId);
            warehouseUser.setStaffId(u.getStaffId());
            warehouseUser.setPhone(u.getPhone());
            warehouseUsers.add(warehouseUser);
        });
        if (CollUtil.isNotEmpty(warehouseUsers)) {
            // This is the inherited MyBatis-Plus batch insert taking entities, not the recursive
            // overload with tenant and warehouse arguments.
            saveBatch(warehouseUsers);
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateBatch(String tenantId, String warehouseId, String warehouseFacilityId, List<WarehouseUserReqDTO> staff) {
        // The delete must come first so that staff being re-saved to the same scope no longer
        // count as linked; if the save fails, rollbackFor restores the deleted rows.
        deleted(tenantId, warehouseId, warehouseFacilityId);
        saveBatch(tenantId, warehouseId, warehouseFacilityId, staff);
    }

    @Override
    public List<WarehouseUserDTO> list(WarehouseUserQueryDTO queryDTO) {
        LambdaQueryWrapper<WarehouseUser> wrapper = new LambdaQueryWrapper<>();
        wrapper.eq(WarehouseUser::getTenantId, queryDTO.getTenantId());
        if (StringUtils.hasText(queryDTO.getWarehouseId())) {
            wrapper.eq(WarehouseUser::getWarehouseId, queryDTO.getWarehouseId());
        }
        if (StringUtils.hasText(queryDTO.getWarehouseFacilityId())) {
            wrapper.eq(WarehouseUser::getWarehouseFacilityId, queryDTO.getWarehouseFacilityId());
        }
        List<WarehouseUser> warehouseUsers = list(wrapper);
        // Starts as an empty map so toDTO still works when the tenant has no users.
        Map<String, UserStaffDetailDTO> uMap = new HashMap<>(16);
        List<UserStaffDetailDTO> users = umsManagerService.usersByTenantId(queryDTO.getTenantId());
        if (CollUtil.isNotEmpty(users)) {
            // Collectors.toMap throws IllegalStateException if two users share a staffId.
            uMap = users.stream().collect(Collectors.toMap(UserStaffDetailDTO::getStaffId, Function.identity()));
        }
        Map<String, String> orgMap = umsManagerService.orgIdNameMap(queryDTO.getTenantId());
        return toDTO(warehouseUsers, uMap, orgMap);
    }

    @Override
    public WarehouseResDTO getWarehouseByStaffId(String tenantId, String userId) {
        // The staff id comes from the user record, and the method uses it without a null check.
        String staffId = umsManagerService.getUserById(tenantId, userId).getStaffId();
        List<String> warehouseIds = baseMapper.getWarehouseByStaffId(tenantId, staffId);
        // Zero linked warehouses or more than one both raise an IllegalArgumentException with the
        // same message.
        Assert.isTrue(CollUtil.isNotEmpty(warehouseIds) && warehouseIds.size() == 1, "该人员未绑定仓库或绑定了多个仓库");
        return warehouseService.getById(tenantId, warehouseIds.get(0));
    }

    private List<WarehouseUserDTO> toDTO(List<WarehouseUser> warehouseUsers, Map<String, UserStaffDetailDTO> uMap, Map<String, String> orgMap) {
        List<WarehouseUserDTO> result = Lists.newArrayList();
        if (CollUtil.isNotEmpty(warehouseUsers)) {
            warehouseUsers.forEach(w -> {
                WarehouseUserDTO warehouseUser = new WarehouseUserDTO();
                warehouseUser.setWarehouseId(w.getWarehouseId());
                warehouseUser.setWarehouseFacilityId(w.getWarehouseFacilityId());
                warehouseUser.setStaffId(w.getStaffId());
                // Links whose staff is missing from the user map keep a null name, department and
                // org name.
                if (uMap.containsKey(w.getStaffId())) {
                    UserStaffDetailDTO userStaffDetail = uMap.get(w.getStaffId());
                    warehouseUser.setStaffName(userStaffDetail.getStaffName());
                    // The org id is preferred, and the department id is used when the org id is
                    // blank.
                    warehouseUser.setDeptId(StringUtils.hasText(userStaffDetail.getOrgId()) ? userStaffDetail.getOrgId() : userStaffDetail.getDepartmentId());
                    warehouseUser.setOrgName(userStaffDetail.getOrgName());
                }
                warehouseUser.setPhone(w.getPhone());
                result.add(warehouseUser);
            });
        }
        return result;
    }

    /**
     * Blank warehouse or facility ids drop that filter, so with both blank every link in the
     * tenant is deleted.
     */
    private void deleted(String tenantId, String warehouseId, String warehouseFacilityId) {
        LambdaQueryWrapper<WarehouseUser> wrapper = new LambdaQueryWrapper<>();
        wrapper.eq(WarehouseUser::getTenantId, tenantId);
        if (StringUtils.hasText(warehouseId)) {
            wrapper.eq(WarehouseUser::getWarehouseId, warehouseId);
        }
        if (StringUtils.hasText(warehouseFacilityId)) {
            wrapper.eq(WarehouseUser::getWarehouseFacilityId, warehouseFacilityId);
        }
        baseMapper.delete(wrapper);
    }

    private void checkUnique(String tenantId, List<String> staffIds) {
        LambdaQueryWrapper<WarehouseUser> wrapper = new LambdaQueryWrapper<>();
        wrapper.eq(WarehouseUser::getTenantId, tenantId);
        wrapper.in(WarehouseUser::getStaffId, staffIds);
        Assert.isTrue(count(wrapper) == 0, "同一人员只允许关联一个仓库");
    }
}
