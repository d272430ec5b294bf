package com.valdanix.cloud.sdk.api.dto.zhxt;

import java.io.Serializable;

/**
 * Query parameters for case lookups. The hash is built from every filter, paging and sort value
 * the object carries, so two separately built queries with the same values hash alike, whatever
 * their identity.
 */
public class CaseInfoQueryDTO implements Serializable {

    /**
     * Accepts any CaseInfoQueryDTO, including instances of subclasses. When an equality check asks
     * both sides' canEqual, a subclass can override this to refuse comparison with the base type,
     * which keeps equality symmetric. A subclass that adds compared values but keeps this method
     * will still count as comparable with plain instances.
     */
    protected boolean canEqual(Object other) {
        // instanceof is false for null, so a null argument gives false without a separate check.
        return other instanceof CaseInfoQueryDTO;
    }

    /**
     * Computed fresh on every call from the current getter values and never cached. If any value
     * changes while the object sits in a HashSet or is a HashMap key, the entry stays filed under
     * its old hash and lookups stop finding it. Treat an instance as frozen once it is used that
     * way. Any value that takes part in equality must also be folded in here, or two equal objects
     * could hash differently.
     */
    @Override
    public int hashCode() {

        // Each step multiplies by an odd prime and then adds, which spreads every value's
        // contribution across the bits. int arithmetic wraps on overflow; that is expected here,
        // and no step can throw.
        final int PRIME = 59;
        // With every value null the running result goes 1, then 1*59+43 = 102, then 102*59+43 =
        // 6061, then 6061*59+43 = 357642, and so on. Every empty query therefore ends on the same
        // fixed hash.
        int result = 1;
        // Order is part of the result. Each value is multiplied by 59 once more for every value
        // folded in after it. Swapping two steps, or inserting a new value anywhere but just
        // before the return, changes the hash of almost every instance. Values are read through
        // getters, so a subclass that overrides a getter changes what is hashed.
        final Object $customSortMode = getCustomSortMode();
        // Null maps to 43 rather than 0, so a missing value still shifts the result. A non-null
        // value whose own hashCode is 43 collides with null at this step. That only costs a bucket
        // collision and does not affect equality.
        result = result * PRIME + ($customSortMode == null ? 43 : $customSortMode.hashCode());
        final Object $orderVariableName = getOrderVariableName();
        result = result * PRIME + ($orderVariableName == null ? 43 : $orderVariableName.hashCode());
        final Object $beenAsc = getBeenAsc();
        result = result * PRIME + ($beenAsc == null ? 43 : $beenAsc.hashCode());
        final Object $page = getPage();
        result = result * PRIME + ($page == null ? 43 : $page.hashCode());
        final Object $size = getSize();
        result = result * PRIME + ($size == null ? 43 : $size.hashCode());
        final Object $sort = getSort();
        result = result * PRIME + ($sort == null ? 43 : $sort.hashCode());
        final Object $coordinateType = getCoordinateType();
        result = result * PRIME + ($coordinateType == null ? 43 : $coordinateType.hashCode());
        final Object $processDefinitionKey = getProcessDefinitionKey();
        result = result * PRIME + ($processDefinitionKey == null ? 43 : $processDefinitionKey.hashCode());
        final Object $taskNo = getTaskNo();
        result = result * PRIME + ($taskNo == null ? 43 : $taskNo.hashCode());
        final Object $address = getAddress();
        result = result * PRIME + ($address == null ? 43 : $address.hashCode());
        final Object $caseDesc = getCaseDesc();
        result = result * PRIME + ($caseDesc == null ? 43 : $caseDesc.hashCode());
        final Object $caseSource = getCaseSource();
        result = result * PRIME + ($caseSource == null ? 43 : $caseSource.hashCode());
        final Object $eventAndComponentManageId = getEventAndComponentManageId();
        result = result * PRIME + ($eventAndComponentManageId == null ? 43 : $eventAndComponentManageId.hashCode());
        // The single id and its plural form are separate inputs. A query that sets only the single
        // id and one that sets only a collection holding that same id are different values and
        // generally hash differently.
        final Object $eventAndComponentManageIds = getEventAndComponentManageIds();
        result = result * PRIME + ($eventAndComponentManageIds == null ? 43 : $eventAndComponentManageIds.hashCode());
        final Object $eventAndComponentType = getEventAndComponentType();
        result = result * PRIME + ($eventAndComponentType == null ? 43 : $eventAndComponentType.hashCode());
        final Object $largeClass = getLargeClass();
        result = result * PRIME + ($largeClass == null ? 43 : $largeClass.hashCode());
        final Object $subClass = getSubClass();
        result = result * PRIME + ($subClass == null ? 43 : $subClass.hashCode());
        final Object $status = getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        // Each start/end pair is hashed as two independent values. Nothing here checks that the
        // start precedes the end, and swapping the two bounds generally yields a different hash.
        final Object $reportDateStart = getReportDateStart();
        result = result * PRIME + ($reportDateStart == null ? 43 : $reportDateStart.hashCode());
        final Object $reportDateEnd = getReportDateEnd();
        result = result * PRIME + ($reportDateEnd == null ? 43 : $reportDateEnd.hashCode());
        final Object $caseDateStart = getCaseDateStart();
        result = result * PRIME + ($caseDateStart == null ? 43 : $caseDateStart.hashCode());
        final Object $caseDateEnd = getCaseDateEnd();
        result = result * PRIME + ($caseDateEnd == null ? 43 : $caseDateEnd.hashCode());
        final Object $completeDateStart = getCompleteDateStart();
        result = result * PRIME + ($completeDateStart == null ? 43 : $completeDateStart.hashCode());
        final Object $completeDateEnd = getCompleteDateEnd();
        result = result * PRIME + ($completeDateEnd == null ? 43 : $completeDateEnd.hashCode());
        final Object $lngLats = getLngLats();
        result = result * PRIME + ($lngLats == null ? 43 : $lngLats.hashCode());
        final Object $rollBack = getRollBack();
        result = result * PRIME + ($rollBack == null ? 43 : $rollBack.hashCode());
        final Object $beenReturn = getBeenReturn();
        result = result * PRIME + ($beenReturn == null ? 43 : $beenReturn.hashCode());
        final Object $geometryText = getGeometryText();
        result = result * PRIME + ($geometryText == null ? 43 : $geometryText.hashCode());
        final Object $beenMerge = getBeenMerge();
        result = result * PRIME + ($beenMerge == null ? 43 : $beenMerge.hashCode());
        final Object $divisionId = getDivisionId();
        result = result * PRIME + ($divisionId == null ? 43 : $divisionId.hashCode());
        final Object $gridId = getGridId();
        result = result * PRIME + ($gridId == null ? 43 : $gridId.hashCode());
        final Object $gridIds = getGridIds();
        result = result * PRIME + ($gridIds == null ? 43 : $gridIds.hashCode());
        final Object $neStatusList = getNeStatusList();
        result = result * PRIME + ($neStatusList == null ? 43 : $neStatusList.hashCode());
        final Object $statusList = getStatusList();
        result = result * PRIME + ($statusList == null ? 43 : $statusList.hashCode());
        final Object $hasReceive = getHasReceive();
        result = result * PRIME + ($hasReceive == null ? 43 : $hasReceive.hashCode());
        final Object $receiveManId = getReceiveManId();
        result = result * PRIME + ($receiveManId == null ? 43 : $receiveManId.hashCode());
        final Object $typicalCase = getTypicalCase();
        result = result * PRIME + ($typicalCase == null ? 43 : $typicalCase.hashCode());
        // A value held in a collection contributes that collection's own hashCode. For standard
        // List and Set types this depends on the contents, and for a List also on element order.
        // Adding to or removing from such a collection changes this object's hash just as
        // reassigning the field would. An empty collection and null are different inputs: an empty
        // list hashes to 1 and a null to 43.
        final Object $ids = getIds();
        result = result * PRIME + ($ids == null ? 43 : $ids.hashCode());
        final Object $maxRemainingTime = getMaxRemainingTime();
        result = result * PRIME + ($maxRemainingTime == null ? 43 : $maxRemainingTime.hashCode());
        final Object $currentDeptPermission = getCurrentDeptPermission();
        result = result * PRIME + ($currentDeptPermission == null ? 43 : $currentDeptPermission.hashCode());
        final Object $gridPermission = getGridPermission();
        result = result * PRIME + ($gridPermission == null ? 43 : $gridPermission.hashCode());
        final Object $mySupervisesUrge = getMySupervisesUrge();
        result = result * PRIME + ($mySupervisesUrge == null ? 43 : $mySupervisesUrge.hashCode());
        final Object $hasSupervisesUrge = getHasSupervisesUrge();
        result = result * PRIME + ($hasSupervisesUrge == null ? 43 : $hasSupervisesUrge.hashCode());
        final Object $supervisesUrgeLabel = getSupervisesUrgeLabel();
        result = result * PRIME + ($supervisesUrgeLabel == null ? 43 : $supervisesUrgeLabel.hashCode());
        final Object $hasSupervises = getHasSupervises();
        result = result * PRIME + ($hasSupervises == null ? 43 : $hasSupervises.hashCode());
        final Object $hasUrge = getHasUrge();
        result = result * PRIME + ($hasUrge == null ? 43 : $hasUrge.hashCode());
        final Object $createDateStart = getCreateDateStart();
        result = result * PRIME + ($createDateStart == null ? 43 : $createDateStart.hashCode());
        final Object $createDateEnd = getCreateDateEnd();
        result = result * PRIME + ($createDateEnd == null ? 43 : $createDateEnd.hashCode());
        final Object $objectType = getObjectType();
        result = result * PRIME + ($objectType == null ? 43 : $objectType.hashCode());
        final Object $targetCode = getTargetCode();
        result = result * PRIME + ($targetCode == null ? 43 : $targetCode.hashCode());
        final Object $objectId = getObjectId();
        result = result * PRIME + ($objectId == null ? 43 : $objectId.hashCode());
        final Object $labelNames = getLabelNames();
        result = result * PRIME + ($labelNames == null ? 43 : $labelNames.hashCode());
        final Object $neLabelNames = getNeLabelNames();
        result = result * PRIME + ($neLabelNames == null ? 43 : $neLabelNames.hashCode());
        final Object $labelObjectType = getLabelObjectType();
        result = result * PRIME + ($labelObjectType == null ? 43 : $labelObjectType.hashCode());
        final Object $labelObjectId = getLabelObjectId();
        result = result * PRIME + ($labelObjectId == null ? 43 : $labelObjectId.hashCode());
        final Object $openid = getOpenid();
        result = result * PRIME + ($openid == null ? 43 : $openid.hashCode());
        final Object $snapshotStatus = getSnapshotStatus();
        result = result * PRIME + ($snapshotStatus == null ? 43 : $snapshotStatus.hashCode());
        final Object $businessId = getBusinessId();
        result = result * PRIME + ($businessId == null ? 43 : $businessId.hashCode());
        final Object $manageDeptId = getManageDeptId();
        result = result * PRIME + ($manageDeptId == null ? 43 : $manageDeptId.hashCode());
        // Values of the same kind are still hashed under their own getters. Two queries that put
        // the same value into different filters produce different hashes.
        final Object $hzBack = getHzBack();
        result = result * PRIME + ($hzBack == null ? 43 : $hzBack.hashCode());
        final Object $classType = getClassType();
        result = result * PRIME + ($classType == null ? 43 : $classType.hashCode());
        final Object $interveneSupervises = getInterveneSupervises();
        result = result * PRIME + ($interveneSupervises == null ? 43 : $interveneSupervises.hashCode());
        final Object $taskName = getTaskName();
        result = result * PRIME + ($taskName == null ? 43 : $taskName.hashCode());
        final Object $disposeDeptId = getDisposeDeptId();
        result = result * PRIME + ($disposeDeptId == null ? 43 : $disposeDeptId.hashCode());
        final Object $hasDispose = getHasDispose();
        result = result * PRIME + ($hasDispose == null ? 43 : $hasDispose.hashCode());
        final Object $overtimeStatus = getOvertimeStatus();
        result = result * PRIME + ($overtimeStatus == null ? 43 : $overtimeStatus.hashCode());
        final Object $hasWithdraw = getHasWithdraw();
        result = result * PRIME + ($hasWithdraw == null ? 43 : $hasWithdraw.hashCode());
        final Object $urgencyLevelId = getUrgencyLevelId();
        result = result * PRIME + ($urgencyLevelId == null ? 43 : $urgencyLevelId.hashCode());
        final Object $inTime = getInTime();
        result = result * PRIME + ($inTime == null ? 43 : $inTime.hashCode());
        final Object $hzMySupervises = getHzMySupervises();
        result = result * PRIME + ($hzMySupervises == null ? 43 : $hzMySupervises.hashCode());
        final Object $reportMan = getReportMan();
        result = result * PRIME + ($reportMan == null ? 43 : $reportMan.hashCode());
        final Object $supervisesDeptId = getSupervisesDeptId();
        result = result * PRIME + ($supervisesDeptId == null ? 43 : $supervisesDeptId.hashCode());
        final Object $qualityTest = getQualityTest();
        result = result * PRIME + ($qualityTest == null ? 43 : $qualityTest.hashCode());
        final Object $satisfactionTypes = getSatisfactionTypes();
        result = result * PRIME + ($satisfactionTypes == null ? 43 : $satisfactionTypes.hashCode());
        final Object $readTagType = getReadTagType();
        result = result * PRIME + ($readTagType == null ? 43 : $readTagType.hashCode());
        final Object $callBackCount = getCallBackCount();
        result = result * PRIME + ($callBackCount == null ? 43 : $callBackCount.hashCode());
        final Object $keyword = getKeyword();
        result = result * PRIME + ($keyword == null ? 43 : $keyword.hashCode());
        final Object $lastReplyTimeStart = getLastReplyTimeStart();
        result = result * PRIME + ($lastReplyTimeStart == null ? 43 : $lastReplyTimeStart.hashCode());
        final Object $lastReplyTimeEnd = getLastReplyTimeEnd();
        result = result * PRIME + ($lastReplyTimeEnd == null ? 43 : $lastReplyTimeEnd.hashCode());
        final Object $hzDivisionId = getHzDivisionId();
        result = result * PRIME + ($hzDivisionId == null ? 43 : $hzDivisionId.hashCode());
        final Object $hzDivisionIds = getHzDivisionIds();
        result = result * PRIME + ($hzDivisionIds == null ? 43 : $hzDivisionIds.hashCode());
        final Object $finishLimitTimeMax = getFinishLimitTimeMax();
        result = result * PRIME + ($finishLimitTimeMax == null ? 43 : $finishLimitTimeMax.hashCode());
        final Object $finishLimitTimeMin = getFinishLimitTimeMin();
        result = result * PRIME + ($finishLimitTimeMin == null ? 43 : $finishLimitTimeMin.hashCode());
        final Object $objId = getObjId();
        result = result * PRIME + ($objId == null ? 43 : $objId.hashCode());
        final Object $facilityId = getFacilityId();
        result = result * PRIME + ($facilityId == null ? 43 : $facilityId.hashCode());
        final Object $hzTagType = getHzTagType();
        result = result * PRIME + ($hzTagType == null ? 43 : $hzTagType.hashCode());
        final Object $mainObjId = getMainObjId();
        result = result * PRIME + ($mainObjId == null ? 43 : $mainObjId.hashCode());
        final Object $nbSourceType = getNbSourceType();
        result = result * PRIME + ($nbSourceType == null ? 43 : $nbSourceType.hashCode());
        final Object $nbSourceTypes = getNbSourceTypes();
        result = result * PRIME + ($nbSourceTypes == null ? 43 : $nbSourceTypes.hashCode());
        final Object $nbOrderStatusType = getNbOrderStatusType();
        result = result * PRIME + ($nbOrderStatusType == null ? 43 : $nbOrderStatusType.hashCode());
        final Object $satisfactionType = getSatisfactionType();
        result = result * PRIME + ($satisfactionType == null ? 43 : $satisfactionType.hashCode());
        final Object $accuracyQueryTag = getAccuracyQueryTag();
        result = result * PRIME + ($accuracyQueryTag == null ? 43 : $accuracyQueryTag.hashCode());
        final Object $isFillTask = getIsFillTask();
        result = result * PRIME + ($isFillTask == null ? 43 : $isFillTask.hashCode());
        final Object $backAgainTag = getBackAgainTag();
        result = result * PRIME + ($backAgainTag == null ? 43 : $backAgainTag.hashCode());
        final Object $hzDistrictIsNotNull = getHzDistrictIsNotNull();
        result = result * PRIME + ($hzDistrictIsNotNull == null ? 43 : $hzDistrictIsNotNull.hashCode());
        final Object $copyTo = getCopyTo();
        result = result * PRIME + ($copyTo == null ? 43 : $copyTo.hashCode());
        final Object $abnormalCase = getAbnormalCase();
        result = result * PRIME + ($abnormalCase == null ? 43 : $abnormalCase.hashCode());
        final Object $caseSources = getCaseSources();
        result = result * PRIME + ($caseSources == null ? 43 : $caseSources.hashCode());
        final Object $facilityManageUnitId = getFacilityManageUnitId();
        result = result * PRIME + ($facilityManageUnitId == null ? 43 : $facilityManageUnitId.hashCode());
        final Object $commonFieldOne = getCommonFieldOne();
        result = result * PRIME + ($commonFieldOne == null ? 43 : $commonFieldOne.hashCode());
        final Object $commonFieldThree = getCommonFieldThree();
        result = result * PRIME + ($commonFieldThree == null ? 43 : $commonFieldThree.hashCode());
        final Object $commonFieldFive = getCommonFieldFive();
        result = result * PRIME + ($commonFieldFive == null ? 43 : $commonFieldFive.hashCode());
        final Object $commonFieldFiveList = getCommonFieldFiveList();
        result = result * PRIME + ($commonFieldFiveList == null ? 43 : $commonFieldFiveList.hashCode());
        final Object $commonFieldSeven = getCommonFieldSeven();
        result = result * PRIME + ($commonFieldSeven == null ? 43 : $commonFieldSeven.hashCode());
        final Object $commonFieldNine = getCommonFieldNine();
        result = result * PRIME + ($commonFieldNine == null ? 43 : $commonFieldNine.hashCode());
        final Object $commonFieldNineList = getCommonFieldNineList();
        result = result * PRIME + ($commonFieldNineList == null ? 43 : $commonFieldNineList.hashCode());
        final Object $commonFieldEleven = getCommonFieldEleven();
        result = result * PRIME + ($commonFieldEleven == null ? 43 : $commonFieldEleven.hashCode());
        final Object $sxOvertime = getSxOvertime();
        result = result * PRIME + ($sxOvertime == null ? 43 : $sxOvertime.hashCode());
        final Object $sxPermission = getSxPermission();
        result = result * PRIME + ($sxPermission == null ? 43 : $sxPermission.hashCode());
        final Object $currentDeptId = getCurrentDeptId();
        result = result * PRIME + ($currentDeptId == null ? 43 : $currentDeptId.hashCode());
        final Object $sxBeenMyFinish = getSxBeenMyFinish();
        result = result * PRIME + ($sxBeenMyFinish == null ? 43 : $sxBeenMyFinish.hashCode());
        final Object $updateTimeStart = getUpdateTimeStart();
        result = result * PRIME + ($updateTimeStart == null ? 43 : $updateTimeStart.hashCode());
        final Object $updateTimeEnd = getUpdateTimeEnd();
        result = result * PRIME + ($updateTimeEnd == null ? 43 : $updateTimeEnd.hashCode());
        // Permission and authorization flags count toward the hash like any filter. Queries that
        // differ only in these flags are distinct keys if results are grouped or cached by query.
        final Object $needAuthControl = getNeedAuthControl();
        result = result * PRIME + ($needAuthControl == null ? 43 : $needAuthControl.hashCode());
        final Object $movantPhone = getMovantPhone();
        result = result * PRIME + ($movantPhone == null ? 43 : $movantPhone.hashCode());
        // The query shape, its coordinates and its distance are hashed separately. A geometry
        // given with a different coordinate order or formatting counts as a different query, even
        // if it describes the same area.
        final Object $queryShapeType = getQueryShapeType();
        result = result * PRIME + ($queryShapeType == null ? 43 : $queryShapeType.hashCode());
        final Object $queryLngLats = getQueryLngLats();
        result = result * PRIME + ($queryLngLats == null ? 43 : $queryLngLats.hashCode());
        final Object $queryDistance = getQueryDistance();
        result = result * PRIME + ($queryDistance == null ? 43 : $queryDistance.hashCode());
        final Object $isFilterDataPermission = getIsFilterDataPermission();
        result = result * PRIME + ($isFilterDataPermission == null ? 43 : $isFilterDataPermission.hashCode());
        final Object $filterManageUnitIds = getFilterManageUnitIds();
        result = result * PRIME + ($filterManageUnitIds == null ? 43 : $filterManageUnitIds.hashCode());
        final Object $dimension = getDimension();
        result = result * PRIME + ($dimension == null ? 43 : $dimension.hashCode());
        final Object $faultLocation = getFaultLocation();
        result = result * PRIME + ($faultLocation == null ? 43 : $faultLocation.hashCode());
        final Object $notContainsValue = getNotContainsValue();
        result = result * PRIME + ($notContainsValue == null ? 43 : $notContainsValue.hashCode());
        final Object $hzDistrictDivisionId = getHzDistrictDivisionId();
        result = result * PRIME + ($hzDistrictDivisionId == null ? 43 : $hzDistrictDivisionId.hashCode());
        final Object $hzDistrictStreetId = getHzDistrictStreetId();
        result = result * PRIME + ($hzDistrictStreetId == null ? 43 : $hzDistrictStreetId.hashCode());
        final Object $onlyDivisionId = getOnlyDivisionId();
        result = result * PRIME + ($onlyDivisionId == null ? 43 : $onlyDivisionId.hashCode());
        final Object $onlyStreetId = getOnlyStreetId();
        result = result * PRIME + ($onlyStreetId == null ? 43 : $onlyStreetId.hashCode());
        final Object $onlyCity = getOnlyCity();
        result = result * PRIME + ($onlyCity == null ? 43 : $onlyCity.hashCode());
        final Object $commonOvertime = getCommonOvertime();
        result = result * PRIME + ($commonOvertime == null ? 43 : $commonOvertime.hashCode());
        final Object $caseFacilityId = getCaseFacilityId();
        result = result * PRIME + ($caseFacilityId == null ? 43 : $caseFacilityId.hashCode());
        final Object $caseFacilityIdLikeRight = getCaseFacilityIdLikeRight();
        result = result * PRIME + ($caseFacilityIdLikeRight == null ? 43 : $caseFacilityIdLikeRight.hashCode());
        final Object $rootFacilityId = getRootFacilityId();
        result = result * PRIME + ($rootFacilityId == null ? 43 : $rootFacilityId.hashCode());
        final Object $rootFacilityIds = getRootFacilityIds();
        result = result * PRIME + ($rootFacilityIds == null ? 43 : $rootFacilityIds.hashCode());
        final Object $beenInterest = getBeenInterest();
        result = result * PRIME + ($beenInterest == null ? 43 : $beenInterest.hashCode());
        final Object $beenMyComment = getBeenMyComment();
        result = result * PRIME + ($beenMyComment == null ? 43 : $beenMyComment.hashCode());
        final Object $beenComment = getBeenComment();
        result = result * PRIME + ($beenComment == null ? 43 : $beenComment.hashCode());
        // No super.hashCode() term is mixed in. The result depends only on the values above and
        // never on object identity, which is what lets value-equal queries meet in hash-based
        // collections.
        return result;
    }

}
