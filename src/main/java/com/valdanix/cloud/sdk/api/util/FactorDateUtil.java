/*
 * Formats a date to a string whose precision follows a collect-frequency key: year, year-month or
 * full date. Any other key, including null, uses DateUtil's default format.
 */
package com.valdanix.cloud.sdk.api.util;

import com.valdanix.cloud.sdk.api.enums.zdjg.FactorCollectFrequencyEnum;
import com.valdanix.cloud.vfs.common.lang.DateUtil;

import java.util.Date;

public class FactorDateUtil {

    /**
     * A null time throws NullPointerException when it is unboxed for the Date constructor.
     */
    public static String format(Long time, String collectFrequency) throws Exception {
        return format(new Date(time), collectFrequency);
    }

    public static String format(Date date, String collectFrequency) throws Exception {
        // The enum key is the receiver of equals, so a null frequency falls through to the default
        // branch instead of throwing.
        if (FactorCollectFrequencyEnum.YEAR_COLLECT.getKey().equals(collectFrequency)) {
            return DateUtil.format(date,"yyyy");
        } else if (FactorCollectFrequencyEnum.MONTH_COLLECT.getKey().equals(collectFrequency)) {
            return DateUtil.format(date,"yyyy-MM");
        } else if (FactorCollectFrequencyEnum.DAY_COLLECT.getKey().equals(collectFrequency)) {
            return DateUtil.format(date,"yyyy-MM-dd");
        } else {
            return DateUtil.format(date);
        }
    }
}
