/*
 * Serves one user's permission data and account changes. Function codes, systems and menus are
 * read as JSON from Redis hashes, with the user ID as the hash field; an absent field gives an
 * empty result and the database is not queried. User info, password and photo go through
 * named-parameter SQL on the user tables. changePassword and changePhoto both check first, through
 * validateUserId, that a non-deleted user row exists. changePassword also checks the old password,
 * then records the change time in an extension table.
 */
package com.valdanix.cloud.ums.reborn.service.impl;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.valdanix.cloud.ums.reborn.dto.SystemResponseDto;
import com.valdanix.cloud.ums.reborn.dto.auth.UserInfoDto;
import com.valdanix.cloud.ums.reborn.dto.base.TreeDto;
import com.valdanix.cloud.ums.reborn.enums.UserTypeEnum;
import com.valdanix.cloud.ums.reborn.service.IUserAuthService;
import com.valdanix.cloud.ums.reborn.util.FileJsonUtil;
import com.valdanix.cloud.vfs.common.mapper.JsonMapperUtil;
import com.valdanix.cloud.vfs.common.uuid.UUIDGenerator;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

@Service
public class UserAuthServiceImpl implements IUserAuthService {

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Autowired
    private NamedParameterJdbcTemplate namedParameterJdbcTemplate;

    /**
     * 判断用户是否有操作权
     *
     * @param userId        用户ID
     * @param functionCodes 功能编码列表
     * @return 用户拥有的功能编码
     */
    @Override
    public Set<String> hasFunctions(String userId, Set<String> functionCodes) {
        // The field holds a JSON set of the user's function codes; if it is absent, the user is
        // treated as holding none.
        Object object = stringRedisTemplate.opsForHash().get("UMS_REBORN_CACHE:USER_FUNCTION", userId);
        if (Objects.isNull(object)) {
            return Sets.newHashSet();
        }
        Set<String> userFunctionCodes = JsonMapperUtil.fromJson(Objects.toString(object, null), JsonMapperUtil.contructCollectionType(Set.class, String.class));
        // The result is the intersection of cached and requested codes. For example, cached
        // {a,b,c} and requested {b,d} give {b}.
        return userFunctionCodes.stream().filter(r -> functionCodes.contains(r)).collect(Collectors.toSet());
    }

    /**
     * 用户系统列表
     *
     * @param userId 用户id
     * @return 用户系统列表
     */
    @Override
    public List<SystemResponseDto> listSystem(String userId) {
        // The cached list is returned as decoded; with no cache entry the result is an empty list,
        // not null.
        Object object = stringRedisTemplate.opsForHash().get("UMS_REBORN_CACHE:USER_SYSTEM", userId);
        if (Objects.isNull(object)) {
            return Lists.newArrayList();
        }
        return JsonMapperUtil.fromJson(Objects.toString(object, null), JsonMapperUtil.contructCollectionType(List.class, SystemResponseDto.class));
    }

    /**
     * 用户菜单列表
     *
     * @param userId   用户ID
     * @param systemId 系统ID
     * @param keyword  关键字
     * @return 菜单列表
     */
    @Override
    public List<TreeDto> listMenu(String userId, String systemId, String keyword) {
        // The cached value maps each system ID to that system's root menu node; listMenu,
        // loadAllMenuTree and loadMenuTree all decode it the same way.
        Object object = stringRedisTemplate.opsForHash().get("UMS_REBORN_CACHE:USER_MENU", userId);
        if (Objects.isNull(object)) {
            return Lists.newArrayList();
        }
        Map<String, TreeDto> userSystemMenuMap = JsonMapperUtil.fromJson(Objects.toString(object, null), JsonMapperUtil.contructMapType(Map.class, String.class, TreeDto.class));
        // A blank systemId (null, empty or whitespace) searches every system, and an unknown
        // systemId yields an empty list rather than an error.
        if (StringUtils.isNotBlank(systemId)) {
            TreeDto root = userSystemMenuMap.get(systemId);
            if (Objects.isNull(root)) {
                return Lists.newArrayList();
            }
            // Returns a flat list of the nodes from getAllChildren that pass filterMenu. Nodes
            // rejected by the filter are never reached by peek, so functionId is removed only from
            // nodes that are returned.
            return root.getAllChildren().stream().filter(r -> filterMenu(r, keyword)).peek(r -> {
                Map<String, Object> attributes = r.getAttributes();
                attributes.remove("functionId");
            }).collect(Collectors.toList());
        }
        // Without a systemId, nodes from all systems are merged into one flat list, ordered by the
        // decoded map's iteration order.
        return userSystemMenuMap.values().stream().flatMap(r -> r.getAllChildren().stream()).filter(r -> filterMenu(r, keyword)).peek(r -> {
            Map<String, Object> attributes = r.getAttributes();
            attributes.remove("functionId");
        }).collect(Collectors.toList());
    }

