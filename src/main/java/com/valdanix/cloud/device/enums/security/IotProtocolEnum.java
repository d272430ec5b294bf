package com.valdanix.cloud.device.enums.security;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.RandomUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.crypto.SecureUtil;

import com.valdanix.cloud.vfs.common.exception.VortexException;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Each constant holds a protocol key, a label, a code length and a generation mode. The key is
 * also part of the secret digest input, so changing a key changes every secret derived from it.
 */
@Getter
@AllArgsConstructor
public enum IotProtocolEnum {
    /**
     * 无人车设备
     */
    VADAS("VADAS", "无人车设备", 20, 1),

    /**
     * 巡检车
     */
    CARAM("CARAM", "巡检车设备", 20, 1),
    /**
     * 智能垃圾箱
     */
    VTXTC("VTXTC", "智能垃圾箱设备", 20, 1),
    /**
     * 投放点大屏
     */
    TFDDP("TFDDP", "投放点大屏", 20, 1),
    /**
     * 分类秤设备
     */
    CLSWD("CLSWD", "分类秤设备", 20, 1),
    /**
     * 门禁设备
     */
    ACCSD("ACCSD", "门禁设备", 20, 1),
    /**
     * 上袋机设备
     */
    BGMLD("BGMLD", "上袋机设备", 20, 1),
    /**
     * 三定一督屏
     */
    SDYDP("SDYDP", "三定一督屏", 20, 1);

    private final String key;
    private final String value;
    /**
     * 设备编码长度
     */
    private final Integer length;
    /**
     * 设备编码生成模式 1、日期（6）+随机数（n）
     */
    private final Integer mode;

    /**
     * Same lookup rules as the other enums: exact match, and null for a blank or unknown key.
     */
    public static IotProtocolEnum getByKey(String key) {
        if (StrUtil.isBlank(key)) {
            return null;
        }
        for (IotProtocolEnum e : IotProtocolEnum.values()) {
            if (e.getKey().equals(key)) {
                return e;
            }
        }
        return null;
    }

    public static String getValueByKey(String key) {
        if (StrUtil.isBlank(key)) {
            return null;
        }
        for (IotProtocolEnum e : IotProtocolEnum.values()) {
            if (e.getKey().equals(key)) {
                return e.getValue();
            }
        }
        return null;
    }

    public static String getKeyByValue(String value) {
        if (StrUtil.isBlank(value)) {
            return null;
        }
        for (IotProtocolEnum e : IotProtocolEnum.values()) {
            if (e.getValue().equals(value)) {
                return e.getKey();
            }
        }
        return null;
    }

    /**
     * 根据生成方式生成设备编码
     *
     * @return 设备编码
     */
    public String generateCode() {
        // 日期（6）+随机数（n）
        if (this.mode == 1) {
            // Mode 1 layout is a 6-digit yyMMdd date, then (length - 6) random digits, then left
            // padding with '0' to 20 characters.
            String date = DateUtil.format(DateUtil.date(), "yyMMdd");
            // With length 20 this draws 14 random digits. 6 date + 14 random = 20 characters, so no
            // leading zeros are added.
            String random = RandomUtil.randomNumbers(this.length - 6);
            return StrUtil.padPre(date + random, 20, "0");
        }
        // Mode 1 is the only mode handled here. Any other mode throws.
        throw new VortexException("暂不支持的物联设备编码生成模式" + this.mode);
    }

    /**
     * 生成秘钥
     *
     * @param iotCode          物联编码
     * @param hardwareIdentity 硬件识别信息
     * @return hmacMd5 十六进制摘要
     */
    public String generateSecret(String hardwareIdentity, String iotCode) {
        //加密 协议key,硬件识别信息,物联编码
        return SecureUtil.hmacMd5().digestHex(key + "," + hardwareIdentity + "," + iotCode);
    }
}
