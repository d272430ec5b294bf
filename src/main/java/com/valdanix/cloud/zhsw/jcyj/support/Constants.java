/*
 * Holds shared constants: request and response key names, facility and device type codes, task and
 * business type codes, display units, patterns and message texts. The String and int constants are
 * compile-time constants, so their values are copied into each class that uses them, and changing
 * one here means recompiling those classes; the Long, Integer, Pattern and List fields are read at
 * run time instead. Several names share a value, such as PUMP_STATION and BZ_FACILITY_CODE, which
 * are both "pump_station", so code comparing against either matches the same input. The three
 * facility-code lists are built with Arrays.asList, so they are fixed-size and add or remove
 * throws UnsupportedOperationException. No code appears in more than one of those lists, so a
 * facility code falls into at most one of the rain, sewage or shared groups.
 */
package com.valdanix.cloud.zhsw.jcyj.support;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/**
 * <p>
 * 通用常量
 * </p>
 */
public class Constants {

    /**
     * 逗号
     */
    public static final String COMMA = ",";

    /**
     * 表名前缀
     */
    public static final String TABLE_PREFIX = "sample_";

    /**
     * 表名前缀
     */
    public static final String TABLE_PREFIX_ZHSW = "zhsw_";

    /**
     * 锁的等待时间
     */
    public static final Long LOCK_TIME_WAIT = 10L;

    /**
     * 锁的释放时间
     */
    public static final Long LOCK_TIME_LEASE = 60L;

    /**
     * accessToken 参数的 key
     */
    public static final String ACCESS_TOKEN_HEAD_KEY = "Authorization";

    /**
     * This is the second key name besides the Authorization header key; a token can be read under
     * "access_token" or, through the next constant, under "token".
     */
    public static final String ACCESS_TOKEN_PARAM_KEY1 = "access_token";

    public static final String ACCESS_TOKEN_PARAM_KEY2 = "token";

    /**
     * Lower-case "admin"; String.equals is case-sensitive, so "Admin" does not match it.
     */
    public static final String ADMIN = "admin";

    /**
     * 文件.zip
     */
    public static final String ZIP = "zip";

    /**
     * tenantId 的 key
     */
    public static final String TENANT_ID = "tenantId";

    /**
     * UserId 的 key
     */
    public static final String USER_ID = "userId";

    /**
     * StaffId 的 key
     */
    public static final String STAFF_ID = "staffId";

    /**
     * 泵站的设施编码
     */
    public static final String PUMP_STATION = "pump_station";

    /**
     * 泵的设备类型编码
     */
    public static final String PUMP_TYPE_CODE = "pump";

    /**
     * 点符号
     */
    public static final String LOC = ".";

    /**
     * Ends with a full-width exclamation mark and no space, so any text appended to it follows
     * directly.
     */
    public static final String ERROR_MESSAGE_PREFIX = "UMS服务调用失败！";

    /**
     * 二维码的长度
     */
    public static final Integer QR_CODE_HEIGHT = 336;

    /**
     * 二维码的宽度
     */
    public static final Integer QR_CODE_WIDTH = 336;

    /**
     * 二维码的格式
     */
    public static final String QR_CODE_FORMAT = "jpg";

    /**
     * 天
     */
    public static final String DAY = "天";

    /**
     * 小时
     */
    public static final String HOUR = "小时";

    /**
     * 分钟
     */
    public static final String MINUTE = "分";

    /**
     * 匹配正则表达式字符串
     */
    public static final Pattern DOUBLE_PATTERN = Pattern.compile("^[+-]?[0-9.]+$");

    /**
     * Unlike DOUBLE_PATTERN above, this pattern allows no dot: "-42" and "+7" match, while "3.0"
     * and the empty string do not. There is no length limit, so a matching string of more than ten
     * digits can still overflow Integer.parseInt.
     */
    public static final Pattern INTEGER_PATTERN = Pattern.compile("^[+-]?[0-9]+$");

    /**
     * 排水事件模版名称
     */
    public static final String DRAIN_EVENT_TEMPLATE = "排水事件模板";

    /**
     * 水库设施编码
     */
    public static final String XK_JCSS_WATER_RESERVOIR = "XK_JCSS_WATER_RESERVOIR";

