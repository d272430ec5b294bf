/*
 * Holds shared constants: table and REST prefixes, sort orders, a time pattern, period and
 * online-status labels, tree root values and a set of named numbers. The only behaviour is
 * componentCodeFacilityLabel, which fills the facility-label template with a facility id. For the
 * id to be substituted, the template placeholder and the map key used to fill it must stay the
 * same word.
 */
package com.valdanix.cloud.zhsw.putian;

import cn.hutool.core.util.StrUtil;

import java.util.HashMap;
import java.util.Map;

import org.springframework.util.Assert;

/**
 * 常量
 */
public class Constants {

    public final static String COMMA = ",";
    public static final String TABLE_PREFIX = "jcdz_";
    public static final String REST_PREFIX = "/cloud/hw-jcdz";

    /**
     * 默认字段
     */
    public static final String[] DEFAULT_FIELDS = new String[]{"id", "tenantId", "createTime", "updateTime"};

    /**
     * 设施类型 - 路灯
     */
    public static final String FACILITY_TYPE_LD_CODE = "ld";

    public static final String FIELD_ZTLDFW = "ztldfw";

    public static final String COMPONENT_CODE_FACILITY_LABEL_PREFIX = "CCFL_";
    /**
     * Template whose {facilityId} placeholder is filled by componentCodeFacilityLabel; the name
     * inside the braces must equal COMPONENT_CODE_FACILITY_LABEL_FACILITY_KEY.
     */
    public static final String COMPONENT_CODE_FACILITY_LABEL_FORMAT = COMPONENT_CODE_FACILITY_LABEL_PREFIX + "{facilityId}";
    public static final String COMPONENT_CODE_FACILITY_LABEL_FACILITY_KEY = "facilityId";

    public static final String 触发配置_开始 = "开始";

    public static final String 触发配置_结束 = "结束";

    public static final String SORT_ORDER_ASC = "ASC";
    public static final String SORT_ORDER_DESC = "DESC";

    /**
     * Pattern for a 24-hour hour and minute, so 9:05 pm formats as "21:05".
     */
    public static final String HM = "HH:mm";

    /**
     * Builds a facility label code by putting the id under the facilityId key and passing the map
     * to Hutool's StrUtil.format, so facilityId "42" yields "CCFL_42". Spring's Assert.hasText
     * first rejects a null, empty or whitespace-only id with an IllegalArgumentException.
     */
    public static String componentCodeFacilityLabel(String facilityId) {
        Assert.hasText(facilityId, "facilityId不为空");
        // Capacity 0 is only the starting size; the map grows on the single put.
        Map<String, Object> paramMap = new HashMap<>(0);
        paramMap.put(Constants.COMPONENT_CODE_FACILITY_LABEL_FACILITY_KEY, facilityId);
        return StrUtil.format(Constants.COMPONENT_CODE_FACILITY_LABEL_FORMAT, paramMap);
    }

    public static final String 日 = "日";
    public static final String 周 = "周";
    public static final String 月 = "月";
    public static final String 季 = "季";
    public static final String 年 = "年";

    public static final String DAY = "day";
    public static final String MONTH = "month";
    public static final String YEAR = "year";

    /**
     * Values that identify the root node of a tree; ROOT_ID is the string "-1", so compare it with
     * equals rather than as a number.
     */
    public static final class Tree {
        public static final String ROOT_ID = "-1";
        public static final String ROOT_TYPE = "ROOT";
        public static final String ROOT_NAME = "全部";

        // 垃圾类型
        public static final String GARBAGE_TYPE = "GARBAGE_TYPE";
        // 垃圾子类型
        public static final String GARBAGE_SUB_TYPE = "GARBAGE_SUB_TYPE";
    }

    /**
     * Boxed 1; Integer.valueOf returns the cached instance for small values, but Integer
     * comparisons should still use equals.
     */
    public static final Integer INTEGER_1 = Integer.valueOf(1);

    public static final String W_PUMPROOM_OUT_NOW = "w_pumproom_out_now";

    public static final String 离线 = "离线";
    public static final String 在线 = "在线";


    /**
     * Named numeric literals; DAY_HOUR and NINE_THOUSAND_MAX are doubles, so int arithmetic that
     * uses them is promoted to double.
     */
    public static class Figure {

        public static final int MINUSONE = -1;

        public static final int ZERO = 0;

        public static final int ONE = 1;

        public static final int TWO = 2;

        public static final int THREE = 3;

        public static final int FOUR = 4;

        public static final int FIVE = 5;

        public static final int SIX = 6;

        public final static int SEVEN = 7;

        public final static int EIGHT = 8;

        public final static int NINE = 9;

        public final static int TEN = 10;

        public final static int ELEVEN = 11;

        public final static int TWELVE = 12;

        public final static int THIRTEEN = 13;

        public final static int FOURTEEN = 14;

        public final static int FIFTEEN = 15;

        public final static int SIXTEEN = 16;

        public final static int EIGHTEEN = 18;

        public final static int TWENTY = 20;

        public final static int TWENTY_ONE = 21;

        public final static int TWENTY_TWO = 22;

        public final static int TWENTY_FORE = 24;

        public final static int TWENTY_FIVE = 25;

        public final static int THIRTY = 30;

        public final static int FORTY = 40;

        public final static int FIFTY = 50;

        public final static int HUNDRED = 100;

        public final static int EIGHT_HUNDRED = 800;

        public final static int SIX_HUNDRED = 600;

        public final static int FOUR_HUNDRED = 400;

        public final static int THREE_HUNDRED = 300;

        public final static int TWO_HUNDRED = 200;

        public static final int THOUSAND = 1000;

        public static final double ZERO_POINT_ONE = 0.1;

        public static final double ZERO_POINT_THREE = 0.3;

        public static final double ZERO_POINT_SIX = 0.6;

        public static final double DAY_HOUR = 24;

        public static final double NINE_THOUSAND_MAX = 9999;


    }

}
