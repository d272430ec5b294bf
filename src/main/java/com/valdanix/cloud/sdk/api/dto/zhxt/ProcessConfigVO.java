/*
 * Holds one process configuration as a mutable bean of 39 fields. Each field has a getter and a
 * setter, and equals, hashCode and toString are built from every field through those getters. Most
 * switches are a Boolean flag paired with a String display companion, and three settings form a
 * value, display-text and explanation triple. The class never derives one member of such a group
 * from another, so callers must set each one themselves. The two lists and the nested other-config
 * object are held by reference, so later changes made through them show up in equality, hashing
 * and printing.
 */
package com.valdanix.cloud.sdk.api.dto.zhxt;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until a
 * setter runs. Every field has a wrapper or reference type, so null is a legal state for each, and
 * equals and hashCode treat null as a distinct value. Swagger's ApiModelProperty annotations only
 * describe the fields for API documentation; they add no validation.
 */
public class ProcessConfigVO implements  Serializable {

    /**
     * Plain identifier string with no format or uniqueness check here. equals compares it first,
     * so configs with different codes are rejected before any later field is read.
     */
    @ApiModelProperty(value = "编号")
    private String code;
    @ApiModelProperty(value = "名称")
    private String name;
    @ApiModelProperty(value = "描述")
    private String description;
    /**
     * As a Boolean wrapper the flag has three states: true, false and null for not set. hashCode
     * maps them to 1231, 1237 and 43, so false and unset never hash alike.
     */
    @ApiModelProperty(value = "是否需要立案")
    private Boolean needFileCase;
    /**
     * Text companion for needFileCase. Nothing in this class fills it from the Boolean, so a
     * caller that changes the flag must also update this string, or the two will disagree.
     */
    @ApiModelProperty(value = "是否需要立案Str")
    private String needFileCaseStr;
    /**
     * Same flag-and-text pairing as needFileCase. The Boolean and its Str companion are stored,
     * compared and hashed separately.
     */
    @ApiModelProperty(value = "是否开启督办")
    private Boolean supervisionAndUrging;
    @ApiModelProperty(value = "是否开启督办Str")
    private String supervisionAndUrgingStr;
    /**
     * Another independent flag-and-text pair. Setting one member never touches the other.
     */
    @ApiModelProperty(value = "是否开启催办")
    private Boolean urgeProcessing;
    @ApiModelProperty(value = "是否开启催办Str")
    private String urgeProcessingStr;
    /**
     * Forms a group with similarDistance and similarMinute. The class does not check that the two
     * numbers are present or positive when this flag is true, so any such rule must be enforced by
     * the code that fills or reads the config.
     */
    @ApiModelProperty(value = "是否开启相似案件判定")
    private Boolean similarCaseDetermination;
    @ApiModelProperty(value = "是否开启相似案件判定Str")
    private String similarCaseDeterminationStr;
    /**
     * Integer.hashCode is the value itself, so a distance of 500 adds 500 to the running hash
     * where null adds 43.
     */
    @ApiModelProperty(value = "相似案件判定距离(单位:m)")
    private Integer similarDistance;
    @ApiModelProperty(value = "相似案件判定多少分钟以内")
    private Integer similarMinute;
    /**
     * Numeric status with separate text in startStatusStr. The class holds no mapping between the
     * number and the string, so the two can drift apart if only one is set.
     */
    @ApiModelProperty(value = "当前业务上报后的初始状态")
    private Integer startStatus;
    @ApiModelProperty(value = "当前业务上报后的初始状态值")
    private String startStatusStr;
    /**
     * A single String value, while msgPushWayList holds a separate list of entries. The class does
     * not tie the list contents to this value or to msgPushWayStr.
     */
    @ApiModelProperty(value = "消息推送方式")
    private String msgPushWay;
    @ApiModelProperty(value = "消息推送方式显示值")
    private String msgPushWayStr;
    @ApiModelProperty(value = "是否有协办")
    private Boolean hasCoDispose;
    @ApiModelProperty(value = "是否有协办显示值")
    private String hasCoDisposeStr;
    /**
     * First of a three-string group: stored value, display text and explanation. Each one is set,
     * compared and hashed on its own.
     */
    @ApiModelProperty(value = "工单编号生成方式")
    private String taskNoCreateWay;
    @ApiModelProperty(value = "工单编号生成方式显示值")
    private String taskNoCreateWayStr;
    @ApiModelProperty(value = "工单编号生成方式说明")
    private String taskNoCreateWayExplain;
    /**
     * Same three-string layout as the task-number group, with no check that the display text or
     * explanation matches the stored strategy.
     */
    @ApiModelProperty(value = "环节处理时限策略")
    private String dealTimeLimitStrategy;
    @ApiModelProperty(value = "环节处理时限策略显示值")
    private String dealTimeLimitStrategyStr;
    @ApiModelProperty(value = "环节处理时限策略说明")
    private String dealTimeLimitStrategyExplain;
    /**
     * The flag and the strategy triple below are independent fields. A strategy can be stored
     * while the flag is false or null, and the reverse.
     */
    @ApiModelProperty(value = "是否自动办结")
    private Boolean autoFinish;
    @ApiModelProperty(value = "是否自动办结显示值")
    private String autoFinishStr;
    @ApiModelProperty(value = "自动办结策略")
    private String autoFinishStrategy;
    @ApiModelProperty(value = "自动办结策略显示值")
    private String autoFinishStrategyStr;
    @ApiModelProperty(value = "自动办结策略说明")
    private String autoFinishStrategyExplain;
    /**
     * limitDistance is only a number here. Whether it applies when this flag is false or null is
     * left to the callers.
     */
    @ApiModelProperty(value = "是否限制处置位置")
    private Boolean limitDisposeLocation;
    @ApiModelProperty(value = "限制处置位置与案发位置距离(单位:m)")
    private Integer limitDistance;
    /**
     * Stored by reference from setTimeLimitList. Equality uses List.equals, which is
     * order-sensitive, so the same step entries in a different order make two configs unequal.
     */
    @ApiModelProperty(value = "各环节工作时限配置")
    private List<ProcessStepTimeDTO> timeLimitList;
    /**
     * Standalone flag with no Str companion, unlike the earlier switches, so this class carries no
     * display text for it.
     */
    @ApiModelProperty(value = "是否开启处置打卡")
    private Boolean openDisposeClock;
    /**
     * Stored by reference like timeLimitList. Element comparison delegates to the element type's
     * own equals.
     */
    @ApiModelProperty(value = "消息推送方式模板配置")
    private List<MsgPushWayDTO> msgPushWayList;
    /**
     * This flag and the two that follow have no text companions. Null, true and false are three
     * distinct states for equals and hashCode.
     */
    @ApiModelProperty(value = "是否开启需要回访")
    private Boolean openShouldReturn;
    @ApiModelProperty(value = "是否开启领导督办")
    private Boolean openLeaderSupervises;
    @ApiModelProperty(value = "是否开启关联网格")
    private Boolean openRelateGrid;
    /**
     * Nested object compared and hashed through its own equals and hashCode, so this class's
     * equality is only as deep as that type's.
     */
    @ApiModelProperty(value = "其他配置")
    private ProcessOtherConfigDTO otherConfig;

