/*
 * Finds sewage users whose PS or PW license has reached its remind date or expired, and turns that
 * into remind records, license status updates and notification messages. checkExpireLicense loads
 * every user, derives each remind date from the configured time type and length, and skips users
 * that already have an unhandled record. dealData then groups users by tenant and fills shared
 * lists and id sets, which are saved and applied in one transaction. checkLicenseRemind reads
 * per-tenant remind configs, counts expired and soon-expiring licenses per category in
 * assemblyData, stores message records and pushes notices. page, updateStatus and dealRemindRecord
 * serve queries and status changes on the stored records.
 */
package com.valdanix.cloud.zhsw.jcss.service.sewageuser.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.LocalDateTimeUtil;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ums.third.ThirdMessageSendDTO;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseModel;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.zhsw.jcss.domain.sewage.MessageRecord;
import com.valdanix.cloud.zhsw.jcss.domain.sewage.RemindRecord;
import com.valdanix.cloud.zhsw.jcss.domain.sewage.ScheduleExecuteLog;
import com.valdanix.cloud.zhsw.jcss.domain.sewage.SewageUserRemind;
import com.valdanix.cloud.zhsw.jcss.dto.query.sewageuser.SewageUserPageQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.sewageuser.SewageUserRemindPageQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserRemindPageDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.BooleanEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.message.MessageBusinessTypeEnum;
import com.valdanix.cloud.sdk.api.enums.zhswjcssv2.MessageTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.message.PlatformTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.LicenseTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.RemindRecordBusinessTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.RemindRecordStatusEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.ScheduleBusinessTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.SewageUserCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.SewageUserLicenseStatusEnum;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.sewageuser.RemindRecordMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.sewageuser.SewageUserMapper;
import com.valdanix.cloud.zhsw.jcss.service.sewageuser.MessageRecordService;
import com.valdanix.cloud.zhsw.jcss.service.sewageuser.RemindRecordService;
import com.valdanix.cloud.zhsw.jcss.service.sewageuser.ScheduleExecuteLogService;
import com.valdanix.cloud.zhsw.jcss.service.sewageuser.SewageUserRemindService;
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
 * MyBatis-Plus service over RemindRecord, so list, getOne, saveBatch, updateById and baseMapper
 * all work on the remind record table.
 */
@Service
public class RemindRecordServiceImpl extends ServiceImpl<RemindRecordMapper, RemindRecord> implements RemindRecordService {
    private static final Logger log = LoggerFactory.getLogger(RemindRecordServiceImpl.class);

    @Resource
    private SewageUserMapper sewageUserMapper;
    @Resource
    private SewageUserRemindService sewageUserRemindService;
    @Resource
    private MessageRecordService messageRecordService;
    /**
     * Supplies tenant users and staff for name and receiver lookups, and sends the assembled push
     * messages.
     */
    @Resource
    private UmsManagerService umsManagerService;
    /**
     * Receives one execution log per tenant per scheduled run, with its success flag, error text
     * and duration.
     */
    @Resource
    private ScheduleExecuteLogService scheduleExecuteLogService;

