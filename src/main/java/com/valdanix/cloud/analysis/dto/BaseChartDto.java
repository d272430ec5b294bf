/*
 * Generic chart payload holding legend labels, X-axis entries of type X, and Y data as a list of
 * series; every field starts as an empty list and setters replace it by reference.
 */
package com.valdanix.cloud.analysis.dto;

import com.google.common.collect.Lists;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * @ClassName BaseChartDto
 * @Description 图表数据模型
 */
public class BaseChartDto<X, Y> implements Serializable {

    @ApiModelProperty(value = "图例")
    private List<String> legends = Lists.newArrayList();

    @ApiModelProperty(value = "X轴数据")
    private List<X> names = Lists.newArrayList();

    /**
     * Outer list holds one series per entry and each inner list holds Y values; nothing here ties
     * the series count to legends or each series length to names.
     */
    @ApiModelProperty(value = "Y轴数据")
    private List<List<Y>> values = Lists.newArrayList();

    public List<String> getLegends() {
        return legends;
    }

    public void setLegends(List<String> legends) {
        this.legends = legends;
    }

    public List<X> getNames() {
        return names;
    }

    public void setNames(List<X> names) {
        this.names = names;
    }

    public List<List<Y>> getValues() {
        return values;
    }

    public void setValues(List<List<Y>> values) {
        this.values = values;
    }
}
