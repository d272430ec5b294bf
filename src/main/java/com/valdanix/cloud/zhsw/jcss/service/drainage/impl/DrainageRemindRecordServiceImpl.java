/*
 * Scans every drainage entity's drainage-licence and discharge-licence expiry dates against remind
 * settings for its entity type. From that it records to-do reminders, updates licence status flags
 * and pushes summary messages to the configured receivers. checkExpireLicense fills each entity's
 * remind dates from the first remind setting of its type and loads every unhandled reminder, keyed
 * by business type and entity ID. dealData then groups the entities by tenant and collects new
 * reminder rows and the IDs to flag, which are written in bulk afterwards. checkLicenseRemind
 * groups settings and entities by tenant and then by type, and assemblyData turns each non-zero
 * expired or expiring count into message records and one push built by assemblyMes. Both scheduled
 * paths add one execution log per tenant in a finally block and save all logs in one batch at the
 * end.
 */
package com.valdanix.cloud.zhsw.jcss.service.drainage.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.LocalDateTimeUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ums.third.ThirdMessageSendDTO;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseModel;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityRemind;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityRemindRecord;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityScheduleExecuteLog;
import com.valdanix.cloud.zhsw.jcss.domain.sewage.MessageRecord;
import com.valdanix.cloud.zhsw.jcss.dto.query.drainage.DrainageEntityPageQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.drainage.DrainageEntityRemindPageQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityRemindPageDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.BooleanEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.message.MessageBusinessTypeEnum;
import com.valdanix.cloud.sdk.api.enums.zhswjcssv2.MessageTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.message.PlatformTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.LicenseTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.RemindRecordBusinessTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.RemindRecordStatusEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.ScheduleBusinessTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.SewageUserLicenseStatusEnum;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.drainage.DrainageEntityMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.drainage.DrainageEntityRemindMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.drainage.DrainageEntityRemindRecordMapper;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityRemindService;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityScheduleExecuteLogService;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityService;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityTypeService;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageRemindRecordService;
import com.valdanix.cloud.zhsw.jcss.service.sewageuser.MessageRecordService;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import jodd.util.StringUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * Spring service over the reminder-record table; the inherited MyBatis-Plus ServiceImpl supplies
 * list, getOne, saveBatch and updateById on DrainageEntityRemindRecord, and baseMapper is the
 * reminder-record mapper.
 */
@Service
public class DrainageRemindRecordServiceImpl extends ServiceImpl<DrainageEntityRemindRecordMapper, DrainageEntityRemindRecord> implements DrainageRemindRecordService {

    /**
     * Used for the per-tenant failures caught in the two scheduled paths.
     */
    private static final Logger log = LoggerFactory.getLogger(DrainageRemindRecordServiceImpl.class);

    /**
     * Reads drainage entities for both scheduled paths and writes licence status flags for a set
     * of IDs.
     */
    @Resource
    private DrainageEntityMapper entityMapper;
    @Resource
    private DrainageEntityService entityService;
    /**
     * Source of remind settings in checkLicenseRemind, filtered to rows that have both a time type
     * and a time length.
     */
    @Resource
    private DrainageEntityRemindService remindService;
    /**
     * Bulk-saves the per-receiver message records built by assemblyData.
     */
    @Resource
    private MessageRecordService messageRecordService;
    /**
     * Supplies tenant users and staff, and sends each push message.
     */
    @Resource
    private UmsManagerService umsManagerService;

    /**
     * Bulk-saves the per-tenant execution logs of both scheduled paths.
     */
    @Resource
    private DrainageEntityScheduleExecuteLogService scheduleExecuteLogService;
    /**
     * Maps entity type IDs to names per tenant; the names go into the message text and title.
     */
    @Resource
    private DrainageEntityTypeService entityTypeService;
    /**
     * Source of remind settings in checkExpireLicense, read with no filter through its page query.
     */
    @Resource
    private DrainageEntityRemindMapper remindMapper;

