/*
 * Reads typed values out of a list of code/value items, and totals rainfall readings. getString
 * finds the first item whose code matches and returns its non-blank value. getDouble, getLong and
 * getDate parse that string and return null when it is absent or blank. getRainfall works on the
 * whole list: it sums every positive value and counts how many distinct clock hours those readings
 * fall in.
 */
package com.valdanix.cloud.zhsw.putian.util;

import com.valdanix.cloud.zhsw.putian.dto.weather.RainfallDTO;
import com.valdanix.cloud.zhsw.putian.dto.weather.sds.SdsFeignItemDTO;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class SdsUtil {
    public static String getString(List<SdsFeignItemDTO> list, String factorCode) {
        if (CollectionUtils.isEmpty(list) || StringUtils.isBlank(factorCode)) {
            return null;
        }
        // Only the first matching item is used, and later items with the same code are ignored.
        SdsFeignItemDTO feignItem = list.stream().filter(l -> factorCode.equals(l.getCode())).findFirst().orElse(null);
        if (feignItem == null || StringUtils.isBlank(feignItem.getValue())) {
            return null;
        }
        return feignItem.getValue();
    }

    public static Double getDouble(List<SdsFeignItemDTO> list, String factorCode) {
        String value = getString(list, factorCode);
        if (StringUtils.isBlank(value)) {
            return null;
        }
        // Non-numeric text throws NumberFormatException instead of returning null.
        return Double.valueOf(value);
    }

    public static Long getLong(List<SdsFeignItemDTO> list, String factorCode) {
        String value = getString(list, factorCode);
        if (StringUtils.isBlank(value)) {
            return null;
        }
        // Long.valueOf accepts only whole numbers, so a value such as "1.5" throws
        // NumberFormatException.
        return Long.valueOf(value);
    }

    public static Date getDate(List<SdsFeignItemDTO> list, String factorCode, String format) throws Exception {
        String value = getString(list, factorCode);
        if (StringUtils.isBlank(value)) {
            return null;
        }
        return com.valdanix.cloud.vfs.common.lang.DateUtil.parse(value, format);
    }

    public static RainfallDTO getRainfall(List<SdsFeignItemDTO> list) {
        RainfallDTO rainfallDTO = new RainfallDTO();
        Double rainfall = 0.0;
        // An empty or null list yields rainfall 0.0 and 0 hours, not null.
        if (CollectionUtils.isEmpty(list)) {
            rainfallDTO.setRainfall(rainfall);
            rainfallDTO.setHours(0);
            return rainfallDTO;
        }
        Set<String> hourSet = new HashSet<>();
        for (SdsFeignItemDTO feignItem : list) {
            String value = feignItem.getValue();
            if (StringUtils.isBlank(value)) {
                continue;
            }
            Double aDouble = Double.valueOf(value);
            // Written as a negation so that zero, negative values and NaN are all skipped.
            if (!(aDouble > 0)) {
                continue;
            }
            Long time = feignItem.getTime();
            rainfall += aDouble;
            try {
                // Only the hour of day is kept, so readings at 08:10, 08:40 and 09:05 count as 2
                // hours, and the same hour on different days counts once. A null time fails inside
                // the try, so its value is still added but its hour is not counted.
                String hh = com.valdanix.cloud.vfs.common.lang.DateUtil.format(new Date(time), "HH");
                hourSet.add(hh);
            }catch (Exception e) {
            }
        }
        rainfallDTO.setRainfall(CalUtil.round(rainfall, 2));
        rainfallDTO.setHours(hourSet.size());
        return rainfallDTO;
    }
}
