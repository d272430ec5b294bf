/*
 * Holds one row of night-time flow analysis for a partition area as a mutable bean, with Swagger
 * annotations that describe each field for generated API documentation. Callers fill it through
 * the setters. They read it through the getters, which equals, hashCode and toString also call, so
 * those three cover the same thirty fields in the same declared order. The class does no
 * calculation or validation of its own: rates, thresholds and alarm identifiers are stored exactly
 * as set. Every field is a reference type, so an unset value stays null rather than a zero or
 * false default.
 */
package com.valdanix.cloud.sdk.api.dto.dma;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * No constructor is declared, so Java supplies a public no-argument one and every field starts as
 * null; a maintainer adding a constructor with parameters must also add the empty one if other
 * code builds instances with it.
 */
public class NightMinAnalysisVO {

    /**
     * The Swagger annotation only feeds API documentation and has no effect on how the value is
     * stored, compared or printed here.
     */
    @ApiModelProperty(value = "租户ID")
    private String tenantId;

    /**
     * Kept as a String and compared textually in equals, so two ids that differ only in case or
     * padding count as different.
     */
    @ApiModelProperty(value = "数据Id")
    private String id;

    /**
     * Plain text code with no checking; any string, including an empty one, is accepted and takes
     * part in equality.
     */
    @ApiModelProperty(value = "任务类型code")
    private String taskTypeCode;

    /**
     * Stored verbatim; nothing in this class ties it to the numeric values below, so pairing the
     * right key with the right numbers is the caller's job.
     */
    @ApiModelProperty(value = "因子key")
    private String factorKey;

    /**
     * A String rather than a date type, so formats are not normalised: "08" and "8" as the same
     * day part would make two otherwise equal objects unequal, and sorting on it is lexical.
     */
    @ApiModelProperty(value = "分析日期-对应折线图x轴坐标")
    private String date;

    /**
     * Also free text kept apart from date; the class never combines or parses the two.
     */
    @ApiModelProperty(value = "出现时间")
    private String time;

    /**
     * BigDecimal keeps its scale, so 1.0 and 1.00 set here make two objects unequal and give
     * different hash codes even though the numbers match.
     */
    @ApiModelProperty(value = "夜间最小值")
    private BigDecimal minNightValue;

    /**
     * Stored independently of minNightValue; the class never averages anything itself.
     */
    @ApiModelProperty(value = "日均小时值")
    private BigDecimal hourAvgValue;

    /**
     * This rate is not derived from minNightValue and hourAvgValue here, so after changing either
     * of those a caller must set this field again or it will be stale.
     */
    @ApiModelProperty(value = "占比（%）")
    private BigDecimal minNightValueRate;

    /**
     * An independent stored value; no relation to dailyWaterSupplyValue is enforced.
     */
    @ApiModelProperty(value = "夜间累计流量值")
    private BigDecimal nightCumulativeFlowValue;

    /**
     * Held as given, including zero or negative values; no division happens in this class, so a
     * zero here cannot fail inside it.
     */
    @ApiModelProperty(value = "日供水量")
    private BigDecimal dailyWaterSupplyValue;

    /**
     * Like minNightValueRate, this is only stored, never recomputed from the cumulative and daily
     * values.
     */
    @ApiModelProperty(value = "夜间累计流量占比（%）")
    private BigDecimal nightCumulativeFlowValueRate;

    /**
     * A limit carried alongside the measured values; nothing in the class compares measurement
     * against limit, so any alarm decision happens elsewhere.
     */
    @ApiModelProperty(value = "夜间允许最小流量（m³/h）")
    private BigDecimal minNightAllowedValue;

    /**
     * Threshold kept as its own BigDecimal; its scale matters to equals just as for the measured
     * values.
     */
    @ApiModelProperty(value = "夜间最小流量占比阈值（%）")
    private BigDecimal minNightFlowRateThreshold;

    /**
     * Allowed cumulative figure stored alongside nightCumulativeFlowValue with no comparison or
     * check between the two.
     */
    @ApiModelProperty(value = "夜间允许累计流量（m³/d）")
    private BigDecimal nightAllowedCumulativeFlow;

    /**
     * The last of the four stored thresholds; none of them has a default, so each stays null until
     * set.
     */
    @ApiModelProperty(value = "夜间累计流量占比阈值（%）")
    private BigDecimal nightCumulativeFlowRateThreshold;

