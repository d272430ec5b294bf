// Stand-in for com.valdanix.tool.led.api.dto.LogFont of the maker's separate LED-screen library
// (served by no registry): the font of an LED text item.
package com.valdanix.tool.led.api.dto;

import lombok.Data;

@Data
public class LogFont {

    /** font height */
    private Integer lfHeight;
}
