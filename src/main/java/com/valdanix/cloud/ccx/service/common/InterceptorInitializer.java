/*
 * Builds static lookup tables from controller annotations at startup, then answers per-request
 * questions from them. init walks each controller class and records interceptor-exempt paths and
 * allowed or denied roles at class and method level. Each path comes from the first value of the
 * class's CcxRestController annotation joined with the method's request mapping.
 * initInterceptorPaths and then checkEnableCcxDefaultInterceptor read annotations on the servlet
 * initializer class to choose the intercepted path patterns and set the enable flag, in that
 * order. isUriIgnore and isRolePermit then match request uris against the recorded lists and maps,
 * which are plain static collections with no locking.
 */
package com.valdanix.cloud.ccx.service.common;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.ccx.util.CcxServletInitializer;
import com.valdanix.cloud.ccx.util.StringUtil;
import com.valdanix.cloud.ccx.util.annotation.CcxAppClient;
import com.valdanix.cloud.ccx.util.annotation.CcxRestClient;
import com.valdanix.cloud.ccx.util.annotation.CcxRestController;
import com.valdanix.cloud.ccx.util.annotation.CcxRole;
import com.valdanix.cloud.ccx.util.annotation.CcxWebClient;
import com.valdanix.cloud.ccx.util.annotation.CcxWeixinClient;
import com.valdanix.cloud.ccx.util.annotation.CcxWeixinXcxClient;
import com.valdanix.cloud.ccx.util.annotation.DisableCcxInterceptor;
import com.valdanix.cloud.ccx.util.annotation.IgnoreInterceptor;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.core.annotation.AnnotatedElementUtils;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 此类用来加载标识spring mvc 注解的controller中各uri需要忽略或加入拦截器的标识<p>
 * 需要设置为忽略拦截器的类或方法，可直接为类或方法添加 {@link IgnoreInterceptor IgnoreInterceptor注解}<p>
 * 需要设定拦截各类或方法对应的角色的，可直接为类或方法添加 {@link CcxRole CcxRole注解}<p>
 *
 */
public class InterceptorInitializer {
    
    /** 需要设置为忽略拦截器的类 */
    private static List<String> IGNORE_INTERCEPTOR_CLASS_LIST = Lists.newArrayList();

    /** 需要设置为忽略拦截器的方法 */
    private static List<String> IGNORE_INTERCEPTOR_METHOD_LIST = Lists.newArrayList();
    
    /** CCX 默认拦截器拦截地址 */
    private static String[] API_INTERCEPTOR_PATHS = {};
    
    /** 是否开启系统api接口拦截器 */
    private static boolean ENABLE_CCX_INTERCEPTOR = false;
    
    /** 需要设置拦截各类对应角色的 */
    private static Map<String, String[]> URI_ROLE_CLASS_MAP = Maps.newHashMap();
    
    /** 需要设置拦截各方法对应角色的 */
    private static Map<String, String[]> URI_ROLE_METHOD_MAP = Maps.newHashMap();
    
    /** 需要设置拦截各类对应排斥角色的 */
    private static Map<String, String[]> URI_ROLE_DENY_CLASS_MAP = Maps.newHashMap();
    
    /** 需要设置拦截各方法对应排斥角色的 */
    private static Map<String, String[]> URI_ROLE_DENY_METHOD_MAP = Maps.newHashMap();
    
    /**
     * 扫描各controller类，加载忽略拦截器及权限角色的标识.
     * @param classList
     */
    public static void init(Set<Class<?>> classList) {
        // Each class gets the same four passes. Calling init again appends to the two ignore lists
        // a second time, giving duplicate entries, while the role maps just overwrite entries with
        // equal keys.
        classList.forEach(clazz -> {
            // 设置类和方法级别不需要拦截器的标识
            setIgnoreInterceptorClassList(clazz);
            setIgnoreInterceptorMothodList(clazz);
            // 设置类和方法对应权限角色的标识
            setClassRoleUriMap(clazz);
            setMethodRoleUriMap(clazz);
        });
    }
    
