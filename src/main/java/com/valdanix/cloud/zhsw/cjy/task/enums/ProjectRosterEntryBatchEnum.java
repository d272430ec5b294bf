/*
 * Defines ten fixed roster entry batches, each pairing a stable code with a Chinese display label,
 * and offers linear lookups in both directions over values().
 */
package com.valdanix.cloud.zhsw.cjy.task.enums;

import java.util.Arrays;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum ProjectRosterEntryBatchEnum {
    BATCH_01("BATCH_01", "第一批"),
    BATCH_02("BATCH_02", "第二批"),
    BATCH_03("BATCH_03", "第三批"),
    BATCH_04("BATCH_04", "第四批"),
    BATCH_05("BATCH_05", "第五批"),
    BATCH_06("BATCH_06", "第六批"),
    BATCH_07("BATCH_07", "第七批"),
    BATCH_08("BATCH_08", "第八批"),
    BATCH_09("BATCH_09", "第九批"),
    BATCH_10("BATCH_10", "第十批");

    private final String code;
    private final String name;

    /**
     * Scans the constants in declaration order and returns the label of the first code match, so
     * "BATCH_03" gives 第三批. A null or unknown code yields null rather than throwing.
     */
    public static String getNameByCode(String code){
        return Arrays.stream(ProjectRosterEntryBatchEnum.values())
                .filter(k -> k.getCode().equals(code))
                .findFirst()
                .map(ProjectRosterEntryBatchEnum::getName)
                .orElse(null);
    }

    /**
     * Returns true only for an exact, case-sensitive code match, so "batch_01" is rejected.
     */
    public static boolean containsCode(String code){
        return Arrays.stream(ProjectRosterEntryBatchEnum.values())
                .anyMatch(k -> k.getCode().equals(code));
    }

    /**
     * This is the reverse of getNameByCode, so 第十批 gives "BATCH_10". Unmatched or null names
     * return null.
     */
    public static String getCodeByName(String name){
        return Arrays.stream(ProjectRosterEntryBatchEnum.values())
                .filter(k -> k.getName().equals(name))
                .findFirst()
                .map(ProjectRosterEntryBatchEnum::getCode)
                .orElse(null);
    }
}