    /**
     * Parses the expire and remind dates as day strings; remind dates built by
     * LocalDateTimeUtil.formatNormal on a LocalDate come out in this same day pattern.
     */
    private static final DateTimeFormatter DAY_DF = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    /**
     * The inserts, status updates and log saves below commit or roll back together. dealData
     * catches errors per tenant, so a failing tenant only produces a failed log entry rather than
     * a rollback.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void checkExpireLicense(Boolean ifReCal) {
        // dealData fills these lists and sets for all tenants; they are only written to the
        // database after it returns.
        List<RemindRecord> recordList = new ArrayList<>();
        List<ScheduleExecuteLog> logList = new ArrayList<>();
        Set<String> psLicenseExpired = new HashSet<>();
        Set<String> psLicenseExpiringSoon = new HashSet<>();
        Set<String> pwLicenseExpired = new HashSet<>();
        Set<String> pwLicenseExpiringSoon = new HashSet<>();

        // The same loader is used by checkLicenseRemind, so both checks see one user list.
        List<SewageUserInfoDTO> sewageUserList = querySewageUsers();
        if (CollUtil.isNotEmpty(sewageUserList)) {
            // 设置经纬度和截止提醒时间
            sewageUserList = sewageUserList.stream()
                    .peek(e -> {
                        if (e.getLocation() != null) {
                            // The WGS84 geometry is expected to carry "lng,lat", and the two
                            // halves are split into longitude and latitude.
                            GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), e.getLocation());
                            if (Objects.nonNull(geometryInfoDTO)) {
                                e.setLongitude(geometryInfoDTO.getLngLats().split(",")[0]);
                                e.setLatitude(geometryInfoDTO.getLngLats().split(",")[1]);
                            }
                        }
                        // Time type 0 counts the lead time in days and 1 in months: a length of 15
                        // with type 0 sets the remind date 15 days before expiry, and 3 with type
                        // 1 sets it 3 months earlier. Any other type leaves the remind date empty,
                        // so dealData skips that license.
                        if (e.getTimeType() != null && e.getTimeType() == 0 && StringUtils.hasText(e.getPsLicenseExpireDate()) && e.getTimeLength() != null) {
                            e.setPsRemindDate(LocalDateTimeUtil.formatNormal(LocalDate.parse(e.getPsLicenseExpireDate()).plusDays(-e.getTimeLength())));
                        }
                        if (e.getTimeType() != null && e.getTimeType() == 0 && e.getTimeLength() != null && StringUtils.hasText(e.getPwLicenseExpireDate())) {
                            e.setPwRemindDate(LocalDateTimeUtil.formatNormal(LocalDate.parse(e.getPwLicenseExpireDate()).plusDays(-e.getTimeLength())));
                        }
                        if (e.getTimeType() != null && e.getTimeType() == 1 && StringUtils.hasText(e.getPsLicenseExpireDate()) && e.getTimeLength() != null) {
                            // plusMonths clamps to the month end, so going one month back from the
                            // 31st lands on the last day of a shorter month.
                            e.setPsRemindDate(LocalDateTimeUtil.formatNormal(LocalDate.parse(e.getPsLicenseExpireDate()).plusMonths(-e.getTimeLength())));
                        }
                        if (e.getTimeType() != null && e.getTimeType() == 1 && e.getTimeLength() != null && StringUtils.hasText(e.getPwLicenseExpireDate())) {
                            e.setPwRemindDate(LocalDateTimeUtil.formatNormal(LocalDate.parse(e.getPwLicenseExpireDate()).plusMonths(-e.getTimeLength())));
                        }
                    }).collect(Collectors.toList());
            // 查询未处理的记录
            Map<String, RemindRecord> remindRecordMap = new HashMap<>(16);
            // Loads unhandled records for all tenants, keyed "businessType_businessId". The tenant
            // is not part of the key, and when keys repeat the first record is kept.
            List<RemindRecord> remindRecords = list(Wrappers.<RemindRecord>lambdaQuery()
                    .eq(RemindRecord::getStatus, RemindRecordStatusEnum.UNHANDLE.getType()));
            if (CollUtil.isNotEmpty(remindRecords)) {
                remindRecordMap.putAll(remindRecords.stream().collect(Collectors.toMap(e -> String.format("%s_%s", e.getBusinessType(), e.getBusinessId()), Function.identity(), (e1, e2) -> e1)));
            }
            // 数据逻辑处理
            dealData(sewageUserList, psLicenseExpired, psLicenseExpiringSoon, pwLicenseExpired, pwLicenseExpiringSoon, remindRecordMap, recordList, ifReCal, logList);
            if (CollUtil.isNotEmpty(recordList)) {
                // Only records created in this run are inserted; users that already had an
                // unhandled record add nothing here.
                saveBatch(recordList);
            }
            if (CollUtil.isNotEmpty(psLicenseExpiringSoon)) {
                // Expiring-soon updates run before expired ones. A user in both sets therefore
                // ends with the expired status.
                sewageUserMapper.updateLicenseStatusByIds(psLicenseExpiringSoon, LicenseTypeEnum.PS.getType(), SewageUserLicenseStatusEnum.EXPIRING_SOON.getType());
            }
            if (CollUtil.isNotEmpty(psLicenseExpired)) {
                sewageUserMapper.updateLicenseStatusByIds(psLicenseExpired, LicenseTypeEnum.PS.getType(), SewageUserLicenseStatusEnum.EXPIRED.getType());
            }
            if (CollUtil.isNotEmpty(pwLicenseExpiringSoon)) {
                sewageUserMapper.updateLicenseStatusByIds(pwLicenseExpiringSoon, LicenseTypeEnum.PW.getType(), SewageUserLicenseStatusEnum.EXPIRING_SOON.getType());
            }
            if (CollUtil.isNotEmpty(pwLicenseExpired)) {
                sewageUserMapper.updateLicenseStatusByIds(pwLicenseExpired, LicenseTypeEnum.PW.getType(), SewageUserLicenseStatusEnum.EXPIRED.getType());
            }
            if (CollUtil.isNotEmpty(logList)) {
                // One log per tenant that had users, whether its processing succeeded or failed.
                scheduleExecuteLogService.saveBatch(logList);
            }
        }
    }

    /**
     * 排水户许可证到期提醒
     */
    @Override
    public void checkLicenseRemind(Boolean ifReCal) {
        // These accumulate across all tenants and are persisted only after the loop. This method
        // is not transactional, so message and log saves are independent.
        List<MessageRecord> saveList = new ArrayList<>();
        List<ScheduleExecuteLog> logList = new ArrayList<>();
        List<ThirdMessageSendDTO> messageList = new ArrayList<>();

        // Only configs with both a time type and a time length take part.
        List<SewageUserRemind> remindList = sewageUserRemindService.list(Wrappers.<SewageUserRemind>lambdaQuery()
                .isNotNull(SewageUserRemind::getTimeType)
                .isNotNull(SewageUserRemind::getTimeLength));
        if (CollUtil.isNotEmpty(remindList)) {
            // Configs without a tenant are dropped; if none are left, nothing runs and no logs are
            // written.
            Map<String, List<SewageUserRemind>> dataMap = remindList.stream().
                    filter(e -> StringUtil.isNotBlank(e.getTenantId()))
                    .collect(Collectors.groupingBy(AbstractBaseModel::getTenantId));
            if (CollUtil.isEmpty(dataMap)) {
                return;
            }
            // Unlike checkExpireLicense, no remind dates are derived here; assemblyData uses
            // whatever remind dates the query returns.
            List<SewageUserInfoDTO> sewageUserList = querySewageUsers();
            if (CollUtil.isEmpty(sewageUserList)) {
                return;
            }
            Map<String, List<SewageUserInfoDTO>> sewageUserMap = sewageUserList.stream()
                    .filter(e -> StringUtil.isNotBlank(e.getTenantId()))
                    .collect(Collectors.groupingBy(SewageUserInfoDTO::getTenantId));
            dataMap.forEach((tenantId, reminds) -> {
                // Maps the ids listed in a config's receiveId to the ids used as push receivers.
                // Ids not in this map still get message records but receive no push.
                Map<String, String> userMap = umsManagerService.getUserMapByTenantId(tenantId);
                ScheduleExecuteLog scheduleExecuteLog = new ScheduleExecuteLog();
                try {
                    // One config per type, which is the category value; if a type repeats, the
                    // first config wins.
                    Map<Integer, SewageUserRemind> remindMap = reminds.stream().collect(Collectors.toMap(SewageUserRemind::getType, Function.identity(), (e1, e2) -> e1));
                    scheduleExecuteLog.setBusinessType(ScheduleBusinessTypeEnum.SEWAGE_USER_EXPIRED_MESSAGE.getType());
                    scheduleExecuteLog.setIsReExecute(ifReCal);
                    scheduleExecuteLog.setCalculateStartTime(LocalDateTime.now());
                    // The log starts as failed and becomes successful only if the whole tenant
                    // block finishes.
                    scheduleExecuteLog.setExecuteResult(BooleanEnum.FALSE.getKey());
                    scheduleExecuteLog.setTenantId(tenantId);
                    // A tenant with configs but no users still gets a success log and no messages.
                    if (sewageUserMap.containsKey(tenantId)) {
                        // 六大小工业
                        sewageUserMap.get(tenantId).stream()
                                .filter(e -> !e.getIfImportant() && Objects.nonNull(e.getSixSmallIndustryCategory()))
                                .collect(Collectors.groupingBy(SewageUserInfoDTO::getSixSmallIndustryCategory))
                                .forEach((sixSmallIndustryCategory, sewageUsers) ->
                                        assemblyData(sewageUsers, remindMap, sixSmallIndustryCategory, tenantId, saveList, messageList, userMap));
                        // 重点企业
                        List<SewageUserInfoDTO> sewageUsers = sewageUserMap.get(tenantId).stream()
                                .filter(e -> e.getIfImportant() && Objects.nonNull(e.getIndustryCategory()))
                                .collect(Collectors.toList());
                        // Important users are counted as a single group against the config of the
                        // QY type.
                        assemblyData(sewageUsers, remindMap, SewageUserCategoryEnum.QY.getType(), tenantId, saveList, messageList, userMap);
                    }
                    scheduleExecuteLog.setExecuteResult(BooleanEnum.TRUE.getKey());
                } catch (Exception e) {
                    // Only the message is kept. Records and messages already added for earlier
                    // categories of this tenant stay in the lists and are still saved.
                    scheduleExecuteLog.setExecuteMsg(e.getMessage());
                    log.error("execute checkLicenseRemind happened error,the error msg is {}", e.getMessage());
                } finally {
                    scheduleExecuteLog.setCalculateEndTime(LocalDateTime.now());
                    // getSeconds truncates, so a run shorter than one second records 0.
                    scheduleExecuteLog.setExecuteCostTime(Duration.between(scheduleExecuteLog.getCalculateStartTime(), scheduleExecuteLog.getCalculateEndTime()).getSeconds());
                    logList.add(scheduleExecuteLog);
                }
            });
            // 保存消息提醒
            if (CollUtil.isNotEmpty(saveList)) {
                // Pushes go out only after every message record has been saved and saveBatch
                // reports success.
                boolean flag = messageRecordService.saveBatch(saveList);
                if (flag && CollUtil.isNotEmpty(messageList)) {
                    messageList.forEach(message -> umsManagerService.sendMsg(message));
                }
            }
            if (CollUtil.isNotEmpty(logList)) {
                scheduleExecuteLogService.saveBatch(logList);
            }
        }
    }

