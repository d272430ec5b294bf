/*
 * Page result that carries a total line length beside the PageDTO fields.
 */
package com.valdanix.huzhou.jcss.dto.response.page;

import lombok.Data;

/**
 * @ClassName LinePageDTO
 */
@Data
public class LinePageDTO <T> extends PageDTO<T>{

    private Double lineLength;
}
