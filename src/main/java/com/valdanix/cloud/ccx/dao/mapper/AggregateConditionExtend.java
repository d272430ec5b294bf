/*
 * Accumulates the settings for an aggregate select: three parallel lists hold, at one shared
 * index, the property, its result alias and its aggregate type, while separate collections record
 * plain distinct columns and which aggregated properties use DISTINCT. Each aggregateBy or
 * aggregateDistinctBy call appends one entry to all three lists, so they stay the same length. The
 * getters hand the live collections to the SQL builder behind SpecialAggregationMapper, which
 * takes this object as its aggregateCondition parameter.
 */
package com.valdanix.cloud.ccx.dao.mapper;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.valdanix.cloud.ccx.util.CollectionUtil;

import java.util.List;
import java.util.Set;

import org.springframework.util.Assert;

import tk.mybatis.mapper.additional.aggregation.AggregateCondition;
import tk.mybatis.mapper.additional.aggregation.AggregateType;

/**
 * 聚合条件
 */
public class AggregateConditionExtend extends AggregateCondition {
    /**
     * 聚合操作的列
     */
    private List<String> aggregateProperties = Lists.newLinkedList();
    /**
     * 将聚合结果别名
     */
    private List<String> aggregateAliasNames = Lists.newLinkedList();
    /**
     * 聚合类型
     */
    private List<AggregateType> aggregateTypes = Lists.newLinkedList();
    /**
     * distinct列
     */
    private List<String> distinctProperties = Lists.newArrayList();
    /**
     * 聚合时使用distinct的列
     */
    private Set<String> aggregateDistinctProperties = Sets.newHashSet();

    /**
     * Returns this typed as the base AggregateCondition, so chaining onto a method declared only
     * in this subclass needs a cast.
     */
    public AggregateCondition aggregateBy(String aggregateProperty, AggregateType aggregateType, String aggregateAliasName) {
        this.aggregateProperties.add(aggregateProperty);
        this.aggregateAliasNames.add(aggregateAliasName);
        this.aggregateTypes.add(aggregateType);
        return this;
    }

    /**
     * The alias defaults to the property name: aggregateBy("amount", SUM) stores "amount" in both
     * the property and alias lists at the same index.
     */
    public AggregateCondition aggregateBy(String aggregateProperty, AggregateType aggregateType) {
        this.aggregateProperties.add(aggregateProperty);
        this.aggregateAliasNames.add(aggregateProperty);
        this.aggregateTypes.add(aggregateType);
        return this;
    }

    /**
     * Must be called before any aggregate is added, because Spring's Assert.isTrue throws
     * IllegalArgumentException unless the aggregate list is reported empty.
     */
    public AggregateCondition distinctBy(String distinctProperty) {
        Assert.isTrue(CollectionUtil.isEmpty(this.aggregateProperties), "distinct不能与其它聚合函数一起使用");
        this.distinctProperties.add(distinctProperty);
        return this;
    }

    /**
     * Works like aggregateBy and also marks the property in a set, so the mark is keyed by name
     * and two aggregates on one property share it.
     */
    public AggregateCondition aggregateDistinctBy(String aggregateProperty, AggregateType aggregateType, String aggregateAliasName) {
        this.aggregateProperties.add(aggregateProperty);
        this.aggregateAliasNames.add(aggregateAliasName);
        this.aggregateTypes.add(aggregateType);
        this.aggregateDistinctProperties.add(aggregateProperty);
        return this;
    }

    public AggregateCondition aggregateDistinctBy(String aggregateProperty, AggregateType aggregateType) {
        this.aggregateProperties.add(aggregateProperty);
        this.aggregateAliasNames.add(aggregateProperty);
        this.aggregateTypes.add(aggregateType);
        this.aggregateDistinctProperties.add(aggregateProperty);
        return this;
    }

    public List<String> getAggregateProperties() {
        return aggregateProperties;
    }

    /**
     * Setters store the given list as is, so replacing one of the three parallel lists on its own
     * can leave them with different lengths.
     */
    public void setAggregateProperties(List<String> aggregateProperties) {
        this.aggregateProperties = aggregateProperties;
    }

    public List<String> getAggregateAliasNames() {
        return aggregateAliasNames;
    }

    public void setAggregateAliasNames(List<String> aggregateAliasNames) {
        this.aggregateAliasNames = aggregateAliasNames;
    }

    public List<AggregateType> getAggregateTypes() {
        return aggregateTypes;
    }

    public void setAggregateTypes(List<AggregateType> aggregateTypes) {
        this.aggregateTypes = aggregateTypes;
    }

    public List<String> getDistinctProperties() {
        return distinctProperties;
    }

    public void setDistinctProperties(List<String> distinctProperties) {
        this.distinctProperties = distinctProperties;
    }

    public Set<String> getAggregateDistinctProperties() {
        return aggregateDistinctProperties;
    }

    public void setAggregateDistinctProperties(Set<String> aggregateDistinctProperties) {
        this.aggregateDistinctProperties = aggregateDistinctProperties;
    }
}
