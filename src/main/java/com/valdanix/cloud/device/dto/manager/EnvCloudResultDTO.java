package com.valdanix.cloud.device.dto.manager;

import java.io.Serializable;

import lombok.Data;

@Data
public class EnvCloudResultDTO<T> implements Serializable {

    /**
     * SUCCESS is a boxed Integer, so compare rc with equals; == compares Integer references.
     */
    public static final Integer SUCCESS = 0;

    /**
     * 操作返回值。当设备控制台执行正确时，返回 0。
     */
    private Integer rc;

    /**
     * 成功返回时：json 格式的操作结果、空串“”（表示无返回结果）；
     * 否则返回的是错误信息，
     * 可以是已定义的错误描述字符串，
     * 也可以是其他只供调试使用的描述字串。
     */
    private T ret;

    /**
     * 当 rc 为 0 时，err 为空字符串"";
     * 返回 rc 不为 0 时，err 返回为错误描述信息。
     */
    private String err;



}
