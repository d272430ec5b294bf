/*
 * Holds one system's feature switches and GPS service settings, with a default on each field and
 * accessors generated by Lombok @Data. initDefValue overwrites the two list-of-map settings with
 * default entries: two map layers, plus one strategy entry per StrategyTypeEnum constant.
 * checkUpdate fills in only certain settings when they are missing and reports whether it changed
 * anything. loadStrategyTypeList and loadPushStrategyTypeList read the strategy list and return
 * the codes of entries whose isOn or pushTerminalOn flag is set.
 */
package com.valdanix.cloud.sdk.api.dto.gps.gps;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.enums.gps.EnvCloudURLEnums;
import com.valdanix.cloud.sdk.api.enums.gps.StrategyTypeEnum;
import com.valdanix.cloud.vfs.common.lang.StringUtil;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Data;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.BooleanUtils;

/**
 * 系统功能定制
 */
@Data
public class GpsConstantSetJsonRebornDTO implements Serializable {

    private Boolean                      isOil                      = true;                                ///是否有备用油箱 （默认为True）

    private Boolean                      isWorkElement              = true;                                ///是否有工况要素（默认为True）

    private Boolean                      isLoaclData                = false;                               ///是否使用本地数据（默认false）

    /**
     * Kept as text rather than a Boolean, so checkUpdate restores the string "false" when this is
     * null.
     */
    private String                       isPermission               = "false";                             ///是否启动权限（默认"false"）

    private Boolean                      isButtonPermission         = false;                               ///按钮是否启动权限（默认false） 

    /**
     * Each entry built here has the keys code, name and isOn. initDefValue and checkUpdate both
     * create the same two default layers.
     */
    private List<Map<String, Object>>    otherMapLayerList;                                                ///车辆树切换时勾选的列表

    /**
     * Entries carry code, name and isOn, and pushTerminalOn when initDefValue built them.
     * loadStrategyTypeList reads isOn and loadPushStrategyTypeList reads pushTerminalOn, each
     * returning the matching code values.
     */
    private List<Map<String, Object>>    strategyTypeList;                                                 ///其他设置

    /**
     * The four URL codes start from EnvCloudURLEnums constants, and checkUpdate puts the same
     * constants back when a code is null or empty.
     */
    private String                       envVehicleUrlCode          = EnvCloudURLEnums.GPS_DATA_URL.getCode();

    private String                       envCmdUrlCode              = EnvCloudURLEnums.ENV_CMDURL.getCode();

    private String                       envOilUrlCode              = EnvCloudURLEnums.ENV_OILURL.getCode();

    private String                       envAnsUrlCode              = EnvCloudURLEnums.ENV_ANSURL.getCode();

    private Boolean                      isShifts                   = false;                               // 是否启动多车车牌选择 

    private Boolean                      isCarTreeCheck             = true;                                // 是否启车辆树多选功能，默认开启

    private Boolean                      isStopSumOnLine            = false;                               // 是否开启停运统计     

    private Boolean                      isTrackShowAlarm           = false;                               // 轨迹是否显示报警 

    private Boolean                      frameSelect                = false;                               //框选排除离线分组(默认false)

    private Boolean                      isNarrow                   = false;                               //True--企业版细粒度;False---集团版细粒度

    private Boolean                      isShowCarClasses           = false;                               // 车辆列表是否开启车牌等级排序        

    private Boolean                      isShowScale                = false;                               // TC是否显示比例尺

    private Boolean                      isUseGasStation            = false;                               // 是否显示加电站

    private Boolean                      isNh                       = false;                               // 是否暗红主题

    private Boolean                      isCalAddOil                = true;                                // 加油计算    
    private Boolean                      isShowAlarm                = true;                                // 是否显示报警灯  

    /**
     * Has no default, and checkUpdate does not fill it in.
     */
    private String                       publicKey;

    private Boolean                      zeroFilter                 = true;                                // 0点漂移过滤        

    private Boolean                      showAvgSpeed               = false;                               // 是否默认显示平均            

    /**
     * Starts as null, unlike the other numeric settings, and checkUpdate does not fill it in.
     */
    private Integer                      filterWinSize              = null;                                // 窗口滤波                   

    private String                       dispatchType               = "word";                              // 下发文字类型                 

    private String                       smsTemplate                = "";                                  // 短信模板                 

    private String                       smsTemplateId              = "";                                  // 短信模板Id 

    private Integer                      dayReportStopTime          = 5;                                   // 日报停车限制时间 

    private Boolean                      showStopTime               = false;                               // 车辆分组树上可显示停车时长配置

    private Boolean                      isRunAlarm                 = false;                               // 是否开启运行状态异常报警

    private Boolean                      pushAlarm                  = false;                               // 是否开启短信推送实时报警 

    private Boolean                      showSMS                    = true;                                // 是否开启短信配置 

    private Boolean                      isNearCar                  = false;                               // 开启周边车辆    

    private Boolean                      showBatchTrace             = false;                               // 是否开启批量轨迹 

    private Boolean                      showGroupCode              = false;                               //车队列表代码显示    

