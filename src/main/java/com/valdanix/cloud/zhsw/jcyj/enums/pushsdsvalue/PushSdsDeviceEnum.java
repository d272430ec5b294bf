/*
 * Holds a fixed table that links each field device code to a statistics factor code, a monitor
 * item code with its display name, an allowed minimum and maximum, and a flag that marks
 * cumulative readings. Lombok generates a getter for each of the seven fields and a constructor
 * that takes them in declaration order, so every constant's arguments must follow that order. In
 * the first group the device code and the factor code are the same string. The later constants
 * reuse those factor and item codes under site-specific device codes, so neither code alone picks
 * out a single constant.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.pushsdsvalue;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 设备和统计因子以及监控指标之间的关系
 */
@Getter
@AllArgsConstructor
public enum PushSdsDeviceEnum {

    //设备编码（现场值编码，切勿写错）、统计因子编码、参数编码、参数名称、最小值、最大值、是否累计值

    W_LIQUID_LEVEL("wliquidlevel", "wliquidlevel", "w_liquid_level", "积水液位", 0, 20, false),
    /**
     * Each level entry in this run allows 0 to 20 and is not cumulative, so both bounds are set.
     */
    W_PUMP_ONE_LEVEL("wpumponelevel", "wpumponelevel", "w_pump_one_level", "泵池液位", 0, 20, false),
    W_LIQUID_LEVEL_INTERCEPTION("wliquidlevelinterception", "wliquidlevelinterception", "w_liquid_level_interception", "截污池液位", 0, 20, false),
    W_DRAINAGE_BASIN_LEVEL("wdrainagebasinlevel", "wdrainagebasinlevel", "w_drainage_basin_level", "排涝池液位", 0, 20, false),
    W_COLLECTING_POOL_LEVEL("wcollectingpoollevel", "wcollectingpoollevel", "w_collecting_pool_level", "集水池液位", 0, 20, false),
    /**
     * Instantaneous flow has an upper bound of 5000, while the cumulative flow entries that follow
     * pass null as max.
     */
    W_FLOW_NOW("wflownow", "wflownow", "w_flow_now", "瞬时流量", 0, 5000, false),
    /**
     * Cumulative entries pass null for max and true for the flag, so only the lower bound 0 is
     * given; getMax() returns null here, and unboxing that to int would throw
     * NullPointerException.
     */
    W_FLOW_TOTAL("wflowtotal", "wflowtotal", "w_flow_total", "累计流量", 0, null, true),
    W_FLOW_ZX_TOTAL("wflowzxtotal", "wflowzxtotal", "w_flow_zx_total", "正累计流量", 0, null, true),
    W_FLOW_FX_TOTAL("wflowfxtotal", "wflowfxtotal", "w_flow_fx_total", "负累计流量", 0, null, true),
    /**
     * COD allows up to 1500, TN and TP up to 200, and NH₃ up to 300, all from 0.
     */
    W_WQ_COD("wwqcod", "wwqcod", "w_wq_cod", "COD", 0, 1500, false),
    W_WQ_TN("wwqtn", "wwqtn", "w_wq_tn", "TN", 0, 200, false),
    W_WQ_TP("wwqtp", "wwqtp", "w_wq_tp", "TP", 0, 200, false),
    W_WQ_NH3("wwqnh3", "wwqnh3", "w_wq_nh3", "NH₃", 0, 300, false),
    W_WQ_PH("wwqph", "wwqph", "w_wq_ph", "pH", 0, 7, false),
    W_WQ_DDL("wwqddl", "wwqddl", "w_wq_ddl", "电导率", 0, 1250, false),
    /**
     * Status and control values use the range 0 to 2.
     */
    W_RUNSTATUS("wrunstatus", "wrunstatus", "w_runstatus", "运行状态", 0, 2, false),
    W_FAULTSTATUS("wfaultstatus", "wfaultstatus", "w_faultstatus", "故障状态", 0, 2, false),
    W_CONTROL("wcontrol", "wcontrol", "w_control", "控制", 0, 2, false),
    /**
     * The three phase voltages share the range 342 to 418, and their item codes are mixed case
     * (w_APhaseVoltage) while the device and factor codes are lowercase.
     */
    W_APHASEVOLTAGE("waphasevoltage", "waphasevoltage", "w_APhaseVoltage", "A相电压", 342, 418, false),
    W_BPHASEVOLTAGE("wbphasevoltage", "wbphasevoltage", "w_BPhaseVoltage", "B相电压", 342, 418, false),
    W_CPHASEVOLTAGE("wcphasevoltage", "wcphasevoltage", "w_CPhaseVoltage", "C相电压", 342, 418, false),
    /**
     * Phase currents start at 1, not 0, so a reading of 0 falls below min.
     */
    W_APHASECURRENT("waphasecurrent", "waphasecurrent", "w_APhaseCurrent", "A相电流", 1, 10, false),
    W_BPHASECURRENT("wbphasecurrent", "wbphasecurrent", "w_BPhaseCurrent", "B相电流", 1, 10, false),
    W_CPHASECURRENT("wcphasecurrent", "wcphasecurrent", "w_CPhaseCurrent", "C相电流", 1, 10, false),
    /**
     * Power consumption is cumulative, with null max like the flow totals.
     */
    W_POWERCONSUMPTION("wpowerconsumption", "wpowerconsumption", "w_powerconsumption", "耗电量", 0, null, true),
    /**
     * A negative min is allowed because min is an Integer; temperature here spans -20 to 200.
     */
    W_PUMPTEMP("wpumptemp", "wpumptemp", "w_Pumptemp", "温度", -20, 200, false),
    W_PUMPPRES("wpumppres", "wpumppres", "w_Pumppres", "压力", 0, 2, false),
    W_LIQUID_UP_LEVEL("wliquiduplevel", "wliquiduplevel", "w_liquid_up_level", "上游液位", 2, 20, false),
    W_LIQUID_DOWN_LEVEL("wliquiddownlevel", "wliquiddownlevel", "w_liquid_down_level", "下游液位", 2, 20, false),
    W_RIVER_LEVEL("wriverlevel", "wriverlevel", "w_river_level", "河道液位（相对）", 0, 2, false),
    W_RIVER_HH_LEVEL("wriverhhlevel", "wriverhhlevel", "w_river_hh_level", "河道液位（黄海标高）", 0, 2, false),
    W_FLOW_SPEED("wflowspeed", "wflowspeed", "w_flow_speed", "流速", 0, 100, false),
    W_PRESSURE_DC("wpressuredc", "wpressuredc", "w_pressure_dc", "电池电压", 0, 220, false),
    W_SENSOR_TEMPERATURE("wsensortemperature", "wsensortemperature", "w_sensor_temperature", "传感器温度", -20, 200, false),
    W_LIQUID_HH_LEVEL("wliquidhhlevel", "wliquidhhlevel", "w_liquid_hh_level", "液位（黄海标高）", 0, 2, false),
    /**
     * Rainfall is cumulative, with null max.
     */
    W_RAIN("wrain", "wrain", "w_rain", "降雨量", 0, null, true),
    W_WINDVELOCITY("wwindvelocity", "wwindvelocity", "w_windvelocity", "风速", 0, 70, false),
    /**
     * Wind direction spans 0 to 360.
     */
    W_WINDDIRECTION("wwinddirection", "wwinddirection", "w_winddirection", "风向", 0, 360, false),
    W_WINDSCALE("wwindscale", "wwindscale", "w_windscale", "风力等级", 0, 20, false),
    W_PRESSURE("wpressure", "wpressure", "w_pressure", "压力", 0, 2, false),
    W_GRILLE_STATUS("wgrillestatus", "wgrillestatus", "w_grille_status", "格栅状态", 0, 1, false),
    /**
     * The inlet and outlet quality entries have their own codes, separate from the plain quality
     * codes above.
     */
    W_WQ_IN_COD("wwqincod", "wwqincod", "w_wq_in_cod", "进水COD", 0, 1500, false),
    W_WQ_IN_TP("wwqintp", "wwqintp", "w_wq_in_tp", "进水TP", 0, 200, false),
    W_WQ_IN_PH("wwqinph", "wwqinph", "w_wq_in_ph", "进水PH", 0, 7, false),
    W_WQ_IN_NH3("wwqinnh3", "wwqinnh3", "w_wq_in_nh3", "进水NH₃", 0, 200, false),
    /**
     * Inlet TN allows up to 300, while plain TN above allows only 200.
     */
    W_WQ_IN_TN("wwqintn", "wwqintn", "w_wq_in_tn", "进水tn", 0, 300, false),
    W_WQ_OUT_COD("wwqoutcod", "wwqoutcod", "w_wq_out_cod", "出水COD", 0, 1500, false),
    W_WQ_OUT_TP("wwqouttp", "wwqouttp", "w_wq_out_tp", "出水TP", 0, 200, false),
    W_WQ_OUT_PH("wwqoutph", "wwqoutph", "w_wq_out_ph", "出水PH", 0, 7, false),
    W_WQ_OUT_NH3("wwqoutnh3", "wwqoutnh3", "w_wq_out_nh3", "出水NH₃", 0, 200, false),
    W_WQ_OUT_TN("wwqouttn", "wwqouttn", "w_wq_out_tn", "出水tn", 0, 300, false),
    W_WQ_DO("wwqdo", "wwqdo", "w_wq_do", "出水溶解氧", 0, 15, false),
    W_WQ_ANAEROBIC_DO("wwqanaerobicdo", "wwqanaerobicdo", "w_wq_anaerobic_do", "出水厌氧DO", 0, 1, false),
    /**
     * Aerobic DO starts at 1, so its min is above zero.
     */
    W_WQ_AEROBIC_DO("wwqaerobicdo", "wwqaerobicdo", "w_wq_aerobic_do", "出水好氧DO", 1, 3, false),
    /**
     * ORP spans -50 to 750.
     */
    W_WQ_ORP("wwqorp", "wwqorp", "w_wq_orp", "出水ORP", -50, 750, false),
    /**
     * The device and factor codes here are spelled wwvinnnow while the item code is w_wv_in_now;
     * the same pair appears again in the site-specific entries.
     */
    W_WV_IN_NOW("wwvinnnow", "wwvinnnow", "w_wv_in_now", "进水瞬时流量", 0, 500, false),
    W_WV_IN_TOTAL("wwvintotal", "wwvintotal", "w_wv_in_total", "进水累计流量", 0, null, true),
    W_WV_OUT_NOW("wwvoutnow", "wwvoutnow", "w_wv_out_now", "出水瞬时流量", 0, 5000, false),
    W_WV_OUT_TOTAL("wwvouttotal", "wwvouttotal", "w_wv_out_total", "出水累计流量", 0, null, true),
    W_WV_SLUDGE_IN_NOW("wwvsludgeinnow", "wwvsludgeinnow", "w_wv_sludge_in_now", "进泥瞬时流量", 0, 5000, false),
    W_WV_SLUDGE_IN_TOTAL("wwvsludgeintotal", "wwvsludgeintotal", "w_wv_sludge_in_total", "进泥累计流量", 0, null, true),
    W_SLUDGE_DENSITY("wsludgedensity", "wsludgedensity", "w_sludge_density", "污泥浓度", 0, 20, false),
    /**
     * These codes use the spelling pressuer throughout, so they differ from the pressure codes of
     * the next entry.
     */
    W_PRESSUER_UP("wpressuerup", "wpressuerup", "w_pressuer_up", "上游压力", 0, 2, false),
    W_PRESSURE_DOWN("wpressuredown", "wpressuredown", "w_pressure_down", "下游压力", 0, 2, false),
    W_WQ_ZD("wwqzd", "wwqzd", "w_wq_zd", "浊度", 0, 7, false),
    W_PRESSURE_LINE("wpressureline", "wpressureline", "w_pressure_line", "管网压力", 0, 2, false),
    /**
     * Shares the display name NH₃ with W_WQ_NH3 but has different codes and a max of 200 instead
     * of 300.
     */
    W_WQH3("wwqh3", "wwqh3", "w_wqh3", "NH₃", 0, 200, false),
    /**
     * Signal strength bounds are both negative, -110 to -50.
     */
    W_WLXHZ("wwlxhz", "wwlxhz", "w_wlxhz", "信号强度", -110, -50, false),
    W_PRESSURE_COMM_DC("wpressurecommdc", "wpressurecommdc", "w_pressure_comm_dc", "通讯电池电压", 0, 220, false),
    W_PRESSURE_METER_DC("wpressuremeterdc", "wpressuremeterdc", "w_pressure_meter_dc", "计量电池电压", 0, 220, false),
    W_WQ_YULV("wwqyulv", "wwqyulv", "w_wq_yulv", "余氯", 0, 1, false),
    W_TEMPERATURE("wtemperature", "wtemperature", "w_temperature", "水温", -20, 100, false),
    W_FIRE_HYDRANT_BODYPRESSURE("wfirehydrantbodypressure", "wfirehydrantbodypressure", "w_fire_hydrant_bodypressure", "栓体压力", 0, 2, false),
    W_STATE_FM("wstatefm", "wstatefm", "w_state_fm", "阀门开关", 0, 2, false),
    W_PRESSURE_IN("wpressurein", "wpressurein", "w_pressure_in", "进水压力", 0, 2, false),
    W_PRESSURE_OUT("wpressureout", "wpressureout", "w_pressure_out", "出水压力", 0, 2, false),
    /**
     * Shares its display name with W_WV_IN_NOW but has different codes and a max of 5000 rather
     * than 500.
     */
    W_PUMPROOM_IN("wpumproomin", "wpumproomin", "w_pumproom_in", "进水瞬时流量", 0, 5000, false),
    W_PUMPROOM_IN_TOTAL("wpumproomintotal", "wpumproomintotal", "w_pumproom_in_total", "进水累计流量", 0, null, true),
    W_PUMPROOM_OUT_NOW("wpumproomoutnow", "wpumproomoutnow", "w_pumproom_out_now", "出水瞬时流量", 0, 5000, false),
    W_PUMPROOM_OUT_TOTAL("wpumproomouttotal", "wpumproomouttotal", "w_pumproom_out_total", "出水累计流量", 0, null, true),
    W_TANK_LEVEL("wtanklevel", "wtanklevel", "w_tank_level", "水箱液位", 0, 20, false),
    W_TEM("wtem", "wtem", "w_tem", "温度", -20, 200, false),
    W_PUMP_CURRENT("wpumpcurrent", "wpumpcurrent", "w_pump_current", "电机电流", 1, 10, false),
    /**
     * Motor frequency starts at 10, so 0 lies below min.
     */
    W_PUMP_FREQUENCY("wpumpfrequency", "wpumpfrequency", "w_pump_frequency", "电机频率", 10, 50, false),
    W_LSBJ("wlsbj", "wlsbj", "w_lsbj", "泵房水淹报警", 0, 2, false),
    W_SD("wsd", "wsd", "w_sd", "环境湿度", -20, 70, false),
    /**
     * The item code has two underscores after w, so it does not follow the pattern of the device
     * and factor codes.
     */
    W_ENVIRONMENT_SMOKE("wenvironmentsmoke", "wenvironmentsmoke", "w__environment_smoke", "烟感报警", 0, 2, false),
    W_ENVIRONMENT_EXHAUST("wenvironmentexhaust", "wenvironmentexhaust", "w_environment_exhaust", "排风启动", 0, 2, false),
    /**
     * Device and factor codes spell this cina, while the item code uses ClNa.
     */
    W_DC_CLNA_NOW("wdccinanow", "wdccinanow", "w_dc_ClNa_now", "次氯酸钠瞬时流量", 0, 5000, false),
    W_DC_CLNA_TOTAL("wdccinatotal", "wdccinatotal", "w_dc_ClNa_total", "次氯酸钠累计流量", 0, null, true),
    W_DC_PAC_NOW("wdcpacnow", "wdcpacnow", "w_dc_pac_now", "PAC瞬时流量", 0, 5000, false),
    W_DC_PAC_TOTAL("wdcpactotal", "wdcpactotal", "w_dc_pac_total", "PAC累计流量", 0, null, true),
    W_DC_CARBON_NOW("wdccarbonnow", "wdccarbonnow", "w_dc_carbon_now", "活性炭瞬时流量", 0, 5000, false),
    W_DC_CARBON_TOTAL("wdccarbontotal", "wdccarbontotal", "w_dc_carbon_total", "活性炭累计流量", 0, null, true),
    W_CLNA_LIQUID("wclnaliquid", "wclnaliquid", "w_ClNa_liquid", "次氯酸钠桶液位", 0, 20, false),
    W_PAC_LIQUID("wpacliquid", "wpacliquid", "w_pac_liquid", "PAC桶液位", 0, 20, false),
    W_CARBON_LIQUID("wcarbonliquid", "wcarbonliquid", "w_carbon_liquid", "活性炭桶液位", 0, 20, false),
    /**
     * Dosing pump frequencies allow 0 to 100.
     */
    W_CLNA_FREQUENCY("wclnafrequency", "wclnafrequency", "w_ClNa_frequency", "次氯酸钠加药泵频率", 0, 100, false),
    W_PAC_FREQUENCY("wpacfrequency", "wpacfrequency", "w_pac_frequency", "PAC加药泵频率", 0, 100, false),
    W_BACKWASH_FLOW("wbackwashflow", "wbackwashflow", "w_backwash_flow", "反冲洗水流量", 0, 100, false),
    W_WATERTOWER_LIQUID("wwatertowerliquid", "wwatertowerliquid", "w_watertower_liquid", "水塔水位", 0, 20, false),
    W_PLANT_POOL_LIQUID("wplantpoolliquid", "wplantpoolliquid", "w_plant_pool_liquid", "清水池液位", 0, 20, false),
    W_WQ_IN_ZD("wwqinzd", "wwqinzd", "w_wq_in_zd", "进水浊度", 0, 7, false),
    /**
     * W_WQ_INH3 and W_WQ_IN_NH3 are separate entries with different codes and maxima.
     */
    W_WQ_INH3("wwqinh3", "wwqinh3", "w_wq_inh3", "进水氨氮", 0, 300, false),
    W_WQ_OUT_ZD("wwqoutzd", "wwqoutzd", "w_wq_out_zd", "出水浊度", 0, 7, false),
    W_WQ_OUTH3("wwqouth3", "wwqouth3", "w_wq_outh3", "出水氨氮", 0, 300, false),
    W_WQ_OUT_YULV("wwqoutyulv", "wwqoutyulv", "w_wq_out_yulv", "出水余氯", 0, 1, false),
    W_PN_RUNSTATUS("wpnrunstatus", "wpnrunstatus", "w_pn_runstatus", "排泥阀设备状态", 0, 2, false),
    W_XN_RUNSTATUS("wxnrunstatus", "wxnrunstatus", "w_xn_runstatus", "吸泥机设备状态", 0, 2, false),
    /**
     * Last entry of the generic group, where each device code is also the factor code.
     */
    W_OPERATING_FREQUENCY("woperatingfrequency", "woperatingfrequency", "w_operating_frequency", "运行频率", 10, 50, false),
    //以下为按具体站点设备编码区分的指标
    W_WV_OUT_NOW_CFLMS("wwvoutnow", "wwvoutnow", "w_wv_out_now", "出水量-实时", 0, 5000, false),
    /**
     * Every value except the name matches W_WV_OUT_TOTAL, so two constants carry the same three
     * codes.
     */
    W_WV_OUT_TOTAL_CFLMS("wwvouttotal", "wwvouttotal", "w_wv_out_total", "出水量-累计", 0, null, true),
    /**
     * Device code wwvoutnow is paired with factor wpressureout here, so one device code leads to
     * more than one factor.
     */
    W_PRESSURE_OUT_CFLMS("wwvoutnow", "wpressureout", "w_pressure_out", "出水压力", 0, 2, false),
    W_WV_IN_TOTAL_CFLMS("wwvintotal", "wwvintotal", "w_wv_in_total", "进水量-累计", 0, null, true),
    /**
     * Apart from the display name, the values match W_WV_IN_NOW, including the wwvinnnow spelling.
     */
    WV_IN_NOW_CFLMS("wwvinnnow", "wwvinnnow", "w_wv_in_now", "进水量-实时", 0, 500, false),
    W_PLANT_POOL_LIQUID_CFLMS("wplantpoolliquid", "wplantpoolliquid", "w_plant_pool_liquid", "清水池液位", 0, 20, false),
    W_DC_PAC_NOW_CFLMS("wdcpacnow", "wdcpacnow", "w_dc_pac_now", "pac瞬时流量", 0, 5000, false),
    W_DC_PAC_TOTAL_CFLMS("wdcpactotal", "wdcpactotal", "w_dc_pac_total", "pac累计流量", 0, null, true),
    /**
     * The device code shuichangshuizhi is shared by nine constants, each with a different factor.
     */
    W_WQ_OUT_YULV_CFLMSSZ("shuichangshuizhi", "wwqoutyulv", "w_wq_out_yulv", "出水余氯", 0, 1, false),
    W_WQ_OUT_ZD_CFLMSSZ("shuichangshuizhi", "wwqoutzd", "w_wq_out_zd", "出水浊度", 0, 7, false),
    W_WQ_OUT_PH_CFLMSSZ("shuichangshuizhi", "wwqoutph", "w_wq_out_ph", "出水pH", 0, 7, false),
    W_WQ_IN_COD_CFLMSSZ("shuichangshuizhi", "wwqincod", "w_wq_in_cod", "进水cod", 0, 1500, false),
    W_WQ_IN_PH_CFLMSSZ("shuichangshuizhi", "wwqinph", "w_wq_in_ph", "进水pH", 0, 7, false),
    W_WQ_IN_ZD_CFLMSSZ("shuichangshuizhi", "wwqinzd", "w_wq_in_zd", "进水浊度", 0, 7, false),
    W_WQ_INH3_CFLMSSZ("shuichangshuizhi", "wwqinh3", "w_wq_inh3", "进水氨氮", 0, 300, false),
    W_WQ_IN_NH3_CFLMSSZ("shuichangshuizhi", "wwqinnh3", "w_wq_in_nh3", "进水NH3", 0, 200, false),
    W_WQ_OUT_COD_CFLMSSZ("shuichangshuizhi", "wwqoutcod", "w_wq_out_cod", "出水cod", 0, 1500, false),
    /**
     * The device code wrunstatus is also the device and factor code of W_RUNSTATUS; here it
     * carries seven electrical and fault factors, and W_STATUS_RUN uses it as well.
     */
    W_APhaseVoltage_CFLMS("wrunstatus", "waphasevoltage", "w_APhaseVoltage", "A相电压", 342, 418, false),
    W_BPhaseVoltage_CFLMS("wrunstatus", "wbphasevoltage", "w_BPhaseVoltage", "B相电压", 342, 418, false),
    W_CPhaseVoltage_CFLMS("wrunstatus", "wcphasevoltage", "w_CPhaseVoltage", "C相电压", 342, 418, false),
    W_APhaseCurrent_CFLMS("wrunstatus", "waphasecurrent", "w_APhaseCurrent", "A相电流", 1, 10, false),
    W_BPhaseCurrent_CFLMS("wrunstatus", "wbphasecurrent", "w_BPhaseCurrent", "B相电流", 1, 10, false),
    W_CPhaseCurrent_CFLMS("wrunstatus", "wcphasecurrent", "w_CPhaseCurrent", "C相电流", 1, 10, false),
    /**
     * Fault status allows only 0 to 1 here, unlike the 0 to 2 of the generic entry.
     */
    W_FAULTSTATUS_CFLMS("wrunstatus", "wfaultstatus", "w_faultstatus", "泵故障状态", 0, 1, false),
    /**
     * Three factors share the device code liuliangji.
     */
    W_WV_OUT_NOW_CFJYZLLJ("liuliangji", "wwvoutnow", "w_wv_out_now", "出水瞬时流量-实时", 0, 5000, false),
    W_WV_OUT_TOTAL_CFJYZLLJ("liuliangji", "wwvouttotal", "w_wv_out_total", "出水量-累计", 0, null, true),
    W_PRESSURE_LINE_CFJYZLLJ("liuliangji", "wpressureline", "w_pressure_line", "管网压力", 0, 2, false),
    W_WQ_ZD_CFJYZJCY("shuizhi", "wwqzd", "w_wq_zd", "水质浊度", 0, 7, false),
    /**
     * Residual chlorine allows up to 7 here, against 1 in W_WQ_YULV.
     */
    W_WQ_YULV_CFJYZJCY("shuizhi", "wwqyulv", "w_wq_yulv", "水质余氯", 0, 7, false),
    W_WQ_PH_CFJYZJCY("shuizhi", "wwqph", "w_wq_ph", "水质pH", 0, 7, false),
    /**
     * Two pressure factors share the device code yali.
     */
    W_PRESSURE_IN_CFHYZ("yali", "wpressurein", "w_pressure_in", "进水压力", 0, 2, false),
    W_PRESSURE_OUT_CFHYZ("yali", "wpressureout", "w_pressure_out", "出水压力(供水加压泵站)", 0, 2, false),

