/*
 * Runs as a scheduled job that, for each tenant with licence reminder configs, loads drainage
 * entities that hold the configured PS, PW or HT date and compares each date with today and the
 * config's reminder window. It moves each entity's status between NOT_EXPIRE, EXPIRING_SOON and
 * EXPIRED. A move to EXPIRING_SOON or EXPIRED sends a web message through setMessage and inserts
 * an alarm row. After each config pass, every loaded entity is written back by id. The stored
 * status keeps reminders from repeating, because each warning branch fires only from a state that
 * it then leaves.
 */
package com.valdanix.cloud.zhsw.jcss.scheduler.drainage;

import cn.hutool.core.collection.CollUtil;

import com.valdanix.cloud.sdk.api.dto.ums.TenantDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDTO;
import com.valdanix.cloud.sdk.api.dto.ums.third.ThirdMessageSendDTO;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntity;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityLicenseAlarm;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityLicenseConfig;
import com.valdanix.cloud.zhsw.jcss.dto.query.drainage.DrainageEntityPageQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityInfoDTO;
import com.valdanix.cloud.zhsw.jcss.enums.message.MessageBusinessTypeEnum;
import com.valdanix.cloud.sdk.api.enums.zhswjcssv2.MessageTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.message.PlatformTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.SewageUserLicenseStatusEnum;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.drainage.DrainageEntityLicenseAlarmMapper;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityLicenseConfigService;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityService;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.annotation.XxlJob;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class DrainageLicenseConfigTask {
    private static final Logger log = LoggerFactory.getLogger(DrainageLicenseConfigTask.class);
    @Resource
    DrainageEntityLicenseConfigService drainageEntityLicenseConfigService;
    @Resource
    private DrainageEntityService drainageEntityService;
    @Resource
    IUmsService umsService;
    @Resource
    private UmsManagerService umsManagerService;
    @Resource
    DrainageEntityLicenseAlarmMapper drainageEntityLicenseAlarmMapper;

    /**
     * Registered under the job name drainageLicenseConfig, and param is not read. Nothing here
     * catches exceptions. A failure for one tenant, such as an unparsable date, leaves the method
     * and skips the tenants after it.
     */
    @XxlJob(value = "drainageLicenseConfig")
    public ReturnT<String> drainageLicenseConfig(String param) {
        List<TenantDTO> tenantIdListDto = umsService.getAllTenant();
        for(TenantDTO tenantDTO: tenantIdListDto) {
            List<DrainageEntityLicenseConfig> configs = drainageEntityLicenseConfigService.getList(tenantDTO.getTenantId());
            // Tenants with no reminder config are skipped before any entity query.
            if (CollUtil.isEmpty(configs)) {
                continue;
            }
            dealDrainage(configs, tenantDTO.getTenantId());

        }

        return ReturnT.SUCCESS;
    }

    /**
     * 处理排水户
     * @param configs
     * @param tenantId
     */
    private void dealDrainage(List<DrainageEntityLicenseConfig> configs, String tenantId){
        for (DrainageEntityLicenseConfig config: configs){
            DrainageEntityPageQueryDTO query = new DrainageEntityPageQueryDTO();
            query.setTenantId(tenantId);
            // Only the PS and PW types set a flag on the query. The HT type sets none, so its rows
            // are narrowed only by the end-date filter below.
            if (config.getLicenseType().equals(MessageBusinessTypeEnum.PS_LICENSE.getType())){
                //排水有效期
                query.setHasPsLicense(true);
            }else if (config.getLicenseType().equals(MessageBusinessTypeEnum.PW_LICENSE.getType())){
                // 排污有效期
                query.setHasPwLicense(true);
            }
            List<DrainageEntityInfoDTO> list = drainageEntityService.queryList(null, query);
            // Rows with no date for the configured type are dropped, so the parse calls below
            // never get null. A type matching none of the three leaves the list unfiltered, and
            // those rows are still written back unchanged at the end.
            if (config.getLicenseType().equals(MessageBusinessTypeEnum.PS_LICENSE.getType())){
                //排水有效期
                list = list.stream().filter(a -> Objects.nonNull(a.getPsLicenseExpireDate())).collect(Collectors.toList());
            }else if (config.getLicenseType().equals(MessageBusinessTypeEnum.PW_LICENSE.getType())){
                // 排污有效期
                list = list.stream().filter(a -> Objects.nonNull(a.getPwLicenseExpireDate())).collect(Collectors.toList());
            }else if (config.getLicenseType().equals(MessageBusinessTypeEnum.HT_LICENSE.getType())) {
                // 合同有效期
                list = list.stream().filter(a -> Objects.nonNull(a.getHtEndTime())).collect(Collectors.toList());
            }
            for (DrainageEntityInfoDTO drainageEntityInfoDTO: list){
                // Dates are parsed as ISO year-month-day text. The entity's status for that type
                // must be non-null, because each branch calls equals on it.
                if (config.getLicenseType().equals(MessageBusinessTypeEnum.PS_LICENSE.getType())){
                    //排水有效期
                    LocalDate localDatePs = LocalDate.parse(drainageEntityInfoDTO.getPsLicenseExpireDate(), DateTimeFormatter.ISO_DATE);
                    // The alarm is built up front but inserted only by the expired and
                    // expiring-soon branches. Type code 1 stands for PS here, as 2 and 3 do for PW
                    // and HT below.
                    DrainageEntityLicenseAlarm alarm = new DrainageEntityLicenseAlarm();
                    alarm.setDrainageEntityId(drainageEntityInfoDTO.getId());
                    alarm.setLicenseType(1);
                    alarm.setExpirationDate(localDatePs);
                    alarm.setIsRenewal(false);
                    alarm.setTenantId(drainageEntityInfoDTO.getTenantId());
                    // Expired means today is strictly after the expiry and the status is not
                    // already EXPIRED, so the message and alarm go out once per expiry. Example:
                    // with expiry on day 10, day 11 fires and day 10 does not.
                    if (!drainageEntityInfoDTO.getPsLicenseStatus().equals(SewageUserLicenseStatusEnum.EXPIRED.getType()) && !LocalDate.now().isBefore(localDatePs) && !LocalDate.now().equals(localDatePs)) {
                        //已过期
                        drainageEntityInfoDTO.setPsLicenseStatus(SewageUserLicenseStatusEnum.EXPIRED.getType());
                        drainageEntityInfoDTO.setIsRenewalPs(false);
                        String content = drainageEntityInfoDTO.getName() +  ",您的" + drainageEntityInfoDTO.getLicenseName() + "将于" + drainageEntityInfoDTO.getPsLicenseExpireDate() + "到期，请及时办理！";
                        setMessage(tenantId, content, config.getReminderMethod());
                        alarm.setLicenseStatus(SewageUserLicenseStatusEnum.EXPIRED.getType());
                        // Called with the entity id and type code 1 before the EXPIRED alarm is
                        // inserted. The same call runs when the licence returns to NOT_EXPIRE.
                        drainageEntityLicenseAlarmMapper.updateInfoByDrainageEntityId(drainageEntityInfoDTO.getId(), 1);
                        drainageEntityLicenseAlarmMapper.insert(alarm);
                    } else if (drainageEntityInfoDTO.getPsLicenseStatus().equals(SewageUserLicenseStatusEnum.NOT_EXPIRE.getType()) && LocalDate.now().plusDays(config.getReminderDay().intValue()).isAfter(localDatePs)
                            && !LocalDate.now().isAfter(localDatePs)){
                        //提示到期
                        drainageEntityInfoDTO.setPsLicenseStatus(SewageUserLicenseStatusEnum.EXPIRING_SOON.getType());
                        // This branch is reached only from NOT_EXPIRE, with the expiry in the
                        // range from today up to but not including today plus reminderDay.
                        // Example: with reminderDay 7 on day 10, expiries on days 10 to 16
                        // qualify, and day 17 does not, since day 17 is not after day 17.
                        drainageEntityInfoDTO.setIsRenewalPs(false);
                        String content = drainageEntityInfoDTO.getName() +  ",您的" + drainageEntityInfoDTO.getLicenseName() + "将于" + drainageEntityInfoDTO.getPsLicenseExpireDate() + "到期，请及时办理！";
                        setMessage(tenantId, content, config.getReminderMethod());
                        alarm.setLicenseStatus(SewageUserLicenseStatusEnum.EXPIRING_SOON.getType());
                        // Unlike the expired branch, no updateInfoByDrainageEntityId call runs
                        // before this insert.
                        drainageEntityLicenseAlarmMapper.insert(alarm);
                    } else if (LocalDate.now().plusDays(config.getReminderDay().intValue()).isBefore(localDatePs)) {
                        // The status returns to NOT_EXPIRE once the expiry is more than
                        // reminderDay days away, for example a renewed expiry of day 20 on day 10
                        // with reminderDay 7. This sends no message and inserts no alarm. An
                        // expiry exactly reminderDay days ahead (day 17 in that example) matches
                        // no branch and keeps its status.
                        drainageEntityInfoDTO.setPsLicenseStatus(SewageUserLicenseStatusEnum.NOT_EXPIRE.getType());
                        drainageEntityLicenseAlarmMapper.updateInfoByDrainageEntityId(drainageEntityInfoDTO.getId(), 1);
                    }
                }else if (config.getLicenseType().equals(MessageBusinessTypeEnum.PW_LICENSE.getType())){
                    // Follows the same rules as the PS branch, using the PW date, status and
                    // renewal fields and type code 2.
                    LocalDate localDatePw = LocalDate.parse(drainageEntityInfoDTO.getPwLicenseExpireDate(), DateTimeFormatter.ISO_DATE);
                    DrainageEntityLicenseAlarm alarm = new DrainageEntityLicenseAlarm();
                    alarm.setDrainageEntityId(drainageEntityInfoDTO.getId());
                    alarm.setLicenseType(2);
                    alarm.setExpirationDate(localDatePw);
                    alarm.setIsRenewal(false);
                    alarm.setTenantId(drainageEntityInfoDTO.getTenantId());
                    if (!drainageEntityInfoDTO.getPwLicenseStatus().equals(SewageUserLicenseStatusEnum.EXPIRED.getType()) && !LocalDate.now().isBefore(localDatePw) && !LocalDate.now().equals(localDatePw)) {
                        //已过期
                        drainageEntityInfoDTO.setPwLicenseStatus(SewageUserLicenseStatusEnum.EXPIRED.getType());
                        drainageEntityInfoDTO.setIsRenewalPw(false);
                        String content = drainageEntityInfoDTO.getName() +  ",您的" + drainageEntityInfoDTO.getLicenseName() + "将于" + drainageEntityInfoDTO.getPwLicenseExpireDate() + "到期，请及时办理！";
                        setMessage(tenantId, content, config.getReminderMethod());
                        alarm.setLicenseStatus(SewageUserLicenseStatusEnum.EXPIRED.getType());
                        drainageEntityLicenseAlarmMapper.updateInfoByDrainageEntityId(drainageEntityInfoDTO.getId(), 2);
                        drainageEntityLicenseAlarmMapper.insert(alarm);
                    } else if (drainageEntityInfoDTO.getPwLicenseStatus().equals(SewageUserLicenseStatusEnum.NOT_EXPIRE.getType()) && LocalDate.now().plusDays(config.getReminderDay().intValue()).isAfter(localDatePw)
                            && !LocalDate.now().isAfter(localDatePw)){
                        //提示到期
                        drainageEntityInfoDTO.setPwLicenseStatus(SewageUserLicenseStatusEnum.EXPIRING_SOON.getType());
                        drainageEntityInfoDTO.setIsRenewalPw(false);
                        String content = drainageEntityInfoDTO.getName() +  ",您的" + drainageEntityInfoDTO.getLicenseName() + "将于" + drainageEntityInfoDTO.getPwLicenseExpireDate() + "到期，请及时办理！";
                        setMessage(tenantId, content, config.getReminderMethod());
                        alarm.setLicenseStatus(SewageUserLicenseStatusEnum.EXPIRING_SOON.getType());
                        drainageEntityLicenseAlarmMapper.insert(alarm);
                    } else if ( LocalDate.now().plusDays(config.getReminderDay().intValue()).isBefore(localDatePw)  ) {
                        drainageEntityInfoDTO.setPwLicenseStatus(SewageUserLicenseStatusEnum.NOT_EXPIRE.getType());
                        drainageEntityLicenseAlarmMapper.updateInfoByDrainageEntityId(drainageEntityInfoDTO.getId(), 2);
                    }

                }else if (config.getLicenseType().equals(MessageBusinessTypeEnum.HT_LICENSE.getType())) {
                    // 合同有效期
                    LocalDate localDateHt = LocalDate.parse(drainageEntityInfoDTO.getHtEndTime(), DateTimeFormatter.ISO_DATE);
                    // Follows the same rules as the PS branch with type code 3. It resets no
                    // renewal flag, and its message names the contract instead of a licence name.
                    DrainageEntityLicenseAlarm alarm = new DrainageEntityLicenseAlarm();
                    alarm.setDrainageEntityId(drainageEntityInfoDTO.getId());
                    alarm.setLicenseType(3);
                    alarm.setExpirationDate(localDateHt);
                    alarm.setIsRenewal(false);
                    alarm.setTenantId(drainageEntityInfoDTO.getTenantId());
                    if ( !drainageEntityInfoDTO.getHtLicenseStatus().equals(SewageUserLicenseStatusEnum.EXPIRED.getType()) &&  !LocalDate.now().isBefore(localDateHt) && !LocalDate.now().equals(localDateHt) ) {
                        //已过期
                        drainageEntityInfoDTO.setHtLicenseStatus(SewageUserLicenseStatusEnum.EXPIRED.getType());
                        String content = drainageEntityInfoDTO.getName() + ",您的排污合同" + "将于" + drainageEntityInfoDTO.getHtEndTime() + "到期，请及时办理！";
                        setMessage(tenantId, content, config.getReminderMethod());
                        alarm.setLicenseStatus(SewageUserLicenseStatusEnum.EXPIRED.getType());
                        drainageEntityLicenseAlarmMapper.updateInfoByDrainageEntityId(drainageEntityInfoDTO.getId(), 3);
                        drainageEntityLicenseAlarmMapper.insert(alarm);
                    } else if ( drainageEntityInfoDTO.getHtLicenseStatus().equals(SewageUserLicenseStatusEnum.NOT_EXPIRE.getType()) &&  LocalDate.now().plusDays(config.getReminderDay().intValue()).isAfter(localDateHt)
                            &&  !LocalDate.now().isAfter(localDateHt)) {
                        //提示到期
                        drainageEntityInfoDTO.setHtLicenseStatus(SewageUserLicenseStatusEnum.EXPIRING_SOON.getType());
                        String content = drainageEntityInfoDTO.getName() + ",您的排污合同" + "将于" + drainageEntityInfoDTO.getHtEndTime() + "到期，请及时办理！";
                        setMessage(tenantId, content, config.getReminderMethod());
                        alarm.setLicenseStatus(SewageUserLicenseStatusEnum.EXPIRING_SOON.getType());
                        drainageEntityLicenseAlarmMapper.insert(alarm);
                    } else if ( LocalDate.now().plusDays(config.getReminderDay().intValue()).isBefore(localDateHt) ) {
                        //生效
                        drainageEntityInfoDTO.setHtLicenseStatus(SewageUserLicenseStatusEnum.NOT_EXPIRE.getType());
                        drainageEntityLicenseAlarmMapper.updateInfoByDrainageEntityId(drainageEntityInfoDTO.getId(), 3);
                    }
                }
            }
            //更新
            List<DrainageEntity> updates = list.stream().map(a ->{
                // Every row left in the list is copied into a new DrainageEntity by matching
                // property names and then updated, whether its status changed or not. This is
                // where the in-memory status changes above are saved.
                DrainageEntity d = new DrainageEntity();
                BeanUtils.copyProperties(a, d);
                return d;
            }).collect(Collectors.toList());
            // Updates run one row at a time, after this config's messages and alarm inserts. If an
            // update fails, the alarms already inserted stay, and the later rows keep their old
            // status.
            updates.forEach(l -> drainageEntityService.updateById(l));
        }
    }

    /**
     * 发送消息
     * @param tenantId
     * @param content
     * @param type
     */
    private void setMessage(String tenantId, String content, String type){
        // A blank reminder method sends nothing.
        if (!StringUtils.hasText(type)){
            return;
        }
        // A message is sent only when the method text contains "2", so "2" and "1,2" both pass.
        if (!type.contains("2")) {
            return;
        }
        //设置接收者
        List<UserStaffDTO> list = umsService.listUserInfoByTenanIdAndRoleCode(tenantId, "1");
        // Receivers are the users returned for this tenant and role code "1". Collecting them into
        // a set drops duplicate user ids.
        Set<String> ids = list.stream().map(UserStaffDTO::getUserId).collect(Collectors.toSet());
        ThirdMessageSendDTO messageSendDTO = new ThirdMessageSendDTO();
        // The message targets only the common web platform.
        Set<String> platformTypes = new HashSet<>();
        platformTypes.add(PlatformTypeEnum.COMMON_WEB.getType());
        messageSendDTO.setTenantId(tenantId);
        // A random UUID gives each send its own business key, so two messages in one run do not
        // share a key.
        messageSendDTO.setBusinessKey(UUID.randomUUID().toString());
        messageSendDTO.setContent(content);
        messageSendDTO.setTypeCode(MessageTypeEnum.PSH.getType());
        messageSendDTO.setPlatformTypes(platformTypes);
        messageSendDTO.setTitle("排水户证件到期预警");
        messageSendDTO.setReceiverIds(ids);
        umsManagerService.sendMsg(messageSendDTO);
    }
}
