package com.valdanix.cloud.sdk.api.dto.zhxt;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.List;
import java.util.Set;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * Query filter for case lists. It is Serializable, so adding or retyping fields changes its
 * serialized form. Most fields are wrapper types, so a filter left unset stays null rather than
 * taking a primitive default.
 */
public class CaseInfoQueryDTO implements Serializable {

    @ApiModelProperty("自定义排序模式")
    private Integer customSortMode;

    @ApiModelProperty("自定义排序字段名")
    private String orderVariableName;

    /**
     * This is a nullable Boolean. Null is distinct from false, so an unset direction is not the
     * same as descending.
     */
    @ApiModelProperty("是否正序")
    private Boolean beenAsc;


    /**
     * The example value is 0. Keep page and size as a pair when building paged requests.
     */
    @ApiModelProperty(value = "当前页码", example = "0")
    private Integer page;

    @ApiModelProperty(value = "每页数量", example = "10")
    private Integer size;

    /**
     * The expected form is a field name and a direction joined by a comma, as in the example
     * "createTime,asc".
     */
    @ApiModelProperty(value = "排序", example = "createTime,asc")
    private String sort;

    @ApiModelProperty("坐标类型")
    private String coordinateType;

    @ApiModelProperty("流程定义ID")
    private String processDefinitionKey;

    @ApiModelProperty("任务号")
    private String taskNo;

    @ApiModelProperty("位置")
    private String address;

    @ApiModelProperty("问题描述")
    private String caseDesc;

    @ApiModelProperty("问题来源")
    private String caseSource;

    /**
     * This is the single-value form of the case category. The set below carries several category
     * ids at once.
     */
    @ApiModelProperty("案件类别(关联事部件配置主键id)")
    private String eventAndComponentManageId;

    @ApiModelProperty("案件类别ids")
    private Set<String> eventAndComponentManageIds;

    /**
     * Only one type is accepted here, not a list.
     */
    @ApiModelProperty("案件类别(事部件类型，只支持单选)")
    private String eventAndComponentType;


    @ApiModelProperty("案件环节/状态")
    private Integer status;

    /**
     * The two annotations cover different inputs. JsonFormat parses JSON bodies and DateTimeFormat
     * binds query or form parameters. Both use yyyy-MM-dd with no time part, so change them
     * together.
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty("上报时间开始")
    private LocalDate reportDateStart;

    /**
     * The order is longitude first, then latitude, joined by a comma. Swapping them still parses
     * as a string but points at a different place.
     */
    @ApiModelProperty(value = "当前经纬度", example = "格式为'经度,纬度'")
    private String lngLats;


    private List<String> commonFieldNineList;

    private String hzDistrictStreetId;

    /**
     * This restricts the query to one division id. The street and city flags below narrow it the
     * same way.
     */
    @ApiModelProperty("仅查区划-传区划id")
    private String onlyDivisionId;

    @ApiModelProperty("仅查街道-传街道id")
    private String onlyStreetId;

    @ApiModelProperty("仅查莆田市，传true")
    private Boolean onlyCity;

    /**
     * This is a fuzzy match on one facility id.
     */
    @ApiModelProperty("关联所属设施id,单个查询,模糊匹配")
    private String caseFacilityId;

    /**
     * Right-like means the value is matched as a prefix, so a shorter id matches more facilities.
     */
    @ApiModelProperty("关联所属设施id,右like模糊匹配")
    private String caseFacilityIdLikeRight;

    @ApiModelProperty("关联所属设施id对应根节点id")
    private String rootFacilityId;

    @ApiModelProperty("关联所属设施ids对应根节点id,仅在flowable查询中使用")
    private Set<String> rootFacilityIds;

    /**
     * These three are nullable Booleans, so null, false and true are separate states for each
     * filter.
     */
    @ApiModelProperty("是否我的关注")
    private Boolean beenInterest;

    @ApiModelProperty("是否我的批注")
    private Boolean beenMyComment;

    @ApiModelProperty("是否批注过")
    private Boolean beenComment;


    /**
     * Hand-written builder holding the same filters as the outer class. Each setter stores its
     * argument as given and returns this, so calls can be chained in any order.
     */
    public static class CaseInfoQueryDTOBuilder {
        private String hzDistrictStreetId;
        /**
         * 仅查区划
         */
        private String onlyDivisionId;
        /**
         * 仅查街道
         */
        private String onlyStreetId;
        /**
         * 仅查莆田市
         */
        private Boolean onlyCity;