    /**
     * Day pattern used to parse expiry and remind dates; the remind dates that checkExpireLicense
     * writes with formatNormal are read back with it.
     */
    private static final DateTimeFormatter DAY_DF = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    /**
     * Runs in one transaction that rolls back on any exception, but dealData catches each tenant's
     * own exceptions, so only failures in the surrounding reads, bulk saves or status updates roll
     * the run back. ifReCal is copied into each tenant's log as the re-execute flag.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void checkExpireLicense(Boolean ifReCal) {
        // 排水单位中，需要生成待办数据的记录
        List<DrainageEntityRemindRecord> recordList = new ArrayList<>();
        // 定时任务执行日志表
        List<DrainageEntityScheduleExecuteLog> logList = new ArrayList<>();

        // Filled by dealData: an expired set gets every entity whose remind date has passed and
        // whose expiry is before today, while an expiring-soon set gets only entities that
        // received a new reminder row in this run.
        Set<String> psLicenseExpired = new HashSet<>();
        Set<String> psLicenseExpiringSoon = new HashSet<>();
        Set<String> pwLicenseExpired = new HashSet<>();
        Set<String> pwLicenseExpiringSoon = new HashSet<>();
        // One list covering all tenants; the remind dates are computed on these DTOs in place for
        // dealData to read.
        List<DrainageEntityInfoDTO> drainageEntityList = queryDrainageEntityList();
        //提醒配置
        List<DrainageEntityRemind> remindList = remindMapper.page(PageUtils.transferSort(null),null);


        // Remind settings grouped by their type, which is matched against an entity's type ID. The
        // map stays null when there are no settings, and the guards below then leave timeType and
        // timeLength null, so no remind date is set.
        Map<String, List<DrainageEntityRemind>> typeRemindMap = null;
        if (CollUtil.isNotEmpty(remindList)) {
             typeRemindMap = remindList.stream().collect(Collectors.groupingBy(DrainageEntityRemind::getType));
        }

        if (CollUtil.isNotEmpty(drainageEntityList)) {
            for (DrainageEntityInfoDTO e : drainageEntityList) {
                // When a type has several settings, only the first in the query's order is used.
                e.setTimeType(CollUtil.isNotEmpty(typeRemindMap)&&typeRemindMap.containsKey(e.getDrainageEntityTypeId()) ? typeRemindMap.get(e.getDrainageEntityTypeId()).get(0).getTimeType() : null);
                e.setTimeLength(CollUtil.isNotEmpty(typeRemindMap)&&typeRemindMap.containsKey(e.getDrainageEntityTypeId()) ? typeRemindMap.get(e.getDrainageEntityTypeId()).get(0).getTimeLength() : null);
                // getLngLats is split on the comma; index 0 is taken as longitude and index 1 as
                // latitude of the WGS84 geometry.
                if (e.getLocation()!=null){
                    GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), e.getLocation());
                    e.setLongitude(geometryInfoDTO.getLngLats().split(",")[0]);
                    e.setLatitude(geometryInfoDTO.getLngLats().split(",")[1]);
                }
                // timeType 0 counts timeLength in days before expiry: an expiry on the 31st of a
                // month with timeLength 10 gives a remind date on the 21st. Each licence needs its
                // expiry text and a non-null length; otherwise its remind date stays unset and
                // dealData never flags it.
                if (e.getTimeType()!=null&&e.getTimeType()==0&&StringUtils.hasText(e.getPsLicenseExpireDate())&&e.getTimeLength()!=null) {
                    e.setPsRemindDate(LocalDateTimeUtil.formatNormal(LocalDate.parse(e.getPsLicenseExpireDate()).plusDays(-e.getTimeLength())));
                }
                if (e.getTimeType()!=null&&e.getTimeType()==0&&e.getTimeLength()!=null&&StringUtils.hasText(e.getPwLicenseExpireDate())) {
                    e.setPwRemindDate(LocalDateTimeUtil.formatNormal(LocalDate.parse(e.getPwLicenseExpireDate()).plusDays(-e.getTimeLength())));
                }
                // timeType 1 counts timeLength in months, and plusMonths clamps to the month's
                // last valid day, so the 31st minus one month in a 30-day month lands on the 30th.
                // Any other timeType value sets no remind date.
                if (e.getTimeType()!=null&&e.getTimeType()==1&&StringUtils.hasText(e.getPsLicenseExpireDate())&&e.getTimeLength()!=null) {
                    e.setPsRemindDate(LocalDateTimeUtil.formatNormal(LocalDate.parse(e.getPsLicenseExpireDate()).plusMonths(-e.getTimeLength())));
                }
                if (e.getTimeType()!=null&&e.getTimeType()==1&&e.getTimeLength()!=null&&StringUtils.hasText(e.getPwLicenseExpireDate())) {
                    e.setPwRemindDate(LocalDateTimeUtil.formatNormal(LocalDate.parse(e.getPwLicenseExpireDate()).plusMonths(-e.getTimeLength())));
                }
            }
            // 2、获取已经生成并且未处理的待办记录
            Map<String, DrainageEntityRemindRecord> remindRecordMap = new HashMap<>(16);
            // Unhandled reminders across all tenants. The key joins business type and entity ID
            // with an underscore and holds no tenant; when two rows share a key, the first one
            // listed is kept.
            List<DrainageEntityRemindRecord> remindRecords = this.list(Wrappers.<DrainageEntityRemindRecord>lambdaQuery()
                    .eq(DrainageEntityRemindRecord::getStatus, RemindRecordStatusEnum.UNHANDLE.getType()));
            if (CollUtil.isNotEmpty(remindRecords)) {
                remindRecordMap.putAll(remindRecords.stream().collect(Collectors.toMap(e -> String.format("%s_%s", e.getBusinessType(), e.getDrainageEntityId()), Function.identity(), (e1, e2) -> e1)));
            }
            // 3、处理过期的待办提醒，同时设置提醒、过期的排水户ID
            dealData(drainageEntityList, psLicenseExpired, psLicenseExpiringSoon, pwLicenseExpired, pwLicenseExpiringSoon, remindRecordMap, recordList, ifReCal, logList);

            // Saved before the status updates; when no tenant produced a new reminder, the insert
            // is skipped.
            if (CollUtil.isNotEmpty(recordList)) {
                // 4、批量保存记录
                this.saveBatch(recordList);
            }
            //批量设置
            if (CollUtil.isNotEmpty(psLicenseExpiringSoon)) {
                // Expiring-soon updates are issued before expired ones, so an ID present in both
                // sets for one licence type gets the expired status written last.
                entityMapper.updateLicenseStatusByIds(psLicenseExpiringSoon, LicenseTypeEnum.PS.getType(), SewageUserLicenseStatusEnum.EXPIRING_SOON.getType());

            }
            if (CollUtil.isNotEmpty(psLicenseExpired)) {
                entityMapper.updateLicenseStatusByIds(psLicenseExpired, LicenseTypeEnum.PS.getType(), SewageUserLicenseStatusEnum.EXPIRED.getType());
            }
            if (CollUtil.isNotEmpty(pwLicenseExpiringSoon)) {
                entityMapper.updateLicenseStatusByIds(pwLicenseExpiringSoon, LicenseTypeEnum.PW.getType(), SewageUserLicenseStatusEnum.EXPIRING_SOON.getType());
            }
            if (CollUtil.isNotEmpty(pwLicenseExpired)) {
                entityMapper.updateLicenseStatusByIds(pwLicenseExpired, LicenseTypeEnum.PW.getType(), SewageUserLicenseStatusEnum.EXPIRED.getType());
            }
            // One log per tenant with a non-blank tenant ID, saved after all data writes.
            if (CollUtil.isNotEmpty(logList)) {
                scheduleExecuteLogService.saveBatch(logList);
            }
        }
    }

    /**
     * Builds summary messages per tenant and entity type. It carries no transactional annotation,
     * and it sets no remind dates itself, so the expiring-soon counts read the remind dates only
     * as the query returns them.
     */
    @Override
    public void checkLicenseRemind(Boolean ifReCal) {
        List<MessageRecord> saveList = new ArrayList<>();
        List<DrainageEntityScheduleExecuteLog> logList = new ArrayList<>();
        List<ThirdMessageSendDTO> messageList = new ArrayList<>();

        // Only settings with both a time type and a time length count; an empty result ends the
        // run with no log saved.
        List<DrainageEntityRemind> remindList = remindService.list(Wrappers.<DrainageEntityRemind>lambdaQuery()
                .isNotNull(DrainageEntityRemind::getTimeType)
                .isNotNull(DrainageEntityRemind::getTimeLength));
        if (CollUtil.isNotEmpty(remindList)) {
            // Settings with a blank tenant ID are dropped before grouping, and returning here also
            // saves no log.
            Map<String, List<DrainageEntityRemind>> dataMap = remindList.stream()
                    .filter(e -> StringUtil.isNotBlank(e.getTenantId()))
                    .collect(Collectors.groupingBy(AbstractBaseModel::getTenantId));
            //循环租户下需要提醒的记录，每个租户下提醒配置类型不一样
            if (CollUtil.isEmpty(dataMap)) {
                return;
            }
            // Entities are loaded only once some tenant has settings; an empty list also ends the
            // run without logs.
            List<DrainageEntityInfoDTO> drainageEntityList = queryDrainageEntityList();
            if (CollUtil.isEmpty(drainageEntityList)) {
                return;
            }
            // Entities of a tenant that has no settings are grouped but never read.
            Map<String, List<DrainageEntityInfoDTO>> drainageEntityMap = drainageEntityList.stream().collect(Collectors.groupingBy(DrainageEntityInfoDTO::getTenantId));

            // Each tenant gets its own log and try block. A failure in one tenant is logged and
            // recorded while the others still run, and messages already added for that tenant stay
            // in the shared lists.
            dataMap.forEach((tenantId, reminds) -> {
                            //获取租户下所有用户列表
                            Map<String, String> userMap = umsManagerService.getUserMapByTenantId(tenantId);
                            // Type ID to name map for the tenant; a type missing from it makes the
                            // StringBuilder append the text null into the message.
                            Map<String, String> typeIdMap = entityTypeService.idNameMap(tenantId, 1);

                            // 定时任务执行日志表
                            DrainageEntityScheduleExecuteLog scheduleExecuteLog = new DrainageEntityScheduleExecuteLog();
                            try {
                                //数组转map
                                Map<String, DrainageEntityRemind> remindMap = reminds.stream().collect(Collectors.toMap(DrainageEntityRemind::getType, Function.identity(), (e1, e2) -> e1));
                                scheduleExecuteLog.setBusinessType(ScheduleBusinessTypeEnum.SEWAGE_USER_EXPIRED_MESSAGE.getType());
                                scheduleExecuteLog.setIsReExecute(ifReCal);
                                scheduleExecuteLog.setCalculateStartTime(LocalDateTime.now());
                                // Set to failed first and switched to success only after every
                                // type is assembled, so an exception leaves the failure flag.
                                scheduleExecuteLog.setExecuteResult(BooleanEnum.FALSE.getKey());
                                scheduleExecuteLog.setTenantId(tenantId);
                                //获取每个租户下的排水单位
                                if (drainageEntityMap.containsKey(tenantId)) {
                                    // One message per entity type, as the sewage-user twin does per category:
                                    // assemblyData reads the receivers of that type's remind config.
                                    drainageEntityMap.get(tenantId).stream().filter(e -> Objects.nonNull(e.getDrainageEntityTypeId()))
                                            .collect(Collectors.groupingBy(DrainageEntityInfoDTO::getDrainageEntityTypeId))
                                            .forEach((type, entities) -> assemblyData(entities, remindMap, type, tenantId, saveList, messageList, userMap, typeIdMap));
                                }
                                scheduleExecuteLog.setExecuteResult(BooleanEnum.TRUE.getKey());
                            } catch (Exception e) {
                                scheduleExecuteLog.setExecuteMsg(e.getMessage());
                                log.error("execute checkLicenseRemind happened error,the error msg is {}", e.getMessage());
                            } finally {
                                scheduleExecuteLog.setCalculateEndTime(LocalDateTime.now());
                                // getSeconds truncates, so a tenant that finishes in under a
                                // second logs 0.
                                scheduleExecuteLog.setExecuteCostTime(Duration.between(scheduleExecuteLog.getCalculateStartTime(), scheduleExecuteLog.getCalculateEndTime()).getSeconds());
                                logList.add(scheduleExecuteLog);
                            }
                        });
            // Pushes go out only when the message records were saved; a false result from
            // saveBatch skips every push.
            if (CollUtil.isNotEmpty(saveList)) {
                // 保存记录
                boolean flag = messageRecordService.saveBatch(saveList);
                if (flag) {
                    //进行消息推送
                    if (CollUtil.isNotEmpty(messageList)) {
                        // Sends one push per message in list order; an exception from sendMsg
                        // stops the remaining sends and the log save below.
                        messageList.forEach(message -> umsManagerService.sendMsg(message));

                    }
                }
            }
            // Logs are saved whether or not any message was produced.
            if (CollUtil.isNotEmpty(logList)) {
                //保存日志
                scheduleExecuteLogService.saveBatch(logList);
            }
        }
    }

