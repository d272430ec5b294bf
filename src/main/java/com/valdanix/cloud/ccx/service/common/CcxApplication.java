/*
 * Bootstraps the ccx framework before Spring Boot starts: runCcxOnly reads annotations on the
 * given initializer class, records the login client name and the set of client names allowed to
 * access, and, when @CcxScan gives a project package, scans it to collect enum simple names and
 * hands the scanned classes to the interceptor, common-controller and DDL initializers. Results
 * live in static fields read through the getters, so they hold real values only after runCcxOnly
 * has run; before that the client name is "web", the names array and packages are null and the
 * enum list is empty. run calls runCcxOnly first and then starts Spring with the same class and
 * arguments.
 */
package com.valdanix.cloud.ccx.service.common;

import com.google.common.collect.Lists;
import com.valdanix.cloud.ccx.exception.GlobalExceptionHandler;
import com.valdanix.cloud.ccx.util.CcxServletInitializer;
import com.valdanix.cloud.ccx.util.PackageScanner;
import com.valdanix.cloud.ccx.util.StringUtil;
import com.valdanix.cloud.ccx.util.annotation.CcxAppClient;
import com.valdanix.cloud.ccx.util.annotation.CcxJspClient;
import com.valdanix.cloud.ccx.util.annotation.CcxRestClient;
import com.valdanix.cloud.ccx.util.annotation.CcxScan;
import com.valdanix.cloud.ccx.util.annotation.CcxWebClient;
import com.valdanix.cloud.ccx.util.annotation.CcxWeixinClient;
import com.valdanix.cloud.ccx.util.annotation.CcxWeixinXcxClient;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.SpringApplication;
import org.springframework.context.ApplicationContext;

/**
 * ccx 启动类
 */
public class CcxApplication {
    protected static final Logger log = LoggerFactory.getLogger(CcxApplication.class);

    /**
     * 是否已启用ccx框架
     */
    public static boolean ENABLE_CCX = false;
    /**
     * Set only at the end of runCcxOnly, after every setup step has returned; later calls see it
     * and return without redoing any of the work.
     */
    public static boolean CCX_HAS_RUN = false;

    private static String CLIENT_NAME = "web";
    private static String[] CLIENT_NAMES = null;
    private static String BASE_PACKAGE = null;
    private static String ENUM_PACKAGE = null;
    /**
     * Simple names of every enum found under the project package; filled only by initCcxAnnotation
     * and handed out as-is by getEnumStrList.
     */
    private static final List<String> ENUM_STR_LIST = Lists.newArrayList();


    /**
     * 初始化CCX
     */
    public static ApplicationContext run(Class<? extends CcxServletInitializer> clazz, String... args) {
        // Runs the ccx setup first so the static client, package and enum values are populated
        // before Spring Boot starts.
        runCcxOnly(clazz, args);
        return SpringApplication.run(clazz, args);
    }

    /**
     * 初始化CCX
     */
    public static synchronized void runCcxOnly(Class<? extends CcxServletInitializer> clazz, String... args) {
        // Checked inside a synchronized method, so concurrent callers perform the setup once and
        // later calls return without rescanning.
        if (CCX_HAS_RUN) {
            return;
        }
        log.info("Ready to run ccx framework...");
        ENABLE_CCX = true;

        // Order is scan and component setup, then client names, then interceptor paths; if any
        // step throws, ENABLE_CCX is already true while CCX_HAS_RUN stays false.
        initCcxAnnotation(clazz);
        initCcxClientAnnotation(clazz);

        // 初始化拦截器路径
        InterceptorInitializer.initInterceptorPaths(clazz);
        InterceptorInitializer.checkEnableCcxDefaultInterceptor(clazz);
        CCX_HAS_RUN = true;
        log.info("ccx framework is running.");
    }

    /**
     * 初始化CCX Client相关的注解
     */
    private static void initCcxClientAnnotation(Class<? extends CcxServletInitializer> clazz) {
        // CLIENT_NAME must be assigned before getTokenClients runs, because that method adds it to
        // the allowed set.
        CLIENT_NAME = getTokenClient(clazz);
        CLIENT_NAMES = getTokenClients(clazz);
    }

    /**
     * 获取可以访问的客户
     */
    private static String[] getTokenClients(Class<? extends CcxServletInitializer> clazz) {
        // Always includes "third_party" and the login client name; the first annotation found in
        // the order web, rest, app, weixin, weixin xcx then adds its name, and with none present
        // "web" is added. The Set drops duplicates, so a class with no client annotation yields
        // just "third_party" and "web".
        Set<String> names = new HashSet<>(2);
        names.add("third_party");
        names.add(CLIENT_NAME);

        CcxWebClient webClient = clazz.getAnnotation(CcxWebClient.class);
        if (webClient != null) {
            names.add(webClient.name());
            // Extra names are added only when they differ from a single "web" entry;
            // names={"web","admin"} adds both, names={"web"} adds nothing more.
            if (webClient.names().length > 1 || !"web".equals(webClient.names()[0])) {
                names.addAll(Arrays.asList(webClient.names()));
            }
            return names.toArray(new String[0]);
        }

        CcxRestClient restClient = clazz.getAnnotation(CcxRestClient.class);
        if (restClient != null) {
            names.add(restClient.name());
            return names.toArray(new String[0]);
        }

        CcxAppClient appClient = clazz.getAnnotation(CcxAppClient.class);
        if (appClient != null) {
            names.add(appClient.name());
            return names.toArray(new String[0]);
        }

        CcxWeixinClient wxClient = clazz.getAnnotation(CcxWeixinClient.class);
        if (wxClient != null) {
            names.add(wxClient.name());
            return names.toArray(new String[0]);
        }

        CcxWeixinXcxClient wxxcxClient = clazz.getAnnotation(CcxWeixinXcxClient.class);
        if (wxxcxClient != null) {
            names.add(wxxcxClient.name());
            return names.toArray(new String[0]);
        }

        names.add("web");
        return names.toArray(new String[0]);
    }

