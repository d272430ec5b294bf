/*
 * Fills request DTOs with tenant, project and user fields taken from a token user, checks required
 * map entries, and offers small helpers for random strings and choosing a project id. The
 * BaseModelDto overloads call setters directly. The Object overload finds four setters by
 * reflection once per class, caches them in methodsCache and calls them by list position.
 * checkParam reads the static exceptionMap of per-key messages, which the static block fills once
 * and later code only reads.
 */
package com.valdanix.cloud.ccx.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.ccx.dto.token.UserDTO;
import com.valdanix.cloud.ccx.exception.CcxException;
import com.valdanix.cloud.ccx.model.dto.BaseModelDto;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.Assert;

/**
 * 参数工具
 */
public class ParamUtil {
    private static final Logger logger = LoggerFactory.getLogger(ParamUtil.class);

    /**
     * 构建参数
     *
     * @param t
     * @param tokenUser
     * @return
     */
    public static <T extends BaseModelDto> T buildCommonParam(T t, UserDTO tokenUser) {
        // tokenUser is checked before any setter runs, so a null user leaves t untouched and fails
        // with the assertion message.
        Assert.notNull(tokenUser, "用户不存在");

        t.setTenantId(tokenUser.getTenantId());
        // The token's param string is parsed as the project id. A null or non-numeric param throws
        // NumberFormatException after the tenant id has already been written to t.
        t.setProjectId(Long.parseLong(tokenUser.getParam()));
        t.setManId(tokenUser.getId());
        t.setManName(tokenUser.getName());
        // param gets the same parsed value as projectId, so on this path the two always match.
        t.setParam(Long.parseLong(tokenUser.getParam()));
        t.setLoginId(tokenUser.getLoginId());
        t.setDepartmentId(tokenUser.getDepartmentId());
        t.setDepartmentName(tokenUser.getDepartmentName());
        return t;
    }

    /**
     * Keyed by fully qualified class name. Two threads that miss at the same time each build an
     * equal list, and the later put replaces the earlier one.
     */
    private static Map<String, List<Method>> methodsCache = Maps.newConcurrentMap();

    /**
     * 构建参数
     *
     * @param t
     * @param tokenUser
     * @return
     */
    public static Object buildCommonParam(Object t, UserDTO tokenUser) {
        // Setters are resolved before the null check on tokenUser, so the lookup runs even when
        // the user is missing.
        List<Method> methods = getCacheMethod(t);
        Assert.notNull(tokenUser, "用户不存在");
        try {
            // Indexes follow the add order in getCacheMethod: 0 tenant, 1 project, 2 man id, 3 man
            // name. If a setter was not found the list is shorter, so get throws; the catch logs
            // it and t comes back partly filled.
            methods.get(0).invoke(t, tokenUser.getTenantId());
            methods.get(1).invoke(t, Long.parseLong(tokenUser.getParam()));
            methods.get(2).invoke(t, tokenUser.getId());
            methods.get(3).invoke(t, tokenUser.getName());
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
        return t;
    }

    /**
     * 缓存method
     *
     * @param t
     * @return
     */
    private static List<Method> getCacheMethod(Object t) {
        // Setters are looked up once per fully qualified class name and reused on later calls.
        String className = t.getClass().getName();
        List<Method> methods = methodsCache.get(className);
        if (methods == null) {
            methods = Lists.newArrayList();
            try {
                methods.add(t.getClass().getMethod("setTenantId", String.class));
                // getMethod matches exact parameter types, so the setter must take Long, not long.
                methods.add(t.getClass().getMethod("setProjectId", Long.class));
                methods.add(t.getClass().getMethod("setManId", String.class));
                methods.add(t.getClass().getMethod("setManName", String.class));
                // Only a full set of four setters is cached. When getMethod fails, the partial
                // list is returned uncached, so the lookup repeats on each call for that class.
                methodsCache.put(className, methods);
            } catch (NoSuchMethodException e) {
                logger.error(e.getMessage(), e);
            }
        }
        return methods;
    }

    /**
     * 生成指定长度的随机字符串
     *
     * @param length
     * @return
     */
    public static String getRandomStr(int length) {
        // Zero or negative lengths return an empty string instead of throwing.
        if (length <= 0) {
            return "";
        }
        // 36 characters, lowercase letters then digits; each position is drawn independently with
        // equal chance.
        String base = "abcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new Random();
        StringBuffer str = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int randomNum = random.nextInt(base.length());
            char randomChar = base.charAt(randomNum);
            str.append(randomChar);
        }
        return str.toString();
    }

