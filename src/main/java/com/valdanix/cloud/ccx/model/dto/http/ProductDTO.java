/*
 * Holds a product's listing data for HTTP use: identity, category, pricing, stock, sales, shelf
 * status and ranking, as a Serializable bean with only getters and setters. Several values come in
 * pairs of a raw code and a display text, such as onShelfStatus and onShelfStatusStr, and nothing
 * here keeps the two in step, so whoever fills the object must set both. Times are carried as
 * preformatted strings, not date types, so no parsing or time zone handling happens in this class.
 */
package com.valdanix.cloud.ccx.model.dto.http;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Every field is a String, Integer or Double, all of which are serializable, so the whole object
 * can be serialized.
 */
public class ProductDTO implements Serializable {

    @ApiModelProperty("主建id")
    private String id;

    @ApiModelProperty("所属的商品分类")
    private String categoryId;

    @ApiModelProperty("所属的商品分类名称，显示")
    private String categoryName;

    @ApiModelProperty("商品名称")
    private String name;

    @ApiModelProperty("商品图片")
    private String headImageId;

    @ApiModelProperty("商家")
    private String sellerName;

    /**
     * Prices and money are boxed Double, so an unset price is null rather than 0, and unboxing it
     * into a double throws NullPointerException.
     */
    @ApiModelProperty("商品原价")
    private Double originalPrice;

    @ApiModelProperty("价格模式，PriceTypeEnum")
    private Integer priceType;

    @ApiModelProperty("商品实际价格")
    private Double price;

    /**
     * minPrice and maxPrice are not computed here; per the description, for a product whose specs
     * cost 8.5, 10 and 12, the caller sets minPrice to 8.5 and maxPrice to 12.
     */
    @ApiModelProperty("最低价格，多规格时，取所有规格中的最低价")
    private Double minPrice;

    @ApiModelProperty("最高价格，多规格时，取所有规格中的最高价")
    private Double maxPrice;

    @ApiModelProperty("需要金额")
    private Double money;

    @ApiModelProperty("产品销量")
    private Integer saleCount;

    /**
     * Per the description, -1 stands for unlimited stock, and nothing here checks it, so code
     * doing stock arithmetic must test for -1 first; subtracting 3 sales from -1 would give -4
     * instead of staying unlimited.
     */
    @ApiModelProperty("最大库存,-1表示不限")
    private Integer maxStockCount;

    /**
     * Described as current stock plus accumulated sales, for example 20 in stock and 5 sold gives
     * 25; the caller sets it, it is not derived from saleCount here, and -1 again means unlimited.
     */
    @ApiModelProperty("累计库存:当前库存+累计销量，-1表示不限")
    private Integer totalStockCount;

    /**
     * Time values are strings already formatted by the code that fills them, so their format is
     * whatever that code chose.
     */
    @ApiModelProperty("更新时间")
    private String updateTimeStr;

    @ApiModelProperty("申请时间")
    private String createTimeStr;

    @ApiModelProperty("商品上架状态")
    private Integer onShelfStatus;

    @ApiModelProperty("商品上架状态，显示")
    private String onShelfStatusStr;

    @ApiModelProperty("最近上架时间")
    private String onShelfTimeStr;

    @ApiModelProperty("是否推荐")
    private String isRecommendStr;

    /**
     * The described range is 1 to 9, with larger values ranked higher and a default of 1, but the
     * field has no default or range check here, so it stays null until set.
     */
    @ApiModelProperty("排名推广等级，默认为1，数字越大越靠前 1~9")
    private Integer orderLevel;

    /**
     * Breaks ties within the same orderLevel: with two products at level 3, index 50 comes before
     * index 10 per the description; the range 1 to 100 is not enforced here.
     */
    @ApiModelProperty("排名推广排序，等级相同时，按该字段排序。默认为1，数字越大越靠前 1~100")
    private Integer orderIndex;

    @ApiModelProperty("运费")
    private Double deliveryPrice;
    @ApiModelProperty("上架渠道")
    private Integer shelfChannel;
    @ApiModelProperty("上架渠道,显示")
    private String shelfChannelStr;
    @ApiModelProperty("补货数量")
    private Integer replenishmentNum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadImageId() {
        return headImageId;
    }

    public void setHeadImageId(String headImageId) {
        this.headImageId = headImageId;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Integer getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(Integer saleCount) {
        this.saleCount = saleCount;
    }

    public Integer getMaxStockCount() {
        return maxStockCount;
    }

    public void setMaxStockCount(Integer maxStockCount) {
        this.maxStockCount = maxStockCount;
    }

    public String getUpdateTimeStr() {
        return updateTimeStr;
    }

    public void setUpdateTimeStr(String updateTimeStr) {
        this.updateTimeStr = updateTimeStr;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public Double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(Double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public Integer getPriceType() {
        return priceType;
    }

    public void setPriceType(Integer priceType) {
        this.priceType = priceType;
    }

    public Double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(Double minPrice) {
        this.minPrice = minPrice;
    }

    public Double getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(Double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public Integer getOnShelfStatus() {
        return onShelfStatus;
    }

    public void setOnShelfStatus(Integer onShelfStatus) {
        this.onShelfStatus = onShelfStatus;
    }

    public String getOnShelfStatusStr() {
        return onShelfStatusStr;
    }

    public void setOnShelfStatusStr(String onShelfStatusStr) {
        this.onShelfStatusStr = onShelfStatusStr;
    }

    public String getOnShelfTimeStr() {
        return onShelfTimeStr;
    }

    public void setOnShelfTimeStr(String onShelfTimeStr) {
        this.onShelfTimeStr = onShelfTimeStr;
    }

    public String getIsRecommendStr() {
        return isRecommendStr;
    }

    public void setIsRecommendStr(String isRecommendStr) {
        this.isRecommendStr = isRecommendStr;
    }

    public Integer getOrderLevel() {
        return orderLevel;
    }

    public void setOrderLevel(Integer orderLevel) {
        this.orderLevel = orderLevel;
    }

    public Integer getOrderIndex() {
        return orderIndex;
    }

    public void setOrderIndex(Integer orderIndex) {
        this.orderIndex = orderIndex;
    }

    public Double getDeliveryPrice() {
        return deliveryPrice;
    }

    public void setDeliveryPrice(Double deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    public Integer getShelfChannel() {
        return shelfChannel;
    }

    public void setShelfChannel(Integer shelfChannel) {
        this.shelfChannel = shelfChannel;
    }

    public String getShelfChannelStr() {
        return shelfChannelStr;
    }

    public void setShelfChannelStr(String shelfChannelStr) {
        this.shelfChannelStr = shelfChannelStr;
    }

    public Double getMoney() {
        return money;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public Integer getTotalStockCount() {
        return totalStockCount;
    }

    public void setTotalStockCount(Integer totalStockCount) {
        this.totalStockCount = totalStockCount;
    }

    public Integer getReplenishmentNum() {
        return replenishmentNum;
    }

    public void setReplenishmentNum(Integer replenishmentNum) {
        this.replenishmentNum = replenishmentNum;
    }

}