    /**
     * Passes paging and query straight to the mapper; an empty page returns null rather than an
     * empty DataStoreDTO, so callers must handle null.
     */
    @Override
    public DataStoreDTO<DrainageEntityRemindPageDTO> page(Pageable pageable, DrainageEntityRemindPageQueryDTO query) {
        IPage<DrainageEntityRemindPageDTO> page = baseMapper.page(PageUtils.transferPage(pageable), query);
        if (CollUtil.isEmpty(page.getRecords())) {
            return null;
        }
        page.setTotal(page.getTotal());
        page.setRecords(page.getRecords());

        return new DataStoreDTO<>(page.getTotal(), page.getRecords());
    }

    /**
     * Marks the one unhandled reminder for this entity, business type and tenant as handled and
     * stamps the update time. With no such row it still returns true; MyBatis-Plus getOne throws
     * when more than one row matches.
     */
    @Override
    public Boolean updateStatus(String businessId, Integer businessType, String tenantId) {
        DrainageEntityRemindRecord record = this.getOne(Wrappers.<DrainageEntityRemindRecord>lambdaQuery()
                .eq(DrainageEntityRemindRecord::getDrainageEntityId, businessId)
                .eq(DrainageEntityRemindRecord::getBusinessType, businessType)
                .eq(DrainageEntityRemindRecord::getTenantId, tenantId)
                .eq(DrainageEntityRemindRecord::getStatus, RemindRecordStatusEnum.UNHANDLE.getType()));
        if (Objects.nonNull(record)) {
            record.setStatus(RemindRecordStatusEnum.HANDLED.getType());
            record.setUpdateTime(new Date());
            return this.updateById(record);
        }
        return true;

    }