    /**
     * Each getter returns the stored reference without copying or defaulting, so an unset field
     * comes back as null.
     */
    public String getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

    public String getDescription() {
        return this.description;
    }

    /**
     * Returns the wrapper directly. Using it in an if condition or assigning it to a boolean
     * unboxes it and throws NullPointerException when the field is unset, so check for null first.
     */
    public Boolean getNeedFileCase() {
        return this.needFileCase;
    }

    public String getNeedFileCaseStr() {
        return this.needFileCaseStr;
    }

    public Boolean getSupervisionAndUrging() {
        return this.supervisionAndUrging;
    }

    public String getSupervisionAndUrgingStr() {
        return this.supervisionAndUrgingStr;
    }

    public Boolean getUrgeProcessing() {
        return this.urgeProcessing;
    }

    public String getUrgeProcessingStr() {
        return this.urgeProcessingStr;
    }

    public Boolean getSimilarCaseDetermination() {
        return this.similarCaseDetermination;
    }

    public String getSimilarCaseDeterminationStr() {
        return this.similarCaseDeterminationStr;
    }

    /**
     * Returns the Integer wrapper. Unboxing to int, for example in a distance comparison, throws
     * NullPointerException when unset.
     */
    public Integer getSimilarDistance() {
        return this.similarDistance;
    }

    public Integer getSimilarMinute() {
        return this.similarMinute;
    }

    /**
     * Returns the raw status number. Any meaning is assigned outside this class.
     */
    public Integer getStartStatus() {
        return this.startStatus;
    }

    public String getStartStatusStr() {
        return this.startStatusStr;
    }

    public String getMsgPushWay() {
        return this.msgPushWay;
    }

    public String getMsgPushWayStr() {
        return this.msgPushWayStr;
    }

    public Boolean getHasCoDispose() {
        return this.hasCoDispose;
    }

    public String getHasCoDisposeStr() {
        return this.hasCoDisposeStr;
    }

    public String getTaskNoCreateWay() {
        return this.taskNoCreateWay;
    }

    public String getTaskNoCreateWayStr() {
        return this.taskNoCreateWayStr;
    }

    public String getTaskNoCreateWayExplain() {
        return this.taskNoCreateWayExplain;
    }

    public String getDealTimeLimitStrategy() {
        return this.dealTimeLimitStrategy;
    }

    public String getDealTimeLimitStrategyStr() {
        return this.dealTimeLimitStrategyStr;
    }

    public String getDealTimeLimitStrategyExplain() {
        return this.dealTimeLimitStrategyExplain;
    }

    public Boolean getAutoFinish() {
        return this.autoFinish;
    }

    public String getAutoFinishStr() {
        return this.autoFinishStr;
    }

    public String getAutoFinishStrategy() {
        return this.autoFinishStrategy;
    }

    public String getAutoFinishStrategyStr() {
        return this.autoFinishStrategyStr;
    }

    public String getAutoFinishStrategyExplain() {
        return this.autoFinishStrategyExplain;
    }

    public Boolean getLimitDisposeLocation() {
        return this.limitDisposeLocation;
    }

