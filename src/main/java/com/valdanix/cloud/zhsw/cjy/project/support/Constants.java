/*
 * Holds shared fixed values: string keys, codes, labels, numeric limits and two precompiled
 * regular expressions, grouped into nested static classes by topic. Nothing here has state or
 * behaviour beyond initialization. Every field is public static final, so any class can read them
 * and none can reassign them. String and primitive int fields with literal initializers are
 * compile-time constants that the Java compiler copies into each caller, so changing one needs
 * those callers rebuilt. The boxed Integer, Long and Double fields and the Pattern fields are read
 * at run time instead.
 */
package com.valdanix.cloud.zhsw.cjy.project.support;

import java.util.regex.Pattern;

/**
 * 常量
 */
public class Constants {
    public static final String COMMA = ",";

    public static final String TABLE_PREFIX = "sample_";

    /**
     * Boxed Long rather than long, so this value and the lease below are read at run time and are
     * not inlined. No unit is stated here, so it must match whatever lock call receives it.
     */
    public static final Long LOCK_TIME_WAIT = 10L; // 锁定等待时间
    public static final Long LOCK_TIME_LEASE = 60L; // 锁定租赁时间

    /**
     * Holds one header name and two parameter names with different spellings of the token key.
     * ACCESS_TOKEN_PARAM_KEY1 and ACCESS_TOKEN_PARAM_KEY2 hold different text and cannot be
     * swapped for each other.
     */
    public static final String ACCESS_TOKEN_HEAD_KEY = "Authorization";
    public static final String ACCESS_TOKEN_PARAM_KEY1 = "access_token"; //请求token
    public static final String ACCESS_TOKEN_PARAM_KEY2 = "token";

    public static final String ADMIN = "admin";
    public static final String ZIP = "zip";

    public static final String TENANT_ID = "tenantId";

    public static final String USER_ID = "userId";

    public static final String STAFF_ID = "staffId";

    /**
     * This LOC is a single dot, unlike Interface.LOC below, which holds the word loc, so the
     * qualifying class matters.
     */
    public static final String LOC = ".";

    public static final String ERROR_MESSAGE_PREFIX = "UMS服务调用失败！";

    /**
     * Boxed Integer, so compare with equals or unbox first. 336 lies outside the -128..127 range
     * that Integer.valueOf caches, so == on two boxed 336 values can be false.
     */
    public static final Integer QR_CODE_HEIGHT = 336;
    public static final Integer QR_CODE_WIDTH = 336;
    public static final String QR_CODE_FORMAT = "jpg";

    public static final String DAY = "天";
    public static final String HOUR = "小时";
    public static final String MINUTE = "分";

    public static final String SORT_ORDER_ASC = "ASC";
    public static final String SORT_ORDER_DESC = "DESC";

    /**
     * Compiled once and shared; Pattern is immutable and safe to use from many threads, each call
     * making its own matcher. Worked example: -12.5 and +3 match; 1e3 and the empty string do not,
     * because of the anchors and the one-or-more quantifier.
     */
    public static final Pattern DOUBLE_PATTERN = Pattern.compile("^[+-]?[0-9.]+$");
    /**
     * Allows only an optional sign followed by digits: +42 matches, while 4.2 and 42L do not.
     */
    public static final Pattern INTEGER_PATTERN = Pattern.compile("^[+-]?[0-9]+$");
    public static final String EXPORT_IMAGE_FILE_CODE = "EXPORT_IMAGE_FILE_CODE";
    public static final String DRAIN_EVENT_TEMPLATE = "排水事件模板";

    //雨水调蓄池
    public static final String XK_JCSS_WATER_RESERVOIR = "XK_JCSS_WATER_RESERVOIR";
    //污水排入用户
    public static final String XK_JCSS_SEWERAGE_USER = "XK_JCSS_SEWERAGE_USER";
    //雨水提升泵站
    public static final String XK_JCSS_PUMP_STATION = "XK_JCSS_PUMP_STATION";
    //污水处理厂
    public static final String XK_JCSS_SEWAGE_PLANT = "XK_JCSS_SEWAGE_PLANT";
    //雨水排入河道排放口（合流）
    public static final String XK_JCSS_IN_RIVER_PK = "XK_JCSS_IN_RIVER_PK";

    public static final String CUSTOM_FORM = "FC";
    public static final String JOB_OBJECT = "DXBH";

    public static final String JOB_OBJECT_TYPE_DL = "LXMC";
    public static final String JOB_OBJECT_TYPE_XL = "LXXL";
    public static final String BUSINESS_TYPE = "YWLX";