    /**
     * The device code beng covers these eight factors and W_WV_OUT_NOW1 further down.
     */
    W_RUNSTATUS_CFJYZB("beng", "wrunstatus", "w_runstatus", "运行状态", 0, 1, false),
    W_FAULTSTATUS_CFJYZB("beng", "wfaultstatus", "w_faultstatus", "故障状态", 0, 1, false),
    W_APhaseVoltage_CFJYZB("beng", "waphasevoltage", "w_APhaseVoltage", "A相电压", 342, 418, false),
    W_BPhaseVoltage_CFJYZB("beng", "wbphasevoltage", "w_BPhaseVoltage", "B相电压", 342, 418, false),
    W_CPhaseVoltage_CFJYZB("beng", "wcphasevoltage", "w_CPhaseVoltage", "C相电压", 342, 418, false),
    W_APhaseCurrent_CFJYZB("beng", "waphasecurrent", "w_APhaseCurrent", "A相电流", 1, 10, false),
    W_BPhaseCurrent_CFJYZB("beng", "wbphasecurrent", "w_BPhaseCurrent", "B相电流", 1, 10, false),
    W_CPhaseCurrent_CFJYZB("beng", "wcphasecurrent", "w_CPhaseCurrent", "C相电流", 1, 10, false),

    /**
     * Seven factors share the device code shuichang, among them two cumulative totals with null
     * max.
     */
    W_WV_IN_TOTAL_CFXESC("shuichang","wwvintotal","w_wv_in_total","进水量-累计",0,null,true),
    W_WV_OUT_TOTAL_CFXESC("shuichang","wwvouttotal","w_wv_out_total","出水量-累计",0,null,true),
    W_RUNSTATUS_CFXESC("shuichang","wrunstatus","w_runstatus","运行状态",0, 1, false),
    WV_IN_NOW_CFXESC("shuichang","wwvinnnow","w_wv_in_now","进水瞬时流量",0, 500, false),
    W_WV_OUT_NOW_CFXESC("shuichang","wwvoutnow","w_wv_out_now","出水瞬时流量",0, 5000, false),
    W_PLANT_POOL_LIQUID_CFXESC("shuichang","wplantpoolliquid","w_plant_pool_liquid","清水池液位",0, 20, false),
    W_PRESSURE_OUT_CFXESC("shuichang","wpressureout","w_pressure_out","出水压力(供水加压泵站)",0, 2, false),

