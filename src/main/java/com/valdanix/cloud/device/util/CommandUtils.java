/*
 * Reads the device command catalogue from the classpath file json/deviceCommand.json and answers
 * lookups over it. getDeviceTypeCommands loads and parses the file on every call with no caching,
 * so each other method reads it again. getCommandsByDeviceType and getCommand fail through Spring
 * Assert with IllegalArgumentException when input is blank or nothing matches. getCommandKeys
 * returns an empty set instead.
 */
package com.valdanix.cloud.device.util;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.valdanix.cloud.device.dto.command.json.DeviceCommandInfoDTO;
import com.valdanix.cloud.device.dto.command.json.DeviceTypeCommandDTO;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.util.Assert;

/**
 * 设备反控-下发指令 指令信息工具类
 */
public class CommandUtils {

    public static final Logger log = LoggerFactory.getLogger(CommandUtils.class);

    public static List<DeviceTypeCommandDTO> getDeviceTypeCommands() {
        PathMatchingResourcePatternResolver resolver = new PathMatchingResourcePatternResolver();
        try {
            Resource resource = resolver.getResource("classpath:/json/deviceCommand.json");
            // A missing resource gives an empty list, not an error.
            if (!resource.exists()) {
                return Lists.newArrayList();
            }
            String jsonString;
            // try-with-resources closes the stream even when reading fails. An IOException is
            // logged and ends in the empty list returned below.
            try (InputStream in = resource.getInputStream()) {
                jsonString = IOUtils.toString(in, StandardCharsets.UTF_8);
            }
            // A fastjson parse error is not an IOException, so it is not caught and reaches the
            // caller.
            return JSON.parseArray(jsonString, DeviceTypeCommandDTO.class);
        } catch (IOException e) {
            log.error("ParameterTemplateUtil根据系统类型获取初始化参数出错:{}", e.getMessage(), e);
        }
        return Lists.newArrayList();
    }

    /**
     * 根据设备类型查询指令
     *
     * @param deviceTypeCode 设备类型编码
     * @return List<DeviceCommandInfoDTO>
     */
    public static List<DeviceCommandInfoDTO> getCommandsByDeviceType(String deviceTypeCode) {
        Assert.hasText(deviceTypeCode, "设备类型编码不能为空！");
        List<DeviceTypeCommandDTO> typeCommands = getDeviceTypeCommands();
        // A missing or unreadable file fails here, before any filtering, because the loader
        // returned an empty list.
        Assert.notEmpty(typeCommands, "未获取到json文件内容！");
        List<DeviceTypeCommandDTO> commands = typeCommands.stream()
                .filter(m -> deviceTypeCode.equals(m.getDeviceTypeCode())).collect(Collectors.toList());
        Assert.notEmpty(commands, "暂不支持此类型设备下发指令！");
        // When several entries share the same device type code, only the first in file order is
        // used.
        return commands.get(0).getCommands();
    }

    /**
     * 获取指令信息对象
     *
     * @param deviceTypeCode 设备类型
     * @param commandKey     下发指令key
     * @return DeviceCommandInfoDTO
     */
    public static DeviceCommandInfoDTO getCommand(String deviceTypeCode, String commandKey) {
        List<DeviceCommandInfoDTO> commands = getCommandsByDeviceType(deviceTypeCode);
        Assert.notEmpty(commands, "未查询到相关指令！");
        // commandKey must be non-null: equals is called on it for each command.
        List<DeviceCommandInfoDTO> infos = commands.stream().filter(m -> commandKey.equals(m.getCommandKey())).collect(Collectors.toList());
        Assert.notEmpty(infos, "未查询" + commandKey + "对应的指令信息！");
        // When command keys repeat, the first match in file order wins.
        return infos.get(0);
    }

    /**
     * 根据指令名称获取相关指令标识
     *
     * @param sendCommandName 指令名称
     * @return Set<commandKey>
     */
    public static Set<String> getCommandKeys(String sendCommandName) {
        List<DeviceTypeCommandDTO> deviceTypeCommands = getDeviceTypeCommands();
        if (CollectionUtils.isEmpty(deviceTypeCommands)) {
            return Sets.newHashSet();
        }
        Set<String> keys = Sets.newHashSet();
        for (DeviceTypeCommandDTO command : deviceTypeCommands) {
            List<DeviceCommandInfoDTO> commands = command.getCommands();
            if (CollectionUtils.isEmpty(commands)) {
                continue;
            }
            for (DeviceCommandInfoDTO deviceCommand : commands) {
                // Uses a substring match across all device types, so "start" matches a command
                // named "start pump". Commands with an empty name are skipped.
                if (StringUtils.isEmpty(deviceCommand.getCommandName()) || !deviceCommand.getCommandName().contains(sendCommandName)) {
                    continue;
                }
                // The Set keeps one copy of a key that several device types share.
                keys.add(deviceCommand.getCommandKey());
            }
        }
        return keys;
    }
}
