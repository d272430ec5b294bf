/*
 * Grades a water-quality reading from 1 to 5 against fixed per-item limits held in a static map
 * keyed by monitor-item code. init fills the map for dissolved oxygen, ammonia nitrogen, total
 * phosphorus, permanganate index and total nitrogen. getLevel can find a code only after init has
 * run. It walks the grades from 1 upward and returns the first one whose limit the value meets.
 */
package com.valdanix.cloud.zhsw.qxjc.util;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcyj.enums.basic.MonitorItemCodeEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;

public class StandardHelper {
    /**
     * Static, so it is shared by every caller of getLevel. Each inner map goes from a grade to its
     * limit.
     */
    private static final Map<String, Map<Integer, Double>> STAND_VAL = new HashMap<>();

    @PostConstruct
    private void init() {
        // 溶解氧
        Map<Integer, Double> rjy = Maps.newHashMap();
        // The inner map is registered before it is filled; both refer to the same object, so
        // getLevel sees the filled entries.
        STAND_VAL.put(MonitorItemCodeEnum.W_WQ_DO.getKey(), rjy);
        rjy.put(1, 7.5);
        rjy.put(2, 6.0);
        rjy.put(3, 5.0);
        rjy.put(4, 3.0);
        rjy.put(5, 2.0);
        // 氨氮
        Map<Integer, Double> nd = Maps.newHashMap();
        STAND_VAL.put(MonitorItemCodeEnum.W_WQ_NH3.getKey(), nd);
        nd.put(1, 0.15);
        nd.put(2, 0.5);
        nd.put(3, 1.0);
        nd.put(4, 1.5);
        nd.put(5, 2.0);
        // 总磷
        Map<Integer, Double> tp = Maps.newHashMap();
        STAND_VAL.put(MonitorItemCodeEnum.W_WQ_TP.getKey(), tp);
        tp.put(1, 0.02);
        tp.put(2, 0.1);
        tp.put(3, 0.2);
        tp.put(4, 0.3);
        tp.put(5, 0.4);
        // 高锰酸盐指数
        Map<Integer, Double> codMn = Maps.newHashMap();
        STAND_VAL.put(MonitorItemCodeEnum.W_WQ_CODMN.getKey(), codMn);
        codMn.put(1, 2.0);
        codMn.put(2, 4.0);
        codMn.put(3, 6.0);
        codMn.put(4, 10.0);
        codMn.put(5, 15.0);
        // 总氮
        Map<Integer, Double> tn = Maps.newHashMap();
        STAND_VAL.put(MonitorItemCodeEnum.W_WQ_TN.getKey(), tn);
        tn.put(1, 0.2);
        tn.put(2, 0.5);
        tn.put(3, 1.0);
        tn.put(4, 1.5);
        tn.put(5, 2.0);
    }

    /**
     * 根据监测项编码和监测值获取水质等级
     * 溶解氧越大等级越好，其余监测项越小等级越好
     *
     * @param code 监测项编码
     * @param val  监测值
     * @return 水质等级，无对应标准或超出标准时返回 null
     */
    public static Integer getLevel(String code, double val) {
        Map<Integer, Double> standMap = STAND_VAL.get(code);
        if (standMap == null) {
            return null;
        }
        // HashMap key order is not guaranteed, so the grades are sorted to make sure grade 1 is
        // checked first.
        List<Integer> keys = new ArrayList<>(standMap.keySet()).stream().sorted().collect(Collectors.toList());
        for (Integer key : keys) {
            Double v = standMap.get(key);
            if (code.equals(MonitorItemCodeEnum.W_WQ_DO.getKey())) {
                // Dissolved oxygen counts down: 5.5 fails 7.5 and 6.0 but meets 5.0, giving grade
                // 3.
                if (val >= v) {
                    return key;
                }
            } else {
                // The other items count up: ammonia nitrogen at 0.8 is over 0.15 and 0.5 but
                // within 1.0, giving grade 3.
                if (val <= v) {
                    return key;
                }
            }
        }
        // Reached when the value is worse than the grade 5 limit, for example dissolved oxygen
        // below 2.0.
        return null;
    }
}
