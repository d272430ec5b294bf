/*
 * Declares calls for garbage throw data: integral records, throw and violation records with day
 * and month rollups, residents, persons, communities, buildings, throw points, supervisors,
 * equipment, fault and overflow records, board statistics and sync feeds. Most reads take
 * tenantId, often with userId and a search DTO. Several saves and deletes take only a DTO or ids
 * and return RestResultDto or void. Two sync feeds come in list and page pairs: the list form
 * takes a lastSynTime string and the page form a search DTO.
 */
package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.ljfljc.BoardSearchDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.BuildingListDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.BuildingSaveDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.CommunityResponseDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.CommunitySdkSaveDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.CommunitySearchDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.CommunityTotalConfigDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.CommunityTypeResponseDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.CommunityTypeSearchDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.EquipmentDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.EquipmentSearchDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.GarbageLmByTypeDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.IntegralConfigDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.IntegralConfigItemActionDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.IntegralRecordDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.IntegralRecordSaveDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.IntegralRecordSearchDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.IntegralStatisticDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.IntegralStatisticListDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.PersonDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.ResidentDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.ResidentSaveDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.ResidentSearchDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.SelectDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.SjztPersonLoginDayDataVO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.SjztThrowDayDataSearchDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.SjztThrowDayDataVO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.SjztViolationDaySearchDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.SjztViolationDayVO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.SupervisorDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.SupervisorSaveDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.SupervisorSearchDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.SystemConfigDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.ThrowAreaStatisticDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.ThrowPointDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.ThrowPointListDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.ThrowPointPageSearchDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.ThrowPointSdkSaveDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.ThrowPointSearchDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.ThrowRecordDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.ViolationRecordDayDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.ViolationRecordDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.ViolationRecordDetailSearchDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.ViolationRecordMonthDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.VolunteerActionRecordDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.message.MessagePushRecordForEducateSaveDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.message.MessagePushRecordForThrowAberrantSaveDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.statistics.ClockStatisticRecordDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.statistics.FaultRecordDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.statistics.FaultRecordSaveDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.statistics.FaultRecordSearchDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.statistics.OverflowRecordSaveDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.statistics.ResidentHouseholdSaveDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.statistics.ResidentIntegralSumStatisticsSearchDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.statistics.ResidentIntegralSumStatisticsVO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.statistics.ThrowRecordStatisticsCommonSearchDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.statistics.ThrowRecordStatisticsSumByAreaAndGarbageTypeVO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.statistics.ThrowRecordStatisticsSumByGarbageTypeVO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.throwrecord.ThrowRecordSummarySaveDTO;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.springframework.data.domain.Sort;

/**
 * 垃圾分类 ljfljc Sdk 相关操作
 *
 */
public interface ILjfljcService {

    /**
     * Returns a String. saveIntegralRecord takes the same IntegralRecordSaveDTO with no tenantId
     * and returns nothing.
     */
    String integralRecordSave(String tenantId, IntegralRecordSaveDTO saveDTO);

    /**
     * Overloaded with a form further down that takes IntegralRecordSearchDTO; this form selects by
     * a Set of ids, so duplicates collapse.
     */
    List<IntegralRecordDTO> integralRecordList(String tenantId, Set<String> ids);

    /**
     * Returns a ThrowRecordDetailDTO, unlike the void summary and violation saves that follow.
     */
    ThrowRecordDetailDTO saveThrowRecord(String tenantId, ThrowRecordDetailDTO saveDTO);

    void saveThrowRecordSummary(String tenantId, ThrowRecordSummarySaveDTO saveDTO);

    void saveViolationRecord(String tenantId, ViolationRecordDetailDTO saveDTO);

    /**
     * Day and month violation rollups are saved through separate calls, each with its own DTO.
     */
    void saveViolationDay(String tenantId, ViolationRecordDayDTO saveDTO);

    void saveViolationMonth(String tenantId, ViolationRecordMonthDTO saveDTO);

    List<ResidentDTO> residentList(String tenantId, String userId, ResidentSearchDTO searchDTO);

