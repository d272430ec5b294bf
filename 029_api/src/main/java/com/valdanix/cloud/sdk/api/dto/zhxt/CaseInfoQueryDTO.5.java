package com.valdanix.cloud.sdk.api.dto.zhxt;

import java.io.Serializable;

/**
 * 案信息查询实体
 */
public class CaseInfoQueryDTO implements Serializable {

    /**
     * Value equality over every query field listed here, paging and sort fields included, so two
     * requests with the same filters but a different page or size are not equal. A new field only
     * takes part once a getter pair is added below; until then, queries that differ only in that
     * field compare equal. Any hashCode for this type must read the same fields, because equal
     * objects are required to share a hash code. If fields are changed after the object is placed
     * in a hash-based collection, it can no longer be found there.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference skips the whole field walk and keeps equals reflexive without reading
        // any getter.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false before any getter runs. It
        // also lets subclass instances through, which is why canEqual is consulted next.
        if (!(o instanceof CaseInfoQueryDTO)) return false;
        // This cast cannot throw ClassCastException, because the instanceof test above has already
        // passed.
        final CaseInfoQueryDTO other = (CaseInfoQueryDTO) o;
        // The check is made on other, with this as the argument, so the object being compared
        // against decides whether it accepts this type. A subclass that overrides canEqual can
        // refuse a plain CaseInfoQueryDTO. That keeps a.equals(b) and b.equals(a) giving the same
        // answer when one side is a subclass with extra state.
        if (!other.canEqual((Object) this)) return false;
        // Values are read through getters rather than fields, so a subclass that overrides a
        // getter changes what is compared. Holding them as Object makes equals dispatch on the
        // runtime type. A getter returning a primitive is boxed here, and its null branch can
        // never be taken.
        final Object this$customSortMode = this.getCustomSortMode();
        final Object other$customSortMode = other.getCustomSortMode();
        // Every field follows the same null-aware rule: both null is a match, exactly one null is
        // a mismatch, and equals is only called on a non-null value, so no field throws
        // NullPointerException here. The first mismatch returns false at once. The order of these
        // blocks changes only how early that happens, never the result.
        if (this$customSortMode == null ? other$customSortMode != null : !this$customSortMode.equals(other$customSortMode))
            return false;
        final Object this$orderVariableName = this.getOrderVariableName();
        final Object other$orderVariableName = other.getOrderVariableName();
        if (this$orderVariableName == null ? other$orderVariableName != null : !this$orderVariableName.equals(other$orderVariableName))
            return false;
        // beenAsc is compared apart from orderVariableName and customSortMode, so the same column
        // in the other direction is a different query.
        final Object this$beenAsc = this.getBeenAsc();
        final Object other$beenAsc = other.getBeenAsc();
        if (this$beenAsc == null ? other$beenAsc != null : !this$beenAsc.equals(other$beenAsc)) return false;
        // Page and size take part in equality. For example, page 1 size 20 and page 2 size 20
        // compare unequal even with identical filters.
        final Object this$page = this.getPage();
        final Object other$page = other.getPage();
        if (this$page == null ? other$page != null : !this$page.equals(other$page)) return false;
        final Object this$size = this.getSize();
        final Object other$size = other.getSize();
        if (this$size == null ? other$size != null : !this$size.equals(other$size)) return false;
        // sort is compared separately from orderVariableName and beenAsc. Two objects that express
        // the same ordering through different fields are not equal.
        final Object this$sort = this.getSort();
        final Object other$sort = other.getSort();
        if (this$sort == null ? other$sort != null : !this$sort.equals(other$sort)) return false;
        final Object this$coordinateType = this.getCoordinateType();
        final Object other$coordinateType = other.getCoordinateType();
        if (this$coordinateType == null ? other$coordinateType != null : !this$coordinateType.equals(other$coordinateType))
            return false;
        final Object this$processDefinitionKey = this.getProcessDefinitionKey();
        final Object other$processDefinitionKey = other.getProcessDefinitionKey();
        if (this$processDefinitionKey == null ? other$processDefinitionKey != null : !this$processDefinitionKey.equals(other$processDefinitionKey))
            return false;
        final Object this$taskNo = this.getTaskNo();
        final Object other$taskNo = other.getTaskNo();
        if (this$taskNo == null ? other$taskNo != null : !this$taskNo.equals(other$taskNo)) return false;
        final Object this$address = this.getAddress();
        final Object other$address = other.getAddress();
        if (this$address == null ? other$address != null : !this$address.equals(other$address)) return false;
        final Object this$caseDesc = this.getCaseDesc();
        final Object other$caseDesc = other.getCaseDesc();
        if (this$caseDesc == null ? other$caseDesc != null : !this$caseDesc.equals(other$caseDesc)) return false;
        final Object this$caseSource = this.getCaseSource();
        final Object other$caseSource = other.getCaseSource();
        if (this$caseSource == null ? other$caseSource != null : !this$caseSource.equals(other$caseSource))
            return false;
        // Single and plural forms such as eventAndComponentManageId and
        // eventAndComponentManageIds, or gridId and gridIds, are independent fields. The same id
        // set in one form does not match it set in the other.
        final Object this$eventAndComponentManageId = this.getEventAndComponentManageId();
        final Object other$eventAndComponentManageId = other.getEventAndComponentManageId();
        if (this$eventAndComponentManageId == null ? other$eventAndComponentManageId != null : !this$eventAndComponentManageId.equals(other$eventAndComponentManageId))
            return false;
        // Collection-valued fields use the collection's own equals. For a java.util.List, element
        // order and duplicates count, so [a, b] and [b, a] differ; a java.util.Set ignores order.
        // An empty collection and null are never equal here.
        final Object this$eventAndComponentManageIds = this.getEventAndComponentManageIds();
        final Object other$eventAndComponentManageIds = other.getEventAndComponentManageIds();
        if (this$eventAndComponentManageIds == null ? other$eventAndComponentManageIds != null : !this$eventAndComponentManageIds.equals(other$eventAndComponentManageIds))
            return false;
        final Object this$eventAndComponentType = this.getEventAndComponentType();
        final Object other$eventAndComponentType = other.getEventAndComponentType();
        if (this$eventAndComponentType == null ? other$eventAndComponentType != null : !this$eventAndComponentType.equals(other$eventAndComponentType))
            return false;
        final Object this$largeClass = this.getLargeClass();
        final Object other$largeClass = other.getLargeClass();
        if (this$largeClass == null ? other$largeClass != null : !this$largeClass.equals(other$largeClass))
            return false;
        final Object this$subClass = this.getSubClass();
        final Object other$subClass = other.getSubClass();
        if (this$subClass == null ? other$subClass != null : !this$subClass.equals(other$subClass)) return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        // Each bound of a range is its own comparison. A query with only a start never matches one
        // with only an end, and neither matches one with both.
        final Object this$reportDateStart = this.getReportDateStart();
        final Object other$reportDateStart = other.getReportDateStart();
        if (this$reportDateStart == null ? other$reportDateStart != null : !this$reportDateStart.equals(other$reportDateStart))
            return false;
        final Object this$reportDateEnd = this.getReportDateEnd();
        final Object other$reportDateEnd = other.getReportDateEnd();
        if (this$reportDateEnd == null ? other$reportDateEnd != null : !this$reportDateEnd.equals(other$reportDateEnd))
            return false;
        final Object this$caseDateStart = this.getCaseDateStart();
        final Object other$caseDateStart = other.getCaseDateStart();
        if (this$caseDateStart == null ? other$caseDateStart != null : !this$caseDateStart.equals(other$caseDateStart))
            return false;
        final Object this$caseDateEnd = this.getCaseDateEnd();
        final Object other$caseDateEnd = other.getCaseDateEnd();
        if (this$caseDateEnd == null ? other$caseDateEnd != null : !this$caseDateEnd.equals(other$caseDateEnd))
            return false;
        final Object this$completeDateStart = this.getCompleteDateStart();
        final Object other$completeDateStart = other.getCompleteDateStart();
        if (this$completeDateStart == null ? other$completeDateStart != null : !this$completeDateStart.equals(other$completeDateStart))
            return false;
        final Object this$completeDateEnd = this.getCompleteDateEnd();
        final Object other$completeDateEnd = other.getCompleteDateEnd();
        if (this$completeDateEnd == null ? other$completeDateEnd != null : !this$completeDateEnd.equals(other$completeDateEnd))
            return false;
        // Coordinates are compared by the value's own equals, with no tolerance or conversion
        // applied here. coordinateType is compared as a separate field, not used to convert the
        // points first.
        final Object this$lngLats = this.getLngLats();
        final Object other$lngLats = other.getLngLats();
        if (this$lngLats == null ? other$lngLats != null : !this$lngLats.equals(other$lngLats)) return false;
        // If a flag is a Boolean, null, FALSE and TRUE are three distinct values here, so an unset
        // flag does not equal false.
        final Object this$rollBack = this.getRollBack();
        final Object other$rollBack = other.getRollBack();
        if (this$rollBack == null ? other$rollBack != null : !this$rollBack.equals(other$rollBack)) return false;
        final Object this$beenReturn = this.getBeenReturn();
        final Object other$beenReturn = other.getBeenReturn();
        if (this$beenReturn == null ? other$beenReturn != null : !this$beenReturn.equals(other$beenReturn))
            return false;
        // Nothing is trimmed or normalised before this comparison. Two texts describing the same
        // shape with different spacing or point order are unequal.
        final Object this$geometryText = this.getGeometryText();
        final Object other$geometryText = other.getGeometryText();
        if (this$geometryText == null ? other$geometryText != null : !this$geometryText.equals(other$geometryText))
            return false;
        final Object this$beenMerge = this.getBeenMerge();
        final Object other$beenMerge = other.getBeenMerge();
        if (this$beenMerge == null ? other$beenMerge != null : !this$beenMerge.equals(other$beenMerge))
            return false;
        final Object this$divisionId = this.getDivisionId();
        final Object other$divisionId = other.getDivisionId();
        if (this$divisionId == null ? other$divisionId != null : !this$divisionId.equals(other$divisionId))
            return false;
        final Object this$gridId = this.getGridId();
        final Object other$gridId = other.getGridId();
        if (this$gridId == null ? other$gridId != null : !this$gridId.equals(other$gridId)) return false;
        final Object this$gridIds = this.getGridIds();
        final Object other$gridIds = other.getGridIds();
        if (this$gridIds == null ? other$gridIds != null : !this$gridIds.equals(other$gridIds)) return false;
        // neStatusList, statusList and status are compared independently. The same statuses placed
        // in a different one of these fields give unequal objects.
        final Object this$neStatusList = this.getNeStatusList();
        final Object other$neStatusList = other.getNeStatusList();
        if (this$neStatusList == null ? other$neStatusList != null : !this$neStatusList.equals(other$neStatusList))
            return false;
        final Object this$statusList = this.getStatusList();
        final Object other$statusList = other.getStatusList();
        if (this$statusList == null ? other$statusList != null : !this$statusList.equals(other$statusList))
            return false;
        final Object this$hasReceive = this.getHasReceive();
        final Object other$hasReceive = other.getHasReceive();
        if (this$hasReceive == null ? other$hasReceive != null : !this$hasReceive.equals(other$hasReceive))
            return false;
        final Object this$receiveManId = this.getReceiveManId();
        final Object other$receiveManId = other.getReceiveManId();
        if (this$receiveManId == null ? other$receiveManId != null : !this$receiveManId.equals(other$receiveManId))
            return false;
        final Object this$typicalCase = this.getTypicalCase();
        final Object other$typicalCase = other.getTypicalCase();
        if (this$typicalCase == null ? other$typicalCase != null : !this$typicalCase.equals(other$typicalCase))
            return false;
        final Object this$ids = this.getIds();
        final Object other$ids = other.getIds();
        if (this$ids == null ? other$ids != null : !this$ids.equals(other$ids)) return false;
        final Object this$maxRemainingTime = this.getMaxRemainingTime();
        final Object other$maxRemainingTime = other.getMaxRemainingTime();
        if (this$maxRemainingTime == null ? other$maxRemainingTime != null : !this$maxRemainingTime.equals(other$maxRemainingTime))
            return false;
        final Object this$currentDeptPermission = this.getCurrentDeptPermission();
        final Object other$currentDeptPermission = other.getCurrentDeptPermission();
        if (this$currentDeptPermission == null ? other$currentDeptPermission != null : !this$currentDeptPermission.equals(other$currentDeptPermission))
            return false;
        final Object this$gridPermission = this.getGridPermission();
        final Object other$gridPermission = other.getGridPermission();
        if (this$gridPermission == null ? other$gridPermission != null : !this$gridPermission.equals(other$gridPermission))
            return false;
        final Object this$mySupervisesUrge = this.getMySupervisesUrge();
        final Object other$mySupervisesUrge = other.getMySupervisesUrge();
        if (this$mySupervisesUrge == null ? other$mySupervisesUrge != null : !this$mySupervisesUrge.equals(other$mySupervisesUrge))
            return false;
        final Object this$hasSupervisesUrge = this.getHasSupervisesUrge();
        final Object other$hasSupervisesUrge = other.getHasSupervisesUrge();
        if (this$hasSupervisesUrge == null ? other$hasSupervisesUrge != null : !this$hasSupervisesUrge.equals(other$hasSupervisesUrge))
            return false;
        final Object this$supervisesUrgeLabel = this.getSupervisesUrgeLabel();
        final Object other$supervisesUrgeLabel = other.getSupervisesUrgeLabel();
        if (this$supervisesUrgeLabel == null ? other$supervisesUrgeLabel != null : !this$supervisesUrgeLabel.equals(other$supervisesUrgeLabel))
            return false;
        final Object this$hasSupervises = this.getHasSupervises();
        final Object other$hasSupervises = other.getHasSupervises();
        if (this$hasSupervises == null ? other$hasSupervises != null : !this$hasSupervises.equals(other$hasSupervises))
            return false;
        final Object this$hasUrge = this.getHasUrge();
        final Object other$hasUrge = other.getHasUrge();
        if (this$hasUrge == null ? other$hasUrge != null : !this$hasUrge.equals(other$hasUrge)) return false;
        final Object this$createDateStart = this.getCreateDateStart();
        final Object other$createDateStart = other.getCreateDateStart();
        if (this$createDateStart == null ? other$createDateStart != null : !this$createDateStart.equals(other$createDateStart))
            return false;
        final Object this$createDateEnd = this.getCreateDateEnd();
        final Object other$createDateEnd = other.getCreateDateEnd();
        if (this$createDateEnd == null ? other$createDateEnd != null : !this$createDateEnd.equals(other$createDateEnd))
            return false;
        final Object this$objectType = this.getObjectType();
        final Object other$objectType = other.getObjectType();
        if (this$objectType == null ? other$objectType != null : !this$objectType.equals(other$objectType))
            return false;
        final Object this$targetCode = this.getTargetCode();
        final Object other$targetCode = other.getTargetCode();
        if (this$targetCode == null ? other$targetCode != null : !this$targetCode.equals(other$targetCode))
            return false;
        final Object this$objectId = this.getObjectId();
        final Object other$objectId = other.getObjectId();
        if (this$objectId == null ? other$objectId != null : !this$objectId.equals(other$objectId)) return false;
        final Object this$labelNames = this.getLabelNames();
        final Object other$labelNames = other.getLabelNames();
        if (this$labelNames == null ? other$labelNames != null : !this$labelNames.equals(other$labelNames))
            return false;
        final Object this$neLabelNames = this.getNeLabelNames();
        final Object other$neLabelNames = other.getNeLabelNames();
        if (this$neLabelNames == null ? other$neLabelNames != null : !this$neLabelNames.equals(other$neLabelNames))
            return false;
        final Object this$labelObjectType = this.getLabelObjectType();
        final Object other$labelObjectType = other.getLabelObjectType();
        if (this$labelObjectType == null ? other$labelObjectType != null : !this$labelObjectType.equals(other$labelObjectType))
            return false;
        final Object this$labelObjectId = this.getLabelObjectId();
        final Object other$labelObjectId = other.getLabelObjectId();
        if (this$labelObjectId == null ? other$labelObjectId != null : !this$labelObjectId.equals(other$labelObjectId))
            return false;
        final Object this$openid = this.getOpenid();
        final Object other$openid = other.getOpenid();
        if (this$openid == null ? other$openid != null : !this$openid.equals(other$openid)) return false;
        final Object this$snapshotStatus = this.getSnapshotStatus();
        final Object other$snapshotStatus = other.getSnapshotStatus();
        if (this$snapshotStatus == null ? other$snapshotStatus != null : !this$snapshotStatus.equals(other$snapshotStatus))
            return false;
        final Object this$businessId = this.getBusinessId();
        final Object other$businessId = other.getBusinessId();
        if (this$businessId == null ? other$businessId != null : !this$businessId.equals(other$businessId))
            return false;
        final Object this$manageDeptId = this.getManageDeptId();
        final Object other$manageDeptId = other.getManageDeptId();
        if (this$manageDeptId == null ? other$manageDeptId != null : !this$manageDeptId.equals(other$manageDeptId))
            return false;
        final Object this$hzBack = this.getHzBack();
        final Object other$hzBack = other.getHzBack();
        if (this$hzBack == null ? other$hzBack != null : !this$hzBack.equals(other$hzBack)) return false;
        final Object this$classType = this.getClassType();
        final Object other$classType = other.getClassType();
        if (this$classType == null ? other$classType != null : !this$classType.equals(other$classType))
            return false;
        final Object this$interveneSupervises = this.getInterveneSupervises();
        final Object other$interveneSupervises = other.getInterveneSupervises();
        if (this$interveneSupervises == null ? other$interveneSupervises != null : !this$interveneSupervises.equals(other$interveneSupervises))
            return false;
        final Object this$taskName = this.getTaskName();
        final Object other$taskName = other.getTaskName();
        if (this$taskName == null ? other$taskName != null : !this$taskName.equals(other$taskName)) return false;
        final Object this$disposeDeptId = this.getDisposeDeptId();
        final Object other$disposeDeptId = other.getDisposeDeptId();
        if (this$disposeDeptId == null ? other$disposeDeptId != null : !this$disposeDeptId.equals(other$disposeDeptId))
            return false;
        final Object this$hasDispose = this.getHasDispose();
        final Object other$hasDispose = other.getHasDispose();
        if (this$hasDispose == null ? other$hasDispose != null : !this$hasDispose.equals(other$hasDispose))
            return false;
        final Object this$overtimeStatus = this.getOvertimeStatus();
        final Object other$overtimeStatus = other.getOvertimeStatus();
        if (this$overtimeStatus == null ? other$overtimeStatus != null : !this$overtimeStatus.equals(other$overtimeStatus))
            return false;
        final Object this$hasWithdraw = this.getHasWithdraw();
        final Object other$hasWithdraw = other.getHasWithdraw();
        if (this$hasWithdraw == null ? other$hasWithdraw != null : !this$hasWithdraw.equals(other$hasWithdraw))
            return false;
        final Object this$urgencyLevelId = this.getUrgencyLevelId();
        final Object other$urgencyLevelId = other.getUrgencyLevelId();
        if (this$urgencyLevelId == null ? other$urgencyLevelId != null : !this$urgencyLevelId.equals(other$urgencyLevelId))
            return false;
        final Object this$inTime = this.getInTime();
        final Object other$inTime = other.getInTime();
        if (this$inTime == null ? other$inTime != null : !this$inTime.equals(other$inTime)) return false;
        final Object this$hzMySupervises = this.getHzMySupervises();
        final Object other$hzMySupervises = other.getHzMySupervises();
        if (this$hzMySupervises == null ? other$hzMySupervises != null : !this$hzMySupervises.equals(other$hzMySupervises))
            return false;
        final Object this$reportMan = this.getReportMan();
        final Object other$reportMan = other.getReportMan();
        if (this$reportMan == null ? other$reportMan != null : !this$reportMan.equals(other$reportMan))
            return false;
        final Object this$supervisesDeptId = this.getSupervisesDeptId();
        final Object other$supervisesDeptId = other.getSupervisesDeptId();
        if (this$supervisesDeptId == null ? other$supervisesDeptId != null : !this$supervisesDeptId.equals(other$supervisesDeptId))
            return false;
        final Object this$qualityTest = this.getQualityTest();
        final Object other$qualityTest = other.getQualityTest();
        if (this$qualityTest == null ? other$qualityTest != null : !this$qualityTest.equals(other$qualityTest))
            return false;
        final Object this$satisfactionTypes = this.getSatisfactionTypes();
        final Object other$satisfactionTypes = other.getSatisfactionTypes();
        if (this$satisfactionTypes == null ? other$satisfactionTypes != null : !this$satisfactionTypes.equals(other$satisfactionTypes))
            return false;
        final Object this$readTagType = this.getReadTagType();
        final Object other$readTagType = other.getReadTagType();
        if (this$readTagType == null ? other$readTagType != null : !this$readTagType.equals(other$readTagType))
            return false;
        final Object this$callBackCount = this.getCallBackCount();
        final Object other$callBackCount = other.getCallBackCount();
        if (this$callBackCount == null ? other$callBackCount != null : !this$callBackCount.equals(other$callBackCount))
            return false;
        // keyword is matched by its own equals. For a String that is case-sensitive, so "Road" and
        // "road" give unequal queries.
        final Object this$keyword = this.getKeyword();
        final Object other$keyword = other.getKeyword();
        if (this$keyword == null ? other$keyword != null : !this$keyword.equals(other$keyword)) return false;
        final Object this$lastReplyTimeStart = this.getLastReplyTimeStart();
        final Object other$lastReplyTimeStart = other.getLastReplyTimeStart();
        if (this$lastReplyTimeStart == null ? other$lastReplyTimeStart != null : !this$lastReplyTimeStart.equals(other$lastReplyTimeStart))
            return false;
        final Object this$lastReplyTimeEnd = this.getLastReplyTimeEnd();
        final Object other$lastReplyTimeEnd = other.getLastReplyTimeEnd();
        if (this$lastReplyTimeEnd == null ? other$lastReplyTimeEnd != null : !this$lastReplyTimeEnd.equals(other$lastReplyTimeEnd))
            return false;
        final Object this$hzDivisionId = this.getHzDivisionId();
        final Object other$hzDivisionId = other.getHzDivisionId();
        if (this$hzDivisionId == null ? other$hzDivisionId != null : !this$hzDivisionId.equals(other$hzDivisionId))
            return false;
        final Object this$hzDivisionIds = this.getHzDivisionIds();
        final Object other$hzDivisionIds = other.getHzDivisionIds();
        if (this$hzDivisionIds == null ? other$hzDivisionIds != null : !this$hzDivisionIds.equals(other$hzDivisionIds))
            return false;
        // Max is checked before Min here, unlike the start-then-end order used for the dates. The
        // order has no effect on the result.
        final Object this$finishLimitTimeMax = this.getFinishLimitTimeMax();
        final Object other$finishLimitTimeMax = other.getFinishLimitTimeMax();
        if (this$finishLimitTimeMax == null ? other$finishLimitTimeMax != null : !this$finishLimitTimeMax.equals(other$finishLimitTimeMax))
            return false;
        final Object this$finishLimitTimeMin = this.getFinishLimitTimeMin();
        final Object other$finishLimitTimeMin = other.getFinishLimitTimeMin();
        if (this$finishLimitTimeMin == null ? other$finishLimitTimeMin != null : !this$finishLimitTimeMin.equals(other$finishLimitTimeMin))
            return false;
        final Object this$objId = this.getObjId();
        final Object other$objId = other.getObjId();
        if (this$objId == null ? other$objId != null : !this$objId.equals(other$objId)) return false;
        final Object this$facilityId = this.getFacilityId();
        final Object other$facilityId = other.getFacilityId();
        if (this$facilityId == null ? other$facilityId != null : !this$facilityId.equals(other$facilityId))
            return false;
        final Object this$hzTagType = this.getHzTagType();
        final Object other$hzTagType = other.getHzTagType();
        if (this$hzTagType == null ? other$hzTagType != null : !this$hzTagType.equals(other$hzTagType))
            return false;
        final Object this$mainObjId = this.getMainObjId();
        final Object other$mainObjId = other.getMainObjId();
        if (this$mainObjId == null ? other$mainObjId != null : !this$mainObjId.equals(other$mainObjId))
            return false;
        final Object this$nbSourceType = this.getNbSourceType();
        final Object other$nbSourceType = other.getNbSourceType();
        if (this$nbSourceType == null ? other$nbSourceType != null : !this$nbSourceType.equals(other$nbSourceType))
            return false;
        final Object this$nbSourceTypes = this.getNbSourceTypes();
        final Object other$nbSourceTypes = other.getNbSourceTypes();
        if (this$nbSourceTypes == null ? other$nbSourceTypes != null : !this$nbSourceTypes.equals(other$nbSourceTypes))
            return false;
        final Object this$nbOrderStatusType = this.getNbOrderStatusType();
        final Object other$nbOrderStatusType = other.getNbOrderStatusType();
        if (this$nbOrderStatusType == null ? other$nbOrderStatusType != null : !this$nbOrderStatusType.equals(other$nbOrderStatusType))
            return false;
        final Object this$satisfactionType = this.getSatisfactionType();
        final Object other$satisfactionType = other.getSatisfactionType();
        if (this$satisfactionType == null ? other$satisfactionType != null : !this$satisfactionType.equals(other$satisfactionType))
            return false;
        final Object this$accuracyQueryTag = this.getAccuracyQueryTag();
        final Object other$accuracyQueryTag = other.getAccuracyQueryTag();
        if (this$accuracyQueryTag == null ? other$accuracyQueryTag != null : !this$accuracyQueryTag.equals(other$accuracyQueryTag))
            return false;
        final Object this$isFillTask = this.getIsFillTask();
        final Object other$isFillTask = other.getIsFillTask();
        if (this$isFillTask == null ? other$isFillTask != null : !this$isFillTask.equals(other$isFillTask))
            return false;
        final Object this$backAgainTag = this.getBackAgainTag();
        final Object other$backAgainTag = other.getBackAgainTag();
        if (this$backAgainTag == null ? other$backAgainTag != null : !this$backAgainTag.equals(other$backAgainTag))
            return false;
        final Object this$hzDistrictIsNotNull = this.getHzDistrictIsNotNull();
        final Object other$hzDistrictIsNotNull = other.getHzDistrictIsNotNull();
        if (this$hzDistrictIsNotNull == null ? other$hzDistrictIsNotNull != null : !this$hzDistrictIsNotNull.equals(other$hzDistrictIsNotNull))
            return false;
        final Object this$copyTo = this.getCopyTo();
        final Object other$copyTo = other.getCopyTo();
        if (this$copyTo == null ? other$copyTo != null : !this$copyTo.equals(other$copyTo)) return false;
        final Object this$abnormalCase = this.getAbnormalCase();
        final Object other$abnormalCase = other.getAbnormalCase();
        if (this$abnormalCase == null ? other$abnormalCase != null : !this$abnormalCase.equals(other$abnormalCase))
            return false;
        final Object this$caseSources = this.getCaseSources();
        final Object other$caseSources = other.getCaseSources();
        if (this$caseSources == null ? other$caseSources != null : !this$caseSources.equals(other$caseSources))
            return false;
        final Object this$facilityManageUnitId = this.getFacilityManageUnitId();
        final Object other$facilityManageUnitId = other.getFacilityManageUnitId();
        if (this$facilityManageUnitId == null ? other$facilityManageUnitId != null : !this$facilityManageUnitId.equals(other$facilityManageUnitId))
            return false;
        final Object this$commonFieldOne = this.getCommonFieldOne();
        final Object other$commonFieldOne = other.getCommonFieldOne();
        if (this$commonFieldOne == null ? other$commonFieldOne != null : !this$commonFieldOne.equals(other$commonFieldOne))
            return false;
        final Object this$commonFieldThree = this.getCommonFieldThree();
        final Object other$commonFieldThree = other.getCommonFieldThree();
        if (this$commonFieldThree == null ? other$commonFieldThree != null : !this$commonFieldThree.equals(other$commonFieldThree))
            return false;
        final Object this$commonFieldFive = this.getCommonFieldFive();
        final Object other$commonFieldFive = other.getCommonFieldFive();
        if (this$commonFieldFive == null ? other$commonFieldFive != null : !this$commonFieldFive.equals(other$commonFieldFive))
            return false;
        // commonFieldFive and commonFieldFiveList are independent. A value set in the single field
        // does not match the same value set in the list.
        final Object this$commonFieldFiveList = this.getCommonFieldFiveList();
        final Object other$commonFieldFiveList = other.getCommonFieldFiveList();
        if (this$commonFieldFiveList == null ? other$commonFieldFiveList != null : !this$commonFieldFiveList.equals(other$commonFieldFiveList))
            return false;
        final Object this$commonFieldSeven = this.getCommonFieldSeven();
        final Object other$commonFieldSeven = other.getCommonFieldSeven();
        if (this$commonFieldSeven == null ? other$commonFieldSeven != null : !this$commonFieldSeven.equals(other$commonFieldSeven))
            return false;
        final Object this$commonFieldNine = this.getCommonFieldNine();
        final Object other$commonFieldNine = other.getCommonFieldNine();
        if (this$commonFieldNine == null ? other$commonFieldNine != null : !this$commonFieldNine.equals(other$commonFieldNine))
            return false;
        final Object this$commonFieldNineList = this.getCommonFieldNineList();
        final Object other$commonFieldNineList = other.getCommonFieldNineList();
        if (this$commonFieldNineList == null ? other$commonFieldNineList != null : !this$commonFieldNineList.equals(other$commonFieldNineList))
            return false;
        final Object this$commonFieldEleven = this.getCommonFieldEleven();
        final Object other$commonFieldEleven = other.getCommonFieldEleven();
        if (this$commonFieldEleven == null ? other$commonFieldEleven != null : !this$commonFieldEleven.equals(other$commonFieldEleven))
            return false;
        final Object this$sxOvertime = this.getSxOvertime();
        final Object other$sxOvertime = other.getSxOvertime();
        if (this$sxOvertime == null ? other$sxOvertime != null : !this$sxOvertime.equals(other$sxOvertime))
            return false;
        final Object this$sxPermission = this.getSxPermission();
        final Object other$sxPermission = other.getSxPermission();
        if (this$sxPermission == null ? other$sxPermission != null : !this$sxPermission.equals(other$sxPermission))
            return false;
        final Object this$currentDeptId = this.getCurrentDeptId();
        final Object other$currentDeptId = other.getCurrentDeptId();
        if (this$currentDeptId == null ? other$currentDeptId != null : !this$currentDeptId.equals(other$currentDeptId))
            return false;
        final Object this$sxBeenMyFinish = this.getSxBeenMyFinish();
        final Object other$sxBeenMyFinish = other.getSxBeenMyFinish();
        if (this$sxBeenMyFinish == null ? other$sxBeenMyFinish != null : !this$sxBeenMyFinish.equals(other$sxBeenMyFinish))
            return false;
        final Object this$updateTimeStart = this.getUpdateTimeStart();
        final Object other$updateTimeStart = other.getUpdateTimeStart();
        if (this$updateTimeStart == null ? other$updateTimeStart != null : !this$updateTimeStart.equals(other$updateTimeStart))
            return false;
        final Object this$updateTimeEnd = this.getUpdateTimeEnd();
        final Object other$updateTimeEnd = other.getUpdateTimeEnd();
        if (this$updateTimeEnd == null ? other$updateTimeEnd != null : !this$updateTimeEnd.equals(other$updateTimeEnd))
            return false;
        // Permission and auth settings take part in equality like any filter. Two queries with the
        // same filters but different permission settings are not equal.
        final Object this$needAuthControl = this.getNeedAuthControl();
        final Object other$needAuthControl = other.getNeedAuthControl();
        if (this$needAuthControl == null ? other$needAuthControl != null : !this$needAuthControl.equals(other$needAuthControl))
            return false;
        final Object this$movantPhone = this.getMovantPhone();
        final Object other$movantPhone = other.getMovantPhone();
        if (this$movantPhone == null ? other$movantPhone != null : !this$movantPhone.equals(other$movantPhone))
            return false;
        final Object this$queryShapeType = this.getQueryShapeType();
        final Object other$queryShapeType = other.getQueryShapeType();
        if (this$queryShapeType == null ? other$queryShapeType != null : !this$queryShapeType.equals(other$queryShapeType))
            return false;
        final Object this$queryLngLats = this.getQueryLngLats();
        final Object other$queryLngLats = other.getQueryLngLats();
        if (this$queryLngLats == null ? other$queryLngLats != null : !this$queryLngLats.equals(other$queryLngLats))
            return false;
        // If a numeric field holds a BigDecimal, its equals counts scale, so 1.0 and 1.00 are
        // unequal. For a Double, 0.0 and -0.0 are unequal, while NaN equals NaN.
        final Object this$queryDistance = this.getQueryDistance();
        final Object other$queryDistance = other.getQueryDistance();
        if (this$queryDistance == null ? other$queryDistance != null : !this$queryDistance.equals(other$queryDistance))
            return false;
        final Object this$isFilterDataPermission = this.getIsFilterDataPermission();
        final Object other$isFilterDataPermission = other.getIsFilterDataPermission();
        if (this$isFilterDataPermission == null ? other$isFilterDataPermission != null : !this$isFilterDataPermission.equals(other$isFilterDataPermission))
            return false;
        final Object this$filterManageUnitIds = this.getFilterManageUnitIds();
        final Object other$filterManageUnitIds = other.getFilterManageUnitIds();
        if (this$filterManageUnitIds == null ? other$filterManageUnitIds != null : !this$filterManageUnitIds.equals(other$filterManageUnitIds))
            return false;
        final Object this$dimension = this.getDimension();
        final Object other$dimension = other.getDimension();
        if (this$dimension == null ? other$dimension != null : !this$dimension.equals(other$dimension))
            return false;
        final Object this$faultLocation = this.getFaultLocation();
        final Object other$faultLocation = other.getFaultLocation();
        if (this$faultLocation == null ? other$faultLocation != null : !this$faultLocation.equals(other$faultLocation))
            return false;
        final Object this$notContainsValue = this.getNotContainsValue();
        final Object other$notContainsValue = other.getNotContainsValue();
        if (this$notContainsValue == null ? other$notContainsValue != null : !this$notContainsValue.equals(other$notContainsValue))
            return false;
        final Object this$hzDistrictDivisionId = this.getHzDistrictDivisionId();
        final Object other$hzDistrictDivisionId = other.getHzDistrictDivisionId();
        if (this$hzDistrictDivisionId == null ? other$hzDistrictDivisionId != null : !this$hzDistrictDivisionId.equals(other$hzDistrictDivisionId))
            return false;
        final Object this$hzDistrictStreetId = this.getHzDistrictStreetId();
        final Object other$hzDistrictStreetId = other.getHzDistrictStreetId();
        if (this$hzDistrictStreetId == null ? other$hzDistrictStreetId != null : !this$hzDistrictStreetId.equals(other$hzDistrictStreetId))
            return false;
        final Object this$onlyDivisionId = this.getOnlyDivisionId();
        final Object other$onlyDivisionId = other.getOnlyDivisionId();
        if (this$onlyDivisionId == null ? other$onlyDivisionId != null : !this$onlyDivisionId.equals(other$onlyDivisionId))
            return false;
        final Object this$onlyStreetId = this.getOnlyStreetId();
        final Object other$onlyStreetId = other.getOnlyStreetId();
        if (this$onlyStreetId == null ? other$onlyStreetId != null : !this$onlyStreetId.equals(other$onlyStreetId))
            return false;
        final Object this$onlyCity = this.getOnlyCity();
        final Object other$onlyCity = other.getOnlyCity();
        if (this$onlyCity == null ? other$onlyCity != null : !this$onlyCity.equals(other$onlyCity)) return false;
        final Object this$commonOvertime = this.getCommonOvertime();
        final Object other$commonOvertime = other.getCommonOvertime();
        if (this$commonOvertime == null ? other$commonOvertime != null : !this$commonOvertime.equals(other$commonOvertime))
            return false;
        final Object this$caseFacilityId = this.getCaseFacilityId();
        final Object other$caseFacilityId = other.getCaseFacilityId();
        if (this$caseFacilityId == null ? other$caseFacilityId != null : !this$caseFacilityId.equals(other$caseFacilityId))
            return false;
        // caseFacilityIdLikeRight is compared separately from caseFacilityId. The same value set
        // in one or the other yields unequal objects.
        final Object this$caseFacilityIdLikeRight = this.getCaseFacilityIdLikeRight();
        final Object other$caseFacilityIdLikeRight = other.getCaseFacilityIdLikeRight();
        if (this$caseFacilityIdLikeRight == null ? other$caseFacilityIdLikeRight != null : !this$caseFacilityIdLikeRight.equals(other$caseFacilityIdLikeRight))
            return false;
        final Object this$rootFacilityId = this.getRootFacilityId();
        final Object other$rootFacilityId = other.getRootFacilityId();
        if (this$rootFacilityId == null ? other$rootFacilityId != null : !this$rootFacilityId.equals(other$rootFacilityId))
            return false;
        final Object this$rootFacilityIds = this.getRootFacilityIds();
        final Object other$rootFacilityIds = other.getRootFacilityIds();
        if (this$rootFacilityIds == null ? other$rootFacilityIds != null : !this$rootFacilityIds.equals(other$rootFacilityIds))
            return false;
        final Object this$beenInterest = this.getBeenInterest();
        final Object other$beenInterest = other.getBeenInterest();
        if (this$beenInterest == null ? other$beenInterest != null : !this$beenInterest.equals(other$beenInterest))
            return false;
        final Object this$beenMyComment = this.getBeenMyComment();
        final Object other$beenMyComment = other.getBeenMyComment();
        if (this$beenMyComment == null ? other$beenMyComment != null : !this$beenMyComment.equals(other$beenMyComment))
            return false;
        final Object this$beenComment = this.getBeenComment();
        final Object other$beenComment = other.getBeenComment();
        if (this$beenComment == null ? other$beenComment != null : !this$beenComment.equals(other$beenComment))
            return false;
        // Reached only when every listed field pair matched under the null-aware rule above.
        return true;
    }

}
