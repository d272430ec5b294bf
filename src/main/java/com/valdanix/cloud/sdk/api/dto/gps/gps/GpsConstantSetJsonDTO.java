/*
 * Holds GPS display and behaviour settings as a serializable Lombok bean whose field initialisers
 * supply the defaults. Strategy and map-layer settings are lists of maps keyed by code, name and
 * isOn, plus pushTerminalOn for strategies. initDefValue rebuilds both lists from two fixed layers
 * and every StrategyTypeEnum constant. checkUpdate fills missing settings in place and reports
 * whether it changed anything. loadStrategyTypeList and loadPushStrategyTypeList read the strategy
 * list back as the codes of the switched-on entries.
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

/**
 * GPS常量设置参数列表
 */
@Data
public class GpsConstantSetJsonDTO implements Serializable{

    /**
     * 是否拥有油量权限
     */
    private Boolean isOil = true;
    /**
     * 是否需要作业元素
     */
    private Boolean isWorkElement = true;
    /**
     * 是否需要加载本地数据
     */
    private Boolean isLoaclData = false;
    /**
     * 是否有权限
     */
    private String isPermission = "false";
    /**
     * 是否拥有按钮权限
     */
    private Boolean isButtonPermission = false;
    /**
     * 除基本图层以外选择的图层配置
     */
    private List<Map<String,Object>> otherMapLayerList;
    /**
     * 策略配置
     */
    private List<Map<String,Object>> strategyTypeList;


    /**
     * 获取车辆树的车辆位置信息链接配置 -- 表格代码
     */
    private String envVehicleUrlCode = EnvCloudURLEnums.GPS_DATA_URL.getCode();
    /**
     * 指令链接配置 -- 表格代码
     */
    private String envCmdUrlCode = EnvCloudURLEnums.ENV_CMDURL.getCode();
    /**
     * 获取车辆树的车辆油量信息链接配置 -- 表格代码
     */
    private String envOilUrlCode = EnvCloudURLEnums.ENV_OILURL.getCode();
    /**
     * 获取车辆树的安全信息链接配置 -- 表格代码
     */
    private String envAnsUrlCode = EnvCloudURLEnums.ENV_ANSURL.getCode();

    /**
     * 是否需要班次
     */
    private Boolean isShifts = false;
    /**
     * 是否车辆树显示单选框
     */
    private Boolean isCarTreeCheck = true;
    /**
     * 停驶汇总是否查询在线
     */
    private Boolean isStopSumOnLine = false;
    /**
     * 视频轨迹是否需要报警
     */
    private Boolean isTrackShowAlarm = false;
    /**
     * 是否开启框选功能
     */
    private Boolean frameSelect = false;
    /**
     * 是否切换导航条窄屏
     */
    private Boolean isNarrow = false;
    /**
     * 是否显示车辆等级图标
     */
    private Boolean isShowCarClasses = false;
    /**
     * 是否显示比例尺
     */
    private Boolean isShowScale = false;
    /**
     * 是否使用加油站
     */
    private Boolean isUseGasStation = false;
    /**
     * 是否切换萤石设备
     */
    private Boolean isNh = false;
    /**
     * 加油站是否计算加油量
     */
    private Boolean isCalAddOil = true;
    /**
     * 安全信息是否显示报警信息,默认显示
     */
    private Boolean isShowAlarm = true;
    /**
     * 秘钥
     */
    private String publicKey;

    /**
     * 轨迹回放-零速点过滤
     */
    private Boolean zeroFilter = true;
    /**
     * 轨迹回放－显示平均速度
     */
    private Boolean showAvgSpeed = false;
    /**
     * 轨迹回放-持续点过滤窗口
     */
    private Integer filterWinSize;


    /**
     * 发送指令方式 sms: 短信发送指令，word 数据发送指令
     */
    private String dispatchType = "word";

    /**
     * 短信模板内容
     */
    private String smsTemplate = "";

    /**
     * 短信模板ID
     */
    private String smsTemplateId = "";

    /**
     * 日报停车时间
     */
    private Integer dayReportStopTime = 5;

    /**
     * 综合监控, 停车报表的时间是否显示到秒
     */
    private Boolean showStopTime = false;

    /**
     * 运行信息是否显示报警（图标）
     */
    private Boolean isRunAlarm = false;

    /**
     * 显示推送功能
     */
    private Boolean pushAlarm = false;
    /**
     * 显示短信功能
     */
    private Boolean showSMS = true;

    /**
     * 车辆检索是否多选
     */
    private Boolean isNearCar = false;

    /**
     * 是否显示轨迹回放的批量预览 （默认不显示）
     */
    private Boolean showBatchTrace = false;

    /**
     * 车辆添加树的树节点是否可编辑功能 （默认不显示， true --》显示）
     */
    private Boolean showGroupCode = false;

    /**
     * 车辆树默认打开设置
     */
    private Boolean openTree = false;


    /**
     * 是否显示历史定位点
     */
    private Boolean showHistoryPoints = false;