    /**
     * 所有菜单树
     *
     * @param userId 用户ID
     * @return 按系统ID分组的菜单树
     */
    @Override
    public Map<String, TreeDto> loadAllMenuTree(String userId) {
        // Unlike listMenu, a blank userId fails here with IllegalArgumentException.
        Assert.hasText(userId, "用户ID不能为空");
        Object object = stringRedisTemplate.opsForHash().get("UMS_REBORN_CACHE:USER_MENU", userId);
        if (Objects.isNull(object)) {
            return Maps.newHashMap();
        }
        Map<String, TreeDto> userSystemMenuMap = JsonMapperUtil.fromJson(Objects.toString(object, null), JsonMapperUtil.contructMapType(Map.class, String.class, TreeDto.class));
        // Each system's children lose functionId, systemName and parentNames, while the root nodes
        // keep their attributes.
        for (TreeDto root : userSystemMenuMap.values()) {
            for (TreeDto child : root.getAllChildren()) {
                Map<String, Object> attributes = child.getAttributes();
                attributes.remove("functionId");
                attributes.remove("systemName");
                attributes.remove("parentNames");
            }
        }
        return userSystemMenuMap;
    }

    /**
     * 系统菜单树
     *
     * @param userId   用户ID
     * @param systemId 系统ID
     * @return 菜单树
     */
    @Override
    public TreeDto loadMenuTree(String userId, String systemId) {
        Assert.hasText(userId, "用户ID不能为空");
        Assert.hasText(systemId, "系统ID不能为空");
        // This placeholder root is returned when the user has no cache entry or no menu for the
        // system, so callers get a node rather than null.
        TreeDto root = new TreeDto("-1", "所有菜单", "Root");
        Object object = stringRedisTemplate.opsForHash().get("UMS_REBORN_CACHE:USER_MENU", userId);
        if (Objects.isNull(object)) {
            return root;
        }
        Map<String, TreeDto> userSystemMenuMap = JsonMapperUtil.fromJson(Objects.toString(object, null), JsonMapperUtil.contructMapType(Map.class, String.class, TreeDto.class));
        root = userSystemMenuMap.getOrDefault(systemId, root);
        for (TreeDto child : root.getAllChildren()) {
            Map<String, Object> attributes = child.getAttributes();
            attributes.remove("functionId");
            attributes.remove("systemName");
            attributes.remove("parentNames");
        }
        return root;
    }

    /**
     * 修改用户密码
     *
     * @param userId      用户ID
     * @param oldPassword 旧密码
     * @param newPassword 新密码
     */
    @Override
    public void changePassword(String userId, String oldPassword, String newPassword) {
        // The checks run in order: non-blank arguments, then the user exists, then the old
        // password matches. Any failure throws IllegalArgumentException before anything is
        // written.
        Assert.hasText(userId, "用户ID不能为空");
        Assert.hasText(oldPassword, "旧密码不能为空");
        Assert.hasText(newPassword, "新密码不能为空");
        Assert.isTrue(validateUserId(userId), "找不到ID为" + userId + "的用户");
        // The old password must equal the stored password column exactly as passed in.
        Assert.isTrue(validateUserPassword(userId, oldPassword), "旧密码不正确");
        final String sql = "UPDATE cloud_user SET password = :password WHERE id = :id";
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("id", userId);
        // The new password is written as given.
        paramMap.put("password", newPassword);
        namedParameterJdbcTemplate.update(sql, paramMap);
        // The change time comes from the application clock, while the extension row's createTime
        // and lastChangeTime come from the database NOW().
        this.updatePasswordLastChangeTime(userId, new Date());
    }

    /**
     * 更改用户密码上次修改时间
     *
     * @param userId                 用户ID
     * @param passwordLastChangeTime 密码修改时间
     */
    private void updatePasswordLastChangeTime(String userId, Date passwordLastChangeTime) {
        // A fresh id is generated on every call, so the update branch runs only when another
        // unique key on cloud_user_extend collides with the new row. Otherwise a new row is
        // inserted with status 0.
        final String sql = "INSERT INTO cloud_user_extend(id, createTime, lastChangeTime, status, userId, passwordLastChangeTime) VALUES (:id, NOW(), NOW(), 0, :userId, :passwordLastChangeTime) ON DUPLICATE KEY UPDATE lastChangeTime = NOW(), passwordLastChangeTime = :passwordLastChangeTime";
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("id", UUIDGenerator.getUUID());
        paramMap.put("userId", userId);
        paramMap.put("passwordLastChangeTime", passwordLastChangeTime);
        namedParameterJdbcTemplate.update(sql, paramMap);
    }