    /**
     * 获取登录的客户
     */
    private static String getTokenClient(Class<? extends CcxServletInitializer> clazz) {

        // Priority here is app, weixin, weixin xcx, rest, jsp, web, unlike the order in
        // getTokenClients; a class with both @CcxAppClient and @CcxWebClient logs in as the app
        // client, and with no client annotation the name is "web".
        CcxAppClient appClient = clazz.getAnnotation(CcxAppClient.class);
        if (appClient != null) {
            return appClient.name();
        }

        CcxWeixinClient wxClient = clazz.getAnnotation(CcxWeixinClient.class);
        if (wxClient != null) {
            return wxClient.name();
        }

        CcxWeixinXcxClient wxxcxClient = clazz.getAnnotation(CcxWeixinXcxClient.class);
        if (wxxcxClient != null) {
            return wxxcxClient.name();
        }

        CcxRestClient restClient = clazz.getAnnotation(CcxRestClient.class);
        if (restClient != null) {
            return restClient.name();
        }

        CcxJspClient jspClient = clazz.getAnnotation(CcxJspClient.class);
        if (jspClient != null) {
            return jspClient.name();
        }

        CcxWebClient webClient = clazz.getAnnotation(CcxWebClient.class);
        if (webClient != null) {
            return webClient.name();
        }

        return "web";
    }

    /**
     * 处理CcxScan注解，扫描项目包并初始化各组件
     */
    private static void initCcxAnnotation(Class<? extends CcxServletInitializer> clazz) {
        CcxScan ccxScan = clazz.getAnnotation(CcxScan.class);

        if (ccxScan != null) {
            // An empty projectPackage skips the whole scan, leaving BASE_PACKAGE and ENUM_PACKAGE
            // null and skipping interceptor, controller and DDL setup.
            String basePackage = ccxScan.projectPackage();
            if (StringUtil.isNotEmpty(basePackage)) {
                // 获取basePackage目录下class
                BASE_PACKAGE = basePackage;
                Set<Class<?>> classList = PackageScanner.getClasses(BASE_PACKAGE);

                //初始化枚举
                classList.forEach(eclazz -> {
                    if (eclazz.isEnum()) {
                        // ENUM_PACKAGE takes the package of whichever enum the set yields first;
                        // when enums sit in several packages, the set's iteration order decides
                        // which one is kept.
                        if (ENUM_PACKAGE == null) {
                            ENUM_PACKAGE = eclazz.getPackage().getName();
                        }
                        String className = eclazz.getName();
                        // Keeps the text after the last dot: com.x.OrderStatus gives OrderStatus,
                        // and a nested enum such as com.x.Outer$Kind gives Outer$Kind.
                        int pos = className.lastIndexOf(".");
                        if (pos == -1) {
                            ENUM_STR_LIST.add(className);
                        } else {
                            ENUM_STR_LIST.add(className.substring(pos + 1));
                        }
                    }
                });

                // 初始化拦截器
                InterceptorInitializer.init(classList);

                // 初始化mapper
                initMapperPackage(ccxScan, classList);

                // 设置jsp错误控制处理
                initJspHandler(clazz);

                // 初始化通用接口
                CommonControllerInitializer.init(clazz, classList);

                //自动初始化数据库
                DdlAutoInitializer.init(classList);
            }
        }
    }

    /**
     * 初始化Mapper扫描范围（当前为空实现）
     */
    private static void initMapperPackage(CcxScan ccxScan, Set<Class<?>> classList) {

    }

    /**
     * 设置返回jsp跳转异常到页面
     */
    private static void initJspHandler(Class<? extends CcxServletInitializer> clazz) {
        // Only an initializer carrying @CcxJspClient switches GlobalExceptionHandler to JSP mode
        // with its error page and API path pattern; otherwise those statics are left as they were.
        CcxJspClient annotation = clazz.getAnnotation(CcxJspClient.class);
        if (annotation != null) {
            GlobalExceptionHandler.USE_JSP_HANDLER = true;
            GlobalExceptionHandler.JSP_HANDLER_ERROR_PAGE = annotation.errorPage();
            GlobalExceptionHandler.JSP_API_PATH_PATTERN = annotation.apiPath();
        }
    }

    public static String getClientName() {
        return CLIENT_NAME;
    }

    public static String[] getClientNames() {
        return CLIENT_NAMES;
    }

    public static String getCcxBasePackage() {
        return BASE_PACKAGE;
    }

    public static String getCcxEnumPackage() {
        return ENUM_PACKAGE;
    }

    /**
     * Returns the shared list itself, not a copy, so changes made by callers affect every later
     * reader.
     */
    public static List<String> getEnumStrList() {
        return ENUM_STR_LIST;
    }
}
