package com.valdanix.cloud.warehouse.support;

/**
 * 注一些字段常用的正则表达式
 *
 */
public interface RegConsts {
    /**
     * 多个id使用逗号隔开
     */
    String IDS_REG = "([0-9]+,{0,1})+";

    /**
     * 手机号格式验证
     */
    String PHONE_REG = "1[0-9]{10}";

}
