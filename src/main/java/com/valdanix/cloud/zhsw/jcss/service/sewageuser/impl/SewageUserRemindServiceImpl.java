/*
 * Reads and updates a tenant's sewage-user reminder settings. getRemindList loads the settings
 * through the mapper and fetches the tenant's staff once. It then turns each setting's
 * comma-separated receiver ids into a comma-separated list of staff names. updateRemind writes
 * edited settings back by id. Only when that batch update succeeds does it ask the sewage-user
 * service to adjust reminder deal expiry for the tenant.
 */
package com.valdanix.cloud.zhsw.jcss.service.sewageuser.impl;

import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.zhsw.jcss.domain.sewage.SewageUserRemind;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserRemindDTO;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.sewageuser.SewageUserRemindMapper;
import com.valdanix.cloud.zhsw.jcss.service.sewageuser.SewageUserRemindService;
import com.valdanix.cloud.zhsw.jcss.service.sewageuser.SewageUserService;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * @Description 排水户提醒类型服务实现
 */
@Service
public class SewageUserRemindServiceImpl extends ServiceImpl<SewageUserRemindMapper, SewageUserRemind> implements SewageUserRemindService {
    private final static Logger log = LoggerFactory.getLogger(SewageUserRemindServiceImpl.class);

    @Resource
    private UmsManagerService umsManagerService;
    @Resource
    private SewageUserService sewageUserService;

    /**
     * @param sort     排序条件
     * @param tenantId 区域id
     * @Description 获取排水户提醒配置
     **/
    @Override
    public List<SewageUserRemindDTO> getRemindList(Sort sort, String tenantId) {
        // The Spring Sort is converted by PageUtils into the mapper's sort form, and rows are
        // filtered by tenant.
        List<SewageUserRemind> list = baseMapper.getRemindList(PageUtils.transferSort(sort), tenantId);
        if (CollUtil.isEmpty(list)) {
            log.error("排水户提醒配置为空");
            // An empty result returns null rather than an empty list, so callers must check for
            // null.
            return null;
        }
        // Maps staff id to staff name. If the tenant has no staff, the map stays empty and every
        // non-empty receiver list becomes an empty name string.
        Map<String, String> userMap = new HashMap<>(16);
        List<UserStaffDetailDTO> userList = umsManagerService.usersByTenantId(tenantId);
        if (CollUtil.isNotEmpty(userList)) {
            // Duplicate staff ids keep the first name seen, so toMap does not throw.
            userMap.putAll(userList.stream().collect(Collectors.toMap(UserStaffDetailDTO::getStaffId, UserStaffDetailDTO::getStaffName, (e1, e2) -> e1)));
        }
        return list.stream().map(remind -> {
            SewageUserRemindDTO dto = new SewageUserRemindDTO();
            BeanUtils.copyProperties(remind, dto);
            if (!StringUtils.isEmpty(remind.getReceiveId())) {
                StringBuilder sb = new StringBuilder();
                // Ids with no matching staff are skipped. For example, "a,b,x", where only a and b
                // are known, gives "NameA,NameB".
                Arrays.asList(remind.getReceiveId().split(",")).forEach(id -> {
                    String name = userMap.get(id);
                    if (name != null) {
                        sb.append(name).append(",");
                    }
                });
                // Drops the trailing comma. If no id matched, the name is set to an empty string.
                dto.setReceiveName(sb.length() > 0 ? sb.substring(0, sb.length() - 1) : "");
            }
            return dto;
        }).collect(Collectors.toList());
    }

    /**
     * @param list 排水户提醒配置参数
     * @Description 更新排水户提醒配置
     **/
    @Override
    public Boolean updateRemind(List<SewageUserRemindDTO> list,String tenantId) {
        // Empty input returns false before any database write or expiry adjustment.
        if (CollUtil.isEmpty(list)) {
            log.error("参数为空");
            return false;
        }
        List<SewageUserRemind> reminds = list.stream().map(dto -> {
            SewageUserRemind remind = new SewageUserRemind();
            BeanUtils.copyProperties(dto, remind);
            return remind;
        }).collect(Collectors.toList());
        // Rows are matched by the id copied from each DTO.
        boolean flag = this.updateBatchById(reminds);
        //更新已有排事件的处置截止时间
        if(flag){
            // Runs only after a successful update, so the adjustment works from the saved
            // settings; null is passed as the second argument unchanged.
            sewageUserService.adjustRemindDealExpire(tenantId,null);
        }
        return flag;
    }


}
