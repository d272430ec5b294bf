package com.valdanix.cloud.vis.base.support;

import com.valdanix.cloud.vfs.common.lang.PropertiesHelper;

import org.apache.commons.lang3.StringUtils;

/**
 * Gathers String constants for the video module in static nested classes: request and response
 * keys, permission suffixes, tree markers, gateway paths, video client options and pan-tilt-zoom
 * command codes. Its only behaviour is getPropertyValue, which reads a named entry from
 * video.properties through PropertiesHelper. HttpStatusDict and HttpMsgDict run in parallel,
 * pairing each code with the message of the matching name, such as SUCCESS_CODE "200" with
 * SUCCESS_MSG. In PtzDict several stop commands are the start code with a minus sign, such as
 * MULTI_PAN_AUTO "29" and MULTI_PAN_AUTO_STOP "-29".
 */
public class VideoConstant {
	
	/**
	 * Used twice by getPropertyValue, once to obtain the PropertiesHelper instance and once as the
	 * first argument to getProperty, so renaming it changes both.
	 */
	public static final String PROPERTIES_FILE_NAME = "video.properties";
		
	/**
	 * URL分隔符
	 */
	public static final String URL_SEPARATE = "/";
	
	/**
	 * 请求Method
	 */
	public static final String METHOD_POST="POST";
	/**
	 * Holds the same text as CloudConstant's METHOD_POST and METHOD_GET, so a change to one class
	 * needs the same edit in the other.
	 */
	public static final String METHOD_GET="GET";

	/**
	 * Token Key
	 */
	public static final String TENANT_ID_KEY = "tenantId";

	/**
	 * 返回json key
	 */
	public final static String REST_RESULT = "result";
	/**
	 * Keys of the response JSON alongside REST_RESULT; the numeric result codes that go with them
	 * are kept in CloudConstant, not here.
	 */
	public final static String REST_MSG = "msg";
	public final static String REST_DATA = "data";
	public final static String REST_EXCEPTION = "exception";
	public final static String REST_PMS = "parameters";
	
	/**
	 * 必须传输的参数
	 */
	public final static String REQ_PARAM_TENANT_ID = "tenantId";
	/**
	 * REQ_PARAM_TENANT_ID equals TENANT_ID_KEY above, so both refer to the same request field.
	 */
	public final static String REQ_PARAM_BUSINESS_SYS_CODE = "systemCode";
	public final static String REQ_PARAM_USER_ID = "userId";
	/**
	 * Grouped here with the required parameters, whereas CloudConstant keeps the same name beside
	 * its credit response codes.
	 */
	public final static String REQ_PARAM_TYPE_CODE = "paramTypeCode";
	
	/**
	 * 地图类型
	 */
	public final static String MAP_TYPE = "mapType";

	/**
	 * 权限相关
	 */
	public final static String PERMISSION_SUFFIX_READ = ".read";
	/**
	 * Each suffix begins with a dot so it can be appended straight onto a permission prefix; for
	 * example, "video" + PERMISSION_SUFFIX_EDIT gives "video.edit".
	 */
	public final static String PERMISSION_SUFFIX_EDIT = ".edit";
	public final static String PERMISSION_SUFFIX_SA = ".sa";
	/**
	 * Defined only in this class; CloudConstant has the other three suffixes but not this one.
	 */
	public final static String PERMISSION_SUFFIX_SMVC = ".smvc";
	
	/**
	 * 根据key取配置文件的值，该属性必须在video.properties中配置
	 */
	public static String getPropertyValue(String propertyName) {
		// Null, empty and whitespace-only names all return null before any properties file is
		// loaded.
		if(StringUtils.isBlank(propertyName)) {
			return null;
		}
		
		// A key missing from video.properties yields whatever PropertiesHelper returns for it,
		// since nothing here substitutes a default or throws.
		return PropertiesHelper.getInstance(PROPERTIES_FILE_NAME).getProperty(PROPERTIES_FILE_NAME, propertyName);
	}
	
	
	/**
	 * web api web响应字典
	 *
	 */
	public static class WebApiResDict {
		
		// 成功码
		public static final String SUCCESS_CODE = "0";
		// 错误码
		public static final String ERROR_CODE = "1";
	}
	
	/**
	 * The root code is the string "0", not a number, and CONTROL_UNIT and CAMERA are the literal
	 * node type strings to compare against.
	 */
	public static class TreeConstant {
		
		// 根节点编号
		public static final String ROOT_NODE_INDEX_CODE = "0";
		
		// 组织树的body节点为控制单元
		public static final String CONTROL_UNIT = "controlUnit";
		// CAMERA节点为摄像头
		public static final String CAMERA = "camera";
	}
	
