/*
 * Registers self-service users and sends SMS through an HTTP gateway. registerUser checks names
 * with SQL against cloud_user and cloud_staff, reuses or creates a staff row, then inserts the
 * user row that points at it. sendSms validates its input, takes a channel from getSmsChannel and
 * dispatches by channel type. The class holds no mutable state beyond its injected JDBC template,
 * REST component and SMS properties.
 */
package com.valdanix.cloud.ums.reborn.service.impl;

import com.google.common.collect.Maps;
import com.valdanix.cloud.ums.reborn.config.SmsChannel;
import com.valdanix.cloud.ums.reborn.config.SmsProperty;
import com.valdanix.cloud.ums.reborn.dto.StaffRequestDto;
import com.valdanix.cloud.ums.reborn.dto.UserRequestDto;
import com.valdanix.cloud.ums.reborn.enums.PermissionScopeEnum;
import com.valdanix.cloud.ums.reborn.service.ICommonService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.common.uuid.UUIDGenerator;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * 公共服务类
 */
@Service
public class CommonServiceImpl implements ICommonService {

    @Autowired
    private RestTemplateComponent restTemplateComponent;

    @Autowired
    private NamedParameterJdbcTemplate namedParameterJdbcTemplate;

    @Autowired
    private SmsProperty smsProperty;

    /**
     * Takes the channel at activeChannelIndex and requires type, url, username and password to
     * have text. Any exception on that path, such as a null list, an out-of-range index or a blank
     * field, is swallowed and a built-in LanJing channel is returned, so callers always get a
     * channel with a non-blank type.
     */
    private SmsChannel getSmsChannel() {
        try {
            SmsChannel smsChannel = smsProperty.getChannels().get(smsProperty.getActiveChannelIndex());
            Assert.hasText(smsChannel.getType(), "");
            Assert.hasText(smsChannel.getUrl(), "");
            Assert.hasText(smsChannel.getUsername(), "");
            Assert.hasText(smsChannel.getPassword(), "");
            return smsChannel;
        } catch (Exception e) {
            SmsChannel smsChannel = new SmsChannel();
            smsChannel.setType("LanJing");
            smsChannel.setUrl("http://203.0.113.10:8080/eums/sms/utf8/send.do");
            smsChannel.setUsername("YOUR_SMS_USERNAME");
            smsChannel.setPassword("YOUR_SMS_PASSWORD");
            return smsChannel;
        }
    }

    /**
     * Each failed check throws IllegalArgumentException from Spring's Assert with its message;
     * deptOrgId is optional and is only used when a new staff row is created.
     */
    @Override
    public void registerUser(String tenantId, String userName, String deptOrgId, String staffName, String password) {
        Assert.hasText(tenantId, "租户ID不能为空");
        Assert.hasText(userName, "用户名不能为空");
        Assert.hasText(password, "密码不能为空");
        Assert.hasText(staffName, "姓名不能为空");

        // This lookup has no tenant filter, so a name held by any non-deleted user in any tenant
        // is refused.
        List<String> userIds = listUserId(userName);
        Assert.isTrue(userIds.size() <= 0, "用户名已存在");

        List<String> staffIds = listStaffId(tenantId, staffName);
        // Zero matching staff means a new staff row, one match is reused, and two or more are
        // refused because the right person cannot be chosen.
        Assert.isTrue(staffIds.size() <= 1, "您的姓名与其他帐号相同，请联系管理员");

        String staffId;
        if (CollectionUtils.isNotEmpty(staffIds)) {
            staffId = staffIds.get(0);
            Boolean exist = existUser(staffId);
            // A reused staff row that already has a non-deleted user stops the registration here.
            Assert.isTrue(!exist, "您的帐号已被开通，请联系管理员");
        } else {
            // The lookup fills the department and organization fields; the tenant and the name,
            // which also serves as the staff code, are set afterwards.
            StaffRequestDto staff = setStaffDeptOrg(tenantId, deptOrgId);
            staff.setTenantId(tenantId);
            staff.setCode(staffName);
            staff.setName(staffName);
            staffId = saveStaff(staff);
        }

        // The staff row must already exist here, because the user row stores its staffId; saveUser
        // reads only staffId, userName and password from this DTO.
        UserRequestDto user = new UserRequestDto();
        user.setStaffId(staffId);
        user.setUserName(userName);
        user.setPassword(password);
        user.setPermissionScope(PermissionScopeEnum.SELF_AND_DOWN.getKey());
        saveUser(user);
    }

