/*
 * Looks up a staff member's phone by scanning every user the UMS service lists for the tenant and
 * taking the first whose staff id matches.
 */
package com.valdanix.cloud.zhsw.jcyj.service.impl.sys;

import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.sdk.api.service.IUmsService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 用户管理
 */
@Service
public class UserManagerService {

    @Autowired
    private IUmsService umsService;

    /**
     * 根据人员id获取电话
     */
    public String getPhoneByStaffId(String tenantId, String staffId) {
        // A null staffId matches no user, and no match at all gives null.
        return umsService.getusersbycondiction(tenantId).stream()
                .filter(u -> staffId != null && staffId.equals(u.getStaffId()))
                .map(UserStaffDetailDTO::getPhone)
                .findFirst().orElse(null);
    }
}
