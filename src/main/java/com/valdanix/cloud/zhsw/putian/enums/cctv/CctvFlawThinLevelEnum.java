/*
 * Lists the four defect grades. Each has a short label such as "2级", a longer name and a numeric
 * key from 1 to 4. The static helpers list the short labels, map a label to its key, and map each
 * key, as a string, to its label.
 */
package com.valdanix.cloud.zhsw.putian.enums.cctv;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.apache.commons.compress.utils.Lists;

/**
 * 缺陷等级枚举
 **/
@Getter
@AllArgsConstructor
public enum CctvFlawThinLevelEnum {
    ONE("1级", "一级",1),
    TWO("2级", "二级",2),
    THREE("3级", "三级",3),
    FOUR("4级", "四级",4);
    private final String level;
    private final String name;
    private final Integer key;

    /**
     * 获取等级列表
     */
    public static List<String> getLevelList(){
        // The result holds the labels in declaration order: 1级, 2级, 3级, 4级.
        List<String> levelList = Lists.newArrayList();
        for (CctvFlawThinLevelEnum cctvFlawThinLevelEnum : CctvFlawThinLevelEnum.values()) {
            levelList.add(cctvFlawThinLevelEnum.getLevel());
        }
        return levelList;
    }

    /**
     * Takes a label and returns the numeric key, so "3级" gives 3; a null or unmatched label gives
     * null.
     */
    public static Integer getLevelByKey(String level){
        for (CctvFlawThinLevelEnum cctvFlawThinLevelEnum : CctvFlawThinLevelEnum.values()) {
            if(cctvFlawThinLevelEnum.getLevel().equals(level)){
                return cctvFlawThinLevelEnum.getKey();
            }
        }
        return null;
    }

    public static Map<String,Object> getLevelMap(){
        // Keys are the numeric key as a string, so "4" maps to "4级".
        Map<String,Object> objectObjectHashMap = new HashMap<>(4);
        for (CctvFlawThinLevelEnum cctvFlawThinLevelEnum : CctvFlawThinLevelEnum.values()){
            objectObjectHashMap.put(cctvFlawThinLevelEnum.getKey().toString(),cctvFlawThinLevelEnum.getLevel());
        }
        return objectObjectHashMap;
    }
}