    /**
     * Six factors share the device code hongqi.
     */
    W_RUNSTATUS_CFBZHQ("hongqi","wrunstatus","w_runstatus","运行状态" ,0, 1,false),
    W_PUMP_ONE_LEVEL_CFBZHQ("hongqi","wpumponelevel","w_pump_one_level","液位",0, 20, false),
    W_PRESSURE_IN_CFBZHQ("hongqi","wpressurein","w_pressure_in","进水压力" ,0, 2, false),
    W_PRESSURE_OUT_CFBZHQ("hongqi","wpressureout","w_pressure_out","出水压力" ,0, 2, false),
    W_WV_OUT_NOW_CFBZHQ("hongqi","wwvoutnow","w_wv_out_now","出水瞬时流量" ,0, 5000, false),
    /**
     * This cumulative entry has a finite max of 120000, so a true flag does not always mean a null
     * max.
     */
    W_WV_OUT_TOTAL_CFBZHQ("hongqi","wwvouttotal","w_wv_out_total","出水累计流量" ,0, 120000, true),

    /**
     * Only one factor sits under the device code gangji.
     */
    W_PRESSURE_LINE_CFGJGSS("gangji","wpressureline","w_pressure_line","管网压力",0, 2, false),

    W_FLOW_NOW_42250("gsgd42250","wflownow", "w_flow_now","瞬时流量",0, 5000, false),
    /**
     * Cumulative, yet max is 5000 rather than null.
     */
    W_FLOW_ZX_TOTAL_42250("gsgd42250","wflowzxtotal","w_flow_zx_total","正累计流量",0, 5000, true),
    /**
     * These quality factors allow up to 5000, far above the generic pH and turbidity bound of 7.
     */
    W_WQ_YULV_4613("gsgd4613","wwqyulv","w_wq_yulv","水质余氯",0, 5000, false),
    W_WQ_ZD_4613("gsgd4613","wwqzd","w_wq_zd","水质浊度",0, 5000, false),
    W_WQ_PH_4613("gsgd4613","wwqph","w_wq_ph","水质pH",0, 5000, false),
    /**
     * Pressure and flow use two device codes that differ only in their last letters, gsgd11158yl
     * and gsgd11158ll.
     */
    W_PRESSURE_LINE_11158("gsgd11158yl","wpressureline","w_pressure_line","管网压力",0, 2, false),
    W_FLOW_NOW_11158("gsgd11158ll","wflownow","w_flow_now","瞬时流量",0, 5000, false),
    W_FLOW_ZX_TOTAL_11158("gsgd11158ll","wflowzxtotal","w_flow_zx_total","正累计流量",0, 5000, true),