    /**
     * 排水户设施编码
     */
    public static final String XK_JCSS_SEWERAGE_USER = "XK_JCSS_SEWERAGE_USER";

    /**
     * 泵站设施编码
     */
    public static final String XK_JCSS_PUMP_STATION = "XK_JCSS_PUMP_STATION";

    /**
     * 污水厂设施编码
     */
    public static final String XK_JCSS_SEWAGE_PLANT = "XK_JCSS_SEWAGE_PLANT";

    /**
     * 入河排口设施编码
     */
    public static final String XK_JCSS_IN_RIVER_PK = "XK_JCSS_IN_RIVER_PK";

    /**
     * 工单配置自定义表单
     */
    public static final String CUSTOM_FORM = "FC";

    /**
     * 任务配置的对象 DXBH:对象编号
     */
    public static final String JOB_OBJECT = "DXBH";

    /**
     * 任务配置对象的类型大类
     */
    public static final String JOB_OBJECT_TYPE_DL = "LXMC";

    /**
     * 任务配置对象的类型小类
     **/
    public static final String JOB_OBJECT_TYPE_XL = "LXXL";

    /**
     * Key name "YWLX", which is separate from the BusinessType values SBYH and SBWX declared
     * further down.
     */
    public static final String BUSINESS_TYPE = "YWLX";

    /**
     * 周期任务
     */
    public static final String TASK_CONFIG_XH = "ZQRW";

    /**
     * 临时任务
     */
    public static final String TASK_CONFIG_ZP = "LSRW";

    /**
     * 日常任务
     */
    public static final String TASK_CONFIG_RC = "RCRW";

    /**
     * 页码
     */
    public static final Integer PAGE_NUM = 1;

    /**
     * Lower-case "rc"; it equals neither TASK_CONFIG_RC ("RCRW") nor the upper-case "RC".
     */
    public static final String RC = "rc";

    /**
     * A boxed Integer holding 102; compare it with equals or by unboxing to int, not by reference
     * equality between two Integer objects.
     */
    public static final Integer CALL_BACK = 102;

    /**
     * 设施id字段
     */
    public static final String RELATION_FACILITY_ID = "relationFacilityId";

    /**
     * "err", "ret" and "items" are lower-case response key names; ITEMS below has the same value
     * as Interface.Trace.ITEMS.
     */
    public static final String ERR = "err";

    /**
     * 常规返回结果
     */
    public static final String RET = "ret";

    public static final String ITEMS = "items";

    /**
     * 升序
     */
    public static final String ORDER_ASC = "ASC";

    /**
     * 降序
     */
    public static final String ORDER_DESC = "DESC";

    /**
     * Same value as Point.DISTRICT_ID, so either constant reads the same map entry.
     */
    public static final String DISTRICT_ID_KEY = "districtId";

    /**
     * FSB 设备类型id
     */
    public static final String FSB_DEVICE_TYPE_ID = "FSB";

    /**
     * 泵站设施code
     */
    public static final String BZ_FACILITY_CODE = "pump_station";

    /**
     * FSB 状态监测项编码
     */
    public static final String FSB_ITEM_CODE_STATUS = "zt";

    /**
     * The single-character value 开 for the "zt" status item; an exact equals check matches nothing
     * else, not even 开 with surrounding spaces.
     */
    public static final String FSB_ITEM_CODE_STATUS_OPEN = "开";

    /**
     * 雨水设施类型
     */
    public static final List<String> YS_FACILITY_CODES = Arrays.asList(
            "waterlogged_point",
            "underpass_bridge",
            "fxd",
            "rain_station",
            "weather_station",
            "led_board");

    /**
     * 污水设施类型
     */
    public static final List<String> WS_FACILITY_CODES = Arrays.asList(
            "sewage_plant",
            "drainage_entity");

    /**
     * 雨水污水都可能有的设施类型
     */
    public static final List<String> YSW_FACILITY_CODES = Arrays.asList(
            "manhole",
            "pump_station",
            "road",
            "district",
            "point",
            "line",
            "river",
            "outlet",
            "gate_station");