    /**
     * Messages for specific keys; checkParam falls back to a generic message for any other key.
     */
    private static Map<String, String> exceptionMap = Maps.newHashMap();

    static {
        exceptionMap.put("tenantId", "租户id不能为空");
        exceptionMap.put("projectId", "项目公司id不能为空");

    }

    /**
     * 验证参数
     *
     * @param map
     * @param keys
     */
    public static void checkParam(Map<String, Object> map, String keys) {
        // Checks run in this order: a null or empty map fails first, then null or empty keys, then
        // each listed key in turn; the first failing key throws.
        if (null != map && 0 != map.size()) {
            if (keys != null && !keys.isEmpty()) {
                // Keys are split on commas without trimming, so "tenantId, projectId" looks up "
                // projectId" with a leading space.
                String[] arr = keys.split(",");
                for (String key : arr) {
                    // A value fails when it is null or its String.valueOf form is empty or only
                    // whitespace; e.g. "  " fails, while 0 or false pass.
                    if (map.get(key) == null || Objects.equals("", String.valueOf(map.get(key))) || Objects.equals("", String.valueOf(map.get(key)).trim())) {
                        if (exceptionMap.containsKey(key)) {
                            throw new CcxException(exceptionMap.get(key));
                        } else {
                            throw new CcxException(key + "不能为空");
                        }
                    }
                }

            } else {
                throw new CcxException("请输入需要验证的参数名");
            }
        } else {
            throw new CcxException("请传入参数");
        }

    }

    /**
     * 构建参数
     *
     * @param t
     * @param tokenUser
     * @return
     */
    public static <T extends BaseModelDto> T trashImage(T t, UserDTO tokenUser) {
        // Same as buildCommonParam except that project id and param are set to 0 instead of being
        // parsed from the token.
        Assert.notNull(tokenUser, "用户不存在");

        t.setTenantId(tokenUser.getTenantId());
        t.setProjectId(0L);
        t.setManId(tokenUser.getId());
        t.setManName(tokenUser.getName());
        t.setParam(0L);
        t.setLoginId(tokenUser.getLoginId());
        t.setDepartmentId(tokenUser.getDepartmentId());
        t.setDepartmentName(tokenUser.getDepartmentName());
        return t;
    }

    /**
     * param为0时取传入的非0项目id，否则取数字param作为项目id，都不满足返回null
     *
     * @param projectId
     * @param param
     * @return
     */
    public static Long getProjectId(Long projectId, String param) {
        Long rProjectId = null;
        // e.g. ("0", 5L) gives 5; ("0", 0L) or ("0", null) gives null; ("12", anything) gives 12
        // and ignores projectId; null param gives null.
        if ("0".equals(param)) {
            rProjectId = (null != projectId && projectId != 0) ? projectId : null;
        } else if (param != null && NumberUtil.isNumber(param)) {
            rProjectId = Long.parseLong(param);
        }
        return rProjectId;
    }
    /**
     * 设置请求参数
     *
     * @param t
     * @param <T>
     * @return
     */
    public static <T extends BaseModelDto> T trashNotTokenImage(T t){

        // Only project id and param are reset to 0; tenant and user fields keep whatever t already
        // held.
        t.setProjectId(0L);
        t.setParam(0L);
        return t;
    }
}