    /**
     * The partition identity fields are plain values copied onto this row; the class holds no
     * reference to any area object.
     */
    @ApiModelProperty(value = "分区id")
    private String partitionAreaId;

    @ApiModelProperty(value = "分区编码")
    private String partitionAreaCode;

    @ApiModelProperty(value = "分区名称")
    private String partitionAreaName;

    /**
     * Integer rather than int, so an unset level is null, and equals treats null as different from
     * any number, including 0.
     */
    @ApiModelProperty(value = "分区级别")
    private Integer partitionAreaLevel;

    /**
     * A single String, not a collection, so equality compares the whole text: the same ids in
     * another order or with another separator make the objects unequal.
     */
    @ApiModelProperty(value = "进水设备ids")
    private String intoDeviceIds;

    /**
     * Same single-string form as intoDeviceIds, with the same order- and separator-sensitive
     * equality.
     */
    @ApiModelProperty(value = "出水设备ids")
    private String outDeviceIds;

    /**
     * The four ans id fields are opaque Strings held as set; this class does not create, look up
     * or clear them.
     */
    @ApiModelProperty(value = "夜间最小告警ansId")
    private String minNightAlarmAnsId;

    @ApiModelProperty(value = "夜间累计告警ansId")
    private String nightCumulativeAlarmAnsId;

    @ApiModelProperty(value = "夜间最小占比告警ansId")
    private String minNightRateAlarmAnsId;

    @ApiModelProperty(value = "夜间累计占比告警ansId")
    private String nightCumulativeRateAlarmAnsId;

    /**
     * Boolean wrappers allow three states: true, false and null. equals keeps null apart from
     * false, so an unset flag and an explicit false make objects unequal.
     */
    @ApiModelProperty(value = "夜间最小告警消息推送标识")
    private Boolean minNightAlarmPushFlag;

    @ApiModelProperty(value = "夜间累计告警消息推送标识")
    private Boolean nightCumulativeAlarmPushFlag;

    @ApiModelProperty(value = "夜间最小占比告警消息推送标识")
    private Boolean minNightRateAlarmPushFlag;

    @ApiModelProperty(value = "夜间累计占比告警消息推送标识")
    private Boolean nightCumulativeRateAlarmPushFlag;


    /**
     * Getters return the stored reference as is. BigDecimal, String, Integer and Boolean are
     * immutable, so a caller cannot change this object through a returned value.
     */
    public String getTenantId() {
        return this.tenantId;
    }

    public String getId() {
        return this.id;
    }

    public String getTaskTypeCode() {
        return this.taskTypeCode;
    }

    public String getFactorKey() {
        return this.factorKey;
    }

    public String getDate() {
        return this.date;
    }

    public String getTime() {
        return this.time;
    }

    /**
     * equals, hashCode and toString read fields through these getters rather than directly, so a
     * subclass that overrides a getter changes how those three behave as well.
     */
    public BigDecimal getMinNightValue() {
        return this.minNightValue;
    }

    public BigDecimal getHourAvgValue() {
        return this.hourAvgValue;
    }

    public BigDecimal getMinNightValueRate() {
        return this.minNightValueRate;
    }

    public BigDecimal getNightCumulativeFlowValue() {
        return this.nightCumulativeFlowValue;
    }

    public BigDecimal getDailyWaterSupplyValue() {
        return this.dailyWaterSupplyValue;
    }

    public BigDecimal getNightCumulativeFlowValueRate() {
        return this.nightCumulativeFlowValueRate;
    }

    public BigDecimal getMinNightAllowedValue() {
        return this.minNightAllowedValue;
    }

    public BigDecimal getMinNightFlowRateThreshold() {
        return this.minNightFlowRateThreshold;
    }

    public BigDecimal getNightAllowedCumulativeFlow() {
        return this.nightAllowedCumulativeFlow;
    }

    public BigDecimal getNightCumulativeFlowRateThreshold() {
        return this.nightCumulativeFlowRateThreshold;
    }

    public String getPartitionAreaId() {
        return this.partitionAreaId;
    }

    public String getPartitionAreaCode() {
        return this.partitionAreaCode;
    }

    public String getPartitionAreaName() {
        return this.partitionAreaName;
    }

    /**
     * May return null when the level was never set; callers that unbox to int must check first or
     * risk a NullPointerException.
     */
    public Integer getPartitionAreaLevel() {
        return this.partitionAreaLevel;
    }