    /**
     * These hold the same texts as MsgConstants.WRITE_FAILED and MsgConstants.WRITE_LOG_FAILED,
     * but they are separate constants, so changing one set does not change the other.
     */
    public static final String WRITE_FAILED = "写入失败";

    public static final String WRITE_LOG_FAILED = "未查询到日志";

    /**
     * 接口返回字段常量
     */
    public static class Interface {
        /**
         * 是否成功
         */
        public static final String RESULT = "result";
        /**
         * 错误信息
         */
        public static final String MSG = "msg";
        /**
         * 数据
         */
        public static final String DATA = "data";
        /**
         * 记录
         */
        public static final String RECORDS = "records";
        /**
         * 名称
         */
        public static final String NAME = "name";
        /**
         * 位置
         */
        public static final String LOC = "loc";
        /**
         * 编号
         */
        public static final String CODE = "code";
        /**
         * 当前
         */
        public static final String NOW = "now";

        /**
         * 位置字段
         */
        public static class Location {
            /**
             * 类型
             */
            public static final String TYPE = "type";
            /**
             * 经纬度
             */
            public static final String LONLATS = "lonlats";
        }

        /**
         * 轨迹字段
         */
        public static class Trace {
            /**
             * 是否成功
             */
            public static final String RESULT = "result";
            /**
             * 错误信息
             */
            public static final String MSG = "msg";
            /**
             * 数据
             */
            public static final String DATA = "data";
            /**
             * 内容
             */
            public static final String ITEMS = "items";
            /**
             * 子结点
             */
            public static final String CHILDREN = "children";
            /**
             * id字段
             */
            public static final String ID = "id";
        }
    }

    /**
     * Road 的字段
     */
    public static class Road {
        /**
         * roadTypeId 字段
         */
        public static final String ROAD_TYPE = "roadTypeId";
    }

    /**
     * 常用数字
     */
    public static class Figure {
        /**
         * 0
         */
        public static final int ZERO = 0;

        /**
         * 1
         */
        public static final int ONE = 1;

        /**
         * 2
         */
        public static final int TWO = 2;

        /**
         * 3
         */
        public static final int THREE = 3;

        /**
         * 4
         */
        public static final int FOUR = 4;

        /**
         * 5
         */
        public static final int FIVE = 5;

        /**
         * 6
         */
        public static final int SIX = 6;

        /**
         * 7
         */
        public static final int SEVEN = 7;

        /**
         * 8
         */
        public static final int EIGHT = 8;

        /**
         * 9
         */
        public static final int NINE = 9;

        /**
         * 10
         */
        public static final int TEN = 10;

        /**
         * 12
         */
        public static final int TWELVE = 12;

        /**
         * 13
         */
        public static final int THIRTEEN = 13;

        /**
         * 18
         */
        public static final int EIGHTEEN = 18;

        /**
         * 20
         */
        public static final int TWENTY = 20;

        /**
         * 23
         */
        public static final int TWENTY_THREE = 23;

        /**
         * 24
         */
        public static final int TWENTY_FOUR = 24;

        /**
         * 59
         */
        public static final int FIFTY_NINE = 59;

        /**
         * 40
         */
        public static final int FORTY = 40;

        /**
         * 100
         */
        public static final int HUNDRED = 100;

        /**
         * 1000
         */
        public static final int PAGES = 1000;
    }

    /**
     * Nested holder for business type codes; each constant's value equals its own name, so SBYH is
     * "SBYH" and SBWX is "SBWX".
     */
    public static class BusinessType {
        public static final String SBYH = "SBYH";

        public static final String SBWX = "SBWX";
    }

    /**
     * Property-name keys for point records, each value being the camel-case field name given in
     * its Javadoc.
     */
    public static class Point {
        /**
         * wellDeep 字段
         */
        public static final String WELL_DEEP = "wellDeep";

        /**
         * districtId 字段
         */
        public static final String DISTRICT_ID = "districtId";

        /**
         * groundElevation 字段
         */
        public static final String GROUND_ELEVATION = "groundElevation";

        /**
         * categoryId 字段
         */
        public static final String CATEGORY_ID = "categoryId";

        /**
         * categoryName 字段
         */
        public static final String CATEGORY_NAME = "categoryName";
    }
}
