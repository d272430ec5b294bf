/*
 * Stores and reads each tenant's drainage-entity reminder settings. saveOrUpdate copies incoming
 * DTOs onto entities and batch-updates them by id; when that succeeds it asks
 * DrainageEntityService to recompute reminder deal deadlines for the tenant, inside the same
 * transaction. getRemindList loads the tenant's settings and adds display names to each one. Type
 * and category names come from DrainageEntityTypeService.idNameMap at levels 1 and 2. Receiver
 * names come from the tenant's staff list, supplied by UmsManagerService.
 */
package com.valdanix.cloud.zhsw.jcss.service.drainage.impl;

import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityRemind;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityRemindDTO;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.drainage.DrainageEntityRemindMapper;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityRemindService;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityService;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityTypeService;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * 排水户提醒配置
 *
 */
@Service
public class DrainageEntityRemindServiceImpl extends ServiceImpl<DrainageEntityRemindMapper,
        DrainageEntityRemind> implements DrainageEntityRemindService {

    private static final Logger log = LoggerFactory.getLogger(DrainageEntityRemindServiceImpl.class);

    @Resource
    private UmsManagerService umsManagerService;
    @Resource
    private DrainageEntityService drainageEntityService;
    @Resource
    private DrainageEntityTypeService entityTypeService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean saveOrUpdate(List<DrainageEntityRemindDTO> list, String tenantId) {
        // An empty or null list is logged and reported as false without touching the database.
        if (CollUtil.isEmpty(list)) {
            log.error("\u53c2\u6570\u4e3a\u7a7a");
            return false;
        }
        List<DrainageEntityRemind> reminds = list.stream().map(a -> {
            DrainageEntityRemind remind = new DrainageEntityRemind();
            BeanUtils.copyProperties(a, remind);
            return remind;
        }).collect(Collectors.toList());
        // Rows are written by id; flag is the batch result and gates the deadline recomputation
        // below.
        boolean flag = updateBatchById(reminds);

        // 更新提醒-处理期限
        if (flag) {
            // Runs after the update so the recomputation sees the new settings; an exception here
            // also rolls back the batch update, because of rollbackFor = Exception.
            drainageEntityService.adjustRemindDealExpire(tenantId, null);
        }

        return flag;
    }

    @Override
    public List<DrainageEntityRemindDTO> getRemindList(String tenantId) {
        List<DrainageEntityRemind> list = baseMapper.page(PageUtils.transferSort(null), tenantId);
        if (CollUtil.isEmpty(list)) {
            log.error("\u6392\u6c34\u6237\u63d0\u9192\u914d\u7f6e\u4e3a\u7a7a");
            // Callers get null, not an empty list, when the tenant has no settings.
            return null;
        }

        // 当前租户下 员工
        Map<String, String> userMap = new HashMap<>(16);
        List<UserStaffDetailDTO> userList = umsManagerService.usersByTenantId(tenantId);
        if (CollUtil.isNotEmpty(userList)) {
            // A staff id seen twice keeps its first name, so duplicates in the staff list do not
            // make toMap throw.
            userMap.putAll(userList.stream().collect(Collectors.toMap(UserStaffDetailDTO::getStaffId,
                    UserStaffDetailDTO::getStaffName, (e1, e2) -> e1)));
        }

        // 所属分类 所属类别
        Map<String, String> typeMap = entityTypeService.idNameMap(tenantId, 1); // 所属分类
        Map<String, String> categoryMap = entityTypeService.idNameMap(tenantId, 2); // 所属类别

        return list.stream().map(a -> {
            DrainageEntityRemindDTO dto = new DrainageEntityRemindDTO();
            BeanUtils.copyProperties(a, dto);
            // A type or category id that is missing from its map leaves the matching name null.
            dto.setTypeName(CollUtil.isNotEmpty(typeMap) ? typeMap.get(a.getType()) : null);
            dto.setCategoryName(CollUtil.isNotEmpty(categoryMap) ? categoryMap.get(a.getCategory()) : null);
            if (!StringUtils.isEmpty(a.getReceiveId())) {
                StringBuilder sb = new StringBuilder();
                // Each comma-separated receiver id becomes its staff name, or an empty string if
                // unknown, followed by a comma, and the final comma is cut off below. For "s1,s9"
                // where only s1 is known, as N1, sb becomes "N1,," and receiveName becomes "N1,".
                Arrays.asList(a.getReceiveId().split(",")).forEach(i -> sb.append(userMap.getOrDefault(i, "")).append(","));
                dto.setReceiveName(sb.substring(0, sb.length() - 1));
            }
            return dto;
        }).collect(Collectors.toList());
    }
}
