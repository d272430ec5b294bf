/*
 * Lists safety statistics metrics, each with a group key, a camelCase field name and a Chinese
 * display label. The static helpers filter the constants by group key: one collects the labels in
 * a group, one removes a caller's labels from that set to show which are missing, and one maps
 * each label to its field name. A null or unknown group key matches no constant, so each helper
 * returns an empty result.
 */
package com.valdanix.cloud.zhsw.putian.enums.safety;

import lombok.Getter;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

@Getter
public enum SafetyTypeEnum {

    /**
     * Group keys are shared: group 1 has two constants, groups 2 and 3 have one each, group 4 has
     * eight, group 5 has seven and group 6 has twelve.
     */
    COMPLETE_COUNT(1, "completeCount", "扫描完成"),
    CANCEL_COUNT(1, "cancelCount", "用户取消扫描"),
    DETECT_COUNT(2, "detectCount", "检出威胁终端数"),
    DETECT_RATE(3, "detectRate", "检出威胁率"),
    USER_KILL_COUNT(4, "userKillCount", "用户查杀"),
    ADMIN_KILL_COUNT(4, "adminKillCount", "管理员查杀"),
    REAL_MONITOR_KILL_COUNT(4, "realMonitorKillCount", "实时监控查杀"),
    U_DISK_COUNT(4, "uDiskCount", "U盘防护"),
    DOWNLOAD_PROTECT_COUNT(4, "downloadProtectCount", "下载防护"),
    IM_PROTECT_COUNT(4, "imProtectCount", "IM防护"),
    REGISTRY_PROTECT_COUNT(4, "registryProtectCount", "注册表防护"),
    PROCESS_PROTECT_COUNT(4, "processProtectCount", "进程防护"),
    UN_DEAL_COUNT(5, "unDealCount", "未处理"),
    DELETE_SUCCESS_COUNT(5, "deleteSuccessCount", "删除成功"),
    DELETE_FAIL_COUNT(5, "deleteFailCount", "删除失败"),
    REPAIR_SUCCESS_COUNT(5, "repairSuccessCount", "修复成功"),
    REPORT_NO_DEAL_COUNT(5, "reportNoDealCount", "仅上报不处理"),
    REBOOT_DELETE_COUNT(5, "rebootDeleteCount", "重启删除"),
    ADD_TRUST_COUNT(5, "addTrustCount", "添加信任"),
    ADWARE_COUNT(6, "adwareCount", "广告程序"),
    BACKDOOR_COUNT(6, "backdoorCount", "后门程序"),
    TROJAN_RELEASE_COUNT(6, "trojanReleaseCount", "木马释放器"),
    VULNERABILITY_ATTACK_COUNT(6, "vulnerabilityAttackCount", "漏洞攻击类"),
    HACK_COUNT(6, "hackCount", "黑客程序"),
    DANGER_PROCESS_COUNT(6, "dangerProcessCount", "危险程序"),
    POTENTIAL_RISK_PROGRAM_COUNT(6, "potentialRiskProgramCount", "具有潜在风险的程序"),
    RISK_APP_COUNT(6, "riskAppCount", "风险应用"),
    TROJAN_COUNT(6, "trojanCount", "木马"),
    DOWNLOADER_COUNT(6, "downloaderCount", "下载者"),
    VIRUS_COUNT(6, "virusCount", "病毒"),
    WORM_COUNT(6, "wormCount", "蠕虫");


    /**
     * Group key, not unique per constant, so it cannot identify a single metric.
     */
    private final Integer key;
    private final String field;
    private final String value;

    SafetyTypeEnum(Integer key, String field, String value) {
        this.key = key;
        this.field = field;
        this.value = value;
    }


    /**
     * Collects the Chinese labels (value), not the field names, and builds a new set on each call;
     * notExistField modifies that set.
     */
    public static Set<String> getValueByKey(Integer type) {
        return Arrays.stream(values()).filter(item -> item.getKey().equals(type)).map(SafetyTypeEnum::getValue).collect(Collectors.toSet());
    }


    /**
     * The fields argument is compared against labels; for example, type 1 with {"扫描完成"} returns
     * {"用户取消扫描"}.
     */
    public static Set<String> notExistField(Set<String> fields, Integer type) {
        Set<String> keys = getValueByKey(type);
        keys.removeAll(fields);
        return keys;
    }


    /**
     * Maps label to field; Collectors.toMap throws IllegalStateException if two constants in one
     * group ever share a label.
     */
    public static Map<String, String> getFields(Integer type) {
        return Arrays.stream(values()).filter(item -> item.getKey().equals(type)).collect(Collectors.toMap(SafetyTypeEnum::getValue, SafetyTypeEnum::getField));
    }



}