    @Override
    public DataStoreDTO<SewageUserRemindPageDTO> page(Pageable pageable, SewageUserRemindPageQueryDTO query) {
        // The page object only carries the total and records into the returned DataStoreDTO.
        IPage<SewageUserRemindPageDTO> page = PageUtils.transferPage(pageable);
        int pageSize = pageable.getPageSize();
        // Page numbers are zero-based: page 2 with size 10 gives offset 20 and limit 10.
        int offset = pageable.getPageNumber() * pageSize;
        query.setLimit(pageSize);
        query.setOffset(offset);
        // sortStr is "field,direction". With no comma, no ordering is set. Extra parts after the
        // second are ignored.
        if (StringUtil.isNotBlank(query.getSortStr()) && query.getSortStr().contains(",")) {
            String[] arrays = query.getSortStr().split(",", -1);
            // The direction is checked case-insensitively but passed on as given, so "name,desc"
            // is accepted with rule "desc", and "name,up" throws.
            if (!"ASC".equals(arrays[1].toUpperCase()) && !"DESC".equals(arrays[1].toUpperCase())) {
                throw new VortexException("排序传参有误");
            }
            query.setOrderField(arrays[0]);
            query.setOrderRule(arrays[1]);
        }
        // Count and list are separate queries built from the same query object, which carries the
        // limit and offset.
        long num = baseMapper.queryRemindCount(query);
        List<SewageUserRemindPageDTO> dataList = baseMapper.queryRemindList(query);
        if (CollUtil.isNotEmpty(dataList)) {
            // Adds the display name for each row's category code.
            dataList.forEach(i -> i.setSixSmallIndustryCategoryName(SewageUserCategoryEnum.getNameByType(i.getSixSmallIndustryCategory())));
        }
        page.setTotal(num);
        page.setRecords(dataList);
        return new DataStoreDTO<>(page.getTotal(), page.getRecords());
    }