    /**
     * Bulk status change by entity IDs. Each Assert throws IllegalArgumentException with its
     * message before any update; the single business type is wrapped in a one-element list for the
     * mapper, and status is passed as given.
     */
    @Override
    public void dealRemindRecord(String tenantId, Integer businessType, List<String> businessIds, Integer status) {
        Assert.isTrue(StringUtil.isNotBlank(tenantId), "tenantId not empty");
        Assert.isTrue(Objects.nonNull(businessType), "businessType not empty");
        Assert.isTrue(CollUtil.isNotEmpty(businessIds), "ids not empty");
        baseMapper.updateStatusToHandled(tenantId, Arrays.asList(businessType), businessIds, status);

    }

    /**
     * 装配数据
     */
    private void assemblyData(List<DrainageEntityInfoDTO> drainageEntityInfoDTOList, Map<String, DrainageEntityRemind> remindMap, String type, String tenantId,
                              List<MessageRecord> saveList, List<ThirdMessageSendDTO> messageList, Map<String, String> userMap, Map<String, String> typeIdMap) {
        // Counters for one entity type's list; each licence of an entity is counted at most once,
        // either as expired or as expiring soon.
        int psExpiredNum = 0;
        int psExpiringSoonNum = 0;
        int pwExpiredNum = 0;
        int pwExpiringSoonNum = 0;

        for (DrainageEntityInfoDTO drainageEntity : drainageEntityInfoDTOList) {
            // The test does not depend on the entity, so when the type has no setting every entity
            // is skipped and all counts stay 0. That also keeps remindMap.get(type) below non-null
            // whenever a count is positive.
            if (StrUtil.isNotEmpty(type) && !remindMap.containsKey(type)) {
                continue;
            }

            //获取排水户排水许可证数量
            if (StringUtil.isNotBlank(drainageEntity.getPsLicenseExpireDate()) &&
                    LocalDate.parse(drainageEntity.getPsLicenseExpireDate(), DAY_DF).isBefore(LocalDate.now())) {
                // An expiry strictly before today counts as expired and takes precedence, so a
                // licence that expired yesterday with a remind date last month adds only to
                // psExpiredNum. A licence expiring today is not yet expired and falls to the
                // remind-date check.
                psExpiredNum = psExpiredNum + 1;
            } else if (StringUtil.isNotBlank(drainageEntity.getPsRemindDate()) &&
                    LocalDate.parse(drainageEntity.getPsRemindDate(), DAY_DF).isBefore(LocalDate.now())) {
                // Expiring soon means the remind date is strictly before today while the expiry is
                // today or later.
                psExpiringSoonNum = psExpiringSoonNum + 1;
            }
            //获取排水户排污许可证数量
            if (StringUtil.isNotBlank(drainageEntity.getPwLicenseExpireDate()) &&
                    LocalDate.parse(drainageEntity.getPwLicenseExpireDate(), DAY_DF).isBefore(LocalDate.now())) {
                // Same precedence for the discharge licence, counted independently of the drainage
                // licence.
                pwExpiredNum = pwExpiredNum + 1;
            } else if (StringUtil.isNotBlank(drainageEntity.getPwRemindDate()) &&
                    LocalDate.parse(drainageEntity.getPwRemindDate(), DAY_DF).isBefore(LocalDate.now())) {
                pwExpiringSoonNum = pwExpiringSoonNum + 1;
            }
        }
        //排水许可证已到期或即将到期的排水户数量大于0
        if (psExpiredNum > 0 || psExpiringSoonNum > 0) {
            // receiveIds holds userMap values for the push, while each MessageRecord keeps the
            // configured ID as it stands.
            Set<String> receiveIds = new HashSet<>();
            // The text states today's date, the type name, the count expiring soon and then the
            // count already expired; either count may be 0, for example 0 expiring soon and 2
            // expired.
            StringBuilder stringBuilder = new StringBuilder("截止")
                    .append(LocalDate.now().toString())
                    .append(",")
                    .append(typeIdMap.get(type))
                    .append("类排水户共有")
                    .append(psExpiringSoonNum)
                    .append("个排水许可证即将到期")
                    .append(",")
                    .append(psExpiredNum)
                    .append("个排水许可证已经到期，请尽快处理！");

            ThirdMessageSendDTO messageSendDTO = new ThirdMessageSendDTO();
            // receiveId is a comma list: a value holding three IDs adds three records with the
            // same content, and an ID absent from userMap is still stored but gets no push.
            for (String s : remindMap.get(type).getReceiveId().split(",")) {
                MessageRecord messageRecord = new MessageRecord();
                messageRecord.setBusinessType(MessageBusinessTypeEnum.PS_LICENSE.getType());
                messageRecord.setMsgContent(stringBuilder.toString());
                messageRecord.setReceiveId(s);
                messageRecord.setTenantId(tenantId);
                saveList.add(messageRecord);
                if (userMap.containsKey(s)) {
                    receiveIds.add(userMap.get(s));
                }

            }
            // One push for the whole type, titled with the type name; its receiver set is empty
            // when no configured ID maps to a user.
            assemblyMes(messageSendDTO, tenantId, stringBuilder.toString(), receiveIds, typeIdMap.get(type));
            messageList.add(messageSendDTO);
        }
        // Discharge-licence summary built the same way and tagged PW_LICENSE, so one type can
        // yield two pushes.
        if (pwExpiredNum > 0 || pwExpiringSoonNum > 0) {
            Set<String> receiveIds = new HashSet<>();
            ThirdMessageSendDTO messageSendDTO = new ThirdMessageSendDTO();
            StringBuilder stringBuilder = new StringBuilder("截止")
                    .append(LocalDate.now().toString())
                    .append(",")
                    .append(typeIdMap.get(type))
                    .append("类排水户共有")
                    .append(pwExpiringSoonNum)
                    .append("个排污许可证即将到期")
                    .append(",")
                    .append(pwExpiredNum)
                    .append("个排污许可证已经到期，请尽快处理！");
            for (String s : remindMap.get(type).getReceiveId().split(",")) {
                MessageRecord messageRecord = new MessageRecord();
                messageRecord.setBusinessType(MessageBusinessTypeEnum.PW_LICENSE.getType());
                messageRecord.setMsgContent(stringBuilder.toString());
                messageRecord.setReceiveId(s);
                messageRecord.setTenantId(tenantId);
                saveList.add(messageRecord);
                if (userMap.containsKey(s)) {
                    receiveIds.add(userMap.get(s));
                }
            }
            assemblyMes(messageSendDTO, tenantId, stringBuilder.toString(), receiveIds, typeIdMap.get(type));
            messageList.add(messageSendDTO);
        }
    }