    private Boolean                      openTree                   = false;                               //是否默认展开树

    private Boolean                      showHistoryPoints          = false;                               // 是否显示历史点集合

    private String                       cityCode;                                                        // 市政定制 

    private Boolean                      showRpm                    = false;                               // 回放中是否展示发动机转速    

    private Boolean                      showSpeed                  = false;                               // 回放中是否展示平均速度(ms100)     

    private Boolean                      oilExamine                 = true;                                // 仪表油量算法校正

    private Boolean                      oilAlarmSend               = false;                               // 油量报警下发   

    private Integer                      oilFilterTimes             = 1;                                   // 油量校正次数  

    private Boolean                      autoIconSize               = false;                               // 批量版自动缩放   

    private Boolean                      stopFilter                 = false;                               // 停运还原过滤    

    private Boolean                      noDeviceFilter             = false;                               // 车辆分组树设备过滤  

    private Boolean                      newCarStatus               = false;                               // 新车辆状态判断接口

    private Boolean                      oilReference               = false;                               // 参考油量消耗计算  

    private Integer                      pageRefreshTime            = 30;                                  // 页面刷新时间(秒)  

    private Boolean                      rectifyTrack               = false;                               // 汇聚轨迹自纠偏       

    private String                       needMapmatch               = "1";                                 // 自动纠偏配置，1=自动纠偏   
     
    private String                       transportMode              = "auto";                              // 北斗自动纠偏配置，auto=自动选择

    private String                       denoiseGrade               = "1";                                 // 北斗轨迹降噪等级，0为不降噪

    private String                       vacuateGrade               = "1";                                 // 北斗轨迹抽稀等级，0为不抽稀

    private Boolean                      loadAddress                = false;                               // 北斗加载完整结构化地址描述(公交增值使用)   

    private Boolean                      overSpeedAlarmCoverSwitch  = false;                               // 是否启用区域超时覆盖超速功能(如启用，则区域超时触发时，超速报警也不会触发)

    private Boolean                      gpsRectifyTrackSwitch      = false;                               //GPS轨迹是否启用自纠偏
    
    private Boolean                      bdPathPlanning             = false;                               //北斗轨迹是否启用路径规划  
    
    private Boolean                      bdRectifyTrack1Switch      = false;                               //北斗轨迹一期纠偏开关
    
    private Boolean                      bdRectifyTrack2Switch      = false;                               //北斗轨迹二期纠偏开关
    
    private Boolean                      displayedInAggregate       = false;                               //是否聚合显示

    /**
     * Has no default, and checkUpdate leaves it null.
     */
    private List<JcssTypeShowDTO>        jcssTypeShowList           ;                               //车辆分组树设备折叠展示开关

    private String                       permissionType             = "";

    /**
     * Returns the code of each strategy entry whose isOn value is true, keeping list order, and an
     * empty list when strategyTypeList is null or empty. Example: entries {code A, isOn true},
     * {code B, isOn false} and {code C, no isOn} give [A].
     */
    public List<String> loadStrategyTypeList() throws Exception {
        List<String> returnValue = Lists.newArrayList();
        if (CollectionUtils.isEmpty(getStrategyTypeList())) {
            return returnValue;
        }

        for (Map<String, Object> oneValue : getStrategyTypeList()) {
            // Entries with no isOn key are skipped. Where the key exists, its value is cast to
            // Boolean and unboxed.
            if (!oneValue.containsKey("isOn")) {
                continue;
            }

            // The code value is cast to String, so each enabled entry must hold a String under
            // code.
            if ((Boolean) oneValue.get("isOn")) {
                returnValue.add((String) oneValue.get("code"));
            }

        }

        return returnValue;
    }

    /**
     * Works like loadStrategyTypeList but reads pushTerminalOn. BooleanUtils.isTrue counts a
     * missing or null value as off, so an entry lacking the key is never returned.
     */
    public List<String> loadPushStrategyTypeList() throws Exception {
        List<String> returnValue = Lists.newArrayList();
        if (CollectionUtils.isEmpty(getStrategyTypeList())) {
            return returnValue;
        }

        for (Map<String, Object> oneValue : getStrategyTypeList()) {

            // Entries created by checkUpdate have no pushTerminalOn key, so a list rebuilt there
            // gives an empty result here until that key is set to true.
            if (BooleanUtils.isTrue((Boolean) oneValue.get("pushTerminalOn"))) {
                returnValue.add((String) oneValue.get("code"));
            }

        }

        return returnValue;
    }