    @Override
    public Boolean updateStatus(String businessId, Integer businessType, String tenantId) {
        // With a single argument, MyBatis-Plus getOne throws if several unhandled records match.
        RemindRecord record = getOne(Wrappers.<RemindRecord>lambdaQuery()
                .eq(RemindRecord::getBusinessId, businessId)
                .eq(RemindRecord::getBusinessType, businessType)
                .eq(AbstractBaseModel::getTenantId, tenantId)
                .eq(RemindRecord::getStatus, RemindRecordStatusEnum.UNHANDLE.getType()));
        // When there is no unhandled record, nothing changes and TRUE is still returned, so
        // repeated calls succeed.
        if (Objects.nonNull(record)) {
            record.setStatus(RemindRecordStatusEnum.HANDLED.getType());
            // The update time is set here explicitly before updateById writes the record.
            record.setUpdateTime(new Date());
            return updateById(record);
        }
        return Boolean.TRUE;
    }

    @Override
    public void dealRemindRecord(String tenantId, Integer businessType, List<String> businessIds, Integer status) {
        // Each failed assert throws IllegalArgumentException before any update runs.
        Assert.isTrue(StringUtil.isNotBlank(tenantId), "tenantId not empty");
        Assert.isTrue(Objects.nonNull(businessType), "businessType not empty");
        Assert.isTrue(CollUtil.isNotEmpty(businessIds), "ids not empty");
        // 更换提醒记录状态
        baseMapper.updateStatusToHandled(tenantId, Arrays.asList(businessType), businessIds, status);
    }