        /**
         * Only the builder declares this flag among the fields shown, and it is passed through
         * build() like the rest.
         */
        private Boolean commonOvertime;

        // 关联所属设施id,单个查询，模糊匹配
        private String caseFacilityId;
        // 关联所属设施id,右like模糊匹配
        private String caseFacilityIdLikeRight;
        // 关联所属设施id对应根节点id
        private String rootFacilityId ;
        // 关联所属设施ids对应根节点id,仅在flowable查询中使用
        private Set<String> rootFacilityIds ;

        // 是否我的关注
        private Boolean beenInterest;
        // 是否我的批注
        private Boolean beenMyComment;
        // 是否批注过
        private Boolean beenComment;

        public CaseInfoQueryDTOBuilder hzDistrictStreetId(String hzDistrictStreetId) {
            this.hzDistrictStreetId = hzDistrictStreetId;
            return this;
        }

        public CaseInfoQueryDTOBuilder onlyDivisionId(String onlyDivisionId) {
            this.onlyDivisionId = onlyDivisionId;
            return this;
        }

        public CaseInfoQueryDTOBuilder onlyStreetId(String onlyStreetId) {
            this.onlyStreetId = onlyStreetId;
            return this;
        }

        public CaseInfoQueryDTOBuilder onlyCity(Boolean onlyCity) {
            this.onlyCity = onlyCity;
            return this;
        }

        public CaseInfoQueryDTOBuilder commonOvertime(Boolean commonOvertime) {
            this.commonOvertime = commonOvertime;
            return this;
        }

        public CaseInfoQueryDTOBuilder caseFacilityId(String caseFacilityId) {
            this.caseFacilityId = caseFacilityId;
            return this;
        }

        public CaseInfoQueryDTOBuilder caseFacilityIdLikeRight(String caseFacilityIdLikeRight) {
            this.caseFacilityIdLikeRight = caseFacilityIdLikeRight;
            return this;
        }

        public CaseInfoQueryDTOBuilder rootFacilityId(String rootFacilityId) {
            this.rootFacilityId = rootFacilityId;
            return this;
        }

        /**
         * The caller's set is stored by reference, not copied. Changes made to it before build()
         * are carried into the built query.
         */
        public CaseInfoQueryDTOBuilder rootFacilityIds(Set<String> rootFacilityIds) {
            this.rootFacilityIds = rootFacilityIds;
            return this;
        }

        public CaseInfoQueryDTOBuilder beenInterest(Boolean beenInterest) {
            this.beenInterest = beenInterest;
            return this;
        }

        public CaseInfoQueryDTOBuilder beenMyComment(Boolean beenMyComment) {
            this.beenMyComment = beenMyComment;
            return this;
        }

        public CaseInfoQueryDTOBuilder beenComment(Boolean beenComment) {
            this.beenComment = beenComment;
            return this;
        }