    /**
     * Three factors share gangji1, and its cumulative flow has a max of 5000.
     */
    W_FLOW_NOW_CFGJGSS1("gangji1","wflownow","w_flow_now","瞬时流量",0, 5000, false),
    W_PRESSURE_LINE_CFGJGSS1("gangji1","wpressureline","w_pressure_line","管网压力",0, 2, false),
    W_FLOW_TOTAL_CFGJGSS1("gangji1","wflowtotal","w_flow_total","累计流量",0, 5000, true),

    /**
     * The device code wpressureline is also the factor code of W_PRESSURE_LINE; five factors hang
     * under it here.
     */
    W_FLOW_NOW_PRE("wpressureline","wflownow","w_flow_now","瞬时流量",0, 5000, false),
    W_PRESSURE_LINE_PRE("wpressureline","wpressureline","w_pressure_line","管网压力",0, 2, false),
    W_FLOW_TOTAL_PRE("wpressureline","wflowtotal","w_flow_total","累计流量",0, 5000, true),
    W_PRESSURE_OUT_PRE("wpressureline","wpressureout","w_pressure_out","出水压力",0, 2, false),
    W_FAULTSTATUS_PRE("wpressureline","wfaultstatus","w_faultstatus","故障状态",0, 1, false),

    /**
     * The device code is a string of digits and is kept as a String, not a number.
     */
    W_FLOW_NOW_SILIR("7300101125","wflownow","w_flow_now","瞬时流量",0, 5000, false),
    W_PRESSURE_LINE_SILIR("7300101125","wpressureline","w_pressure_line","管网压力",0, 2, false),
    W_FLOW_TOTAL_SILIR("7300101125","wflowtotal","w_flow_total","累计流量",0, 5000, true),

