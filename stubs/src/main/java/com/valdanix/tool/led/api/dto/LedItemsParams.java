// Stand-in for com.valdanix.tool.led.api.dto.LedItemsParams of the maker's separate LED-screen
// library (served by no registry): the text item of an LED program and how it is shown.
package com.valdanix.tool.led.api.dto;

import lombok.Data;

@Data
public class LedItemsParams {

    private String text;

    /** display (scroll) speed */
    private Integer speed;

    private String textColor;

    private LogFont logFont;
}