    public String getIntoDeviceIds() {
        return this.intoDeviceIds;
    }

    public String getOutDeviceIds() {
        return this.outDeviceIds;
    }

    public String getMinNightAlarmAnsId() {
        return this.minNightAlarmAnsId;
    }

    public String getNightCumulativeAlarmAnsId() {
        return this.nightCumulativeAlarmAnsId;
    }

    public String getMinNightRateAlarmAnsId() {
        return this.minNightRateAlarmAnsId;
    }

    public String getNightCumulativeRateAlarmAnsId() {
        return this.nightCumulativeRateAlarmAnsId;
    }

    /**
     * Returns the wrapper, which can be null; using it directly in an if condition unboxes it and
     * throws when it is unset.
     */
    public Boolean getMinNightAlarmPushFlag() {
        return this.minNightAlarmPushFlag;
    }

    public Boolean getNightCumulativeAlarmPushFlag() {
        return this.nightCumulativeAlarmPushFlag;
    }

    public Boolean getMinNightRateAlarmPushFlag() {
        return this.minNightRateAlarmPushFlag;
    }

    public Boolean getNightCumulativeRateAlarmPushFlag() {
        return this.nightCumulativeRateAlarmPushFlag;
    }

    /**
     * Setters assign without checks, so null, empty or inconsistent values are all accepted and
     * simply stored.
     */
    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTaskTypeCode(String taskTypeCode) {
        this.taskTypeCode = taskTypeCode;
    }