    /** 
     * 初始化SpringMvc配置 Interceptor.
     * @param initializerClass
     */
    public static void initInterceptorPaths(Class<? extends CcxServletInitializer> initializerClass) {
        // CcxWebClient
        CcxWebClient ccxWebClientAnnotation = initializerClass.getAnnotation(CcxWebClient.class);
        // The annotations are checked in a fixed order, and the first one present decides the
        // paths; later ones are not consulted even if also present. If none is present the paths
        // keep their previous value, which starts as an empty array.
        if (ccxWebClientAnnotation != null) {
            // The value attribute wins, and path is read only when value is empty; e.g. an empty
            // value with a path of two patterns gives those two patterns.
            String[] path = ccxWebClientAnnotation.value();
            if (path.length == 0) {
                path = ccxWebClientAnnotation.path();
            }
            API_INTERCEPTOR_PATHS = path;
            return;
        }
        // CcxAppClient
        CcxAppClient ccxAppClientAnnotation = initializerClass.getAnnotation(CcxAppClient.class);
        if (ccxAppClientAnnotation != null) {
            String[] path = ccxAppClientAnnotation.value();
            if (path == null || path.length == 0) {
                path = ccxAppClientAnnotation.path();
            }
            API_INTERCEPTOR_PATHS = path;
            return;
        }
        // CcxWeixinClient
        CcxWeixinClient ccxWxClientAnnotation = initializerClass.getAnnotation(CcxWeixinClient.class);
        if (ccxWxClientAnnotation != null) {
            String[] path = ccxWxClientAnnotation.value();
            if (path.length == 0) {
                path = ccxWxClientAnnotation.path();
            }
            API_INTERCEPTOR_PATHS = path;
            return;
        }
        // CcxWeixinXcxClient
        CcxWeixinXcxClient ccxWxxcxClientAnnotation = initializerClass.getAnnotation(CcxWeixinXcxClient.class);
        if (ccxWxxcxClientAnnotation != null) {
            String[] path = ccxWxxcxClientAnnotation.value();
            if (path.length == 0) {
                path = ccxWxxcxClientAnnotation.path();
            }
            API_INTERCEPTOR_PATHS = path;
            return;
        }
        // CcxRestClient
        CcxRestClient ccxRestClientAnnotation = initializerClass.getAnnotation(CcxRestClient.class);
        // This is the last candidate, so when it is absent the method ends with the paths
        // unchanged.
        if (ccxRestClientAnnotation != null) {
            String[] path = ccxRestClientAnnotation.value();
            if (path.length == 0) {
                path = ccxRestClientAnnotation.path();
            }
            API_INTERCEPTOR_PATHS = path;
        }
    }
    
    /**
     * 是否开启系统API接口拦截器.
     * @param initializerClass
     */
    public static void checkEnableCcxDefaultInterceptor(Class<? extends CcxServletInitializer> initializerClass) {
        // DisableCcxInterceptor
        DisableCcxInterceptor annotation = initializerClass.getAnnotation(DisableCcxInterceptor.class);
        // The disable annotation forces the flag off whatever paths were configured.
        if (annotation != null) {
            ENABLE_CCX_INTERCEPTOR = false;
            return;
        }
        // This reads the array filled by initInterceptorPaths, so that call must come first. With
        // no paths the flag is left as it was, which is false unless it was set earlier.
        if (API_INTERCEPTOR_PATHS.length > 0) {
            ENABLE_CCX_INTERCEPTOR = true;
        }
    }
    
    /**
     * 添加各类对应不需要拦截器的标识
     *
     * @param clazz
     */
    private static void setIgnoreInterceptorClassList(Class<?> clazz) {
        IgnoreInterceptor classAnnotation = clazz.getAnnotation(IgnoreInterceptor.class);
        if (classAnnotation != null) {
            // A class without a CcxRestController value yields an empty string and is skipped, so
            // an ignore annotation on such a class records nothing.
            String classUri = getClassUri(clazz);
            if (StringUtil.isNotEmpty(classUri)) {
                if (!classUri.endsWith("/")) {
                    classUri += "/";
                }
                classUri += "*";
                IGNORE_INTERCEPTOR_CLASS_LIST.add(classUri);
            }
        }
    }
    