    //周期任务
    public static final String TASK_CONFIG_XH = "ZQRW";
    //临时任务
    public static final String TASK_CONFIG_ZP = "LSRW";
    //日常任务
    public static final String TASK_CONFIG_RC = "RCRW";
    //当前页
    public static final Integer PAGE_NUM = 1;
    //日常
    public static final String RC = "rc";
    //巡检任务
    public static final String TASK_CONFIG_RW_XJ = "XJRW";
    //养护任务
    public static final String TASK_CONFIG_RW_YH = "YHRW";
    //周期巡查
    public static final String TASK_CONFIG_JH_XJ = "ZQXC";
    //周期养护
    public static final String TASK_CONFIG_JH_YH = "ZQYH";
    //临时巡查
    public static final String TASK_CONFIG_LS_XJ = "LSXC";
    //临时养护
    public static final String TASK_CONFIG_LS_YH = "LSYH";

    /**
     * Boxed 102 falls inside the Integer cache, so == may happen to work on autoboxed values, but
     * equals is the dependable comparison.
     */
    public static final Integer CALL_BACK = 102;
    public static final String RELATION_FACILITY_ID = "relationFacilityId";

    //GPS上传的最大时间间隔(min)
    public static final Integer GPS_UPLOAD_MAX_INTERVAL = 5;
    //GPS上传的最小距离
    public static final Double GPS_UPLOAD_MIN_DISTANCE = 1.0D;
    //GPS上传比率（取1到100）
    public static final Integer GPS_UPLOAD_RATE = 10;
    //工作台展示数量
    public static final Integer TOP = 5;
    //异步重试次数
    public static final Integer ASYNC_EXCEPTION_RETRY_TIMES = 3;

    public static final String PROCESS_DEFINITION_KEY = "water_case_process";

    public static final String ERR="err";
    public static final String RET="ret";
    public static final String ITEMS="items";
    /**
     * Holds the same text as SORT_ORDER_ASC and SORT_ORDER_DESC, so equals treats the two pairs
     * alike.
     */
    public static final String ORDER_ASC="ASC";
    public static final String ORDER_DESC="DESC";
    /**
     * The field names are the Chinese text itself, which Java permits as identifiers, and each
     * value equals its name.
     */
    public static final String 在线="在线";
    public static final String 离线="离线";

    public static final String W_PUMPROOM_OUT_NOW="w_pumproom_out_now";

    /**
     * Named int literals. As primitive compile-time constants they are inlined at use sites and
     * can serve as switch case labels.
     */
    public static class Figure {
        public static final int ZERO = 0;
        public static final int ONE = 1;
        public static final int TWO = 2;
        public static final int THREE = 3;
        public static final int FOUR = 4;
        public static final int FIVE = 5;
        public static final int SIX = 6;
        public static final int SEVEN = 7;
        public static final int EIGHT = 8;
        public static final int NINE = 9;
        public static final int TEN = 10;
        public static final int TWELVE = 12;
        public static final int THIRTEEN = 13;
        public static final int EIGHTEEN = 18;
        public static final int TWENTY = 20;
        public static final int TWENTY_THREE = 23;
        public static final int TWENTY_FOUR = 24;
        public static final int FIFTY_NINE = 59;
        public static final int FORTY = 40;
        public static final int HUNDRED = 100;
        public static final int PAGES = 1000;
    }
    /**
     * Key names grouped by topic. Trace repeats RESULT, MSG and DATA with the same values as
     * Interface, so either qualifier yields equal strings.
     */
    public static class Interface {
        public static final String RESULT = "result";
        public static final String MSG = "msg";
        public static final String DATA = "data";
        public static final String RECORDS = "records";
        public static final String NAME = "name";
        public static final String LOC = "loc";
        public static final String CODE = "code";
        public static final String NOW = "now";
        public static class Location {
            public static final String TYPE = "type";
            public static final String LONLATS = "lonlats";
        }
        public static class Trace {
            public static final String RESULT = "result";
            public static final String MSG = "msg";
            public static final String DATA = "data";
            public static final String ITEMS = "items";
            public static final String CHILDREN = "children";
            public static final String ID = "id";
        }
    }

    public static class Road{
        public static final String ROAD_TYPE = "roadTypeId";
        public static final String ROAD_ID = "roadId";

    }

    /**
     * 业务类型
     */
    public static class BusinessType {
        /**
         * Business type codes, each value equal to its field name.
         */
        public static final String SBYH = "SBYH";
        public static final String SBWX = "SBWX";
    }
}
