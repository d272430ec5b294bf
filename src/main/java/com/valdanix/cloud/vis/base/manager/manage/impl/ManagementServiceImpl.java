/*
 * Looks up one staff member by fetching every user of a tenant from the user-management client and
 * picking the one whose id matches. The matching user's attributes are returned as a map. After
 * injection, an init hook also assembles a staff-info URL from the configured user-management base
 * address. Lookup failures come back as an empty map, not an exception. Only blank input yields
 * null.
 */
package com.valdanix.cloud.vis.base.manager.manage.impl;

import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.vfs.common.mapper.JsonMapper;
import com.valdanix.cloud.vis.base.manager.manage.IManagementService;
import com.valdanix.cloud.vfs.data.util.ObjectUtil;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service(ManagementServiceImpl.BEAN_NAME)
public class ManagementServiceImpl implements IManagementService {

    public static final String BEAN_NAME = "vis_base_ManagementService";

    private static final Logger logger = LoggerFactory.getLogger(ManagementServiceImpl.class);

    @Resource
    private IUmsService umsService;


    private JsonMapper jsonMapper = new JsonMapper();

    @Value("${vortex.rest.url.ums}")
    private String managementUrl;
    /** 人员信息接口地址 */
    private String STAFF_INFO_URL = null;

    /**
     * Runs once after injection, so managementUrl already holds the configured base address when
     * it is concatenated.
     */
    @PostConstruct
    public void init() {
        STAFF_INFO_URL = managementUrl + "/cloud/management/rest/np/user/getuserbyid.read";
    }

    @Override
    public Map<String, Object> findStaffByStaffId(String tenantId, String userId) {
        // Empty map returned when the tenant has no users, no id matches, or the lookup throws.
        Map<String, Object> map = Maps.newHashMap();
        try {
            // Blank or null tenantId or userId short-circuits to null, distinct from the empty-map
            // "not found" result.
            if (StringUtils.isBlank(tenantId) || StringUtils.isBlank(userId)) {
                return null;
            }
            if (logger.isInfoEnabled()) {
                logger.info("getUserInfoById ---调用---接口url：{}，参数为：tenantId:{}",
                        "cloud/management/rest/np/user/getusersbycondiction.read", tenantId);
            }
            // Fetches all users of the tenant in one call and filters locally; the cost grows with
            // tenant size.
            List<UserStaffDetailDTO> userStaffDetailDTOS = umsService.getusersbycondiction(tenantId);
            if(CollectionUtils.isEmpty(userStaffDetailDTOS)){
                return map;
            }else{
                // Keeps users whose non-null id equals userId. For ids ["a","b"] and userId "b",
                // only the "b" user remains. distinct drops equal duplicates, and the first
                // survivor is used.
                List<UserStaffDetailDTO> userStaffDetailDtoList = userStaffDetailDTOS.stream().filter(u -> null != u.getId() && userId.equals(u.getId())).distinct().collect(
                        Collectors.toList());
                if(CollectionUtils.isNotEmpty(userStaffDetailDtoList) && userStaffDetailDtoList.get(0) != null){
                    return map = ObjectUtil.attributesToMap(userStaffDetailDtoList.get(0));
                }

            }
        } catch (Exception e) {
            // Only the exception message is logged, without the stack trace, and the method falls
            // through to return the empty map.
            logger.error(this.getClass().getSimpleName()+".findStaffByStaffId--"+e.getMessage());
        }
        return map;
    }
}