    /**
     * Fills the passed DTO rather than returning one; every push targets both the JPUSH and
     * COMMON_WEB platform types under the PSH type code.
     */
    private void assemblyMes(ThirdMessageSendDTO messageSendDTO, String tenantId, String content, Set<String> receiveIds, String title) {
        Set<String> platformTypes = new HashSet<>();
        platformTypes.add(PlatformTypeEnum.JPUSH.getType());
        platformTypes.add(PlatformTypeEnum.COMMON_WEB.getType());
        messageSendDTO.setTenantId(tenantId);
        // A new random key per call, so each push carries its own business key.
        messageSendDTO.setBusinessKey(UUID.randomUUID().toString());
        messageSendDTO.setContent(content);
        messageSendDTO.setTypeCode(MessageTypeEnum.PSH.getType());
        messageSendDTO.setPlatformTypes(platformTypes);
        messageSendDTO.setTitle(title);
        messageSendDTO.setReceiverIds(receiveIds);
    }

    /**
     * 查询排水单位列表
     */
    private List<DrainageEntityInfoDTO> queryDrainageEntityList() {
        // An empty query DTO selects entities across all tenants; the callers split them by
        // tenantId afterwards. Read through the mapper (as the sewage-user twin does), without the
        // per-tenant division and org names that the service's queryList adds.
        return entityMapper.page(PageUtils.transferSort(null), new DrainageEntityPageQueryDTO()).getRecords();
    }

