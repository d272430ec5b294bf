/*
 * Carries one chart point as string x and y values, a y-value format string and a validity flag.
 */
package com.valdanix.cloud.device.dto.sdk.factor;

import java.util.Objects;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@NoArgsConstructor
@ToString
public class AxisDTO {
    /**
     * x轴数据
     */
    private String x;

    /**
     * y轴数据
     */
    private String y;

    /**
     * Y轴值得格式
     */
    private String yFormat;

    /**
     * 是否为有效值
     */
    private Boolean isValid;

    public AxisDTO(String x, String y, String yFormat, Boolean isValid) {
        this.x = x;
        this.y = y;
        this.yFormat = yFormat;
        // A null flag becomes true, so points count as valid unless false is passed; the no-args
        // constructor leaves the flag null.
        if (Objects.nonNull(isValid)) {
            this.isValid = isValid;
        } else {
            this.isValid = true;
        }
    }
}