    /**
     * 平台的区域
     */
    private String cityCode;

    /**
     * 是否显示转速
     * */
    private Boolean showRpm = false;

    /**
     * 是否显示速度
     */
    private Boolean showSpeed = false;

    /**
     * 标定信息是否支持自动识别
     * */
    private Boolean oilExamine = true;


    /**
     * 油量报警是否发送短信
     * */
    private Boolean oilAlarmSend = false;

    /**
     *  滤波时长
     * */
    private Integer oilFilterTimes = 1;

    /**
     *gps地图上的车辆点，取消波纹动画
     * */
    private Boolean autoIconSize = false;

    /**
     *过滤停车点
     */
    private Boolean stopFilter = false;

    /**
     *不过滤设备号
     */
    private Boolean noDeviceFilter = false;

    /**
     *显示最新信号灯的车辆状态图标
     */
    private Boolean newCarStatus = false;

    /**
     * 油量显示前三天,后三,如果是当天和前一天48小时，后一天24小时
     */
    private Boolean oilReference = false;

    /**
     * 页面刷新时间(默认30s)
     */
    private Integer pageRefreshTime = 30;


    /**
     *轨迹回放-轨迹纠偏
     */
    private Boolean rectifyTrack = false;

    /**
     *轨迹回放-自动地图匹配
     */
    private String needMapmatch = "1";

    /**
     *轨迹回放-运输模式
     */
    private String transportMode = "auto";

    /**
     *轨迹回放-维度的精度
     */
    private String denoiseGrade = "1";

    /**
     *轨迹回放-抽稀精度
     */
    private String vacuateGrade = "1";

    /**
     *轨迹回放-车辆信息加载和逆解析
     */
    private Boolean loadAddress = false;


    /**
     * 超速便签过滤
     * 默认不开启
     */
    private Boolean overSpeedAlarmCoverSwitch = false;

    /**
     * GPS轨迹纠偏开关
     * 默认不开启
     */
    private Boolean gpsRectifyTrackSwitch = false;

    /**
     * 百度路径规划开关
     * 默认不开启
     */
    private Boolean bdPathPlanning = false;

    /**
     * 百度轨迹纠偏1.0开关
     * 默认不开启
     */
    private Boolean bdRectifyTrack1Switch = false;

    /**
     * 百度轨迹纠偏2.0开关
     * 默认不开启
     */
    private Boolean bdRectifyTrack2Switch = false;

    /**
     * 车辆信息显示在聚合车辆中专用开关
     */
    private Boolean displayedInAggregate = false;



    /**
     * 检查组装策略
     */
    public List<String> loadStrategyTypeList() throws Exception {
        // Returns a new list, empty when the strategy list is null or empty, so callers never
        // receive null.
        List<String> returnValue = Lists.newArrayList();
        if(CollectionUtils.isEmpty(this.getStrategyTypeList())){
            return returnValue;
        }
        for(Map<String,Object> oneValue : this.getStrategyTypeList()){
            // An entry counts only when it has an isOn key holding Boolean true. The cast unboxes,
            // so an isOn mapped to null throws NullPointerException and a non-Boolean value throws
            // ClassCastException. Example: entries {code:A,isOn:true}, {code:B} and
            // {code:C,isOn:false} yield [A].
            if(oneValue.containsKey("isOn") &&  (Boolean)oneValue.get("isOn")){
                // Codes are cast to String, so each stored code must be a String; an entry without
                // a code adds null. Result order follows the stored list.
                returnValue.add((String)oneValue.get("code"));
            }
        }
        return returnValue;
    }

    /**
     * 检查组装推送策略
     */
    public List<String> loadPushStrategyTypeList() throws Exception {
        // Builds a new list each call and returns it empty when there are no strategies, the same
        // as loadStrategyTypeList.
        List<String> returnValue = Lists.newArrayList();
        if(CollectionUtils.isEmpty(this.getStrategyTypeList())){
            return returnValue;
        }
        for(Map<String,Object> oneValue : this.getStrategyTypeList()){
            // Boolean.TRUE.equals skips an entry when pushTerminalOn is missing, null or not a
            // Boolean instead of throwing. Entries built by checkUpdate carry no pushTerminalOn,
            // so they are never selected here.
            if(Boolean.TRUE.equals(oneValue.get("pushTerminalOn"))){
                returnValue.add((String)oneValue.get("code"));
            }
        }
        return returnValue;
    }

