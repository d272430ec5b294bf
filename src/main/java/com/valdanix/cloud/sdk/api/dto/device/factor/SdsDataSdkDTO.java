package com.valdanix.cloud.sdk.api.dto.device.factor;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 功能描述：一组相同编码和时间内的 SDS 数据
 *
 */
@Data
@NoArgsConstructor
public class SdsDataSdkDTO implements Comparable<SdsDataSdkDTO> {
    /**
     * 设备系统编码
     */
    private String deviceSystemCode;

    /**
     * 因子编码
     */
    private String code;

    /**
     * 因子时间
     */
    private Long time;

    /**
     * 因子值
     */
    private String value;

    /**
     * 最大值
     */
    private Double maxValue;

    /**
     * 最小值
     */
    private Double minValue;

    /**
     * 平均值
     */
    private Double avgValue;

    /**
     * 计算条数
     */
    private Integer calculateCount;

    /**
     * Leaves the max, min, average and count statistics null.
     */
    public SdsDataSdkDTO(String deviceSystemCode, String code, Long time, String value) {
        this.deviceSystemCode = deviceSystemCode;
        this.code = code;
        this.time = time;
        this.value = value;
    }

    /**
     * Orders by code, then by time ascending. Equal code and time compare as 0.
     * Code and time must be non-null.
     */
    @Override
    public int compareTo(SdsDataSdkDTO o) {
        if (this.code.equals(o.getCode())) {
            return Integer.signum(this.time.compareTo(o.getTime()));
        } else {
            return Integer.signum(this.code.compareTo(o.getCode()));
        }
    }
}