    PersonDTO getPerson(String tenantId, String id);

    /**
     * Pages with page, size and a Spring Data Sort, unlike the search-DTO paging used by the other
     * page methods here.
     */
    DataStore<PersonDTO> personPage(String tenantId, Integer page, Integer size, Sort sort);

    List<PersonDTO> personList(String tenantId);

    List<SelectDTO> personSelect(String tenantId);

    List<CommunityResponseDTO> communityList(String tenantId, String userId, CommunitySearchDTO searchDTO);

    List<CommunityTypeResponseDTO> communityTypeList(String tenantId, String userId, CommunityTypeSearchDTO searchDTO);

    List<BuildingListDTO> buildingList(String tenantId);

    /**
     * Looks buildings up by jcssId alone, with no tenantId.
     */
    List<BuildingListDTO> buildingListByJcssId(String jcssId);

    /**
     * buildingSdkSave and buildingSdkDeleteBatch take no tenantId and return RestResultDto; the
     * delete takes a List, so duplicate ids are passed through as given.
     */
    RestResultDto buildingSdkSave(BuildingSaveDTO buildingSaveDTO);

    RestResultDto buildingSdkDeleteBatch(List<String> ids);

    List<ThrowPointListDTO> throwPointList(String tenantId, ThrowPointSearchDTO searchDTO);

    /**
     * This is the paged partner of throwPointList and takes its own ThrowPointPageSearchDTO.
     */
    DataStore<ThrowPointListDTO> throwPointPage(String tenantId, ThrowPointPageSearchDTO searchDTO);

    RestResultDto communitySdkSave(CommunitySdkSaveDTO saveDTO);

    RestResultDto throwPointSdkSave(ThrowPointSdkSaveDTO saveDTO);

    /**
     * Takes a coordinateType string alongside the id, so the same point can be fetched in
     * different coordinate forms.
     */
    ThrowPointDetailDTO queryById(String tenantId, String id, String coordinateType);

    /**
     * Takes no tenantId; the Set of ids alone selects what is removed.
     */
    RestResultDto deleteBatch(Set<String> ids);

    IntegralConfigDTO getAnswerIntegralConfig(String tenantId);

    List<GarbageLmByTypeDTO> countByType(String tenantId, String userId, BoardSearchDTO boardSearchDTO);

    ThrowAreaStatisticDTO throwInfoStatistic(String tenantId, String userId);

    List<IntegralStatisticDTO> integralByType(String tenantId, String userId, BoardSearchDTO boardSearchDTO);

    List<IntegralStatisticListDTO> listData(String tenantId, String userId, BoardSearchDTO boardSearchDTO);

    /**
     * Sync list keyed by a lastSynTime string; getSynThrowDayPage serves the same VO type page by
     * page through a search DTO.
     */
    List<SjztThrowDayDataVO> getSynThrowDayList(String tenantId, String lastSynTime);

    DataStore<SjztThrowDayDataVO> getSynThrowDayPage(String tenantId, SjztThrowDayDataSearchDTO searchDTO);

    /**
     * All time filters are Strings: startTime and endTime sit beside createTimeGt and
     * updateTimeGt, and page with pageSize selects the DataStore page.
     */
    DataStore<ThrowRecordDetailDTO> pageThrowRecord(String tenantId, String startTime, String endTime, String evaluationCode, String createTimeGt, String updateTimeGt, Integer page, Integer pageSize);

    /**
     * Sync list keyed by lastSynTime; getSynViolationDayPage is its paged partner.
     */
    List<SjztViolationDayVO> getSynViolationDay(String tenantId, String lastSynTime);

    DataStore<SjztViolationDayVO> getSynViolationDayPage(String tenantId, SjztViolationDaySearchDTO searchDTO);

    void syncSpotCheckNum(String tenantId, String householdId);

    void syncEducationNum(String tenantId, String householdId);

    /**
     * configKeys is a Set, so a repeated key is sent once.
     */
    List<SystemConfigDTO> getThrowParamConfig(String tenantId, Set<String> configKeys);

