/*
 * Holds the same grade-limit table as StandardHelper and grades readings the same way, but is
 * declared as a Spring component. @PostConstruct makes init run once the bean is created, and init
 * fills the static map that the static getLevel reads. Grades run from 1, the best, to 5.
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

import org.springframework.stereotype.Component;

@Component
public class StandardUtils {
    /**
     * Static, so static callers see whatever the bean's init stored. A call made before init finds
     * no codes and gets null.
     */
    private static final Map<String, Map<Integer, Double>> STAND_VAL = new HashMap<>();

    @PostConstruct
    private void init() {
        // 溶解氧
        Map<Integer, Double> rjy = Maps.newHashMap();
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
     * Returns the best grade whose limit the value meets. It returns null for an unknown code or
     * for a value worse than grade 5.
     */
    public static Integer getLevel(String code, double val) {
        Map<Integer, Double> standMap = STAND_VAL.get(code);
        if (standMap == null) {
            return null;
        }
        // Sorting fixes the order from 1 to 5, which a HashMap key set does not guarantee.
        List<Integer> keys = new ArrayList<>(standMap.keySet()).stream().sorted().collect(Collectors.toList());
        for (Integer key : keys) {
            Double v = standMap.get(key);
            if (code.equals(MonitorItemCodeEnum.W_WQ_DO.getKey())) {
                // Higher oxygen is better: 6.5 meets 6.0 but not 7.5, so the result is grade 2.
                if (val >= v) {
                    return key;
                }
            } else {
                // For the other items lower is better: total phosphorus at 0.25 is over 0.2 and
                // within 0.3, so the result is grade 4.
                if (val <= v) {
                    return key;
                }
            }
        }
        // Reached, for example, when the permanganate index is above 15.0.
        return null;
    }
}