	/**
	 * http访问状态码和描述
	 *
	 */
	public static class HttpStatusDict {
		
		// 成功码
		public static final String SUCCESS_CODE = "200";
		// 错误码
		public static final String ERROR_CODE = "500";
		// 请求错误
		public static final String BAD_REQUEST = "400";
		// 调用接口地址错误
		public static final String NOT_FOUND = "404";
		// 异常
		public static final String EXCEPTION = "450";
		// Appkey为空
		public static final String APPKEY_NULL = "460";	
		// 签名为空
		public static final String SIGN_NULL = "461";		
		// 用户不存在
		public static final String CONSUMER_IS_NOT_EXIST = "462";	
		// 授权失败
		public static final String UN_AUTH = "463";		
		// 鉴权失败
		public static final String SIGN_ERROR = "464";			
		// HTTP鉴权异常
		public static final String AUTH_EXCEPTION = "465";		
		// 参数转换异常
		public static final String PARM_CONVERT_EXCEPTION = "466";	
	}

	/**
	 * http访问状态信息
	 *
	 */
	public static class HttpMsgDict {
		
		// 操作成功
		public static final String SUCCESS_MSG = "Success";
		// 操作失败
		public static final String ERROR_MSG = "Error";
		// 请求错误
		public static final String BAD_REQUEST_MSG = "Bad request";
		// 接口地址错误
		public static final String NOT_FOUND_MSG = "Not found";
		// 调用异常
		public static final String EXCEPTION_MSG = "Call exception";
		// Appkey为空
		public static final String APPKEY_NULL_MSG = "the appkey is null";
		// 签名为空
		public static final String SIGN_NULL_MSG = "The sign is null";
		// 用户不存在
		public static final String CONSUMER_IS_NOT_EXIST_MSG = "The consumer is not exist";
		// 授权失败
		public static final String UN_AUTH_MSG = "Partner unauthorized";
		// 鉴权失败
		public static final String SIGN_ERROR_MSG = "Signature error";
		// HTTP鉴权异常
		public static final String AUTH_EXCEPTION_MSG = "Authority exception";
		// 参数转换异常
		public static final String PARM_CONVERT_EXCEPTION_MSG = "Parameter conversion exception";
	}
	
	/**
	 * RSA常量
	 *
	 */
	public static class RSAConstant {
		// 加密算法RSA
	    public static final String KEY_ALGORITHM = "RSA";
	    // 签名算法
	    public static final String SIGNATURE_ALGORITHM = "MD5withRSA";
	}
	
	/**
	 * 异常信息
	 *
	 */
	public static class ExceptionConstant {
		// 集合为null
		public static final String LIST_NULL = "list集合为null";
		// 请求参数异常
		public static final String PARAM_BAD_REQUEST = "请求参数异常";
	}

	/**
	 * 操作日志信息
	 *
	 */
	public static class LogConstant {
		// 操作开始
		public static final String HANDLE_START = "is started";
		// 操作成功
		public static final String HANDLE_SUCCESS = "is success";
		// 操作失败
		public static final String HANDLE_FAILED = "is failed";
		// 录像搜索时间间隔超限
		public static final String PALYBACK_TIME_ERROR = "录像搜索时间的间隔不能超过3天";
		// Json转换失败
		public static final String JSON_CONVERT_ERROR = "Json转换失败";
		// 从API网关操作
		public static final String HANDLE_API_GATEWAY = "从API网关操作";
		// 根据父节点获取组织操作
		public static final String HANDLE_GET_ORG_BY_PARENT = "根据父节点获取组织";
		// 根据父节点获取监控点操作
		public static final String HANDLE_GET_CAM_BY_PARENT = "根据父节点获取监控点";
		
	}
	
	/**
	 * Each path is URL_SEPARATE plus a relative path, so the value starts with "/"; because both
	 * parts are constants, the joined value is itself a compile-time constant copied into callers.
	 */
	public static class ArtemisFacade{
		/**
		 * artemis API接口url
		 * 
		 */
		//根据父节点获取组织
	    public static final String ARTEMIS_APPOLLO_ORG_BY_PARENT_PATH = URL_SEPARATE + "artemis/api/common/v1/remoteControlUnitRestService/findControlUnitByUnitCode";
	  //根据父节点获取监控点
	    public static final String ARTEMIS_APPOLLO_CAMERA_BY_PARENT_PATH = URL_SEPARATE + "artemis/api/common/v1/remoteControlUnitRestService/findCameraInfoPageByTreeNode";
	}
	
