/*
 * Carries the filter values for a monitoring indicator query: tenant, facilities, collect
 * frequency, devices, indicators, monitor items and factors. Monitor items and factors come both
 * as a single code and as a list. The class is a mutable bean with no logic of its own, so how a
 * filled or empty field narrows a query is decided by whatever code reads it. Equality and hashing
 * are based on all eleven fields and follow each collection's own rules: order matters for the
 * lists but not for the device-id set.
 */
package com.valdanix.cloud.sdk.api.dto.device.count;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Set;

/**
 * 监控相关指标查询
 */
public class MonitorQueryDTO {
    /**
     * Every field may be null, and nothing here requires any of them to be set.
     */
    @ApiModelProperty("租户ID")
    private String tenantId;
    @ApiModelProperty("设施Ids")
    private List<String> facilityIds;
    @ApiModelProperty("因子类型-采集周期")
    private String collectFrequency;
    /**
     * Unlike the other collections, this is a Set, so duplicates collapse and equals ignores
     * order. For example, {"a","b"} matches {"b","a"}, while deviceCodes ["a","b"] and ["b","a"]
     * are unequal.
     */
    @ApiModelProperty("设备Ids")
    private Set<String> deviceIds;
    @ApiModelProperty("设备Codes")
    private List<String> deviceCodes;
    @ApiModelProperty("指标ID")
    private List<String> indicatorIds;
    @ApiModelProperty("指标编码")
    private List<String> indicatorCodes;
    @ApiModelProperty("监测项目-编码")
    private String monitorItemCode;
    /**
     * Stored and compared independently of monitorItemCode; nothing here keeps the two consistent,
     * so either, both or neither may be filled.
     */
    @ApiModelProperty("监测项目-编码(多个)")
    private List<String> monitorItemCodes;
    @ApiModelProperty("监测因子-编码")
    private String factorCode;
    /**
     * Independent of factorCode in the same way: equals treats the pair as two separate fields.
     */
    @ApiModelProperty("监测因子-编码(多个)")
    private List<String> factorCodes;

    public String getTenantId(){
        return this.tenantId;
    }
    public List<String> getFacilityIds(){
        return this.facilityIds;
    }
    public String getCollectFrequency(){
        return this.collectFrequency;
    }
    /**
     * Returns the stored set itself, so adding or removing ids changes this query's equals and
     * hashCode.
     */
    public Set<String> getDeviceIds(){
        return this.deviceIds;
    }
    public List<String> getDeviceCodes(){
        return this.deviceCodes;
    }
    public List<String> getIndicatorIds(){
        return this.indicatorIds;
    }
    public List<String> getIndicatorCodes(){
        return this.indicatorCodes;
    }
    public String getMonitorItemCode(){
        return this.monitorItemCode;
    }
    public List<String> getMonitorItemCodes(){
        return this.monitorItemCodes;
    }
    public String getFactorCode(){
        return this.factorCode;
    }
    public List<String> getFactorCodes(){
        return this.factorCodes;
    }
    public void setTenantId(String tenantId){
        this.tenantId = tenantId;
    }
    public void setFacilityIds(List<String> facilityIds){
        this.facilityIds = facilityIds;
    }
    public void setCollectFrequency(String collectFrequency){
        this.collectFrequency = collectFrequency;
    }
    /**
     * Keeps the given Set reference with no copy. toString prints it in that Set's iteration
     * order, which for a HashSet need not match insertion order.
     */
    public void setDeviceIds(Set<String> deviceIds){
        this.deviceIds = deviceIds;
    }
    public void setDeviceCodes(List<String> deviceCodes){
        this.deviceCodes = deviceCodes;
    }
    public void setIndicatorIds(List<String> indicatorIds){
        this.indicatorIds = indicatorIds;
    }
    public void setIndicatorCodes(List<String> indicatorCodes){
        this.indicatorCodes = indicatorCodes;
    }
    public void setMonitorItemCode(String monitorItemCode){
        this.monitorItemCode = monitorItemCode;
    }
    public void setMonitorItemCodes(List<String> monitorItemCodes){
        this.monitorItemCodes = monitorItemCodes;
    }
    public void setFactorCode(String factorCode){
        this.factorCode = factorCode;
    }
    public void setFactorCodes(List<String> factorCodes){
        this.factorCodes = factorCodes;
    }
    /**
     * Walks all eleven fields in declaration order and returns false at the first mismatch. Nulls
     * on both sides match, and a null never matches an empty collection.
     */
    public boolean equals(Object o){
        if(o == this) return true;
        if(!(o instanceof MonitorQueryDTO)) return false;
        MonitorQueryDTO other = (MonitorQueryDTO) o;
        // Lets a subclass that overrides canEqual decline equality, keeping the result the same
        // whichever object is the receiver.
        if(!other.canEqual(this)) return false;
        Object this$tenantId = this.getTenantId();
        Object other$tenantId = other.getTenantId();
        if(this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) return false;
        Object this$facilityIds = this.getFacilityIds();
        Object other$facilityIds = other.getFacilityIds();
        if(this$facilityIds == null ? other$facilityIds != null : !this$facilityIds.equals(other$facilityIds))
            return false;
        Object this$collectFrequency = this.getCollectFrequency();
        Object other$collectFrequency = other.getCollectFrequency();
        if(this$collectFrequency == null ? other$collectFrequency != null : !this$collectFrequency.equals(other$collectFrequency))
            return false;
        Object this$deviceIds = this.getDeviceIds();
        Object other$deviceIds = other.getDeviceIds();
        if(this$deviceIds == null ? other$deviceIds != null : !this$deviceIds.equals(other$deviceIds)) return false;
        Object this$deviceCodes = this.getDeviceCodes();
        Object other$deviceCodes = other.getDeviceCodes();
        if(this$deviceCodes == null ? other$deviceCodes != null : !this$deviceCodes.equals(other$deviceCodes))
            return false;
        Object this$indicatorIds = this.getIndicatorIds();
        Object other$indicatorIds = other.getIndicatorIds();
        if(this$indicatorIds == null ? other$indicatorIds != null : !this$indicatorIds.equals(other$indicatorIds))
            return false;
        Object this$indicatorCodes = this.getIndicatorCodes();
        Object other$indicatorCodes = other.getIndicatorCodes();
        if(this$indicatorCodes == null ? other$indicatorCodes != null : !this$indicatorCodes.equals(other$indicatorCodes))
            return false;
        Object this$monitorItemCode = this.getMonitorItemCode();
        Object other$monitorItemCode = other.getMonitorItemCode();
        if(this$monitorItemCode == null ? other$monitorItemCode != null : !this$monitorItemCode.equals(other$monitorItemCode))
            return false;
        Object this$monitorItemCodes = this.getMonitorItemCodes();
        Object other$monitorItemCodes = other.getMonitorItemCodes();
        if(this$monitorItemCodes == null ? other$monitorItemCodes != null : !this$monitorItemCodes.equals(other$monitorItemCodes))
            return false;
        Object this$factorCode = this.getFactorCode();
        Object other$factorCode = other.getFactorCode();
        if(this$factorCode == null ? other$factorCode != null : !this$factorCode.equals(other$factorCode))
            return false;
        Object this$factorCodes = this.getFactorCodes();
        Object other$factorCodes = other.getFactorCodes();
        if(this$factorCodes == null ? other$factorCodes != null : !this$factorCodes.equals(other$factorCodes))
            return false;
        return true;
    }

