// Stand-in for com.valdanix.tool.led.api.dto.LedProgram of the maker's separate LED-screen library
// (served by no registry): a program (one text item) to show on an LED screen.
package com.valdanix.tool.led.api.dto;

import lombok.Data;

@Data
public class LedProgram {

    private String title;

    private LedItemsParams itemsParams;
}
