/*
 * Holds one LED program's display settings (text, font, colour, style, speed and scrolling) plus
 * template, format and facility references, with Lombok generating accessors.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic.led;

import lombok.Data;

@Data
public class LedConfigurationDTO {

    private String name;

    private String content;

    private Integer fontSize;

    private String fontName;

    private Integer fontStyle;

    private String color;

    private Integer displayStyle;

    private Integer displaySpeed;

    private Long templateId;

    private Long formatId;

    private String facilityId;

    private String type;

    private String electronicId;

    private Integer isNew;

    private Boolean enable;

    private Integer isScroll;

    /**
     * Starts at 0, so a request that omits this field still carries a value rather than null.
     */
    private Integer plateType = 0;

}