    /**
     * 初始化默认值
     */
    public GpsConstantSetJsonDTO initDefValue() {
        // Replaces both lists whatever they currently hold; every other field keeps its present
        // value.
        Map<String,Object> oneValue = Maps.newHashMap();
        List<Map<String,Object>> _otherMapLayerList = Lists.newArrayList();
        List<Map<String,Object>> _strategyTypeList = Lists.newArrayList();

        //地图图层
        oneValue.put("code","carGasStation");
        oneValue.put("name","加油站");
        oneValue.put("isOn",true);
        _otherMapLayerList.add(oneValue);
        // A fresh map is required before the second layer. Reusing the first would put the same
        // map in the list twice, and both entries would end up with the carShops values.
        oneValue = Maps.newHashMap();
        oneValue.put("code","carShops");
        oneValue.put("name","维修厂");
        oneValue.put("isOn",true);
        _otherMapLayerList.add(oneValue);

        // Adds one strategy entry per StrategyTypeEnum constant, in declaration order, each
        // switched on with push off. Afterwards loadStrategyTypeList returns every key and
        // loadPushStrategyTypeList returns an empty list.
        for(StrategyTypeEnum strategy : StrategyTypeEnum.values()){
            oneValue = Maps.newHashMap();
            oneValue.put("code",strategy.getKey());
            oneValue.put("name",strategy.getValue());
            oneValue.put("isOn",true);
            oneValue.put("pushTerminalOn",false);
            _strategyTypeList.add(oneValue);
        }

        this.setOtherMapLayerList(_otherMapLayerList);
        this.setStrategyTypeList(_strategyTypeList);

        // Returning this lets a new instance be created and defaulted in one expression.
        return this;
    }

    /**
     * 检查是否需要更新
     */
    public Boolean checkUpdate() {
        // Each check below replaces a null value with the same default as the field initialiser
        // and sets the flag. Fields not checked here, such as isButtonPermission, publicKey or the
        // trace switches, stay null if they are null.
        boolean need_update = false;
        if (null == this.getIsOil()) {
            need_update = true;
            this.setIsOil(true);
        }
        if (null == this.getIsWorkElement()) {
            need_update = true;
            this.setIsWorkElement(true);
        }
        if (null == this.getIsLoaclData()) {
            need_update = true;
            this.setIsLoaclData(false);
        }
        if (null == this.getIsPermission()) {
            need_update = true;
            this.setIsPermission("false");
        }
        if (null == this.getIsShifts()) {
            need_update = true;
            this.setIsShifts(false);
        }
        if (null == this.getIsCarTreeCheck()) {
            need_update = true;
            this.setIsCarTreeCheck(true);
        }
        if (null == this.getIsStopSumOnLine()) {
            need_update = true;
            this.setIsStopSumOnLine(false);
        }

        if (null == this.getIsTrackShowAlarm()) {
            need_update = true;
            this.setIsTrackShowAlarm(false);
        }

        // URL codes are tested with isNullOrEmpty, so an empty string is treated like null and
        // reset to the enum code.
        if (StringUtil.isNullOrEmpty(this.getEnvVehicleUrlCode())) {
            need_update = true;
            this.setEnvVehicleUrlCode(EnvCloudURLEnums.GPS_DATA_URL.getCode());
        }

        if (StringUtil.isNullOrEmpty(this.getEnvCmdUrlCode())) {
            need_update = true;
            this.setEnvCmdUrlCode(EnvCloudURLEnums.ENV_CMDURL.getCode());
        }

        if (StringUtil.isNullOrEmpty(this.getEnvOilUrlCode())) {
            need_update = true;
            this.setEnvOilUrlCode(EnvCloudURLEnums.ENV_OILURL.getCode());
        }

        if (StringUtil.isNullOrEmpty(this.getEnvAnsUrlCode())) {
            need_update = true;
            this.setEnvAnsUrlCode(EnvCloudURLEnums.ENV_ANSURL.getCode());
        }


        // These containers are created up front but used only when the matching list is null.
        Map<String,Object> oneValue = Maps.newHashMap();
        List<Map<String,Object>> otherMapLayerList = Lists.newArrayList();
        List<Map<String,Object>> strategyTypeList = Lists.newArrayList();
        // Only a null list is replaced. An empty list stays empty and does not set need_update.
        if (null == this.getOtherMapLayerList()) {
            need_update = true;
            //地图图层
            oneValue.put("code","carGasStation");
            oneValue.put("name","加油站");
            oneValue.put("isOn",true);
            otherMapLayerList.add(oneValue);
            // A fresh map is needed here for the same reason as in initDefValue, so the two layers
            // remain separate entries.
            oneValue = Maps.newHashMap();
            oneValue.put("code","carShops");
            oneValue.put("name","维修厂");
            oneValue.put("isOn",true);
            otherMapLayerList.add(oneValue);
            this.setOtherMapLayerList(otherMapLayerList);
        }

        if (null == this.getStrategyTypeList()) {
            need_update = true;
            // Unlike initDefValue, these entries get no pushTerminalOn key, and
            // loadPushStrategyTypeList treats a missing key as off.
            for(StrategyTypeEnum strategy : StrategyTypeEnum.values()){
                oneValue = Maps.newHashMap();
                oneValue.put("code",strategy.getKey());
                oneValue.put("name",strategy.getValue());
                oneValue.put("isOn",true);
                strategyTypeList.add(oneValue);
            }
            this.setStrategyTypeList(strategyTypeList);
        }


        // The boolean is autoboxed. True means at least one field was filled, so the object now
        // differs from its state on entry.
        return need_update;
    }
}
