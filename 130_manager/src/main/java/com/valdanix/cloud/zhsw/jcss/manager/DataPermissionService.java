package com.valdanix.cloud.zhsw.jcss.manager;

import com.valdanix.cloud.sdk.api.dto.ums.UserDataPermissionVO;
import com.valdanix.cloud.sdk.api.service.IUmsService;

import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

/**
 * 数据权限：把用户可见的机构、行政区划加入调用方给的集合。
 * Bean 另取名：监测预警、用户中心模块各有同名的类，默认名留给它们，免得按字段名注入时取错类型
 */
@Component("jcssDataPermissionService")
public class DataPermissionService {

    @Resource
    private IUmsService umsService;

    /**
     * 获取数据权限；用户为空或无权限记录时集合不变，范围为NONE的一类不加入
     */
    public void getDataPermission(String userId, Set<String> permissionDeptIds, Set<String> permissionDivisionIds) {
        if (StringUtils.isEmpty(userId)) {
            return;
        }
        UserDataPermissionVO dataPermission = umsService.getDataPermission(userId);
        if (dataPermission == null) {
            return;
        }
        if (!CollectionUtils.isEmpty(dataPermission.getDivisionIds()) && !"NONE".equals(dataPermission.getDivisionScope())) {
            permissionDivisionIds.addAll(dataPermission.getDivisionIds());
        }
        if (!CollectionUtils.isEmpty(dataPermission.getDeptOrgIds()) && !"NONE".equals(dataPermission.getDeptOrgScope())) {
            permissionDeptIds.addAll(dataPermission.getDeptOrgIds());
        }
    }
}