    protected boolean canEqual(Object other){
        return other instanceof MonitorQueryDTO;
    }

    /**
     * Combines the eleven fields in the same order as equals: multiply by 59, then add the field's
     * hash, or 43 for null. Null and empty collections give different hashes: a null list adds 43,
     * an empty list adds 1 and an empty set adds 0. With this many fields the int value wraps and
     * can be negative.
     */
    public int hashCode(){
        int PRIME = 59;
        int result = 1;
        Object $tenantId = this.getTenantId();
        result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
        Object $facilityIds = this.getFacilityIds();
        result = result * PRIME + ($facilityIds == null ? 43 : $facilityIds.hashCode());
        Object $collectFrequency = this.getCollectFrequency();
        result = result * PRIME + ($collectFrequency == null ? 43 : $collectFrequency.hashCode());
        Object $deviceIds = this.getDeviceIds();
        result = result * PRIME + ($deviceIds == null ? 43 : $deviceIds.hashCode());
        Object $deviceCodes = this.getDeviceCodes();
        result = result * PRIME + ($deviceCodes == null ? 43 : $deviceCodes.hashCode());
        Object $indicatorIds = this.getIndicatorIds();
        result = result * PRIME + ($indicatorIds == null ? 43 : $indicatorIds.hashCode());
        Object $indicatorCodes = this.getIndicatorCodes();
        result = result * PRIME + ($indicatorCodes == null ? 43 : $indicatorCodes.hashCode());
        Object $monitorItemCode = this.getMonitorItemCode();
        result = result * PRIME + ($monitorItemCode == null ? 43 : $monitorItemCode.hashCode());
        Object $monitorItemCodes = this.getMonitorItemCodes();
        result = result * PRIME + ($monitorItemCodes == null ? 43 : $monitorItemCodes.hashCode());
        Object $factorCode = this.getFactorCode();
        result = result * PRIME + ($factorCode == null ? 43 : $factorCode.hashCode());
        Object $factorCodes = this.getFactorCodes();
        result = result * PRIME + ($factorCodes == null ? 43 : $factorCodes.hashCode());
        return result;
    }

    /**
     * Lists and the set print through their own toString, so element order in the output follows
     * the collection's iteration order.
     */
    public String toString(){
        return "MonitorQueryDTO(tenantId=" + this.getTenantId() + ", facilityIds=" + this.getFacilityIds() + ", collectFrequency=" + this.getCollectFrequency() + ", deviceIds=" + this.getDeviceIds() + ", deviceCodes=" + this.getDeviceCodes() + ", indicatorIds=" + this.getIndicatorIds() + ", indicatorCodes=" + this.getIndicatorCodes() + ", monitorItemCode=" + this.getMonitorItemCode() + ", monitorItemCodes=" + this.getMonitorItemCodes() + ", factorCode=" + this.getFactorCode() + ", factorCodes=" + this.getFactorCodes() + ")";
    }
}