    /**
     * 处理过期数据
     */
    private void dealData(List<DrainageEntityInfoDTO> entityInfoDTOList, Set<String> psLicenseExpired,
                          Set<String> psLicenseExpiringSoon, Set<String> pwLicenseExpired, Set<String> pwLicenseExpiringSoon,
                          Map<String, DrainageEntityRemindRecord> remindRecordMap, List<DrainageEntityRemindRecord> recordList,
                          boolean ifReCal, List<DrainageEntityScheduleExecuteLog> logList) {
        // 按照租户维度生成待办事项
        entityInfoDTOList.stream()
                .filter(e -> StringUtil.isNotBlank(e.getTenantId()))
                .collect(Collectors.groupingBy(DrainageEntityInfoDTO::getTenantId))
                .forEach((tenantId, dataList) -> {
                    // 定时任务执行日志表
                    DrainageEntityScheduleExecuteLog scheduleExecuteLog = new DrainageEntityScheduleExecuteLog();
                    // Tenant-level try block: an exception for one tenant is caught and logged,
                    // entities and IDs it added before failing stay in the shared lists and sets
                    // and are still saved, and the other tenants carry on.
                    try {
                        scheduleExecuteLog.setBusinessType(ScheduleBusinessTypeEnum.SEWAGE_USER_EXPIRED_REMIND.getType());
                        scheduleExecuteLog.setIsReExecute(ifReCal);
                        scheduleExecuteLog.setCalculateStartTime(LocalDateTime.now());
                        scheduleExecuteLog.setExecuteResult(BooleanEnum.FALSE.getKey());
                        scheduleExecuteLog.setTenantId(tenantId);
                        List<UserStaffDetailDTO> staffList = umsManagerService.usersByTenantId(tenantId);

                        // 人员的ID和名称的映射关系
                        Map<String, String> staffMap = new HashMap<>(16);
                        if (CollUtil.isNotEmpty(staffList)) {
                            // A duplicate staff ID in this list makes toMap throw, which fails
                            // this tenant's run through the catch below.
                            staffMap.putAll(staffList.stream().collect(Collectors.toMap(UserStaffDetailDTO::getStaffId, UserStaffDetailDTO::getStaffName)));
                        }
                        // Each entity gets a base record and a JSON snapshot of its name, type and
                        // contact fields; the licence-specific expiry date is added to the JSON
                        // just before each serialisation.
                        for (DrainageEntityInfoDTO entityInfoDTO : dataList) {
                            DrainageEntityRemindRecord record = new DrainageEntityRemindRecord();
                            JSONObject jsonObj = new JSONObject();
                            jsonObj.put("name", entityInfoDTO.getName());
                            jsonObj.put("drainageEntityTypeId", entityInfoDTO.getDrainageEntityTypeId());
                            jsonObj.put("drainageEntityTypeName", entityInfoDTO.getDrainageEntityTypeName());
                            jsonObj.put("linkman", entityInfoDTO.getLinkman());
                            jsonObj.put("linkmanPhone", entityInfoDTO.getLinkmanPhone());
                            jsonObj.put("manageUnitLinkman", entityInfoDTO.getManageUnitLinkman());
                            jsonObj.put("manageUnitLinkmanPhone", entityInfoDTO.getManageUnitLinkmanPhone());
                            record.setDrainageEntityId(entityInfoDTO.getId());
                            record.setStatus(RemindRecordStatusEnum.UNHANDLE.getType());
                            record.setTenantId(tenantId);

                            // This branch parses the expiry below without a text check;
                            // checkExpireLicense sets a remind date only from present expiry text.
                            if (StringUtil.isNotBlank(entityInfoDTO.getPsRemindDate()) &&
                                    LocalDate.parse(entityInfoDTO.getPsRemindDate(), DAY_DF).isBefore(LocalDate.now())) {

                                // Expired IDs are collected on every run once the expiry is before
                                // today, even when an unhandled reminder already exists.
                                if (LocalDate.parse(entityInfoDTO.getPsLicenseExpireDate(), DAY_DF).isBefore(LocalDate.now())) {
                                    psLicenseExpired.add(entityInfoDTO.getId());
                                }

                                // A new reminder and the expiring-soon flag are added only when no
                                // unhandled reminder exists for this business type and entity, so
                                // reruns do not duplicate open reminders.
                                if (!remindRecordMap.containsKey(String.format("%s_%s", RemindRecordBusinessTypeEnum.PS_LICENSE.getType(), entityInfoDTO.getId()))) {
                                    jsonObj.put("expireDate", entityInfoDTO.getPsLicenseExpireDate());
                                    record.setBusinessInfo(jsonObj.toJSONString());
                                    record.setBusinessType(RemindRecordBusinessTypeEnum.PS_LICENSE.getType());
                                    recordList.add(record);
                                    psLicenseExpiringSoon.add(entityInfoDTO.getId());
                                }
                            }
                            if (StringUtil.isNotBlank(entityInfoDTO.getPwRemindDate()) &&
                                    LocalDate.parse(entityInfoDTO.getPwRemindDate(), DAY_DF).isBefore(LocalDate.now())) {
                                if (LocalDate.parse(entityInfoDTO.getPwLicenseExpireDate(), DAY_DF).isBefore(LocalDate.now())) {
                                    pwLicenseExpired.add(entityInfoDTO.getId());
                                }
                                if (!remindRecordMap.containsKey(String.format("%s_%s", RemindRecordBusinessTypeEnum.PW_LICENSE.getType(), entityInfoDTO.getId()))) {
                                    // A separate copy keeps the already queued drainage record's
                                    // own type and business info; jsonObj is shared, but the
                                    // drainage JSON was serialised before expireDate is
                                    // overwritten here.
                                    DrainageEntityRemindRecord pwRecord = new DrainageEntityRemindRecord();
                                    BeanUtils.copyProperties(record, pwRecord);
                                    jsonObj.put("expireDate", entityInfoDTO.getPwLicenseExpireDate());
                                    pwRecord.setBusinessInfo(jsonObj.toJSONString());
                                    pwRecord.setBusinessType(RemindRecordBusinessTypeEnum.PW_LICENSE.getType());
                                    recordList.add(pwRecord);
                                    pwLicenseExpiringSoon.add(entityInfoDTO.getId());
                                }
                            }


                        }
                        // Reached only when every entity of the tenant was processed without an
                        // exception.
                        scheduleExecuteLog.setExecuteResult(BooleanEnum.TRUE.getKey());
                    } catch (Exception e) {
                        scheduleExecuteLog.setExecuteMsg(e.getMessage());
                        log.error("execute checkLicenseRemind happened error,the error msg is {}", e.getMessage());
                    } finally {
                        // Runs on success and on failure, so each tenant with a non-blank ID
                        // contributes exactly one log.
                        scheduleExecuteLog.setCalculateEndTime(LocalDateTime.now());
                        scheduleExecuteLog.setExecuteCostTime(Duration.between(scheduleExecuteLog.getCalculateStartTime(), scheduleExecuteLog.getCalculateEndTime()).getSeconds());
                        logList.add(scheduleExecuteLog);
                    }
                });
    }
}
