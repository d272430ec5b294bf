/*
 * Names the two defect type groups, with keys 1 and 2, that CctvFlawThinCodeEnum's thinType refers
 * to; they are read through IBaseEnum getKey and getValue.
 */
package com.valdanix.cloud.zhsw.putian.enums.cctv;

import com.valdanix.cloud.zhsw.putian.enums.IBaseEnum;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public enum CctvFlawThinTypeEnum implements IBaseEnum {
    FUNCTIONALITY(1, "功能性缺陷"),
    STRUCTURAL(2, "结构性缺陷"),
    ;
    private final Integer type;
    private final String name;

    @Override
    public String getValue() {
        return name;
    }

    @Override
    public int getKey() {
        return type;
    }
}
