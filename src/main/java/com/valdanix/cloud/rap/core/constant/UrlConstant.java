/*
 * Reads each service address or flag from configuration once, when the class is first initialized,
 * by passing a fixed key to PropertyUtils.getPropertyValue. Most keys are the same strings that
 * Constant keeps as key names, such as "clwx.server" and "URL_MANAGEMENT". The fields are public
 * static but not final, so any code can reassign them at runtime. A later change to the property
 * source does not reach a field that has already been read unless that field is set again.
 */
package com.valdanix.cloud.rap.core.constant;

import com.valdanix.cloud.rap.core.util.PropertyUtils;

/**
 * URL常量
 */
public class UrlConstant {

    /**
     * 车辆外勤匹配当前服务的统一地址
     */
    public static String CLWX_URL = PropertyUtils.getPropertyValue("clwx.server");

    /**
     * 管理服务地址
     */
    public static String MANAGEMENT_URL = PropertyUtils.getPropertyValue("URL_MANAGEMENT");

    /**
     * 文件服务器
     */
    public static String FILE_URL = PropertyUtils.getPropertyValue("file.server");

    /**
     * GPS便于兼容其它模式用
     */
    public static String GPS_URL = PropertyUtils.getPropertyValue("gps.server");

    /**
     * OIL便于兼容其它模式用
     */
    public static String OIL_URL = PropertyUtils.getPropertyValue("oil.server");

    /**
     * LBs地址
     */
    public static String LBS_URL = PropertyUtils.getPropertyValue("lbs.server");

    /**
     * 技术实施跳转路径
     */
    public static String JCSS_URL = PropertyUtils.getPropertyValue("jcss.server");
    
    /** 通用服务地址 **/
    public static String CS_DATA_URL = PropertyUtils.getPropertyValue("cs.data.server");
    
    /** 设备池 **/
    public static String POOL_EQP_CODE = PropertyUtils.getPropertyValue("pool.eqp.code");
    /**
     * 挂车标识
     */
    public static String GUACHE_LIGHT_FLAG = PropertyUtils.getPropertyValue("guache.light.flag");
    
    /**消息推送服务**/
    public static String APP_PUSH_URL = PropertyUtils.getPropertyValue("app.push_server");
    
    /**人员管理服务地址**/
    public static String RYGL_URL = PropertyUtils.getPropertyValue("rygl_server");

    /**
     * Has no comment of its own. Its key CLOUD_SPJG_URL is upper case with underscores, unlike
     * most keys here, and Constant.SPJG_URL holds the same key string for the evaluation interface
     * address. The key must match the configuration spelling exactly.
     */
    public static String SPJG_URL = PropertyUtils.getPropertyValue("CLOUD_SPJG_URL");
    
    /** 城市治堵联动 **/
    public static String ZDJG_URL = PropertyUtils.getPropertyValue("zdjg.server");
    
    /** 新版项目中心 **/
    public static String XMGK_URL = PropertyUtils.getPropertyValue("xmgk.server");

	/** 新版设施管理-维修 **/
    public static String SSGL_URL = PropertyUtils.getPropertyValue("ssgl.server");

    /** 营运对外接口 **/
    public static String CLYX_URL = PropertyUtils.getPropertyValue("clyx.server");
}