    List<EquipmentDTO> list(String tenantId, EquipmentSearchDTO equipmentSearchDTO);

    /**
     * Returns a boxed Integer; unboxing a null return into an int throws NullPointerException.
     */
    Integer actionNum(String tenantId, String startTime, String endTime);

    List<VolunteerActionRecordDTO> volunteerActionRecordList(String tenantId, String startTime, String endTime);

    List<CommunityTotalConfigDTO> communityTotalConfigList(String tenantId, String year, String divisionId);

    List<ViolationRecordDetailDTO> getViolationList(String tenantId, ViolationRecordDetailSearchDTO searchDTO);

    List<IntegralRecordDTO> integralRecordList(String tenantId, IntegralRecordSearchDTO searchDTO);

    /**
     * Returns supervisor ids only; supervisorList returns the full DTOs.
     */
    List<String> listSupervisorIdByThrowPointId(String tenantId, String throwPointId);

    List<SupervisorDTO> supervisorList(String tenantId, SupervisorSearchDTO searchDTO);

    List<SjztPersonLoginDayDataVO> getSyncPersonLoginDayDataList(String tenantId, String startTime, String endTime);

    IntegralConfigItemActionDTO getIntegralConfigItemActionByActionType(String tenantId, String actionType);

    /**
     * Looks a person up by phone within a tenant, while getPerson takes an id.
     */
    PersonDTO getPersonByPhone(String tenantId, String phone);

    /**
     * saveOrUpdateSupervisor, saveIntegralRecord, saveOrUpdatePerson and saveOrUpdateResident take
     * no tenantId argument and return void.
     */
    void saveOrUpdateSupervisor(SupervisorSaveDTO supervisorSaveDTO);

    void saveIntegralRecord(IntegralRecordSaveDTO integralRecordSaveDTO);

    void saveOrUpdatePerson(PersonDTO personDTO);

    /**
     * Takes ResidentSaveDTO, while saveResident and updateResident further down take
     * ResidentHouseholdSaveDTO.
     */
    void saveOrUpdateResident(ResidentSaveDTO residentSaveDTO);

    void saveMessagePushRecordForEducate(String tenantId, MessagePushRecordForEducateSaveDTO saveDTO);

    void saveForThrowAberrant(String tenantId, MessagePushRecordForThrowAberrantSaveDTO saveDTO);

    /**
     * Both throw record sums share ThrowRecordStatisticsCommonSearchDTO and differ only in
     * grouping: by garbage type, or by area and garbage type.
     */
    List<ThrowRecordStatisticsSumByGarbageTypeVO> throwRecordSumByGarbageType(String tenantId, ThrowRecordStatisticsCommonSearchDTO searchDTO);

    List<ThrowRecordStatisticsSumByAreaAndGarbageTypeVO> throwRecordSumByAreaAndGarbageType(String tenantId, ThrowRecordStatisticsCommonSearchDTO searchDTO);

    void saveOrUpdateEquipment(EquipmentDTO equipmentDTO);

    /**
     * Returns a DataStore page of per-resident integral sums for the given user.
     */
    DataStore<ResidentIntegralSumStatisticsVO> sumStatisticsPage(String tenantId, String userId, ResidentIntegralSumStatisticsSearchDTO searchDTO);

    /**
     * queryDate and divisionId are passed as Strings.
     */
    List<ClockStatisticRecordDTO> clockStatisticRecordList(String tenantId, String userId, String divisionId, String queryDate);

    /**
     * Accepts any Collection of ids, so either a List or a Set works.
     */
    void deleteEquipment(String tenantId, Collection<String> ids);

    void saveResident(ResidentHouseholdSaveDTO saveDTO);

    void updateResident(ResidentHouseholdSaveDTO updateDTO);

    List<FaultRecordDTO> faultRecordList(String tenantId, String userId, FaultRecordSearchDTO searchDTO);

    void saveFaultRecord(String tenantId, FaultRecordSaveDTO faultRecordSaveDTO);

    void saveOverflowRecord(String tenantId, OverflowRecordSaveDTO dto);
}
