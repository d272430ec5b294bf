/*
 * Maps the four CCTV defect grades between a numeric key, a level label such as "3级" and a repair
 * proposal. Lookups scan values() in declaration order, and each returns null when nothing
 * matches.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.psfw.enums;

import com.google.common.collect.Lists;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description cctv缺陷等级枚举
 */
public enum CctvFlawThinLevelEnum {
    /**1级*/
    ONE("1级", "一级", 1, "暂时无需修复"),

    /**2级*/
    TWO("2级", "二级", 2, "暂时无需修复"),

    /**3级*/
    THREE("3级", "三级", 3, "需要一般修复"),

    /**4级*/
    FOUR("4级", "四级", 4, "需要紧急修复"),
    ;

    /**
     * The label that getKeyByLevel and getProposalByLevel compare against.
     */
    private final String level;

    private final String name;

    private final Integer key;

    private final String proposal;

    CctvFlawThinLevelEnum(String level, String name, Integer key, String proposal) {
        this.level = level;
        this.name = name;
        this.key = key;
        this.proposal = proposal;
    }

    /**
     * Levels come back in declaration order: "1级", "2级", "3级", "4级".
     */
    public static List<String> getLevelList() {
        List<String> levelList = Lists.newArrayList();
        for (CctvFlawThinLevelEnum cctvFlawThinLevelEnum : CctvFlawThinLevelEnum.values()) {
            levelList.add(cctvFlawThinLevelEnum.getLevel());
        }

        return levelList;
    }

    /**
     * For example, 3 gives "3级". A null or out-of-range key gives null.
     */
    public static String getLevelByKey(Integer key) {
        for (CctvFlawThinLevelEnum cctvFlawThinLevelEnum : CctvFlawThinLevelEnum.values()) {
            if (cctvFlawThinLevelEnum.getKey().equals(key)) {
                return cctvFlawThinLevelEnum.getLevel();
            }
        }

        return null;
    }

    /**
     * The label must match exactly, so "三级" (the name field) gives null while "3级" gives 3.
     */
    public static Integer getKeyByLevel(String level) {
        for (CctvFlawThinLevelEnum cctvFlawThinLevelEnum : CctvFlawThinLevelEnum.values()) {
            if (cctvFlawThinLevelEnum.getLevel().equals(level)) {
                return cctvFlawThinLevelEnum.getKey();
            }
        }

        return null;
    }

    /**
     * ONE and TWO carry the same proposal, so the proposal text alone cannot tell those levels
     * apart.
     */
    public static String getProposalByLevel(String level) {
        for (CctvFlawThinLevelEnum cctvFlawThinLevelEnum : CctvFlawThinLevelEnum.values()) {
            if (cctvFlawThinLevelEnum.getLevel().equals(level)) {
                return cctvFlawThinLevelEnum.getProposal();
            }
        }

        return null;
    }

    /**
     * Keys are the numeric keys turned into strings, so "4" maps to "4级". Because the map is a
     * HashMap, iteration order is not guaranteed.
     */
    public static Map<String, Object> getLevelMap() {
        Map<String, Object> levelMap = new HashMap<>(4);
        for (CctvFlawThinLevelEnum cctvFlawThinLevelEnum : CctvFlawThinLevelEnum.values()) {
            levelMap.put(cctvFlawThinLevelEnum.getKey().toString(), cctvFlawThinLevelEnum.getLevel());
        }

        return levelMap;
    }

    public String getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public Integer getKey() {
        return key;
    }

    public String getProposal() {
        return proposal;
    }

}