    /**
     * 组装消息数据
     */
    private void assemblyData(List<SewageUserInfoDTO> sewageUsers, Map<Integer, SewageUserRemind> remindMap, Integer key, String tenantId, List<MessageRecord> saveList, List<ThirdMessageSendDTO> messageList, Map<String, String> userMap) {
        // Counts for this one category group; each user adds at most one to the PS pair and one to
        // the PW pair.
        int psExpiredNum = 0;
        int psExpiringSoonNum = 0;
        int pwExpiredNum = 0;
        int pwExpiringSoonNum = 0;
        for (SewageUserInfoDTO sewageUser : sewageUsers) {
            // The key is the same for every user, so a category without a config yields zero
            // counts and no messages.
            if (!remindMap.containsKey(key)) {
                continue;
            }
            // "Expired" means the expire date is strictly before today, so a license expiring
            // today is not expired yet. Otherwise, a remind date before today counts as expiring
            // soon. For example, expiry tomorrow with a remind date last week counts once as soon.
            if (StringUtil.isNotBlank(sewageUser.getPsLicenseExpireDate()) && LocalDate.parse(sewageUser.getPsLicenseExpireDate(), DAY_DF).isBefore(LocalDate.now())) {
                psExpiredNum++;
            } else if (StringUtil.isNotBlank(sewageUser.getPsRemindDate()) && LocalDate.parse(sewageUser.getPsRemindDate(), DAY_DF).isBefore(LocalDate.now())) {
                psExpiringSoonNum++;
            }
            if (StringUtil.isNotBlank(sewageUser.getPwLicenseExpireDate()) && LocalDate.parse(sewageUser.getPwLicenseExpireDate(), DAY_DF).isBefore(LocalDate.now())) {
                pwExpiredNum++;
            } else if (StringUtil.isNotBlank(sewageUser.getPwRemindDate()) && LocalDate.parse(sewageUser.getPwRemindDate(), DAY_DF).isBefore(LocalDate.now())) {
                pwExpiringSoonNum++;
            }
        }
        // 排水定时消息
        if (psExpiredNum > 0 || psExpiringSoonNum > 0) {
            Set<String> receiveIds = new HashSet<>();
            String stringBuilder = "截止" + LocalDate.now().toString() +
                    "," + SewageUserCategoryEnum.getNameByType(key) +
                    "类排水户共有" +
                    psExpiringSoonNum +
                    "个排水许可证即将到期" +
                    "," +
                    psExpiredNum +
                    "个排水许可证已经到期，请尽快处理！";
            ThirdMessageSendDTO messageSendDTO = new ThirdMessageSendDTO();
            // receiveId is a comma-separated list. Each id gets its own saved message record, but
            // only ids found in userMap are collected into the push receivers.
            for (String s : remindMap.get(key).getReceiveId().split(",")) {
                MessageRecord messageRecord = new MessageRecord();
                messageRecord.setBusinessType(MessageBusinessTypeEnum.PS_LICENSE.getType());
                messageRecord.setMsgContent(stringBuilder);
                messageRecord.setReceiveId(s);
                messageRecord.setTenantId(tenantId);
                saveList.add(messageRecord);
                if (userMap.containsKey(s)) {
                    receiveIds.add(userMap.get(s));
                }
            }
            // The category name becomes the push title.
            assemblyMes(messageSendDTO, tenantId, stringBuilder, receiveIds, SewageUserCategoryEnum.getNameByType(key));
            messageList.add(messageSendDTO);
        }
        // 排污定时消息
        if (pwExpiredNum > 0 || pwExpiringSoonNum > 0) {
            Set<String> receiveIds = new HashSet<>();
            ThirdMessageSendDTO messageSendDTO = new ThirdMessageSendDTO();
            String stringBuilder = "截止" + LocalDate.now().toString() +
                    "," + SewageUserCategoryEnum.getNameByType(key) +
                    "类排水户共有" +
                    pwExpiringSoonNum +
                    "个排污许可证即将到期" +
                    "," +
                    pwExpiredNum +
                    "个排污许可证已经到期，请尽快处理！";
            // Same receiver handling as the PS block: one record per listed id, and a push only
            // for mapped ids.
            for (String s : remindMap.get(key).getReceiveId().split(",")) {
                MessageRecord messageRecord = new MessageRecord();
                messageRecord.setBusinessType(MessageBusinessTypeEnum.PW_LICENSE.getType());
                messageRecord.setMsgContent(stringBuilder);
                messageRecord.setReceiveId(s);
                messageRecord.setTenantId(tenantId);
                saveList.add(messageRecord);
                if (userMap.containsKey(s)) {
                    receiveIds.add(userMap.get(s));
                }
            }
            assemblyMes(messageSendDTO, tenantId, stringBuilder, receiveIds, SewageUserCategoryEnum.getNameByType(key));
            messageList.add(messageSendDTO);
        }
    }