    /**
     * 获取用户信息
     *
     * @param userId 用户ID
     * @return 用户信息，不存在时返回null
     */
    @Override
    public UserInfoDto getUserInfo(String userId) {
        Assert.hasText(userId, "用户ID不能为空");
        // userType is computed in SQL with CASE branches checked in order. isRoot = 1 gives ROOT;
        // otherwise the staff code gives TENANT or SYSTEM; anything else gives USER, including
        // users with no staff row, where s.code is NULL. The enum names are inlined, so the column
        // matches a constant name.
        StringBuffer sb = new StringBuffer();
        sb.append("SELECT u.id AS userId, u.userName, u.photoId, s.tenantId, s.id AS staffId, s.name AS staffName, t.tenantName,");
        sb.append(" CASE WHEN u.isRoot = 1 THEN '" + UserTypeEnum.ROOT.name() + "'");
        sb.append(" WHEN s.code = 'role_is_tenantRootRole' THEN '" + UserTypeEnum.TENANT.name() + "'");
        sb.append(" WHEN s.code = 'role_is_systemRootRole' THEN '" + UserTypeEnum.SYSTEM.name() + "'");
        sb.append(" ELSE '" + UserTypeEnum.USER.name() + "' END AS userType");
        sb.append(" FROM cloud_user u");
        // The LEFT JOINs keep users without a staff record. A deleted tenant only leaves
        // tenantName null and does not drop the user.
        sb.append(" LEFT JOIN cloud_staff s ON s.id = u.staffId");
        sb.append(" LEFT JOIN cloud_management_tenant t ON t.id = s.tenantId AND t.beenDeleted = 0");
        sb.append(" WHERE u.beenDeleted = 0");
        // Users with no staff row pass this check, but a user whose linked staff row is deleted is
        // excluded.
        sb.append(" AND (s.id IS NULL OR s.beenDeleted = 0)");
        sb.append(" AND u.id = :userId");
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("userId", userId);
        // BeanPropertyRowMapper fills UserInfoDto properties whose names match the column aliases,
        // such as staffName and userType.
        List<UserInfoDto> results = namedParameterJdbcTemplate.query(sb.toString(), paramMap
                , BeanPropertyRowMapper.newInstance(UserInfoDto.class));
        for (UserInfoDto result : results) {
            // photoId holds the JSON that changePhoto writes, and it is decoded into the photo
            // property here.
            result.setPhoto(FileJsonUtil.fromJson(result.getPhotoId()));
        }
        // Only the first row is used; null means the user is missing, deleted, or linked to a
        // deleted staff row.
        return CollectionUtils.isNotEmpty(results) ? results.get(0) : null;
    }

    /**
     * 更改用户头像
     *
     * @param userId   用户ID
     * @param fileId   图片ID
     * @param fileName 图片名
     */
    @Override
    public void changePhoto(String userId, String fileId, String fileName) {
        Assert.hasText(userId, "用户ID不能为空");
        Assert.hasText(fileId, "图片ID不能为空");
        Assert.hasText(fileName, "图片名称不能为空");
        Assert.isTrue(validateUserId(userId), "找不到ID为" + userId + "的用户");
        String sql = "UPDATE cloud_user SET photoId = :photoId WHERE id = :id";
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("id", userId);
        // The file ID and name are stored together as one JSON value in photoId, which getUserInfo
        // decodes.
        paramMap.put("photoId", FileJsonUtil.toJson(fileId, fileName));
        namedParameterJdbcTemplate.update(sql, paramMap);
    }

    /**
     * 验证用户ID是否有效
     *
     * @param userId 用户ID
     * @return 用户是否存在
     */
    private boolean validateUserId(String userId) {
        // COUNT(*) > 0 yields a single boolean, so deleted users count as missing.
        final String sql = "SELECT COUNT(*) > 0 FROM cloud_user WHERE beenDeleted = 0 AND id = :userId";
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("userId", userId);
        return namedParameterJdbcTemplate.queryForObject(sql, paramMap, Boolean.class);
    }

    /**
     * 验证用户密码是否有效
     *
     * @param userId   用户ID
     * @param password 密码
     * @return 密码是否正确
     */
    private boolean validateUserPassword(String userId, String password) {
        // Only non-deleted rows match, so a missing user and a wrong password both give false.
        final String sql = "SELECT COUNT(*) > 0 FROM cloud_user WHERE beenDeleted = 0 AND id = :userId AND password = :password";
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("userId", userId);
        paramMap.put("password", password);
        return namedParameterJdbcTemplate.queryForObject(sql, paramMap, Boolean.class);
    }

    /**
     * 过滤菜单
     *
     * @param tree    菜单树
     * @param keyword 关键字
     * @return 是否有效
     */
    private boolean filterMenu(TreeDto tree, String keyword) {
        Map<String, Object> attributes = tree.getAttributes();
        // A missing uri or code becomes null, which isNotBlank treats as blank and
        // containsIgnoreCase treats as no match.
        String uri = Objects.toString(attributes.get("uri"), null);
        String code = Objects.toString(attributes.get("code"), null);
        String name = tree.getName();
        // A node is kept only if it has a non-blank uri. A blank keyword keeps every such node;
        // otherwise the keyword must occur in code or name, ignoring case. For example, keyword
        // "USER" matches code "sys_user_list".
        return StringUtils.isNotBlank(uri) && (StringUtils.isBlank(keyword) || StringUtils.containsIgnoreCase(code, keyword) || StringUtils.containsIgnoreCase(name, keyword));
    }

}