    /**
     * Replaces both lists every time it is called, discarding any existing entries, and returns
     * this so the call can be chained after construction.
     */
    public GpsConstantSetJsonRebornDTO initDefValue() {
        Map<String, Object> oneValue = Maps.newHashMap();
        List<Map<String, Object>> _otherMapLayerList = Lists.newArrayList();
        List<Map<String, Object>> _strategyTypeList = Lists.newArrayList();
        
        oneValue.put("code", "carGasStation");
        oneValue.put("name", "加油站");
        oneValue.put("isOn", true);
        _otherMapLayerList.add(oneValue);

        // A fresh map is needed because the previous one is already in the list. Reusing it would
        // overwrite the gas-station entry's values and put the same map in the list twice.
        oneValue = Maps.newHashMap();
        oneValue.put("code", "carShops");
        oneValue.put("name", "维修厂");
        oneValue.put("isOn", true);
        _otherMapLayerList.add(oneValue);
        //默认全部开启
        for (StrategyTypeEnum strategy : StrategyTypeEnum.values()) {
            // Each strategy entry takes its code and name from the enum key and value, in the
            // enum's declaration order. Every entry starts with isOn true and pushTerminalOn
            // false.
            oneValue = Maps.newHashMap();
            oneValue.put("code", strategy.getKey());
            oneValue.put("name", strategy.getValue());
            oneValue.put("isOn", true);
            oneValue.put("pushTerminalOn", false);
            _strategyTypeList.add(oneValue); 
        }

        // Both lists are built in full first and then assigned, replacing whatever lists the
        // object held.
        setOtherMapLayerList(_otherMapLayerList);
        setStrategyTypeList(_strategyTypeList);

        return this;
    }
    
    /**
     * 检查是否需要进行数据更新，为空的配置项补上默认值
     */
    public Boolean checkUpdate() {
        // Set to true by any branch that fills in a missing value. Only the settings tested below
        // are fixed: for example isButtonPermission, the display switches further down and
        // permissionType are not checked, so a null stays null.
        boolean need_update = false;

        // Boolean settings are treated as missing only when null. An explicit false is kept and
        // does not count as an update.
        if (null == getIsOil()) {
            need_update = true;
            setIsOil(true);
        }

        if (null == getIsWorkElement()) {
            need_update = true;
            setIsWorkElement(true);
        }

        if (null == getIsLoaclData()) {
            need_update = true;
            setIsLoaclData(false);
        }

        if (null == getIsPermission()) {
            need_update = true;
            setIsPermission("false");
        }

        if (null == getIsShifts()) {
            need_update = true;
            setIsShifts(false);
        }

        if (null == getIsCarTreeCheck()) {
            need_update = true;
            setIsCarTreeCheck(true);
        }

        if (null == getIsStopSumOnLine()) {
            need_update = true;
            setIsStopSumOnLine(false);
        }

        if (null == getIsTrackShowAlarm()) {
            need_update = true;
            setIsTrackShowAlarm(false);
        }

        // The URL codes are tested with StringUtil.isNullOrEmpty rather than a plain null check,
        // so an empty string is replaced by the enum default as well.
        if (StringUtil.isNullOrEmpty(getEnvVehicleUrlCode())) {
            need_update = true;
            setEnvVehicleUrlCode(EnvCloudURLEnums.GPS_DATA_URL.getCode());
        }

        if (StringUtil.isNullOrEmpty(getEnvCmdUrlCode())) {
            need_update = true;
            setEnvCmdUrlCode(EnvCloudURLEnums.ENV_CMDURL.getCode());
        }

        if (StringUtil.isNullOrEmpty(getEnvOilUrlCode())) {
            need_update = true;
            setEnvOilUrlCode(EnvCloudURLEnums.ENV_OILURL.getCode());
        }

        if (StringUtil.isNullOrEmpty(getEnvAnsUrlCode())) {
            need_update = true;
            setEnvAnsUrlCode(EnvCloudURLEnums.ENV_ANSURL.getCode());
        }

        // These containers are allocated on every call and used only when the matching list is
        // null.
        Map<String, Object> oneValue = Maps.newHashMap();
        List<Map<String, Object>> otherMapLayerList = Lists.newArrayList();
        List<Map<String, Object>> strategyTypeList = Lists.newArrayList();

        // The defaults are installed only when the list is null. An existing empty list is left
        // empty and does not set need_update.
        if (null == getOtherMapLayerList()) {
            need_update = true;
            oneValue.put("code", "carGasStation");
            oneValue.put("name", "加油站");
            oneValue.put("isOn", true);
            otherMapLayerList.add(oneValue);

            oneValue = Maps.newHashMap();
            oneValue.put("code", "carShops");
            oneValue.put("name", "维修厂");
            oneValue.put("isOn", true);
            otherMapLayerList.add(oneValue);
            setOtherMapLayerList(otherMapLayerList);
        }

        // Unlike initDefValue, these rebuilt entries carry no pushTerminalOn key. That has the
        // same effect as pushTerminalOn false in loadPushStrategyTypeList, but the stored maps
        // differ in shape.
        if (null == getStrategyTypeList()) {
            need_update = true;
            for (StrategyTypeEnum strategy : StrategyTypeEnum.values()) {
                oneValue = Maps.newHashMap();
                oneValue.put("code", strategy.getKey());
                oneValue.put("name", strategy.getValue());
                oneValue.put("isOn", true);
                strategyTypeList.add(oneValue);
            }
            setStrategyTypeList(strategyTypeList);
        }

        // Returns true when at least one value was filled in, meaning the object now differs from
        // the data it was loaded from. It returns false when nothing was missing.
        return need_update;
    }

 
}
