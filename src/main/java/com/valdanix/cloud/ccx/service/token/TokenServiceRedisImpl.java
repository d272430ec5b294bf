/*
 * Keeps login tokens in a key-value store through KeyValueDAO, under three keys per client and
 * user: access token to user id, user id to access token, and user id to a hash of profile fields.
 * createOrRefreshToken picks or takes a token and hands it to setTokenInfo, which writes all three
 * with the same 12-hour lifetime. Lookups walk the clients returned by getAllClientsIfEmpty in
 * order and stop at the first hit, and that client is the one later reads and deletes use. The
 * removal methods and setTokenInfo are synchronized on this one service instance.
 */
package com.valdanix.cloud.ccx.service.token;

import com.google.common.collect.Maps;
import com.valdanix.cloud.ccx.dao.redis.KeyValueDAO;
import com.valdanix.cloud.ccx.dto.token.TokenDTO;
import com.valdanix.cloud.ccx.dto.token.UserDTO;
import com.valdanix.cloud.ccx.exception.CcxException;
import com.valdanix.cloud.ccx.util.CollectionUtil;
import com.valdanix.cloud.ccx.util.StringUtil;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * redis的TOKEN实现类
 *
 */
@Service("TokenServiceRedisImpl")
public class TokenServiceRedisImpl extends BaseClientServiceImpl implements ITokenService {
    private static final Logger log = LoggerFactory.getLogger(TokenServiceRedisImpl.class);
    /**
     * Lifetime in seconds for all three keys: 12 * 60 * 60 = 43200, which is also the expiresIn
     * that a newly written TokenDTO reports.
     */
    private static final long TOKEN_EXPIRE_SECONDS = 12 * 60 * 60;
    /**
     * Key of the user hash, where {0} is the client and {1} the user id, so client web and user 42
     * give token:userInfo:client:web:userId:42.
     */
    private static final String TOKEN_CLIENT_USER_KEY = "token:userInfo:client:{0}:userId:{1}";
    /**
     * Maps an access token to the user id string, per client.
     */
    private static final String TOKEN_CLIENT_ACCESS_TOKEN_KEY = "token:client:{0}:accessToken:{1}";
    /**
     * Points from a user id to its current access token; each setTokenInfo overwrites it, so it
     * holds only the newest token per client and user.
     */
    private static final String TOKEN_CLIENT_USER_ID_KEY = "token:client:{0}:userId:{1}";
    /**
     * Field names inside the user hash: setTokenInfo writes them and getUserByAccessToken reads
     * them, so a rename must change both sides together. The userId field is written but not read
     * back, because the id comes from the access-token key.
     */
    private static final String TOKEN_USER_FIELD_USER_ID = "userId";
    /**
     * The login id is stored under the field name userName.
     */
    private static final String TOKEN_USER_FIELD_LOGIN_ID = "userName";
    private static final String TOKEN_USER_FIELD_STAFF_ID = "staffId";
    /**
     * staffName holds the UserDTO name, not a separate staff field.
     */
    private static final String TOKEN_USER_FIELD_STAFF_NAME = "staffName";
    private static final String TOKEN_USER_FIELD_TENANT_ID = "tenantId";
    private static final String TOKEN_USER_FIELD_TENANT_CODE = "tenantCode";
    private static final String TOKEN_USER_FIELD_TOP_PARENT_DEPT_ID = "topParentDeptId";
    private static final String TOKEN_USER_FIELD_TOP_PARENT_DEPT_NAME = "topParentDeptName";
    private static final String TOKEN_USER_FIELD_DEPARTMENT_ID = "departmentId";
    private static final String TOKEN_USER_FIELD_DEPARTMENT_NAME = "departmentName";
    private static final String TOKEN_USER_FIELD_DEPARTMENT_IDS = "departmentIds";
    private static final String TOKEN_USER_FIELD_ROLE = "role";
    private static final String TOKEN_USER_FIELD_PARAM = "param";
    private static final String TOKEN_USER_FIELD_UMS_TOKEN = "umsToken";
    private static final String TOKEN_USER_FIELD_TOKEN = "token";
    private static final String TOKEN_USER_FIELD_UMS_EXPIRES_IN = "umsExpiresIn";
    private static final String TOKEN_USER_FIELD_COMMON = "common";

    @Resource
    private KeyValueDAO keyValueDAO;


