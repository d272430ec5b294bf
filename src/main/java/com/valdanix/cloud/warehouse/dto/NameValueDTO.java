/*
 * Carries one item with an id, a name and a value, and through childs a list of further items of
 * the same shape, so items can nest as a tree.
 */
package com.valdanix.cloud.warehouse.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 名称-值
 */
@Data
public class NameValueDTO {

    @Schema(description = "ID")
    private String id;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "值")
    private String value;

    @Schema(description = "子项")
    private List<NameValueDTO> childs;
}