	/**
	 * 视频客户端相关常量
	 *
	 */
	public static class VideoClientConstant {
		
		//实时播放
		public static final String REQTYPE_PLAYVIEW = "PlayReal";
		//录像回放
		public static final String REQTYPE_PLAYBACK = "PlayBack";
	
		public static final String VIDEO_CLIENT_NAME = "hikvideoclient";
		
		/**
		 * Kept as one literal with the colon included, rather than built from parts.
		 */
		public static final String AGREEMENT_TAG = "VersionTag:artemis";
		
		/**
		 * The three application type values are lowercase strings, used exactly as written.
		 */
		public static final String APPTYPE_VAS = "vas";
		
		public static final String APPTYPE_VDS = "vds";
		
		public static final String APPTYPE_ICS = "ics";
		
		/**
		 * Clear modes are the strings "1", "2" and "3", not integers, so compare them with equals.
		 */
		public static final String CLEAR_CLOSE_ALL = "1";
		
		public static final String CLEAR_CLOSE_WND = "2";
		
		public static final String CLEAR_LIST = "3";
		
		/**
		 * Mind the polarity: enabling is "0" and disabling is "1".
		 */
		public static final String ENABLE_AUTO = "0";
		
		public static final String DISABLE_AUTO = "1";
		
		/**
		 * Window layout values are counts written as strings: one, four or nine windows.
		 */
		public static final String WND_ONE = "1";
		
		public static final String WND_FOUR = "4";
		
		public static final String WND_NINE = "9";
		
		/** 窗口无选中 */
		public static final String WND_SELECT_ZERO = "0";
		
		/** 指定窗口数选中 */
		public static final String WND_SELECT_ONE = "1";
		
		/** 窗口全选中 */
		public static final String WND_SELECT_TWO = "2";
		
	}
	
	/**
	 * PTZ设置
	 * 
	 *
	 */
	public static class PtzDict {
		// PTZ云台控制
		public static final String REQTYPE_PTZ = "PtzControl";
		// 停止云台控制
		public static final String PTZ_ACTION_STOP = "0";
		// 开始云台控制
		public static final String PTZ_ACTION_START = "1";
		// 放大
		public static final String MULTI_ZOOM_IN = "11";
		// 缩小
		public static final String MULTI_ZOOM_OUT = "12";
		// 近焦距
		public static final String MULTI_FOCUS_NEAR = "13";
		// 远焦距
		public static final String MULTI_FOCUS_FAR = "14";
		// 焦圈+
		public static final String MULTI_IRIS_OPEN = "15";
		// 焦圈-
		public static final String MULTI_IRIS_CLOSE = "16";
		// 上
		public static final String MULTI_TILE_UP = "21";
		// 下
		public static final String MULTI_TILT_DOWN = "22";
		// 左
		public static final String MULTI_PAN_LEFT = "23";
		// 右
		public static final String MULTI_PAN_RIGHT = "24";
		// 左上
		public static final String MULTI_UP_LEFT = "25";
		// 右上
		public static final String MULTI_UP_RIGHT = "26";
		// 左下
		public static final String MULTI_DOWN_LEFT = "27";
		// 右下
		public static final String MULTI_DOWN_RIGHT = "28";
		// 设置预置点
		public static final String MULTI_DOWN_CONFIGPRESET = "8";
		// 调用预置点
		public static final String MULTI_DOWN_GOTOPRESET = "39";
		// 开启轮巡
        public static final String MULTI_RUN_SEQ = "37";
		// 停止轮巡
		public static final String MULTI_STOP_SEQ = "38";
		// 加锁ptz
		public static final String MULTI_PTZ_LOCK = "200";
		// 解锁ptz
		public static final String MULTI_PTZ_UNLOCK = "201";
		// 自动
		public static final String MULTI_PAN_AUTO = "29";
		// 停止自动
		public static final String MULTI_PAN_AUTO_STOP = "-29";
		// 启动记忆巡航
		public static final String MULTI_STA_MEM_CRUISE = "34";
		// 停止记忆巡航
		public static final String MULTI_STO_MEM_CRUISE = "35";
		// 开始记忆巡航
		public static final String MULTI_RUN_CRUISE = "36";
		// 停止上视
		public static final String MULTI_TILT_UP_STOP = "-21";
		// 开启雨刷
		public static final String MULTI_WIPER_PWRON = "3";
		// 关闭雨刷
		public static final String MULTI_WIPER_PWRON_STOP = "-3";
        // 补光灯开
		public static final String MULTI_LIGHT_PWRON = "2";
		// 补光灯关
		public static final String MULTI_LIGHT_PWRON_STOP = "-2";
		
	}

}