    /**
     * 装配推送消息实体类
     */
    private void assemblyMes(ThirdMessageSendDTO messageSendDTO, String tenantId, String content, Set<String> receiveIds, String title) {
        // 推送 消息通道
        Set<String> platformTypes = new HashSet<>();
        // 极光推送（针对APP消息）
        platformTypes.add(PlatformTypeEnum.JPUSH.getType());
        // 网页端推送（针对PC端消息）
        platformTypes.add(PlatformTypeEnum.COMMON_WEB.getType());
        // Fills the caller's DTO in place. Each call gets a new random business key and is sent
        // through both the JPush and web channels.
        messageSendDTO.setTenantId(tenantId);
        messageSendDTO.setBusinessKey(UUID.randomUUID().toString());
        messageSendDTO.setContent(content);
        messageSendDTO.setTypeCode(MessageTypeEnum.PSH.getType());
        messageSendDTO.setPlatformTypes(platformTypes);
        messageSendDTO.setTitle(title);
        messageSendDTO.setReceiverIds(receiveIds);
    }

    private List<SewageUserInfoDTO> querySewageUsers() {
        // Called with a null first argument and an empty query DTO; both scheduled checks depend
        // on this same list.
        return sewageUserMapper.querySewageUserList(null, new SewageUserPageQueryDTO());
    }

