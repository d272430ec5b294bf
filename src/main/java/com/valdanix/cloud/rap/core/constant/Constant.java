package com.valdanix.cloud.rap.core.constant;

/**
 * 常量类
 */
public class Constant {

    /** 后台动态请求后缀 **/

    public static final String BACK_DYNAMIC_SUFFIX = ".smvc";

    /** 前台动态请求后缀 **/

    public static final String FORE_DYNAMIC_SUFFIX = ".jhtml";

    /** 分页分隔符 **/

    public static final String PAGE_SPLIT = "/";

    /** 默认分页数 **/

    public static final int DEFAULT_PAGE_SIZE = 20;

    /** 上下文 **/

    public static final String CTX = "ctx";

    /** 查询前缀 **/

    public static final String SEARCH_PREFIX = "s";

    /** 排序字段 **/

    public static final String SEARCH_STRING = "searchstring";

    /** 排序字段 不需排序 **/

    public static final String SEARCH_STRING_NO_SORT = "searchstringnosort";

    /** 记录状态 **/

    public static final String STATUS = "status";

    /** 消息提示 **/

    public static final String MESSAGE = "message";

    /** 操作成功 **/

    public static final String OPERATION_SUCCESS = "operationSuccess";

    /** 操作失败 **/

    public static final String OPERATION_FAILURE = "operationFailure";

    /** POST **/

    public static final String METHOD_POST = "POST";

    /** GET **/

    public static final String METHOD_GET = "GET";

    /** 接口返回成功标志 **/

    public static final Integer REST_RESULT_SUCC = 0;

    /** 接口返回失败标志 **/

    public static final Integer REST_RESULT_FAIL = 1;

    /** 接口参数校验失败标志 **/

    public static final Integer REST_RESULT_CHECK_FAIL = 2;

    /** URL_MANAGEMENT **/

    public static final String MANAGE_URL = "URL_MANAGEMENT";
    
    /** client.name**/
    
    public final static String CLIENT_NAME = "client.name";
    
    /** 技术实施URL **/
    public final static String JCSS_URL = "jcss.server";
   
    /** 车辆外勤URL **/
    public final static String CLWX_URL = "clwx.server";
    
    /** GPS URL **/
    public final static String GPS_URL = "gps.server";
    /** OIL URL **/
    public final static String OIL_URL = "oil.server";
    /** 文件服务器 **/
    public final static String FILE_URL = "file.server";
    
    /** 项目模式 **/
    public final static String CLIENT_URL = "client.name";
    
    /** 图片服务器地址 **/
    public final static String PERCENT_URL = "percent.server";
    
    /** lbs URL **/
    public final static String LBS_URL = "lbs.server";

 	/** 区域 **/
    public final static String MANAGE_DEPT = "manageDeptId";

    /** 通用服务地址**/
    public static final String CS_DATA_URL = "cs.data.server";

    /** 设备池 **/
    public static final String POOL_EQP_CODE = "pool.eqp.code";
    /**
     * 挂车标识
     */
    public static final String GUACHE_LIGHT_FLAG = "guache.light.flag";

    /** 消息推送配置**/
    public final static String APP_PUSH_URL = "app.push_server";
    
    /**人员管理项目的地址和接口调用标志**/
	public final static String RYGL_URL = "rygl_server";
	
	/** 评价APP **/
    public final static String WTSB_URL = "wtsb.server";

    /** 评价接口地址 **/
    public final static String SPJG_URL = "CLOUD_SPJG_URL";
    
    /** 综合治堵 **/
    public final static String ZDJG_URL = "zdjg.server";

    /** 新版项目中心 **/
	public final static String XMGK_URL = "xmgk.server";

    /** 新版设施管理-维修管理 **/
    public final static String SSGL_URL = "ssgl.server";

    /** 营运对外接口 **/
    public final static String CLYX_URL = "clyx.server";
}