    public void setFactorKey(String factorKey) {
        this.factorKey = factorKey;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Changing any field of an instance already held as a key in a HashMap or HashSet changes its
     * hash code, and the collection may then fail to find it; set values before inserting.
     */
    public void setMinNightValue(BigDecimal minNightValue) {
        this.minNightValue = minNightValue;
    }

    public void setHourAvgValue(BigDecimal hourAvgValue) {
        this.hourAvgValue = hourAvgValue;
    }

    /**
     * Setting this rate does not touch minNightValue or hourAvgValue, and setting those does not
     * update this one.
     */
    public void setMinNightValueRate(BigDecimal minNightValueRate) {
        this.minNightValueRate = minNightValueRate;
    }

    public void setNightCumulativeFlowValue(BigDecimal nightCumulativeFlowValue) {
        this.nightCumulativeFlowValue = nightCumulativeFlowValue;
    }

    public void setDailyWaterSupplyValue(BigDecimal dailyWaterSupplyValue) {
        this.dailyWaterSupplyValue = dailyWaterSupplyValue;
    }

    public void setNightCumulativeFlowValueRate(BigDecimal nightCumulativeFlowValueRate) {
        this.nightCumulativeFlowValueRate = nightCumulativeFlowValueRate;
    }

    public void setMinNightAllowedValue(BigDecimal minNightAllowedValue) {
        this.minNightAllowedValue = minNightAllowedValue;
    }

    public void setMinNightFlowRateThreshold(BigDecimal minNightFlowRateThreshold) {
        this.minNightFlowRateThreshold = minNightFlowRateThreshold;
    }

    public void setNightAllowedCumulativeFlow(BigDecimal nightAllowedCumulativeFlow) {
        this.nightAllowedCumulativeFlow = nightAllowedCumulativeFlow;
    }

    public void setNightCumulativeFlowRateThreshold(BigDecimal nightCumulativeFlowRateThreshold) {
        this.nightCumulativeFlowRateThreshold = nightCumulativeFlowRateThreshold;
    }

    public void setPartitionAreaId(String partitionAreaId) {
        this.partitionAreaId = partitionAreaId;
    }

    public void setPartitionAreaCode(String partitionAreaCode) {
        this.partitionAreaCode = partitionAreaCode;
    }

    public void setPartitionAreaName(String partitionAreaName) {
        this.partitionAreaName = partitionAreaName;
    }

    /**
     * Accepts null, which returns the field to its unset state.
     */
    public void setPartitionAreaLevel(Integer partitionAreaLevel) {
        this.partitionAreaLevel = partitionAreaLevel;
    }

    /**
     * The string is stored exactly as passed; no splitting, trimming or deduplication of ids
     * happens here.
     */
    public void setIntoDeviceIds(String intoDeviceIds) {
        this.intoDeviceIds = intoDeviceIds;
    }

    public void setOutDeviceIds(String outDeviceIds) {
        this.outDeviceIds = outDeviceIds;
    }

    public void setMinNightAlarmAnsId(String minNightAlarmAnsId) {
        this.minNightAlarmAnsId = minNightAlarmAnsId;
    }

    public void setNightCumulativeAlarmAnsId(String nightCumulativeAlarmAnsId) {
        this.nightCumulativeAlarmAnsId = nightCumulativeAlarmAnsId;
    }

    public void setMinNightRateAlarmAnsId(String minNightRateAlarmAnsId) {
        this.minNightRateAlarmAnsId = minNightRateAlarmAnsId;
    }

    public void setNightCumulativeRateAlarmAnsId(String nightCumulativeRateAlarmAnsId) {
        this.nightCumulativeRateAlarmAnsId = nightCumulativeRateAlarmAnsId;
    }

    /**
     * Passing null here is different from passing false as far as equals and hashCode are
     * concerned.
     */
    public void setMinNightAlarmPushFlag(Boolean minNightAlarmPushFlag) {
        this.minNightAlarmPushFlag = minNightAlarmPushFlag;
    }

    public void setNightCumulativeAlarmPushFlag(Boolean nightCumulativeAlarmPushFlag) {
        this.nightCumulativeAlarmPushFlag = nightCumulativeAlarmPushFlag;
    }

    public void setMinNightRateAlarmPushFlag(Boolean minNightRateAlarmPushFlag) {
        this.minNightRateAlarmPushFlag = minNightRateAlarmPushFlag;
    }

    public void setNightCumulativeRateAlarmPushFlag(Boolean nightCumulativeRateAlarmPushFlag) {
        this.nightCumulativeRateAlarmPushFlag = nightCumulativeRateAlarmPushFlag;
    }

    /**
     * Field-by-field value equality over all thirty fields in declared order, returning false at
     * the first difference. Two nulls count as equal, and a null paired with a value does not.
     */
    public boolean equals(final Object o) {
        // The identity shortcut returns true at once when an object is compared with itself,
        // skipping all field reads.
        if (o == this) return true;
        // instanceof also rejects null, so equals(null) returns false without a
        // NullPointerException.
        if (!(o instanceof NightMinAnalysisVO)) return false;
        final NightMinAnalysisVO other = (NightMinAnalysisVO) o;
        // Asking the other object's canEqual keeps equals symmetric with subclasses: a subclass
        // that overrides canEqual to accept only its own type makes both a.equals(b) and
        // b.equals(a) false.
        if (!other.canEqual(this)) return false;
        final Object this$tenantId = this.getTenantId();
        final Object other$tenantId = other.getTenantId();
        // The ternary reads: if this side is null, unequal when the other is not null; otherwise
        // delegate to equals. So two nulls match, and exactly one null fails.
        if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$taskTypeCode = this.getTaskTypeCode();
        final Object other$taskTypeCode = other.getTaskTypeCode();
        if (this$taskTypeCode == null ? other$taskTypeCode != null : !this$taskTypeCode.equals(other$taskTypeCode))
            return false;
        final Object this$factorKey = this.getFactorKey();
        final Object other$factorKey = other.getFactorKey();
        if (this$factorKey == null ? other$factorKey != null : !this$factorKey.equals(other$factorKey)) return false;
        final Object this$date = this.getDate();
        final Object other$date = other.getDate();
        if (this$date == null ? other$date != null : !this$date.equals(other$date)) return false;
        final Object this$time = this.getTime();
        final Object other$time = other.getTime();
        if (this$time == null ? other$time != null : !this$time.equals(other$time)) return false;
        // For BigDecimal fields this uses BigDecimal.equals, which compares value and scale; 2.5
        // and 2.50 are unequal here, unlike compareTo, which would report them equal.
        final Object this$minNightValue = this.getMinNightValue();
        final Object other$minNightValue = other.getMinNightValue();
        if (this$minNightValue == null ? other$minNightValue != null : !this$minNightValue.equals(other$minNightValue))
            return false;
        final Object this$hourAvgValue = this.getHourAvgValue();
        final Object other$hourAvgValue = other.getHourAvgValue();
        if (this$hourAvgValue == null ? other$hourAvgValue != null : !this$hourAvgValue.equals(other$hourAvgValue))
            return false;
        final Object this$minNightValueRate = this.getMinNightValueRate();
        final Object other$minNightValueRate = other.getMinNightValueRate();
        if (this$minNightValueRate == null ? other$minNightValueRate != null : !this$minNightValueRate.equals(other$minNightValueRate))
            return false;
        final Object this$nightCumulativeFlowValue = this.getNightCumulativeFlowValue();
        final Object other$nightCumulativeFlowValue = other.getNightCumulativeFlowValue();
        if (this$nightCumulativeFlowValue == null ? other$nightCumulativeFlowValue != null : !this$nightCumulativeFlowValue.equals(other$nightCumulativeFlowValue))
            return false;
        final Object this$dailyWaterSupplyValue = this.getDailyWaterSupplyValue();
        final Object other$dailyWaterSupplyValue = other.getDailyWaterSupplyValue();
        if (this$dailyWaterSupplyValue == null ? other$dailyWaterSupplyValue != null : !this$dailyWaterSupplyValue.equals(other$dailyWaterSupplyValue))
            return false;
        final Object this$nightCumulativeFlowValueRate = this.getNightCumulativeFlowValueRate();
        final Object other$nightCumulativeFlowValueRate = other.getNightCumulativeFlowValueRate();
        if (this$nightCumulativeFlowValueRate == null ? other$nightCumulativeFlowValueRate != null : !this$nightCumulativeFlowValueRate.equals(other$nightCumulativeFlowValueRate))
            return false;
        final Object this$minNightAllowedValue = this.getMinNightAllowedValue();
        final Object other$minNightAllowedValue = other.getMinNightAllowedValue();
        if (this$minNightAllowedValue == null ? other$minNightAllowedValue != null : !this$minNightAllowedValue.equals(other$minNightAllowedValue))
            return false;
        final Object this$minNightFlowRateThreshold = this.getMinNightFlowRateThreshold();
        final Object other$minNightFlowRateThreshold = other.getMinNightFlowRateThreshold();
        if (this$minNightFlowRateThreshold == null ? other$minNightFlowRateThreshold != null : !this$minNightFlowRateThreshold.equals(other$minNightFlowRateThreshold))
            return false;
        final Object this$nightAllowedCumulativeFlow = this.getNightAllowedCumulativeFlow();
        final Object other$nightAllowedCumulativeFlow = other.getNightAllowedCumulativeFlow();
        if (this$nightAllowedCumulativeFlow == null ? other$nightAllowedCumulativeFlow != null : !this$nightAllowedCumulativeFlow.equals(other$nightAllowedCumulativeFlow))
            return false;
        final Object this$nightCumulativeFlowRateThreshold = this.getNightCumulativeFlowRateThreshold();
        final Object other$nightCumulativeFlowRateThreshold = other.getNightCumulativeFlowRateThreshold();
        if (this$nightCumulativeFlowRateThreshold == null ? other$nightCumulativeFlowRateThreshold != null : !this$nightCumulativeFlowRateThreshold.equals(other$nightCumulativeFlowRateThreshold))
            return false;
        final Object this$partitionAreaId = this.getPartitionAreaId();
        final Object other$partitionAreaId = other.getPartitionAreaId();
        if (this$partitionAreaId == null ? other$partitionAreaId != null : !this$partitionAreaId.equals(other$partitionAreaId))
            return false;
        final Object this$partitionAreaCode = this.getPartitionAreaCode();
        final Object other$partitionAreaCode = other.getPartitionAreaCode();
        if (this$partitionAreaCode == null ? other$partitionAreaCode != null : !this$partitionAreaCode.equals(other$partitionAreaCode))
            return false;
        final Object this$partitionAreaName = this.getPartitionAreaName();
        final Object other$partitionAreaName = other.getPartitionAreaName();
        if (this$partitionAreaName == null ? other$partitionAreaName != null : !this$partitionAreaName.equals(other$partitionAreaName))
            return false;
        // Integer.equals compares the numeric values, so two separately boxed Integers holding the
        // same level still match.
        final Object this$partitionAreaLevel = this.getPartitionAreaLevel();
        final Object other$partitionAreaLevel = other.getPartitionAreaLevel();
        if (this$partitionAreaLevel == null ? other$partitionAreaLevel != null : !this$partitionAreaLevel.equals(other$partitionAreaLevel))
            return false;
        final Object this$intoDeviceIds = this.getIntoDeviceIds();
        final Object other$intoDeviceIds = other.getIntoDeviceIds();
        if (this$intoDeviceIds == null ? other$intoDeviceIds != null : !this$intoDeviceIds.equals(other$intoDeviceIds))
            return false;
        final Object this$outDeviceIds = this.getOutDeviceIds();
        final Object other$outDeviceIds = other.getOutDeviceIds();
        if (this$outDeviceIds == null ? other$outDeviceIds != null : !this$outDeviceIds.equals(other$outDeviceIds))
            return false;
        final Object this$minNightAlarmAnsId = this.getMinNightAlarmAnsId();
        final Object other$minNightAlarmAnsId = other.getMinNightAlarmAnsId();
        if (this$minNightAlarmAnsId == null ? other$minNightAlarmAnsId != null : !this$minNightAlarmAnsId.equals(other$minNightAlarmAnsId))
            return false;
        final Object this$nightCumulativeAlarmAnsId = this.getNightCumulativeAlarmAnsId();
        final Object other$nightCumulativeAlarmAnsId = other.getNightCumulativeAlarmAnsId();
        if (this$nightCumulativeAlarmAnsId == null ? other$nightCumulativeAlarmAnsId != null : !this$nightCumulativeAlarmAnsId.equals(other$nightCumulativeAlarmAnsId))
            return false;
        final Object this$minNightRateAlarmAnsId = this.getMinNightRateAlarmAnsId();
        final Object other$minNightRateAlarmAnsId = other.getMinNightRateAlarmAnsId();
        if (this$minNightRateAlarmAnsId == null ? other$minNightRateAlarmAnsId != null : !this$minNightRateAlarmAnsId.equals(other$minNightRateAlarmAnsId))
            return false;
        final Object this$nightCumulativeRateAlarmAnsId = this.getNightCumulativeRateAlarmAnsId();
        final Object other$nightCumulativeRateAlarmAnsId = other.getNightCumulativeRateAlarmAnsId();
        if (this$nightCumulativeRateAlarmAnsId == null ? other$nightCumulativeRateAlarmAnsId != null : !this$nightCumulativeRateAlarmAnsId.equals(other$nightCumulativeRateAlarmAnsId))
            return false;
        // Boolean.equals compares the boolean values; a null on one side is handled by the ternary
        // before equals is reached.
        final Object this$minNightAlarmPushFlag = this.getMinNightAlarmPushFlag();
        final Object other$minNightAlarmPushFlag = other.getMinNightAlarmPushFlag();
        if (this$minNightAlarmPushFlag == null ? other$minNightAlarmPushFlag != null : !this$minNightAlarmPushFlag.equals(other$minNightAlarmPushFlag))
            return false;
        final Object this$nightCumulativeAlarmPushFlag = this.getNightCumulativeAlarmPushFlag();
        final Object other$nightCumulativeAlarmPushFlag = other.getNightCumulativeAlarmPushFlag();
        if (this$nightCumulativeAlarmPushFlag == null ? other$nightCumulativeAlarmPushFlag != null : !this$nightCumulativeAlarmPushFlag.equals(other$nightCumulativeAlarmPushFlag))
            return false;
        final Object this$minNightRateAlarmPushFlag = this.getMinNightRateAlarmPushFlag();
        final Object other$minNightRateAlarmPushFlag = other.getMinNightRateAlarmPushFlag();
        if (this$minNightRateAlarmPushFlag == null ? other$minNightRateAlarmPushFlag != null : !this$minNightRateAlarmPushFlag.equals(other$minNightRateAlarmPushFlag))
            return false;
        final Object this$nightCumulativeRateAlarmPushFlag = this.getNightCumulativeRateAlarmPushFlag();
        final Object other$nightCumulativeRateAlarmPushFlag = other.getNightCumulativeRateAlarmPushFlag();
        if (this$nightCumulativeRateAlarmPushFlag == null ? other$nightCumulativeRateAlarmPushFlag != null : !this$nightCumulativeRateAlarmPushFlag.equals(other$nightCumulativeRateAlarmPushFlag))
            return false;
        // Reached only when all thirty fields matched, so every field really is part of equality.
        return true;
    }

    /**
     * Hook for the symmetric equals check; a subclass that adds fields should override both this
     * and equals so instances of the base class and the subclass never compare as equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof NightMinAnalysisVO;
    }

    /**
     * Combines the hash of each field in the same order equals checks them, so objects that are
     * equal also have equal hash codes.
     */
    public int hashCode() {
        // Each step multiplies the running result by 59 before adding the next field's hash, so
        // the order of fields affects the outcome.
        final int PRIME = 59;
        // Starting at 1 rather than 0 keeps leading null fields from collapsing to a zero
        // contribution.
        int result = 1;
        final Object $tenantId = this.getTenantId();
        // A null field adds 43. With tenantId and id both null, result goes 1*59+43 = 102, then
        // 102*59+43 = 6061; int overflow in later steps wraps silently, which is harmless for a
        // hash.
        result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $taskTypeCode = this.getTaskTypeCode();
        result = result * PRIME + ($taskTypeCode == null ? 43 : $taskTypeCode.hashCode());
        final Object $factorKey = this.getFactorKey();
        result = result * PRIME + ($factorKey == null ? 43 : $factorKey.hashCode());
        final Object $date = this.getDate();
        result = result * PRIME + ($date == null ? 43 : $date.hashCode());
        final Object $time = this.getTime();
        result = result * PRIME + ($time == null ? 43 : $time.hashCode());
        final Object $minNightValue = this.getMinNightValue();
        result = result * PRIME + ($minNightValue == null ? 43 : $minNightValue.hashCode());
        final Object $hourAvgValue = this.getHourAvgValue();
        result = result * PRIME + ($hourAvgValue == null ? 43 : $hourAvgValue.hashCode());
        final Object $minNightValueRate = this.getMinNightValueRate();
        result = result * PRIME + ($minNightValueRate == null ? 43 : $minNightValueRate.hashCode());
        final Object $nightCumulativeFlowValue = this.getNightCumulativeFlowValue();
        result = result * PRIME + ($nightCumulativeFlowValue == null ? 43 : $nightCumulativeFlowValue.hashCode());
        final Object $dailyWaterSupplyValue = this.getDailyWaterSupplyValue();
        result = result * PRIME + ($dailyWaterSupplyValue == null ? 43 : $dailyWaterSupplyValue.hashCode());
        final Object $nightCumulativeFlowValueRate = this.getNightCumulativeFlowValueRate();
        result = result * PRIME + ($nightCumulativeFlowValueRate == null ? 43 : $nightCumulativeFlowValueRate.hashCode());
        final Object $minNightAllowedValue = this.getMinNightAllowedValue();
        result = result * PRIME + ($minNightAllowedValue == null ? 43 : $minNightAllowedValue.hashCode());
        final Object $minNightFlowRateThreshold = this.getMinNightFlowRateThreshold();
        result = result * PRIME + ($minNightFlowRateThreshold == null ? 43 : $minNightFlowRateThreshold.hashCode());
        final Object $nightAllowedCumulativeFlow = this.getNightAllowedCumulativeFlow();
        result = result * PRIME + ($nightAllowedCumulativeFlow == null ? 43 : $nightAllowedCumulativeFlow.hashCode());
        final Object $nightCumulativeFlowRateThreshold = this.getNightCumulativeFlowRateThreshold();
        result = result * PRIME + ($nightCumulativeFlowRateThreshold == null ? 43 : $nightCumulativeFlowRateThreshold.hashCode());
        final Object $partitionAreaId = this.getPartitionAreaId();
        result = result * PRIME + ($partitionAreaId == null ? 43 : $partitionAreaId.hashCode());
        final Object $partitionAreaCode = this.getPartitionAreaCode();
        result = result * PRIME + ($partitionAreaCode == null ? 43 : $partitionAreaCode.hashCode());
        final Object $partitionAreaName = this.getPartitionAreaName();
        result = result * PRIME + ($partitionAreaName == null ? 43 : $partitionAreaName.hashCode());
        final Object $partitionAreaLevel = this.getPartitionAreaLevel();
        result = result * PRIME + ($partitionAreaLevel == null ? 43 : $partitionAreaLevel.hashCode());
        final Object $intoDeviceIds = this.getIntoDeviceIds();
        result = result * PRIME + ($intoDeviceIds == null ? 43 : $intoDeviceIds.hashCode());
        final Object $outDeviceIds = this.getOutDeviceIds();
        result = result * PRIME + ($outDeviceIds == null ? 43 : $outDeviceIds.hashCode());
        final Object $minNightAlarmAnsId = this.getMinNightAlarmAnsId();
        result = result * PRIME + ($minNightAlarmAnsId == null ? 43 : $minNightAlarmAnsId.hashCode());
        final Object $nightCumulativeAlarmAnsId = this.getNightCumulativeAlarmAnsId();
        result = result * PRIME + ($nightCumulativeAlarmAnsId == null ? 43 : $nightCumulativeAlarmAnsId.hashCode());
        final Object $minNightRateAlarmAnsId = this.getMinNightRateAlarmAnsId();
        result = result * PRIME + ($minNightRateAlarmAnsId == null ? 43 : $minNightRateAlarmAnsId.hashCode());
        final Object $nightCumulativeRateAlarmAnsId = this.getNightCumulativeRateAlarmAnsId();
        result = result * PRIME + ($nightCumulativeRateAlarmAnsId == null ? 43 : $nightCumulativeRateAlarmAnsId.hashCode());
        final Object $minNightAlarmPushFlag = this.getMinNightAlarmPushFlag();
        result = result * PRIME + ($minNightAlarmPushFlag == null ? 43 : $minNightAlarmPushFlag.hashCode());
        final Object $nightCumulativeAlarmPushFlag = this.getNightCumulativeAlarmPushFlag();
        result = result * PRIME + ($nightCumulativeAlarmPushFlag == null ? 43 : $nightCumulativeAlarmPushFlag.hashCode());
        final Object $minNightRateAlarmPushFlag = this.getMinNightRateAlarmPushFlag();
        result = result * PRIME + ($minNightRateAlarmPushFlag == null ? 43 : $minNightRateAlarmPushFlag.hashCode());
        final Object $nightCumulativeRateAlarmPushFlag = this.getNightCumulativeRateAlarmPushFlag();
        result = result * PRIME + ($nightCumulativeRateAlarmPushFlag == null ? 43 : $nightCumulativeRateAlarmPushFlag.hashCode());
        // BigDecimal.hashCode depends on scale as well, so 1.0 and 1.00 give different hashes
        // here, in line with equals.
        return result;
    }

    /**
     * Builds a one-line dump of all thirty fields in declared order for logs and debugging; unset
     * fields print as the text null.
     */
    public String toString() {
        // BigDecimal values are printed with their own toString, which can use exponent form such
        // as 1E+3 for some scales, and the Strings appear without quotes, so an empty String shows
        // as nothing after the equals sign.
        return "NightMinAnalysisVO(tenantId=" + this.getTenantId() + ", id=" + this.getId() + ", taskTypeCode=" + this.getTaskTypeCode() + ", factorKey=" + this.getFactorKey() + ", date=" + this.getDate() + ", time=" + this.getTime() + ", minNightValue=" + this.getMinNightValue() + ", hourAvgValue=" + this.getHourAvgValue() + ", minNightValueRate=" + this.getMinNightValueRate() + ", nightCumulativeFlowValue=" + this.getNightCumulativeFlowValue() + ", dailyWaterSupplyValue=" + this.getDailyWaterSupplyValue() + ", nightCumulativeFlowValueRate=" + this.getNightCumulativeFlowValueRate() + ", minNightAllowedValue=" + this.getMinNightAllowedValue() + ", minNightFlowRateThreshold=" + this.getMinNightFlowRateThreshold() + ", nightAllowedCumulativeFlow=" + this.getNightAllowedCumulativeFlow() + ", nightCumulativeFlowRateThreshold=" + this.getNightCumulativeFlowRateThreshold() + ", partitionAreaId=" + this.getPartitionAreaId() + ", partitionAreaCode=" + this.getPartitionAreaCode() + ", partitionAreaName=" + this.getPartitionAreaName() + ", partitionAreaLevel=" + this.getPartitionAreaLevel() + ", intoDeviceIds=" + this.getIntoDeviceIds() + ", outDeviceIds=" + this.getOutDeviceIds() + ", minNightAlarmAnsId=" + this.getMinNightAlarmAnsId() + ", nightCumulativeAlarmAnsId=" + this.getNightCumulativeAlarmAnsId() + ", minNightRateAlarmAnsId=" + this.getMinNightRateAlarmAnsId() + ", nightCumulativeRateAlarmAnsId=" + this.getNightCumulativeRateAlarmAnsId() + ", minNightAlarmPushFlag=" + this.getMinNightAlarmPushFlag() + ", nightCumulativeAlarmPushFlag=" + this.getNightCumulativeAlarmPushFlag() + ", minNightRateAlarmPushFlag=" + this.getMinNightRateAlarmPushFlag() + ", nightCumulativeRateAlarmPushFlag=" + this.getNightCumulativeRateAlarmPushFlag() + ")";
    }
}