    /**
     * 添加各方法对应不需要拦截器的标识
     *
     * @param clazz
     */
    private static void setIgnoreInterceptorMothodList(Class<?> clazz) {
        // getMethods returns public methods only, including inherited ones, so non-public handler
        // methods are never recorded.
        Method[] methods = clazz.getMethods();
        for (Method method : methods) {
            IgnoreInterceptor methodAnnotation = method.getAnnotation(IgnoreInterceptor.class);
            if (methodAnnotation != null) {
                // The merged lookup also resolves composed mappings such as GetMapping into a
                // RequestMapping view.
                RequestMapping requestMapping = AnnotatedElementUtils.findMergedAnnotation(method, RequestMapping.class);
                String[] uriArray = requestMapping.value();
                if (uriArray.length > 0) {
                    // Only the first mapped path is recorded; any other paths of the same handler
                    // are not exempted.
                    String uri = uriArray[0];
                    if (StringUtil.isNotEmpty(uri)) {
                        String classUri = getClassUri(clazz);
                        String fullUri = "";
                        // Joins the two parts without doubling or dropping the separator, e.g.
                        // class "/api" and method "list" give "/api/list".
                        if (classUri.endsWith("/") || uri.startsWith("/")) {
                            fullUri = classUri + uri;
                        } else {
                            fullUri = classUri + "/" + uri;
                        }
                        
                        // The loop repeats until no double slash is left, because one replaceAll
                        // pass turns "///" into "//".
                        while (fullUri.contains("//")) {
                            fullUri = fullUri.replaceAll("//", "/");
                        }
                        // isUriIgnore compares method entries by exact equality, so they are
                        // stored fully normalized with one leading slash.
                        if (!fullUri.startsWith("/")) {
                            fullUri = "/" + fullUri;
                        }
                        IGNORE_INTERCEPTOR_METHOD_LIST.add(fullUri);
                    }
                }
            }
        }
    }
    
    /**
     * 添加拦截类对应的权限角色标识
     *
     * @param clazz
     */
    private static void setClassRoleUriMap(Class<?> clazz) {
        CcxRole classAnnotation = clazz.getAnnotation(CcxRole.class);
        if (classAnnotation != null) {
            String classUri = getClassUri(clazz);
            if (StringUtil.isNotEmpty(classUri)) {
                if (!classUri.endsWith("/")) {
                    classUri += "/";
                }
                if (!classUri.startsWith("/")) {
                    classUri = "/" + classUri;
                }
                classUri += "*";
                // value wins, and allow is read only when value is empty. A class with neither
                // gets no allow entry and is then open to every role it does not deny.
                String[] roles = classAnnotation.value();
                if (roles.length == 0) {
                    roles = classAnnotation.allow();
                }
                if (roles.length > 0) {
                    URI_ROLE_CLASS_MAP.put(classUri, roles);
                }
                // Deny roles are stored apart from allow roles, so one class can carry both.
                String[] denyRoles = classAnnotation.deny();
                if (denyRoles.length > 0) {
                    URI_ROLE_DENY_CLASS_MAP.put(classUri, denyRoles);
                }
            }
        }
    }
    
    /**
     * 添加拦截方法对应的权限角色标识
     *
     * @param clazz
     */
    private static void setMethodRoleUriMap(Class<?> clazz) {
        Method[] methods = clazz.getMethods();
        for (Method method : methods) {
            CcxRole methodAnnotation = method.getAnnotation(CcxRole.class);
            if (methodAnnotation != null) {
                RequestMapping requestMapping = AnnotatedElementUtils.findMergedAnnotation(method, RequestMapping.class);
                String[] uriArray = requestMapping.value();
                if (uriArray != null && uriArray.length > 0) {
                    String uri = uriArray[0];
                    if (StringUtil.isNotEmpty(uri)) {
                        String classUri = getClassUri(clazz);
                        String fullUri;
                        if (classUri.endsWith("/") || uri.startsWith("/")) {
                            fullUri = classUri + uri;
                        } else {
                            fullUri = classUri + "/" + uri;
                        }
                        // Each pair of slashes collapses to one, e.g. "/api//list" becomes
                        // "/api/list". The result is the exact key isRolePermit later looks up.
                        String methodUri = fullUri.replaceAll("//", "/");
                        if (!methodUri.startsWith("/")) {
                            methodUri = "/" + methodUri;
                        }
                        String[] roles = methodAnnotation.value();
                        if (roles.length == 0) {
                            roles = methodAnnotation.allow();
                        }
                        if (roles.length > 0) {
                            // Method rules are keyed by the full uri, so isRolePermit applies them
                            // only to an exactly equal request path.
                            URI_ROLE_METHOD_MAP.put(methodUri, roles);
                        }
                        String[] denyRoles = methodAnnotation.deny();
                        if (denyRoles.length > 0) {
                            URI_ROLE_DENY_METHOD_MAP.put(methodUri, denyRoles);
                        }
                    }
                }
            }
        }
    }
    