    @Override
    public String getUserIdByAccessToken(String accessToken, String... client) {
        if (log.isDebugEnabled()) {
            log.debug("Enter TokenServiceRedisImpl->getUserIdByAccessToken, [client=" + Arrays.toString(client) + "]");
        }
        // Clients are tried in the order given, so a token present under two clients resolves to
        // the first one; null comes back only when no client has the key.
        String[] clients = this.getAllClientsIfEmpty(client);
        for (String item : clients) {
            String redisKey = MessageFormat.format(TOKEN_CLIENT_ACCESS_TOKEN_KEY, item, accessToken);
            String value = keyValueDAO.get(redisKey);
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    @Override
    public UserDTO getUserByAccessToken(String accessToken, String... client) {
        if (log.isDebugEnabled()) {
            log.debug("Enter TokenServiceRedisImpl->getUserByAccessToken, [client=" + Arrays.toString(client) + "]");
        }
        String id = null;
        String targetClient = null;
        // The first client whose access-token key exists becomes targetClient; the hash is then
        // read only under that client, and that client is set on the returned user.
        String[] clients = this.getAllClientsIfEmpty(client);
        for (String item : clients) {
            String redisKey = MessageFormat.format(TOKEN_CLIENT_ACCESS_TOKEN_KEY, item, accessToken);
            String value = keyValueDAO.get(redisKey);
            if (value != null) {
                id = value;
                targetClient = item;
                break;
            }
        }
        if (id == null) {
            return null;
        }
        String redisKey = MessageFormat.format(TOKEN_CLIENT_USER_KEY, targetClient, id);
        Map<String, String> map = keyValueDAO.getHash(redisKey);
        // A token whose hash is gone or empty yields null, as if the token were unknown, even
        // though its access-token key still exists.
        if (CollectionUtil.isEmpty(map)) {
            return null;
        }
        Assert.notEmpty(map, "获取用户信息失败");
        String name = map.get(TOKEN_USER_FIELD_STAFF_NAME);
        String loginId = map.get(TOKEN_USER_FIELD_LOGIN_ID);
        String staffId = map.get(TOKEN_USER_FIELD_STAFF_ID);
        String role = map.get(TOKEN_USER_FIELD_ROLE);
        String tenantId = map.get(TOKEN_USER_FIELD_TENANT_ID);
        String tenantCode = map.get(TOKEN_USER_FIELD_TENANT_CODE);
        String topParentDeptId = map.get(TOKEN_USER_FIELD_TOP_PARENT_DEPT_ID);
        String topParentDeptName = map.get(TOKEN_USER_FIELD_TOP_PARENT_DEPT_NAME);
        String departmentId = map.get(TOKEN_USER_FIELD_DEPARTMENT_ID);
        String departmentName = map.get(TOKEN_USER_FIELD_DEPARTMENT_NAME);
        String departmentIds = map.get(TOKEN_USER_FIELD_DEPARTMENT_IDS);
        String param = map.get(TOKEN_USER_FIELD_PARAM);
        String umsToken = map.get(TOKEN_USER_FIELD_UMS_TOKEN);
        String token = map.get(TOKEN_USER_FIELD_TOKEN);
        // When the token field is blank or missing, umsToken is used instead, the same fallback
        // setTokenInfo applies when writing.
        if (StringUtil.isBlank(token)) {
            token = umsToken;
        }
        String umsExpiresIn = map.get(TOKEN_USER_FIELD_UMS_EXPIRES_IN);
        String common = map.get(TOKEN_USER_FIELD_COMMON);
        // Fields absent from the hash stay null on the DTO, since setTokenInfo skips empty values
        // and map.get returns null for them.
        UserDTO user = new UserDTO();
        user.setId(id);
        user.setLoginId(loginId);
        user.setRole(role);
        user.setTenantId(tenantId);
        user.setTenantCode(tenantCode);
        user.setTopParentDeptId(topParentDeptId);
        user.setTopParentDeptName(topParentDeptName);
        user.setDepartmentId(departmentId);
        user.setDepartmentName(departmentName);
        user.setDepartmentIds(departmentIds);
        user.setParam(param);
        user.setToken(token);
        user.setUmsToken(umsToken);
        user.setUmsExpiresIn(umsExpiresIn);
        user.setStaffId(staffId);
        user.setName(name);
        user.setClient(targetClient);
        user.setCommon(common);
        return user;
    }

    @Override
    public String getAccessTokenByUserId(String userId, String... client) {
        if (log.isDebugEnabled()) {
            log.debug("Enter TokenServiceRedisImpl->getAccessTokenByUserId, [client=" + Arrays.toString(client) + ", userId=" + userId + "]");
        }
        // Returns the raw access-token string from the first client that holds a user-id key for
        // this user.
        String[] clients = this.getAllClientsIfEmpty(client);
        for (String item : clients) {
            String redisKey = MessageFormat.format(TOKEN_CLIENT_USER_ID_KEY, item, userId);
            String value = keyValueDAO.get(redisKey);
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    @Override
    public TokenDTO getTokenByUserId(String userId, String... client) {
        if (log.isDebugEnabled()) {
            log.debug("Enter TokenServiceRedisImpl->getTokenByUserId, [userId=" + userId + "]");
        }
        String accessToken = null;
        String targetClient = null;
        String[] clients = this.getAllClientsIfEmpty(client);
        for (String item : clients) {
            String redisKey = MessageFormat.format(TOKEN_CLIENT_USER_ID_KEY, item, userId);
            String value = keyValueDAO.get(redisKey);
            if (value != null) {
                accessToken = value;
                targetClient = item;
                break;
            }
        }
        if (accessToken != null) {
            String redisKey = MessageFormat.format(TOKEN_CLIENT_ACCESS_TOKEN_KEY, targetClient, accessToken);
            // expiresIn is the remaining lifetime of the access-token key as reported by
            // getExpire, not the full 43200 seconds; the access-token key is checked, not the
            // user-id key, even though setTokenInfo sets both together.
            long expireIn = keyValueDAO.getExpire(redisKey);
            TokenDTO dto = new TokenDTO();
            dto.setAccessToken(accessToken);
            dto.setExpiresIn(expireIn);
            dto.setUserId(userId);
            dto.setClient(targetClient);
            return dto;
        }
        return null;
    }

    @Override
    public boolean isValidToken(String accessToken, String... client) {
        if (log.isDebugEnabled()) {
            log.debug("Enter TokenServiceRedisImpl->isValidToken, [client=" + Arrays.toString(client) + "]");
        }
        // An empty token is rejected before any store read; otherwise validity just means some
        // client maps the token to a user id.
        if (StringUtil.isEmpty(accessToken)) {
            log.debug("TokenServiceRedisImpl->isValidToken, token is empty");
            return false;
        }
        return getUserIdByAccessToken(accessToken, client) != null;
    }

    @Override
    public boolean isValidTokenUser(String accessToken, String userId, String... client) {
        if (log.isDebugEnabled()) {
            log.debug("Enter TokenServiceRedisImpl->isValidToken, [client=" + Arrays.toString(client) + ", userId=" + userId + "]");
        }
        if (StringUtil.isEmpty(accessToken)) {
            log.debug("TokenServiceRedisImpl->isValidToken, token is empty");
            return false;
        }
        // When the token resolves to nothing, existUserId is null and equals returns false; userId
        // itself must not be null.
        String existUserId = getUserIdByAccessToken(accessToken, client);
        return userId.equals(existUserId);
    }

    @Override
    public boolean isValidTokenByTenantId(String accessToken, String tenantId, String loginId, String... client) {
        // Both tenant id and login id must match the stored hash, and tenantId and loginId must be
        // non-null; a null user, from an unknown token or an empty hash, counts as invalid.
        UserDTO user = getUserByAccessToken(accessToken, client);
        if (user != null) {
            return tenantId.equals(user.getTenantId()) && loginId.equals(user.getLoginId());
        }
        return false;
    }

    @Override
    public boolean isValidTokenByTenantCode(String accessToken, String tenantCode, String loginId, String... client) {
        // Same check as isValidTokenByTenantId, but compares the tenant code instead of the tenant
        // id.
        UserDTO user = getUserByAccessToken(accessToken, client);
        if (user != null) {
            return tenantCode.equals(user.getTenantCode()) && loginId.equals(user.getLoginId());
        }
        return false;
    }

    @Override
    public synchronized void removeTokenByUserId(String userId, String... client) {
        // Unlike the lookups, this goes through every client and clears each one that holds a
        // user-id key, so a user logged in under several clients loses all of them.
        String[] clients = this.getAllClientsIfEmpty(client);
        for (String item : clients) {
            String redisKey = MessageFormat.format(TOKEN_CLIENT_USER_ID_KEY, item, userId);
            String currentToken = keyValueDAO.get(redisKey);
            if (currentToken != null) {
                // Deletes the hash first, then the access-token key the user-id key points to,
                // then the user-id key itself; any other access-token keys still left for this
                // user are not touched.
                redisKey = MessageFormat.format(TOKEN_CLIENT_USER_KEY, item, userId);
                keyValueDAO.delete(redisKey);
                redisKey = MessageFormat.format(TOKEN_CLIENT_ACCESS_TOKEN_KEY, item, currentToken);
                keyValueDAO.delete(redisKey);
                redisKey = MessageFormat.format(TOKEN_CLIENT_USER_ID_KEY, item, userId);
                keyValueDAO.delete(redisKey);
                log.debug("TokenServiceRedisImpl->removeToken, remove current token of userId: " + userId);
            }
        }

    }

    @Override
    public synchronized void removeToken(String accessToken, String... client) {
        // The lookup supplies both the user id and the client the token was found under, so the
        // deletes below hit that client only; an unknown token, or one whose hash is empty,
        // deletes nothing at all.
        UserDTO user = getUserByAccessToken(accessToken, client);
        if (user != null) {
            String redisKey = MessageFormat.format(TOKEN_CLIENT_ACCESS_TOKEN_KEY, user.getClient(), accessToken);
            keyValueDAO.delete(redisKey);
            // The user-id key and the hash are deleted only while the user-id key still points at
            // this token. If the user has been given a newer token since, they are kept for it.
            redisKey = MessageFormat.format(TOKEN_CLIENT_USER_ID_KEY, user.getClient(), user.getId());
            if (accessToken.equals(keyValueDAO.get(redisKey))) {
                keyValueDAO.delete(redisKey);
                redisKey = MessageFormat.format(TOKEN_CLIENT_USER_KEY, user.getClient(), user.getId());
                keyValueDAO.delete(redisKey);
            }
            log.debug("TokenServiceRedisImpl->removeToken, remove current token of userId: " + user.getId());
        }
    }

    @Override
    public void removeTokenOnly(String accessToken, String... client) {
        // Only the access-token key is deleted; the user-id key and the hash stay, so
        // getTokenByUserId can still return this token string until those keys expire or are
        // overwritten.
        UserDTO user = getUserByAccessToken(accessToken, client);
        if (user != null) {
            String redisKey = MessageFormat.format(TOKEN_CLIENT_ACCESS_TOKEN_KEY, user.getClient(), accessToken);
            keyValueDAO.delete(redisKey);
            log.debug("TokenServiceRedisImpl->removeTokenOnly, remove current token of userId: " + user.getId());
        }
    }

    @Override
    public TokenDTO createToken(UserDTO user) {
        // A null access token makes createOrRefreshToken generate a fresh one.
        return createOrRefreshToken(user, null);
    }

    @Override
    public TokenDTO createOrRefreshToken(UserDTO user, String accessToken) {
        // Id and client are both required because they make up every key; an empty value throws
        // CcxException before anything is written.
        if (StringUtil.isEmpty(user.getId())) {
            throw new CcxException("id cannot be empty.");
        }
        if (StringUtil.isEmpty(user.getClient())) {
            throw new CcxException("client cannot be empty.");
        }
        // A given accessToken is reused as is and rewritten with a new 12-hour lifetime. A null
        // one is replaced by a random UUID with its dashes stripped (32 hex characters), retried
        // until no access-token key under this client holds it.
        if (accessToken == null) {
            do {
                accessToken = UUID.randomUUID().toString().replace("-", "");
                String redisKey = MessageFormat.format(TOKEN_CLIENT_ACCESS_TOKEN_KEY, user.getClient(), accessToken);
                if (keyValueDAO.get(redisKey) == null) {
                    break;
                }
            } while (true);
        }
        // The token is set to the access token, and so is the umsToken unless the user already holds one.
        user.setToken(accessToken);
        user.setUmsToken(StringUtil.isEmpty(user.getUmsToken()) ? accessToken : user.getUmsToken());
        // The passed-in user is changed in place, so callers see token and umsToken set after the
        // call.
        return setTokenInfo(user, accessToken);
    }

    /**
     * Writes the access-token key, then the user-id key, each with the 12-hour expiry, then the
     * hash with a separate expire call. Nothing here deletes an earlier token of the same user and
     * client, so its access-token key lives on until its own expiry and still resolves to this
     * user.
     */
    private synchronized TokenDTO setTokenInfo(UserDTO user, String accessToken) {
        String redisKey = MessageFormat.format(TOKEN_CLIENT_ACCESS_TOKEN_KEY, user.getClient(), accessToken);
        keyValueDAO.set(redisKey, user.getId(), TOKEN_EXPIRE_SECONDS);
        redisKey = MessageFormat.format(TOKEN_CLIENT_USER_ID_KEY, user.getClient(), user.getId());
        keyValueDAO.set(redisKey, accessToken, TOKEN_EXPIRE_SECONDS);
        // Only non-empty values are put, so missing fields come back as null from
        // getUserByAccessToken.
        Map<String, String> map = Maps.newHashMap();
        if (!StringUtil.isEmpty(user.getId())) {
            map.put(TOKEN_USER_FIELD_USER_ID, user.getId());
        }
        if (!StringUtil.isEmpty(user.getLoginId())) {
            map.put(TOKEN_USER_FIELD_LOGIN_ID, user.getLoginId());
        }
        if (!StringUtil.isEmpty(user.getStaffId())) {
            map.put(TOKEN_USER_FIELD_STAFF_ID, user.getStaffId());
        }
        if (!StringUtil.isEmpty(user.getName())) {
            map.put(TOKEN_USER_FIELD_STAFF_NAME, user.getName());
        }
        if (!StringUtil.isEmpty(user.getRole())) {
            map.put(TOKEN_USER_FIELD_ROLE, user.getRole());
        }
        if (!StringUtil.isEmpty(user.getTenantId())) {
            map.put(TOKEN_USER_FIELD_TENANT_ID, user.getTenantId());
        }
        if (!StringUtil.isEmpty(user.getTenantCode())) {
            map.put(TOKEN_USER_FIELD_TENANT_CODE, user.getTenantCode());
        }
        if (!StringUtil.isEmpty(user.getTopParentDeptId())) {
            map.put(TOKEN_USER_FIELD_TOP_PARENT_DEPT_ID, user.getTopParentDeptId());
        }
        if (!StringUtil.isEmpty(user.getTopParentDeptName())) {
            map.put(TOKEN_USER_FIELD_TOP_PARENT_DEPT_NAME, user.getTopParentDeptName());
        }
        if (!StringUtil.isEmpty(user.getDepartmentId())) {
            map.put(TOKEN_USER_FIELD_DEPARTMENT_ID, user.getDepartmentId());
        }
        if (!StringUtil.isEmpty(user.getDepartmentName())) {
            map.put(TOKEN_USER_FIELD_DEPARTMENT_NAME, user.getDepartmentName());
        }
        if (!StringUtil.isEmpty(user.getDepartmentIds())) {
            map.put(TOKEN_USER_FIELD_DEPARTMENT_IDS, user.getDepartmentIds());
        }
        if (!StringUtil.isEmpty(user.getParam())) {
            map.put(TOKEN_USER_FIELD_PARAM, user.getParam());
        }
        if (!StringUtil.isEmpty(user.getUmsToken())) {
            map.put(TOKEN_USER_FIELD_UMS_TOKEN, user.getUmsToken());
        }
        // When token is empty, umsToken is copied into it, on the user object as well, before the
        // token field is stored.
        if (StringUtil.isEmpty(user.getToken())) {
            user.setToken(user.getUmsToken());
        }
        if (!StringUtil.isEmpty(user.getToken())) {
            map.put(TOKEN_USER_FIELD_TOKEN, user.getToken());
        }
        if (!StringUtil.isEmpty(user.getUmsExpiresIn())) {
            map.put(TOKEN_USER_FIELD_UMS_EXPIRES_IN, user.getUmsExpiresIn());
        }
        if (!StringUtil.isEmpty(user.getCommon())) {
            map.put(TOKEN_USER_FIELD_COMMON, user.getCommon());
        }
        redisKey = MessageFormat.format(TOKEN_CLIENT_USER_KEY, user.getClient(), user.getId());
        // The hash gets its lifetime in a second call after setHash, so for a moment the store
        // holds it without the 43200-second expiry.
        keyValueDAO.setHash(redisKey, map);
        keyValueDAO.expire(redisKey, TOKEN_EXPIRE_SECONDS);
        TokenDTO token = new TokenDTO();
        token.setAccessToken(accessToken);
        // expiresIn is the full constant here, while getTokenByUserId reports the time that
        // remains.
        token.setExpiresIn(TOKEN_EXPIRE_SECONDS);
        token.setUserId(user.getId());
        token.setClient(user.getClient());
        return token;
    }

}