    public Integer getLimitDistance() {
        return this.limitDistance;
    }

    /**
     * Returns the live list held by this object. Adding or removing entries through the result
     * changes this config's equals and hashCode, so an instance used as a map key or set element
     * must not have its list mutated while stored.
     */
    public List<ProcessStepTimeDTO> getTimeLimitList() {
        return this.timeLimitList;
    }

    public Boolean getOpenDisposeClock() {
        return this.openDisposeClock;
    }

    /**
     * Returns the live list, with the same mutation effects as getTimeLimitList.
     */
    public List<MsgPushWayDTO> getMsgPushWayList() {
        return this.msgPushWayList;
    }

    public Boolean getOpenShouldReturn() {
        return this.openShouldReturn;
    }

    public Boolean getOpenLeaderSupervises() {
        return this.openLeaderSupervises;
    }

    public Boolean getOpenRelateGrid() {
        return this.openRelateGrid;
    }

    /**
     * Returns the nested object itself, so changes made through it show up in this config's
     * equality and hash.
     */
    public ProcessOtherConfigDTO getOtherConfig() {
        return this.otherConfig;
    }

    /**
     * Setters assign the argument as given, with no validation, trimming or null check. Passing
     * null clears a field.
     */
    public void setCode(final String code) {
        this.code = code;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    /**
     * Setting the flag leaves needFileCaseStr untouched. Update both when the display text must
     * follow the flag.
     */
    public void setNeedFileCase(final Boolean needFileCase) {
        this.needFileCase = needFileCase;
    }

    public void setNeedFileCaseStr(final String needFileCaseStr) {
        this.needFileCaseStr = needFileCaseStr;
    }

    public void setSupervisionAndUrging(final Boolean supervisionAndUrging) {
        this.supervisionAndUrging = supervisionAndUrging;
    }

    public void setSupervisionAndUrgingStr(final String supervisionAndUrgingStr) {
        this.supervisionAndUrgingStr = supervisionAndUrgingStr;
    }

    public void setUrgeProcessing(final Boolean urgeProcessing) {
        this.urgeProcessing = urgeProcessing;
    }

    public void setUrgeProcessingStr(final String urgeProcessingStr) {
        this.urgeProcessingStr = urgeProcessingStr;
    }

    public void setSimilarCaseDetermination(final Boolean similarCaseDetermination) {
        this.similarCaseDetermination = similarCaseDetermination;
    }

    public void setSimilarCaseDeterminationStr(final String similarCaseDeterminationStr) {
        this.similarCaseDeterminationStr = similarCaseDeterminationStr;
    }

    /**
     * No range check: zero or negative distances are stored unchanged.
     */
    public void setSimilarDistance(final Integer similarDistance) {
        this.similarDistance = similarDistance;
    }

    /**
     * Stores the minute count unchanged. The class ties it neither to similarDistance nor to the
     * flag.
     */
    public void setSimilarMinute(final Integer similarMinute) {
        this.similarMinute = similarMinute;
    }

    /**
     * Does not update startStatusStr. The number and its text are set separately.
     */
    public void setStartStatus(final Integer startStatus) {
        this.startStatus = startStatus;
    }

    public void setStartStatusStr(final String startStatusStr) {
        this.startStatusStr = startStatusStr;
    }

    public void setMsgPushWay(final String msgPushWay) {
        this.msgPushWay = msgPushWay;
    }

    public void setMsgPushWayStr(final String msgPushWayStr) {
        this.msgPushWayStr = msgPushWayStr;
    }

    public void setHasCoDispose(final Boolean hasCoDispose) {
        this.hasCoDispose = hasCoDispose;
    }

    public void setHasCoDisposeStr(final String hasCoDisposeStr) {
        this.hasCoDisposeStr = hasCoDisposeStr;
    }

    /**
     * Sets only the stored value. taskNoCreateWayStr and taskNoCreateWayExplain keep whatever they
     * held before.
     */
    public void setTaskNoCreateWay(final String taskNoCreateWay) {
        this.taskNoCreateWay = taskNoCreateWay;
    }

    public void setTaskNoCreateWayStr(final String taskNoCreateWayStr) {
        this.taskNoCreateWayStr = taskNoCreateWayStr;
    }

    public void setTaskNoCreateWayExplain(final String taskNoCreateWayExplain) {
        this.taskNoCreateWayExplain = taskNoCreateWayExplain;
    }

    public void setDealTimeLimitStrategy(final String dealTimeLimitStrategy) {
        this.dealTimeLimitStrategy = dealTimeLimitStrategy;
    }

    public void setDealTimeLimitStrategyStr(final String dealTimeLimitStrategyStr) {
        this.dealTimeLimitStrategyStr = dealTimeLimitStrategyStr;
    }

    public void setDealTimeLimitStrategyExplain(final String dealTimeLimitStrategyExplain) {
        this.dealTimeLimitStrategyExplain = dealTimeLimitStrategyExplain;
    }

    /**
     * Sets only the flag. The three autoFinishStrategy fields are unaffected.
     */
    public void setAutoFinish(final Boolean autoFinish) {
        this.autoFinish = autoFinish;
    }

    public void setAutoFinishStr(final String autoFinishStr) {
        this.autoFinishStr = autoFinishStr;
    }

    public void setAutoFinishStrategy(final String autoFinishStrategy) {
        this.autoFinishStrategy = autoFinishStrategy;
    }

    public void setAutoFinishStrategyStr(final String autoFinishStrategyStr) {
        this.autoFinishStrategyStr = autoFinishStrategyStr;
    }

    public void setAutoFinishStrategyExplain(final String autoFinishStrategyExplain) {
        this.autoFinishStrategyExplain = autoFinishStrategyExplain;
    }

    public void setLimitDisposeLocation(final Boolean limitDisposeLocation) {
        this.limitDisposeLocation = limitDisposeLocation;
    }

    public void setLimitDistance(final Integer limitDistance) {
        this.limitDistance = limitDistance;
    }

    /**
     * Keeps the caller's list object itself, not a copy, so later changes the caller makes to that
     * list are visible here. null is accepted.
     */
    public void setTimeLimitList(final List<ProcessStepTimeDTO> timeLimitList) {
        this.timeLimitList = timeLimitList;
    }

    public void setOpenDisposeClock(final Boolean openDisposeClock) {
        this.openDisposeClock = openDisposeClock;
    }

    /**
     * Same reference-keeping behaviour as setTimeLimitList.
     */
    public void setMsgPushWayList(final List<MsgPushWayDTO> msgPushWayList) {
        this.msgPushWayList = msgPushWayList;
    }

    public void setOpenShouldReturn(final Boolean openShouldReturn) {
        this.openShouldReturn = openShouldReturn;
    }

    public void setOpenLeaderSupervises(final Boolean openLeaderSupervises) {
        this.openLeaderSupervises = openLeaderSupervises;
    }

    public void setOpenRelateGrid(final Boolean openRelateGrid) {
        this.openRelateGrid = openRelateGrid;
    }

    /**
     * Keeps the given reference. null is accepted and is treated as its own value by equals and
     * hashCode.
     */
    public void setOtherConfig(final ProcessOtherConfigDTO otherConfig) {
        this.otherConfig = otherConfig;
    }

    /**
     * Compares all 39 fields in declaration order through the getters and returns false at the
     * first mismatch. A pair of values counts as equal when both are null, or when the left
     * value's equals accepts the right.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof is false for null and for unrelated types, so equals(null) returns false
        // without reading any field.
        if (!(o instanceof ProcessConfigVO)) return false;
        final ProcessConfigVO other = (ProcessConfigVO) o;
        // Asking the other object's canEqual lets a subclass that overrides canEqual refuse
        // equality with a plain ProcessConfigVO, and the refusal holds whichever side equals is
        // called on.
        if (!other.canEqual(this)) return false;
        final Object this$code = this.getCode();
        final Object other$code = other.getCode();
        // The null-safe pattern repeated for every field: null equals only null, and otherwise the
        // value's own equals decides.
        if (this$code == null ? other$code != null : !this$code.equals(other$code)) return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$description = this.getDescription();
        final Object other$description = other.getDescription();
        if (this$description == null ? other$description != null : !this$description.equals(other$description))
            return false;
        // Boolean.equals compares the wrapped values, so two separately boxed true values match,
        // but true never matches null.
        final Object this$needFileCase = this.getNeedFileCase();
        final Object other$needFileCase = other.getNeedFileCase();
        if (this$needFileCase == null ? other$needFileCase != null : !this$needFileCase.equals(other$needFileCase))
            return false;
        final Object this$needFileCaseStr = this.getNeedFileCaseStr();
        final Object other$needFileCaseStr = other.getNeedFileCaseStr();
        if (this$needFileCaseStr == null ? other$needFileCaseStr != null : !this$needFileCaseStr.equals(other$needFileCaseStr))
            return false;
        final Object this$supervisionAndUrging = this.getSupervisionAndUrging();
        final Object other$supervisionAndUrging = other.getSupervisionAndUrging();
        if (this$supervisionAndUrging == null ? other$supervisionAndUrging != null : !this$supervisionAndUrging.equals(other$supervisionAndUrging))
            return false;
        final Object this$supervisionAndUrgingStr = this.getSupervisionAndUrgingStr();
        final Object other$supervisionAndUrgingStr = other.getSupervisionAndUrgingStr();
        if (this$supervisionAndUrgingStr == null ? other$supervisionAndUrgingStr != null : !this$supervisionAndUrgingStr.equals(other$supervisionAndUrgingStr))
            return false;
        final Object this$urgeProcessing = this.getUrgeProcessing();
        final Object other$urgeProcessing = other.getUrgeProcessing();
        if (this$urgeProcessing == null ? other$urgeProcessing != null : !this$urgeProcessing.equals(other$urgeProcessing))
            return false;
        final Object this$urgeProcessingStr = this.getUrgeProcessingStr();
        final Object other$urgeProcessingStr = other.getUrgeProcessingStr();
        if (this$urgeProcessingStr == null ? other$urgeProcessingStr != null : !this$urgeProcessingStr.equals(other$urgeProcessingStr))
            return false;
        final Object this$similarCaseDetermination = this.getSimilarCaseDetermination();
        final Object other$similarCaseDetermination = other.getSimilarCaseDetermination();
        if (this$similarCaseDetermination == null ? other$similarCaseDetermination != null : !this$similarCaseDetermination.equals(other$similarCaseDetermination))
            return false;
        final Object this$similarCaseDeterminationStr = this.getSimilarCaseDeterminationStr();
        final Object other$similarCaseDeterminationStr = other.getSimilarCaseDeterminationStr();
        if (this$similarCaseDeterminationStr == null ? other$similarCaseDeterminationStr != null : !this$similarCaseDeterminationStr.equals(other$similarCaseDeterminationStr))
            return false;
        final Object this$similarDistance = this.getSimilarDistance();
        final Object other$similarDistance = other.getSimilarDistance();
        // Integer.equals compares numeric values, so 500 and 500 match even when boxed separately.
        if (this$similarDistance == null ? other$similarDistance != null : !this$similarDistance.equals(other$similarDistance))
            return false;
        final Object this$similarMinute = this.getSimilarMinute();
        final Object other$similarMinute = other.getSimilarMinute();
        if (this$similarMinute == null ? other$similarMinute != null : !this$similarMinute.equals(other$similarMinute))
            return false;
        final Object this$startStatus = this.getStartStatus();
        final Object other$startStatus = other.getStartStatus();
        if (this$startStatus == null ? other$startStatus != null : !this$startStatus.equals(other$startStatus))
            return false;
        final Object this$startStatusStr = this.getStartStatusStr();
        final Object other$startStatusStr = other.getStartStatusStr();
        if (this$startStatusStr == null ? other$startStatusStr != null : !this$startStatusStr.equals(other$startStatusStr))
            return false;
        final Object this$msgPushWay = this.getMsgPushWay();
        final Object other$msgPushWay = other.getMsgPushWay();
        if (this$msgPushWay == null ? other$msgPushWay != null : !this$msgPushWay.equals(other$msgPushWay))
            return false;
        final Object this$msgPushWayStr = this.getMsgPushWayStr();
        final Object other$msgPushWayStr = other.getMsgPushWayStr();
        if (this$msgPushWayStr == null ? other$msgPushWayStr != null : !this$msgPushWayStr.equals(other$msgPushWayStr))
            return false;
        final Object this$hasCoDispose = this.getHasCoDispose();
        final Object other$hasCoDispose = other.getHasCoDispose();
        if (this$hasCoDispose == null ? other$hasCoDispose != null : !this$hasCoDispose.equals(other$hasCoDispose))
            return false;
        final Object this$hasCoDisposeStr = this.getHasCoDisposeStr();
        final Object other$hasCoDisposeStr = other.getHasCoDisposeStr();
        if (this$hasCoDisposeStr == null ? other$hasCoDisposeStr != null : !this$hasCoDisposeStr.equals(other$hasCoDisposeStr))
            return false;
        final Object this$taskNoCreateWay = this.getTaskNoCreateWay();
        final Object other$taskNoCreateWay = other.getTaskNoCreateWay();
        if (this$taskNoCreateWay == null ? other$taskNoCreateWay != null : !this$taskNoCreateWay.equals(other$taskNoCreateWay))
            return false;
        final Object this$taskNoCreateWayStr = this.getTaskNoCreateWayStr();
        final Object other$taskNoCreateWayStr = other.getTaskNoCreateWayStr();
        if (this$taskNoCreateWayStr == null ? other$taskNoCreateWayStr != null : !this$taskNoCreateWayStr.equals(other$taskNoCreateWayStr))
            return false;
        final Object this$taskNoCreateWayExplain = this.getTaskNoCreateWayExplain();
        final Object other$taskNoCreateWayExplain = other.getTaskNoCreateWayExplain();
        if (this$taskNoCreateWayExplain == null ? other$taskNoCreateWayExplain != null : !this$taskNoCreateWayExplain.equals(other$taskNoCreateWayExplain))
            return false;
        final Object this$dealTimeLimitStrategy = this.getDealTimeLimitStrategy();
        final Object other$dealTimeLimitStrategy = other.getDealTimeLimitStrategy();
        if (this$dealTimeLimitStrategy == null ? other$dealTimeLimitStrategy != null : !this$dealTimeLimitStrategy.equals(other$dealTimeLimitStrategy))
            return false;
        final Object this$dealTimeLimitStrategyStr = this.getDealTimeLimitStrategyStr();
        final Object other$dealTimeLimitStrategyStr = other.getDealTimeLimitStrategyStr();
        if (this$dealTimeLimitStrategyStr == null ? other$dealTimeLimitStrategyStr != null : !this$dealTimeLimitStrategyStr.equals(other$dealTimeLimitStrategyStr))
            return false;
        final Object this$dealTimeLimitStrategyExplain = this.getDealTimeLimitStrategyExplain();
        final Object other$dealTimeLimitStrategyExplain = other.getDealTimeLimitStrategyExplain();
        if (this$dealTimeLimitStrategyExplain == null ? other$dealTimeLimitStrategyExplain != null : !this$dealTimeLimitStrategyExplain.equals(other$dealTimeLimitStrategyExplain))
            return false;
        final Object this$autoFinish = this.getAutoFinish();
        final Object other$autoFinish = other.getAutoFinish();
        if (this$autoFinish == null ? other$autoFinish != null : !this$autoFinish.equals(other$autoFinish))
            return false;
        final Object this$autoFinishStr = this.getAutoFinishStr();
        final Object other$autoFinishStr = other.getAutoFinishStr();
        if (this$autoFinishStr == null ? other$autoFinishStr != null : !this$autoFinishStr.equals(other$autoFinishStr))
            return false;
        final Object this$autoFinishStrategy = this.getAutoFinishStrategy();
        final Object other$autoFinishStrategy = other.getAutoFinishStrategy();
        if (this$autoFinishStrategy == null ? other$autoFinishStrategy != null : !this$autoFinishStrategy.equals(other$autoFinishStrategy))
            return false;
        final Object this$autoFinishStrategyStr = this.getAutoFinishStrategyStr();
        final Object other$autoFinishStrategyStr = other.getAutoFinishStrategyStr();
        if (this$autoFinishStrategyStr == null ? other$autoFinishStrategyStr != null : !this$autoFinishStrategyStr.equals(other$autoFinishStrategyStr))
            return false;
        final Object this$autoFinishStrategyExplain = this.getAutoFinishStrategyExplain();
        final Object other$autoFinishStrategyExplain = other.getAutoFinishStrategyExplain();
        if (this$autoFinishStrategyExplain == null ? other$autoFinishStrategyExplain != null : !this$autoFinishStrategyExplain.equals(other$autoFinishStrategyExplain))
            return false;
        final Object this$limitDisposeLocation = this.getLimitDisposeLocation();
        final Object other$limitDisposeLocation = other.getLimitDisposeLocation();
        if (this$limitDisposeLocation == null ? other$limitDisposeLocation != null : !this$limitDisposeLocation.equals(other$limitDisposeLocation))
            return false;
        final Object this$limitDistance = this.getLimitDistance();
        final Object other$limitDistance = other.getLimitDistance();
        if (this$limitDistance == null ? other$limitDistance != null : !this$limitDistance.equals(other$limitDistance))
            return false;
        // List.equals compares size, then elements in order, using each element's own equals for
        // each position.
        final Object this$timeLimitList = this.getTimeLimitList();
        final Object other$timeLimitList = other.getTimeLimitList();
        if (this$timeLimitList == null ? other$timeLimitList != null : !this$timeLimitList.equals(other$timeLimitList))
            return false;
        final Object this$openDisposeClock = this.getOpenDisposeClock();
        final Object other$openDisposeClock = other.getOpenDisposeClock();
        if (this$openDisposeClock == null ? other$openDisposeClock != null : !this$openDisposeClock.equals(other$openDisposeClock))
            return false;
        // Same order-sensitive list comparison for the message push entries.
        final Object this$msgPushWayList = this.getMsgPushWayList();
        final Object other$msgPushWayList = other.getMsgPushWayList();
        if (this$msgPushWayList == null ? other$msgPushWayList != null : !this$msgPushWayList.equals(other$msgPushWayList))
            return false;
        final Object this$openShouldReturn = this.getOpenShouldReturn();
        final Object other$openShouldReturn = other.getOpenShouldReturn();
        if (this$openShouldReturn == null ? other$openShouldReturn != null : !this$openShouldReturn.equals(other$openShouldReturn))
            return false;
        final Object this$openLeaderSupervises = this.getOpenLeaderSupervises();
        final Object other$openLeaderSupervises = other.getOpenLeaderSupervises();
        if (this$openLeaderSupervises == null ? other$openLeaderSupervises != null : !this$openLeaderSupervises.equals(other$openLeaderSupervises))
            return false;
        final Object this$openRelateGrid = this.getOpenRelateGrid();
        final Object other$openRelateGrid = other.getOpenRelateGrid();
        if (this$openRelateGrid == null ? other$openRelateGrid != null : !this$openRelateGrid.equals(other$openRelateGrid))
            return false;
        // Delegates to the nested object's equals, so fields that type leaves out of its own
        // comparison are ignored here as well.
        final Object this$otherConfig = this.getOtherConfig();
        final Object other$otherConfig = other.getOtherConfig();
        if (this$otherConfig == null ? other$otherConfig != null : !this$otherConfig.equals(other$otherConfig))
            return false;
        // Reached only after all 39 fields have matched.
        return true;
    }

    /**
     * Hook that equals calls on the other object. A subclass that adds fields and overrides this
     * to accept only its own type keeps plain instances from comparing equal to it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ProcessConfigVO;
    }

    /**
     * Folds every field into an int with the running step result = result * 59 + h, where h is the
     * field's hashCode or 43 for null. It uses the same field order as equals, so objects that
     * equals accepts get the same hash.
     */
    public int hashCode() {
        final int PRIME = 59;
        // With every field null, the first two steps give 1*59+43 = 102 and 102*59+43 = 6061, and
        // description brings it to 357642. Later steps overflow int and wrap silently under Java
        // arithmetic, so negative results are normal.
        int result = 1;
        final Object $code = this.getCode();
        result = result * PRIME + ($code == null ? 43 : $code.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $description = this.getDescription();
        result = result * PRIME + ($description == null ? 43 : $description.hashCode());
        final Object $needFileCase = this.getNeedFileCase();
        // Continuing the all-null example, needFileCase true gives 357642*59+1231 = 21102109,
        // false gives 21102115, and null gives 21100921. The three states therefore always diverge
        // here.
        result = result * PRIME + ($needFileCase == null ? 43 : $needFileCase.hashCode());
        final Object $needFileCaseStr = this.getNeedFileCaseStr();
        result = result * PRIME + ($needFileCaseStr == null ? 43 : $needFileCaseStr.hashCode());
        final Object $supervisionAndUrging = this.getSupervisionAndUrging();
        result = result * PRIME + ($supervisionAndUrging == null ? 43 : $supervisionAndUrging.hashCode());
        final Object $supervisionAndUrgingStr = this.getSupervisionAndUrgingStr();
        result = result * PRIME + ($supervisionAndUrgingStr == null ? 43 : $supervisionAndUrgingStr.hashCode());
        final Object $urgeProcessing = this.getUrgeProcessing();
        result = result * PRIME + ($urgeProcessing == null ? 43 : $urgeProcessing.hashCode());
        final Object $urgeProcessingStr = this.getUrgeProcessingStr();
        result = result * PRIME + ($urgeProcessingStr == null ? 43 : $urgeProcessingStr.hashCode());
        final Object $similarCaseDetermination = this.getSimilarCaseDetermination();
        result = result * PRIME + ($similarCaseDetermination == null ? 43 : $similarCaseDetermination.hashCode());
        final Object $similarCaseDeterminationStr = this.getSimilarCaseDeterminationStr();
        result = result * PRIME + ($similarCaseDeterminationStr == null ? 43 : $similarCaseDeterminationStr.hashCode());
        final Object $similarDistance = this.getSimilarDistance();
        // Integer hash is the number itself: similarMinute 30 adds 30 where null would add 43, so
        // small counts and null still produce different results.
        result = result * PRIME + ($similarDistance == null ? 43 : $similarDistance.hashCode());
        final Object $similarMinute = this.getSimilarMinute();
        result = result * PRIME + ($similarMinute == null ? 43 : $similarMinute.hashCode());
        final Object $startStatus = this.getStartStatus();
        result = result * PRIME + ($startStatus == null ? 43 : $startStatus.hashCode());
        final Object $startStatusStr = this.getStartStatusStr();
        result = result * PRIME + ($startStatusStr == null ? 43 : $startStatusStr.hashCode());
        final Object $msgPushWay = this.getMsgPushWay();
        result = result * PRIME + ($msgPushWay == null ? 43 : $msgPushWay.hashCode());
        final Object $msgPushWayStr = this.getMsgPushWayStr();
        result = result * PRIME + ($msgPushWayStr == null ? 43 : $msgPushWayStr.hashCode());
        final Object $hasCoDispose = this.getHasCoDispose();
        result = result * PRIME + ($hasCoDispose == null ? 43 : $hasCoDispose.hashCode());
        final Object $hasCoDisposeStr = this.getHasCoDisposeStr();
        result = result * PRIME + ($hasCoDisposeStr == null ? 43 : $hasCoDisposeStr.hashCode());
        final Object $taskNoCreateWay = this.getTaskNoCreateWay();
        result = result * PRIME + ($taskNoCreateWay == null ? 43 : $taskNoCreateWay.hashCode());
        final Object $taskNoCreateWayStr = this.getTaskNoCreateWayStr();
        result = result * PRIME + ($taskNoCreateWayStr == null ? 43 : $taskNoCreateWayStr.hashCode());
        final Object $taskNoCreateWayExplain = this.getTaskNoCreateWayExplain();
        result = result * PRIME + ($taskNoCreateWayExplain == null ? 43 : $taskNoCreateWayExplain.hashCode());
        final Object $dealTimeLimitStrategy = this.getDealTimeLimitStrategy();
        result = result * PRIME + ($dealTimeLimitStrategy == null ? 43 : $dealTimeLimitStrategy.hashCode());
        final Object $dealTimeLimitStrategyStr = this.getDealTimeLimitStrategyStr();
        result = result * PRIME + ($dealTimeLimitStrategyStr == null ? 43 : $dealTimeLimitStrategyStr.hashCode());
        final Object $dealTimeLimitStrategyExplain = this.getDealTimeLimitStrategyExplain();
        result = result * PRIME + ($dealTimeLimitStrategyExplain == null ? 43 : $dealTimeLimitStrategyExplain.hashCode());
        final Object $autoFinish = this.getAutoFinish();
        result = result * PRIME + ($autoFinish == null ? 43 : $autoFinish.hashCode());
        final Object $autoFinishStr = this.getAutoFinishStr();
        result = result * PRIME + ($autoFinishStr == null ? 43 : $autoFinishStr.hashCode());
        final Object $autoFinishStrategy = this.getAutoFinishStrategy();
        result = result * PRIME + ($autoFinishStrategy == null ? 43 : $autoFinishStrategy.hashCode());
        final Object $autoFinishStrategyStr = this.getAutoFinishStrategyStr();
        result = result * PRIME + ($autoFinishStrategyStr == null ? 43 : $autoFinishStrategyStr.hashCode());
        final Object $autoFinishStrategyExplain = this.getAutoFinishStrategyExplain();
        result = result * PRIME + ($autoFinishStrategyExplain == null ? 43 : $autoFinishStrategyExplain.hashCode());
        final Object $limitDisposeLocation = this.getLimitDisposeLocation();
        result = result * PRIME + ($limitDisposeLocation == null ? 43 : $limitDisposeLocation.hashCode());
        final Object $limitDistance = this.getLimitDistance();
        result = result * PRIME + ($limitDistance == null ? 43 : $limitDistance.hashCode());
        final Object $timeLimitList = this.getTimeLimitList();
        // List.hashCode combines element hashes in order. Mutating the list after the config is
        // placed in a hash-based collection changes this value, and the object may then not be
        // found.
        result = result * PRIME + ($timeLimitList == null ? 43 : $timeLimitList.hashCode());
        final Object $openDisposeClock = this.getOpenDisposeClock();
        result = result * PRIME + ($openDisposeClock == null ? 43 : $openDisposeClock.hashCode());
        final Object $msgPushWayList = this.getMsgPushWayList();
        result = result * PRIME + ($msgPushWayList == null ? 43 : $msgPushWayList.hashCode());
        final Object $openShouldReturn = this.getOpenShouldReturn();
        result = result * PRIME + ($openShouldReturn == null ? 43 : $openShouldReturn.hashCode());
        final Object $openLeaderSupervises = this.getOpenLeaderSupervises();
        result = result * PRIME + ($openLeaderSupervises == null ? 43 : $openLeaderSupervises.hashCode());
        final Object $openRelateGrid = this.getOpenRelateGrid();
        result = result * PRIME + ($openRelateGrid == null ? 43 : $openRelateGrid.hashCode());
        final Object $otherConfig = this.getOtherConfig();
        // The nested object's own hashCode is used, so it must agree with its equals for this
        // class's hash to stay consistent with its equality.
        result = result * PRIME + ($otherConfig == null ? 43 : $otherConfig.hashCode());
        // Returns the folded value of all 39 fields. Two unequal configs can still share a hash,
        // since the result is only an int.
        return result;
    }

    /**
     * Builds one line naming every field in declaration order. Null fields print as the word null
     * through string concatenation, and the lists and otherConfig print through their own
     * toString, so the output grows with list size.
     */
    public String toString() {
        return "ProcessConfigVO(code=" + this.getCode() + ", name=" + this.getName() + ", description=" + this.getDescription() + ", needFileCase=" + this.getNeedFileCase() + ", needFileCaseStr=" + this.getNeedFileCaseStr() + ", supervisionAndUrging=" + this.getSupervisionAndUrging() + ", supervisionAndUrgingStr=" + this.getSupervisionAndUrgingStr() + ", urgeProcessing=" + this.getUrgeProcessing() + ", urgeProcessingStr=" + this.getUrgeProcessingStr() + ", similarCaseDetermination=" + this.getSimilarCaseDetermination() + ", similarCaseDeterminationStr=" + this.getSimilarCaseDeterminationStr() + ", similarDistance=" + this.getSimilarDistance() + ", similarMinute=" + this.getSimilarMinute() + ", startStatus=" + this.getStartStatus() + ", startStatusStr=" + this.getStartStatusStr() + ", msgPushWay=" + this.getMsgPushWay() + ", msgPushWayStr=" + this.getMsgPushWayStr() + ", hasCoDispose=" + this.getHasCoDispose() + ", hasCoDisposeStr=" + this.getHasCoDisposeStr() + ", taskNoCreateWay=" + this.getTaskNoCreateWay() + ", taskNoCreateWayStr=" + this.getTaskNoCreateWayStr() + ", taskNoCreateWayExplain=" + this.getTaskNoCreateWayExplain() + ", dealTimeLimitStrategy=" + this.getDealTimeLimitStrategy() + ", dealTimeLimitStrategyStr=" + this.getDealTimeLimitStrategyStr() + ", dealTimeLimitStrategyExplain=" + this.getDealTimeLimitStrategyExplain() + ", autoFinish=" + this.getAutoFinish() + ", autoFinishStr=" + this.getAutoFinishStr() + ", autoFinishStrategy=" + this.getAutoFinishStrategy() + ", autoFinishStrategyStr=" + this.getAutoFinishStrategyStr() + ", autoFinishStrategyExplain=" + this.getAutoFinishStrategyExplain() + ", limitDisposeLocation=" + this.getLimitDisposeLocation() + ", limitDistance=" + this.getLimitDistance() + ", timeLimitList=" + this.getTimeLimitList() + ", openDisposeClock=" + this.getOpenDisposeClock() + ", msgPushWayList=" + this.getMsgPushWayList() + ", openShouldReturn=" + this.getOpenShouldReturn() + ", openLeaderSupervises=" + this.getOpenLeaderSupervises() + ", openRelateGrid=" + this.getOpenRelateGrid() + ", otherConfig=" + this.getOtherConfig() + ")";
    }
}