        /**
         * Every value is passed to the constructor by position. The argument order must match the
         * constructor's parameter order exactly. Two neighbouring fields of the same type can be
         * swapped without a compile error and would silently land in the wrong filter. A new field
         * must be added here in the matching slot.
         */
        public CaseInfoQueryDTO build() {
            return new CaseInfoQueryDTO(customSortMode, orderVariableName, beenAsc, page, size, sort, coordinateType,
                    processDefinitionKey, taskNo, address, caseDesc, caseSource, eventAndComponentManageId,
                    eventAndComponentManageIds, eventAndComponentType, largeClass, subClass, status, reportDateStart,
                    reportDateEnd, caseDateStart, caseDateEnd, completeDateStart, completeDateEnd, lngLats, rollBack,
                    beenReturn, geometryText, beenMerge, divisionId, gridId, gridIds, neStatusList, statusList,
                    hasReceive, receiveManId, typicalCase, ids, maxRemainingTime, currentDeptPermission, gridPermission,
                    mySupervisesUrge, hasSupervisesUrge, supervisesUrgeLabel, hasSupervises, hasUrge, createDateStart,
                    createDateEnd, objectType, targetCode, objectId, labelNames, neLabelNames, labelObjectType,
                    labelObjectId, openid, snapshotStatus, businessId, manageDeptId, hzBack, classType,
                    interveneSupervises, taskName, disposeDeptId, hasDispose, overtimeStatus, hasWithdraw,
                    urgencyLevelId, inTime, hzMySupervises, reportMan, supervisesDeptId, qualityTest, satisfactionTypes,
                    readTagType, callBackCount, keyword, lastReplyTimeStart, lastReplyTimeEnd, hzDivisionId,
                    hzDivisionIds, finishLimitTimeMax, finishLimitTimeMin, objId, facilityId, hzTagType, mainObjId,
                    nbSourceType, nbSourceTypes, nbOrderStatusType, satisfactionType, accuracyQueryTag, isFillTask,
                    backAgainTag, hzDistrictIsNotNull, copyTo, abnormalCase, caseSources, facilityManageUnitId,
                    commonFieldOne, commonFieldThree, commonFieldFive, commonFieldFiveList, commonFieldSeven,
                    commonFieldNine, commonFieldNineList, commonFieldEleven, sxOvertime, sxPermission, currentDeptId,
                    sxBeenMyFinish, updateTimeStart, updateTimeEnd, needAuthControl, movantPhone, queryShapeType,
                    queryLngLats, queryDistance, isFilterDataPermission, filterManageUnitIds, dimension, faultLocation,
                    notContainsValue, hzDistrictDivisionId, hzDistrictStreetId, onlyDivisionId, onlyStreetId, onlyCity,
                    commonOvertime, caseFacilityId, caseFacilityIdLikeRight, rootFacilityId, rootFacilityIds,
                    beenInterest, beenMyComment, beenComment);
        }

