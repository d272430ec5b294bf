/*
 * Holds a comma-separated id string and splits it into an array, a list of strings or a list of
 * Long values.
 */
package com.valdanix.cloud.ccx.model.criteria;

import com.beust.jcommander.internal.Lists;

import io.swagger.annotations.ApiModelProperty;

import java.util.Arrays;
import java.util.List;

import javax.validation.constraints.NotBlank;

/**
 * 批量ids参数
 */
public class IdsCriteria {

    @ApiModelProperty(value = "id列表，以英文逗号分隔，不要出现空格", required = true)
    @NotBlank(message = "ids不能为空")
    private String ids;

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    /**
     * ids转数组
     */
    public String[] idsToArray() {
        // Needs ids to be non-null. String.split drops trailing empty parts, so "1,2," gives two
        // elements, but "1,,2" keeps an empty middle one.
        return ids.split(",");
    }

    /**
     * 字符串类型ids转List
     */
    public List<String> idsToStringList() {
        String[] idsA = idsToArray();
        // Arrays.asList returns a fixed-size list backed by the array, so add and remove throw.
        return Arrays.asList(idsA);
    }

    /**
     * ids转Long类型list
     */
    public List<Long> idsToLongList() {
        String[] idsA = idsToArray();
        List<Long> list = Lists.newArrayList();
        for (int i = 0; i < idsA.length; i++) {
            // Long.valueOf throws NumberFormatException on a blank element or one containing
            // spaces, such as " 2" from "1, 2".
            list.add(Long.valueOf(idsA[i]));
        }
        return list;
    }

}