    /**
     * 数据处理
     *
     * @param sewageUserList          排水户
     * @param psLicenseExpired        排水许可证已过期
     * @param psLicenseExpiringSoon   排水许可证即将过期
     * @param pwLicenseExpired        排污许可证已过期
     * @param pwLicenseExpiringSoon   排污许可证即将过期
     * @param remindRecordMap         排水户未处理的提醒记录
     * @param recordList              需要新增的记录
     * @param ifReCal                 是否为补算
     * @param logList                 日志
     */
    private void dealData(List<SewageUserInfoDTO> sewageUserList, Set<String> psLicenseExpired, Set<String> psLicenseExpiringSoon, Set<String> pwLicenseExpired, Set<String> pwLicenseExpiringSoon, Map<String, RemindRecord> remindRecordMap, List<RemindRecord> recordList, boolean ifReCal, List<ScheduleExecuteLog> logList) {
        // Users without a tenant are skipped. Each tenant gets its own log and its own error
        // handling.
        sewageUserList.stream().filter(e -> StringUtil.isNotBlank(e.getTenantId()))
                .collect(Collectors.groupingBy(SewageUserInfoDTO::getTenantId))
                .forEach((tenantId, dataList) -> {
                    ScheduleExecuteLog scheduleExecuteLog = new ScheduleExecuteLog();
                    try {
                        scheduleExecuteLog.setBusinessType(ScheduleBusinessTypeEnum.SEWAGE_USER_EXPIRED_REMIND.getType());
                        scheduleExecuteLog.setIsReExecute(ifReCal);
                        scheduleExecuteLog.setCalculateStartTime(LocalDateTime.now());
                        scheduleExecuteLog.setExecuteResult(BooleanEnum.FALSE.getKey());
                        scheduleExecuteLog.setTenantId(tenantId);
                        // toMap has no merge function, so a duplicate staff id throws. The
                        // exception is caught below, and the tenant is logged as failed with no
                        // records added.
                        List<UserStaffDetailDTO> staffList = umsManagerService.usersByTenantId(tenantId);
                        Map<String, String> staffMap = new HashMap<>(16);
                        if (CollUtil.isNotEmpty(staffList)) {
                            staffMap.putAll(staffList.stream().collect(Collectors.toMap(UserStaffDetailDTO::getStaffId, UserStaffDetailDTO::getStaffName)));
                        }
                        for (SewageUserInfoDTO sewageUser : dataList) {
                            RemindRecord record = new RemindRecord();
                            // The same JSON object is reused for the PS and PW records. Each
                            // toJSONString call freezes a copy, so the PS record keeps its own
                            // expireDate.
                            JSONObject jsonObj = new JSONObject();
                            jsonObj.put("name", sewageUser.getName());
                            // Important users are stored under the QY category instead of their
                            // six-small-industry category.
                            if (sewageUser.getIfImportant()) {
                                jsonObj.put("sixSmallIndustryCategory", SewageUserCategoryEnum.QY.getType());
                            } else {
                                jsonObj.put("sixSmallIndustryCategory", sewageUser.getSixSmallIndustryCategory());
                            }
                            jsonObj.put("principalName", sewageUser.getPrincipalName());
                            if (StringUtil.isNotBlank(sewageUser.getManagerId())) {
                                jsonObj.put("managerId", sewageUser.getManagerId());
                                // The manager name is null when the manager id is not among the
                                // tenant's staff.
                                jsonObj.put("managerName", staffMap.get(sewageUser.getManagerId()));
                            }
                            jsonObj.put("principalPhone", sewageUser.getPrincipalPhone());
                            jsonObj.put("managerPhone", sewageUser.getManagerPhone());
                            record.setBusinessId(sewageUser.getId());
                            record.setStatus(RemindRecordStatusEnum.UNHANDLE.getType());
                            record.setTenantId(tenantId);
                            // The expire date is parsed without a blank check. That holds because
                            // a remind date is only derived when the expire date has text.
                            if (StringUtil.isNotBlank(sewageUser.getPsRemindDate()) && LocalDate.parse(sewageUser.getPsRemindDate(), DAY_DF).isBefore(LocalDate.now())) {
                                if (LocalDate.parse(sewageUser.getPsLicenseExpireDate(), DAY_DF).isBefore(LocalDate.now())) {
                                    psLicenseExpired.add(sewageUser.getId());
                                }
                                // A new record is created, and the user marked expiring soon, only
                                // if no unhandled PS record exists. The expired mark above is
                                // applied either way.
                                if (!remindRecordMap.containsKey(String.format("%s_%s", RemindRecordBusinessTypeEnum.PS_LICENSE.getType(), sewageUser.getId()))) {
                                    jsonObj.put("expireDate", sewageUser.getPsLicenseExpireDate());
                                    record.setBusinessInfo(jsonObj.toJSONString());
                                    record.setBusinessType(RemindRecordBusinessTypeEnum.PS_LICENSE.getType());
                                    recordList.add(record);
                                    psLicenseExpiringSoon.add(sewageUser.getId());
                                }
                            }
                            if (StringUtil.isNotBlank(sewageUser.getPwRemindDate()) && LocalDate.parse(sewageUser.getPwRemindDate(), DAY_DF).isBefore(LocalDate.now())) {
                                if (LocalDate.parse(sewageUser.getPwLicenseExpireDate(), DAY_DF).isBefore(LocalDate.now())) {
                                    pwLicenseExpired.add(sewageUser.getId());
                                }
                                if (!remindRecordMap.containsKey(String.format("%s_%s", RemindRecordBusinessTypeEnum.PW_LICENSE.getType(), sewageUser.getId()))) {
                                    RemindRecord pwRecord = new RemindRecord();
                                    // Copies businessId, status and tenantId, plus any PS fields
                                    // already set; the PS-specific fields are then overwritten, so
                                    // the PW record is a separate object.
                                    BeanUtils.copyProperties(record, pwRecord);
                                    jsonObj.put("expireDate", sewageUser.getPwLicenseExpireDate());
                                    pwRecord.setBusinessInfo(jsonObj.toJSONString());
                                    pwRecord.setBusinessType(RemindRecordBusinessTypeEnum.PW_LICENSE.getType());
                                    recordList.add(pwRecord);
                                    pwLicenseExpiringSoon.add(sewageUser.getId());
                                }
                            }
                        }
                        // Reached only when every user of this tenant was processed without an
                        // exception.
                        scheduleExecuteLog.setExecuteResult(BooleanEnum.TRUE.getKey());
                    } catch (Exception e) {
                        scheduleExecuteLog.setExecuteMsg(e.getMessage());
                        // The same log text as in checkLicenseRemind, though it is written here by
                        // the remind-record pass.
                        log.error("execute checkLicenseRemind happened error,the error msg is {}", e.getMessage());
                    } finally {
                        scheduleExecuteLog.setCalculateEndTime(LocalDateTime.now());
                        // The duration is in whole seconds, as in checkLicenseRemind.
                        scheduleExecuteLog.setExecuteCostTime(Duration.between(scheduleExecuteLog.getCalculateStartTime(), scheduleExecuteLog.getCalculateEndTime()).getSeconds());
                        logList.add(scheduleExecuteLog);
                    }
                });
    }
}