    /**
     * The five constants from here on map device codes beng to beng5 to the same outflow factor
     * and item code.
     */
    W_WV_OUT_NOW1("beng","wwvoutnow","w_wv_out_now","出水量-实时",0, 5000, false),
    W_WV_OUT_NOW2("beng2","wwvoutnow","w_wv_out_now","出水量-实时",0, 5000, false),
    W_WV_OUT_NOW3("beng3","wwvoutnow","w_wv_out_now","出水量-实时",0, 5000, false),
    W_WV_OUT_NOW4("beng4","wwvoutnow","w_wv_out_now","出水量-实时",0, 5000, false),
    W_WV_OUT_NOW5("beng5","wwvoutnow","w_wv_out_now","出水量-实时",0, 5000, false),
    /**
     * The last constant, followed by the semicolon that closes the constant list; its item code
     * w_Status_Run is mixed case.
     */
    W_STATUS_RUN("wrunstatus","wstatusrun","w_Status_Run","运行",0, 1, false)

    ;
    /**
     * First constructor argument; it is not unique, as beng, wrunstatus and shuichangshuizhi each
     * appear on several constants.
     */
    private final String deviceCode;
    /**
     * In the generic group this equals deviceCode; in the site groups it names which measurement
     * the shared device code carries.
     */
    private final String deviceFactorCode;
    /**
     * The item code repeats across constants, such as w_wv_out_now on more than ten entries.
     */
    private final String monitorItemCode;
    /**
     * Display names also repeat; for example, W_PUMPPRES and W_PRESSURE share the same pressure
     * name.
     */
    private final String monitorItemName;
    /**
     * Lower bound; it is non-null on every constant and may be negative, as low as -110.
     */
    private final Integer min;
    /**
     * Upper bound; it is null only on cumulative entries, though some cumulative entries give a
     * number such as 5000 or 120000.
     */
    private final Integer max;
    /**
     * Boxed Boolean set on every constant; it is true for total or accumulated readings and false
     * for instantaneous or status values.
     */
    private final Boolean totalFlag;
}
