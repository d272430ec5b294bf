package com.valdanix.cloud.zhsw.jcss.validator;

/**
 * @Description 基础设施属性验证器
 *
 */
public interface FacilityValidator<T,P> {
    /**
     *
     * @param t 需要验证的值
     * @param p 参数
     * @return 验证结果
     */
    boolean validate(T t,P p,String tenantId);

    /**
     * 获取错误信息
     * @return String
     */
    String getMessage();

    /**
     * 设置错误信息
     */
    void setMessage(String msg);
}
