package com.valdanix.cloud.sdk.api.enums.zhswjcssv2;

/**
 * 枚举基础接口
 */
public interface IBaseEnum {

    /**
     * @return key
     */
    int getKey();

    /**
     * @return 名称
     */
    String getValue();

    /**
     * @return 是否展示
     */
    default boolean isShow() {
        return true;
    }
}