    private List<String> listUserId(String userName) {
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("userName", userName);
        return namedParameterJdbcTemplate.queryForList(
                "SELECT id FROM cloud_user WHERE beenDeleted = 0 AND userName = :userName", paramMap, String.class);
    }

    /**
     * COUNT(*) > 0 always yields exactly one row, so queryForObject gets a single boolean.
     */
    private Boolean existUser(String staffId) {
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("staffId", staffId);
        return namedParameterJdbcTemplate.queryForObject(
                "SELECT COUNT(*) > 0 FROM cloud_user WHERE beenDeleted = 0 AND staffId = :staffId", paramMap, Boolean.class);
    }

    private List<String> listStaffId(String tenantId, String staffName) {
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("tenantId", tenantId);
        paramMap.put("name", staffName);
        return namedParameterJdbcTemplate.queryForList(
                "SELECT id FROM cloud_staff WHERE beenDeleted = 0 AND tenantId = :tenantId AND name = :name", paramMap, String.class);
    }

    /**
     * Aliases in each query map columns onto StaffRequestDto properties by name. A given deptOrgId
     * is tried as a department first, then as an organization; without one, the tenant's first
     * department is used.
     */
    private StaffRequestDto setStaffDeptOrg(String tenantId, String deptOrgId) {
        Map<String, Object> paramMap = Maps.newHashMap();
        List<StaffRequestDto> depts;
        if (StringUtils.isNotBlank(deptOrgId)) {   // 已指定部门/机构
            paramMap.put("id", deptOrgId);
            depts = namedParameterJdbcTemplate.query(
                    "SELECT id AS departmentId, depName AS orgName FROM cloud_department WHERE beenDeleted = 0 AND id = :id",
                    paramMap, BeanPropertyRowMapper.newInstance(StaffRequestDto.class));
            if (CollectionUtils.isNotEmpty(depts)) {
                return depts.get(0);
            }
            // Reached only when no department has that id; an organization supplies its own
            // departmentId plus orgId and orgName, and a miss in both tables throws.
            List<StaffRequestDto> orgs = namedParameterJdbcTemplate.query(
                    "SELECT departmentId, id AS orgId, orgName FROM cloud_organization WHERE beenDeleted = 0 AND id = :id",
                    paramMap, BeanPropertyRowMapper.newInstance(StaffRequestDto.class));
            Assert.notEmpty(orgs, "找不到ID为" + deptOrgId + "的部门/机构");
            return orgs.get(0);
        }
        // Departments are ordered by orderIndex ascending, with the newer one winning a tie; a
        // tenant with no departments cannot register new staff.
        paramMap.put("tenantId", tenantId);
        depts = namedParameterJdbcTemplate.query(
                "SELECT id AS departmentId, depName AS orgName FROM cloud_department WHERE beenDeleted = 0 AND tenantId = :tenantId ORDER BY orderIndex ASC, createTime DESC",
                paramMap, BeanPropertyRowMapper.newInstance(StaffRequestDto.class));
        Assert.notEmpty(depts, "租户尚未初始化组织架构");
        return depts.get(0);
    }