    /** 获取RestController统一请求路径. */
    private static String getClassUri(Class<?> clazz) {
        // Returns the first value of CcxRestController, or an empty string when the annotation or
        // a value is absent. No slashes are added here.
        CcxRestController ccxAnnotation = clazz.getAnnotation(CcxRestController.class);
        if (ccxAnnotation != null) {
            String[] uriArray = ccxAnnotation.value();
            if (uriArray.length > 0) {
                String uri = uriArray[0];
                if (uri != null) {
                    return uri;
                }
            }
        }
        return "";
    }

    /** 此Uri是否无需拦截器. */
    public static boolean isUriIgnore(String uri) {
        // Repeated slashes are collapsed first, so "/api//user" is compared as "/api/user".
        while (uri.contains("//")) {
            uri = uri.replaceAll("//", "/");
        }
        for (String path : IGNORE_INTERCEPTOR_CLASS_LIST) {
            String prefix = path.substring(0, path.length() - 1);
            if (!prefix.startsWith("/")) {
                prefix = "/" + prefix;
            }
            // Matches anything below the class path, plus the class path itself without its
            // trailing slash. For example, "/api/user/x" and "/api/user" match, but
            // "/api/username" does not.
            if (uri.startsWith(prefix) || uri.equals(prefix.substring(0, prefix.length() - 1))) {
                return true;
            }
        }
        // Method entries need an exact match: query strings are not stripped and path variables
        // are not expanded.
        for (String path : IGNORE_INTERCEPTOR_METHOD_LIST) {
            if (uri.equals(path)) {
                return true;
            }
        }
        return false;
    }
    
    /** 此Uri是否允许此role访问. */
    public static boolean isRolePermit(String uri, String role) {
        // The checks run in a fixed order. Any deny rule refuses first; then a class allow list
        // decides on its own if present; then a method allow list; with no rule at all, access is
        // granted.
        String classKey = getClassKey(uri);
        // deny class first
        String[] denyClassRoles = URI_ROLE_DENY_CLASS_MAP.get(classKey);
        if (denyClassRoles != null) {
            if (StringUtil.contains(denyClassRoles, role)) {
                return false;
            }
        }
        // deny method second
        String[] denyMethodRoles = URI_ROLE_DENY_METHOD_MAP.get(uri);
        if (denyMethodRoles != null) {
            if (StringUtil.contains(denyMethodRoles, role)) {
                return false;
            }
        }
        // class first
        String[] classRoles = URI_ROLE_CLASS_MAP.get(classKey);
        // When the class has an allow list the method allow list is never consulted. For example,
        // class allow {admin} with method allow {user} refuses user.
        if (classRoles != null) {
            if (StringUtil.contains(classRoles, role)) {
                return true;
            }
            return false;
        }
        // method second
        String[] methodRoles = URI_ROLE_METHOD_MAP.get(uri);
        if (methodRoles != null) {
            if (StringUtil.contains(methodRoles, role)) {
                return true;
            }
            return false;
        }
        // With no allow rule at class or method level, any role not denied is permitted.
        return true;
    }

    /** 查找uri对应的类级别角色标识key. */
    private static String getClassKey(String uri) {
        String prefix = uri.substring(0, uri.lastIndexOf("/"));
        String key = prefix + "/*";
        while (!URI_ROLE_CLASS_MAP.containsKey(key) && !URI_ROLE_DENY_CLASS_MAP.containsKey(key)
                && prefix.lastIndexOf("/") >= 0) {
            prefix = prefix.substring(0, prefix.lastIndexOf("/"));
            key = prefix + "/*";
        }
        return key;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public static String[] getApiInterceptorPaths() {
        return API_INTERCEPTOR_PATHS;
    }
    
    /**
     * ApiInterceptorCondition reads this flag; it stays false until
     * checkEnableCcxDefaultInterceptor sets it.
     */
    public static boolean enableCcxDefaultInterceptor() {
        return ENABLE_CCX_INTERCEPTOR;
    }
}