        /**
         * This lists every builder field by name. Keep it in step with build() when fields are
         * added or renamed. Unset fields print as null.
         */
        @Override
        public String toString() {
            return "CaseInfoQueryDTO.CaseInfoQueryDTOBuilder(customSortMode=" + customSortMode + ", orderVariableName="
                    + orderVariableName + ", beenAsc=" + beenAsc + ", page=" + page + ", size=" + size + ", sort="
                    + sort + ", coordinateType=" + coordinateType + ", processDefinitionKey=" + processDefinitionKey
                    + ", taskNo=" + taskNo + ", address=" + address + ", caseDesc=" + caseDesc + ", caseSource="
                    + caseSource + ", eventAndComponentManageId=" + eventAndComponentManageId
                    + ", eventAndComponentManageIds=" + eventAndComponentManageIds + ", eventAndComponentType="
                    + eventAndComponentType + ", largeClass=" + largeClass + ", subClass=" + subClass + ", status="
                    + status + ", reportDateStart=" + reportDateStart + ", reportDateEnd=" + reportDateEnd
                    + ", caseDateStart=" + caseDateStart + ", caseDateEnd=" + caseDateEnd + ", completeDateStart="
                    + completeDateStart + ", completeDateEnd=" + completeDateEnd + ", lngLats=" + lngLats
                    + ", rollBack=" + rollBack + ", beenReturn=" + beenReturn + ", geometryText=" + geometryText
                    + ", beenMerge=" + beenMerge + ", divisionId=" + divisionId + ", gridId=" + gridId + ", gridIds="
                    + gridIds + ", neStatusList=" + neStatusList + ", statusList=" + statusList + ", hasReceive="
                    + hasReceive + ", receiveManId=" + receiveManId + ", typicalCase=" + typicalCase + ", ids=" + ids
                    + ", maxRemainingTime=" + maxRemainingTime + ", currentDeptPermission=" + currentDeptPermission
                    + ", gridPermission=" + gridPermission + ", mySupervisesUrge=" + mySupervisesUrge
                    + ", hasSupervisesUrge=" + hasSupervisesUrge + ", supervisesUrgeLabel=" + supervisesUrgeLabel
                    + ", hasSupervises=" + hasSupervises + ", hasUrge=" + hasUrge + ", createDateStart="
                    + createDateStart + ", createDateEnd=" + createDateEnd + ", objectType=" + objectType
                    + ", targetCode=" + targetCode + ", objectId=" + objectId + ", labelNames=" + labelNames
                    + ", neLabelNames=" + neLabelNames + ", labelObjectType=" + labelObjectType + ", labelObjectId="
                    + labelObjectId + ", openid=" + openid + ", snapshotStatus=" + snapshotStatus + ", businessId="
                    + businessId + ", manageDeptId=" + manageDeptId + ", hzBack=" + hzBack + ", classType=" + classType
                    + ", interveneSupervises=" + interveneSupervises + ", taskName=" + taskName + ", disposeDeptId="
                    + disposeDeptId + ", hasDispose=" + hasDispose + ", overtimeStatus=" + overtimeStatus
                    + ", hasWithdraw=" + hasWithdraw + ", urgencyLevelId=" + urgencyLevelId + ", inTime=" + inTime
                    + ", hzMySupervises=" + hzMySupervises + ", reportMan=" + reportMan + ", supervisesDeptId="
                    + supervisesDeptId + ", qualityTest=" + qualityTest + ", satisfactionTypes=" + satisfactionTypes
                    + ", readTagType=" + readTagType + ", callBackCount=" + callBackCount + ", keyword=" + keyword
                    + ", lastReplyTimeStart=" + lastReplyTimeStart + ", lastReplyTimeEnd=" + lastReplyTimeEnd
                    + ", hzDivisionId=" + hzDivisionId + ", hzDivisionIds=" + hzDivisionIds + ", finishLimitTimeMax="
                    + finishLimitTimeMax + ", finishLimitTimeMin=" + finishLimitTimeMin + ", objId=" + objId
                    + ", facilityId=" + facilityId + ", hzTagType=" + hzTagType + ", mainObjId=" + mainObjId
                    + ", nbSourceType=" + nbSourceType + ", nbSourceTypes=" + nbSourceTypes + ", nbOrderStatusType="
                    + nbOrderStatusType + ", satisfactionType=" + satisfactionType + ", accuracyQueryTag="
                    + accuracyQueryTag + ", isFillTask=" + isFillTask + ", backAgainTag=" + backAgainTag
                    + ", hzDistrictIsNotNull=" + hzDistrictIsNotNull + ", copyTo=" + copyTo + ", abnormalCase="
                    + abnormalCase + ", caseSources=" + caseSources + ", facilityManageUnitId=" + facilityManageUnitId
                    + ", commonFieldOne=" + commonFieldOne + ", commonFieldThree=" + commonFieldThree
                    + ", commonFieldFive=" + commonFieldFive + ", commonFieldFiveList=" + commonFieldFiveList
                    + ", commonFieldSeven=" + commonFieldSeven + ", commonFieldNine=" + commonFieldNine
                    + ", commonFieldNineList=" + commonFieldNineList + ", commonFieldEleven=" + commonFieldEleven
                    + ", sxOvertime=" + sxOvertime + ", sxPermission=" + sxPermission + ", currentDeptId="
                    + currentDeptId + ", sxBeenMyFinish=" + sxBeenMyFinish + ", updateTimeStart=" + updateTimeStart
                    + ", updateTimeEnd=" + updateTimeEnd + ", needAuthControl=" + needAuthControl + ", movantPhone="
                    + movantPhone + ", queryShapeType=" + queryShapeType + ", queryLngLats=" + queryLngLats
                    + ", queryDistance=" + queryDistance + ", isFilterDataPermission=" + isFilterDataPermission
                    + ", filterManageUnitIds=" + filterManageUnitIds + ", dimension=" + dimension + ", faultLocation="
                    + faultLocation + ", notContainsValue=" + notContainsValue + ", hzDistrictDivisionId="
                    + hzDistrictDivisionId + ", hzDistrictStreetId=" + hzDistrictStreetId + ", onlyDivisionId="
                    + onlyDivisionId + ", onlyStreetId=" + onlyStreetId + ", onlyCity=" + onlyCity + ", commonOvertime="
                    + commonOvertime + ", caseFacilityId=" + caseFacilityId + ", caseFacilityIdLikeRight="
                    + caseFacilityIdLikeRight + ", rootFacilityId=" + rootFacilityId + ", rootFacilityIds="
                    + rootFacilityIds + ", beenInterest=" + beenInterest + ", beenMyComment=" + beenMyComment
                    + ", beenComment=" + beenComment + ")";
        }
    }
}