    /**
     * Inserts a cloud_staff row with status 0 and beenDeleted 0 under a fresh UUID, and returns
     * that UUID so the caller can link the user to it.
     */
    private String saveStaff(StaffRequestDto staff) {
        String id = UUIDGenerator.getUUID();

        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("id", id);
        paramMap.put("code", staff.getCode());
        paramMap.put("name", staff.getName());
        paramMap.put("departmentId", staff.getDepartmentId());
        paramMap.put("orgId", staff.getOrgId());
        paramMap.put("orgName", staff.getOrgName());
        paramMap.put("tenantId", staff.getTenantId());

        namedParameterJdbcTemplate.update(
                "INSERT INTO cloud_staff (id, createTime, lastChangeTime, status, beenDeleted, code, name, departmentId, orgId, orgName, tenantId) VALUES (:id, NOW(), NOW(), 0, 0, :code, :name, :departmentId, :orgId, :orgName, :tenantId)",
                paramMap);

        return id;
    }

    private void saveUser(UserRequestDto user) {
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("id", UUIDGenerator.getUUID());
        paramMap.put("staffId", user.getStaffId());
        paramMap.put("userName", user.getUserName());
        paramMap.put("password", user.getPassword());

        // The statement itself fixes isRoot 0, lockuser '0' as text, and permissionScope 5.
        namedParameterJdbcTemplate.update(
                "INSERT INTO cloud_user (id, createTime, lastChangeTime, status, beenDeleted, staffId, userName, password, isRoot, lockuser, permissionScope) VALUES (:id, NOW(), NOW(), 0, 0, :staffId, :userName, :password, 0, '0', 5)",
                paramMap);
    }

    @Override
    public void sendSms(Set<String> mobiles, String content) {
        // An empty or null set, or blank content, returns without error, before the limits are
        // checked or any channel is read.
        if (CollectionUtils.isEmpty(mobiles) || StringUtils.isBlank(content)) {
            return;
        }
        // Both limits are inclusive: 1000 numbers and 500 characters pass, while 1001 or 501 throw
        // IllegalArgumentException.
        Assert.isTrue(mobiles.size() <= 1000, "手机号码最多不能超过1000个");
        Assert.isTrue(content.length() <= 500, "短信内容最多不能超过500字");

        SmsChannel smsChannel = getSmsChannel();
        String type = smsChannel.getType();
        // The type must match exactly, including case; "lanjing" would reach the default branch.
        switch (type) {
            case "LanJing":
                sendSmsByLanJing(mobiles, content, smsChannel);
                break;
            case "GLB":
                sendSmsByGLB(mobiles, content, smsChannel);
                break;
            default:
                throw new VortexException("没有短信处理");
        }
    }

    private void sendSmsByLanJing(Set<String> mobiles, String content, SmsChannel smsChannel) {
        String seed = DateTime.now().toString("yyyyMMddHHmmss");

        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("name", smsChannel.getUsername());
        paramMap.put("seed", seed);
        // The key is the MD5 hex of the password's MD5 hex followed by the 14-digit timestamp
        // seed, so it changes every second even though the password stays the same.
        paramMap.put("key", DigestUtils.md5Hex(DigestUtils.md5Hex(smsChannel.getPassword()) + seed));
        paramMap.put("dest", StringUtils.join(mobiles, ","));
        paramMap.put("content", content);

        String result = restTemplateComponent.postForm(smsChannel.getUrl(), paramMap, String.class, null);
        // Any reply without "success" in any letter case, including a null body, is treated as a
        // failure.
        if (!StringUtils.containsIgnoreCase(result, "success")) {
            throw new VortexException("短信服务调用失败！");
        }
    }

    private void sendSmsByGLB(Set<String> mobiles, String content, SmsChannel smsChannel) {
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("account", smsChannel.getUsername());
        paramMap.put("password", smsChannel.getPassword());
        // Each number gets the 86 prefix and they are joined in set order, so numbers A and B
        // become "86A,86B".
        paramMap.put("mobile", mobiles.stream().map(mobile -> "86" + mobile).collect(Collectors.joining(",")));
        paramMap.put("content", content);

        String result = restTemplateComponent.postJson(smsChannel.getUrl(), paramMap, String.class, null);
        if (!StringUtils.containsIgnoreCase(result, "success")) {
            throw new VortexException("短信服务调用失败！");
        }
    }
}
