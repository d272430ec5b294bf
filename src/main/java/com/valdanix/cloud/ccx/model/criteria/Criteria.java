/*
 * Carries query options for list requests: paging, sorting, grouping, aggregate and selected
 * columns, plus a flag about deleted-row filtering. It is a plain holder with no logic. Each
 * getter returns what its setter stored, and nothing is validated, parsed or defaulted here.
 * Paging exists twice: as the strings page and rows, and as the Integers firstResult and
 * maxResults. Nothing in this class converts one form into the other. The Swagger annotations only
 * document the fields for the API description.
 */
package com.valdanix.cloud.ccx.model.criteria;

import io.swagger.annotations.ApiModelProperty;

import javax.persistence.Transient;
import javax.servlet.http.HttpServletRequest;

public class Criteria {

    /**
     * Expected values for order. setOrder does not check against them, so any string can be
     * stored.
     */
    public final static String ORDER_DESC = "desc";
    public final static String ORDER_ASC = "asc";

    /**
     * Page-size presets for callers; none of them is applied inside this class.
     */
    public final static int NUMBER_PER_PAGE_1 = 1;
    public final static int NUMBER_PER_PAGE_5 = 5;
    public final static int NUMBER_PER_PAGE_10 = 10;
    public final static int NUMBER_PER_PAGE_15 = 15;
    public final static int NUMBER_PER_PAGE_20 = 20;
    public final static int NUMBER_PER_PAGE_50 = 50;
    public final static int NUMBER_PER_PAGE_100 = 100;
    public final static int NUMBER_PER_PAGE_500 = 500;
    public final static int NUMBER_PER_PAGE_1000 = 1000;

    /**
     * Because the type is Boolean, null, false and true are three distinct states, and the getter
     * returns null until a value is set.
     */
    @ApiModelProperty(value = "为true则默认不填beenDeleted=0")
    protected Boolean ignoreBeenDeleted;

    @ApiModelProperty(value = "分组字段")
    protected String groupBy;

    @ApiModelProperty(value = "max字段")
    protected String aggregateMax;

    @ApiModelProperty(value = "min字段")
    protected String aggregateMin;

    @ApiModelProperty(value = "求和字段")
    protected String aggregateSum;

    @ApiModelProperty(value = "统计字段")
    protected String aggregateCount;

    @ApiModelProperty(value = "distinct")
    protected String aggregateDistinct;

    @ApiModelProperty(value = "聚合distinct，指定对哪个字段distinct，如count(distinct phone)")
    protected String aggregateDistinctProperty;

    @ApiModelProperty(value = "聚合distinct，指定使用哪种聚合，有效值：count、sum，如count(distinct phone)")
    protected String aggregateDistinctType;

    @ApiModelProperty(value = "统计字段")
    protected String aggregateAlias;

    @ApiModelProperty(value = "排序字段")
    protected String sort;

    @ApiModelProperty(value = "排序类型，asc/desc")
    protected String order;

    @ApiModelProperty(value = "页码")
    protected String page;

    /**
     * Stored as text, so a value such as abc is kept as is; this class neither parses it nor
     * supplies a default.
     */
    @ApiModelProperty("每页显示的记录数，缺省为20")
    protected String rows;

    @ApiModelProperty("查询字段，逗号分隔，为空表示查询所有字段")
    protected String selectProperties;

    /**
     * Hidden from the generated API docs; it is set through the setter or the four-argument
     * constructor and is null otherwise.
     */
    @ApiModelProperty(hidden = true)
    protected Integer firstResult;

    @ApiModelProperty(hidden = true)
    protected Integer maxResults;

    @Transient
    private Object subTableField;

    /**
     * Request object attached by the caller; it stays null unless setRequest is called, and it
     * ties this criteria instance to that one request.
     */
    protected HttpServletRequest request;


    /**
     * Leaves every field null, so callers set only the options they need.
     */
    public Criteria()  {
    }

    /**
     * Builds a sorted, offset-limited query in one call. For example, new Criteria("name", "desc",
     * 40, 20) sorts by name descending and asks for 20 rows from offset 40, which is page 3 at 20
     * rows per page. The ints are boxed into the Integer fields, and page and rows stay null.
     */
    public Criteria(String column,String type,int index,int num) {
        this.setSort(column);
        this.setOrder(type);
        this.setFirstResult(index);
        this.setMaxResults(num);
    }

    public String getAggregateMax() {
        return aggregateMax;
    }

    public void setAggregateMax(String aggregateMax) {
        this.aggregateMax = aggregateMax;
    }

    public String getAggregateMin() {
        return aggregateMin;
    }

    public void setAggregateMin(String aggregateMin) {
        this.aggregateMin = aggregateMin;
    }

    public Boolean getIgnoreBeenDeleted() {
        return ignoreBeenDeleted;
    }

    public void setIgnoreBeenDeleted(Boolean ignoreBeenDeleted) {
        this.ignoreBeenDeleted = ignoreBeenDeleted;
    }

    public String getAggregateDistinct() {
        return aggregateDistinct;
    }

    public void setAggregateDistinct(String aggregateDistinct) {
        this.aggregateDistinct = aggregateDistinct;
    }

    public String getAggregateDistinctProperty() {
        return aggregateDistinctProperty;
    }

    public void setAggregateDistinctProperty(String aggregateDistinctProperty) {
        this.aggregateDistinctProperty = aggregateDistinctProperty;
    }

    public String getAggregateDistinctType() {
        return aggregateDistinctType;
    }

    public void setAggregateDistinctType(String aggregateDistinctType) {
        this.aggregateDistinctType = aggregateDistinctType;
    }

    public String getAggregateAlias() {
        return aggregateAlias;
    }

    public void setAggregateAlias(String aggregateAlias) {
        this.aggregateAlias = aggregateAlias;
    }

    public String getGroupBy() {
        return groupBy;
    }

    public void setGroupBy(String groupBy) {
        this.groupBy = groupBy;
    }

    public String getAggregateSum() {
        return aggregateSum;
    }

    public void setAggregateSum(String aggregateSum) {
        this.aggregateSum = aggregateSum;
    }

    public String getAggregateCount() {
        return aggregateCount;
    }

    public void setAggregateCount(String aggregateCount) {
        this.aggregateCount = aggregateCount;
    }

    public String getSelectProperties() {
        return selectProperties;
    }

    public void setSelectProperties(String selectProperties) {
        this.selectProperties = selectProperties;
    }

    public Object getSubTableField() {
        return subTableField;
    }

    public void setSubTableField(Object subTableField) {
        this.subTableField = subTableField;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public Integer getFirstResult() {
        return this.firstResult;
    }

    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    public Integer getMaxResults() {
        return this.maxResults;
    }

    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getRows() {
        return rows;
    }

    public void setRows(String rows) {
        this.rows = rows;
    }

    public HttpServletRequest getRequest() {
        return request;
    }

    public void setRequest(HttpServletRequest request) {
        this.request = request;
    }

}
