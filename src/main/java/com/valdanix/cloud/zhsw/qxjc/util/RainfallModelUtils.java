package com.valdanix.cloud.zhsw.qxjc.util;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RainfallModelUtils {
    private static final Logger log = LoggerFactory.getLogger(RainfallModelUtils.class);

    /**
     * 芝加哥降雨过程
     * @param a 暴雨强度公式参数 a
     * @param b 暴雨强度公式参数 b
     * @param c 暴雨强度公式参数 c
     * @param n 暴雨强度公式参数 n
     * @param period 重现期
     * @param duration 总降雨时长
     * @param rainfallFactor 雨峰系数
     * @return 每个时间步长的降雨强度
     */
    public static List<Double> generateRainfallPattern(double a, double b, double c, double n, double period, double duration, double rainfallFactor) {
        // Chicago pattern: the peak sits at duration × rainfallFactor. Example: 120 and 0.4 put it
        // at 48. rainfallFactor must lie strictly between 0 and 1, because each side divides by it
        // or by 1 − it.
        double peakPosition = duration * rainfallFactor; // 雨峰位置
        // Dividing by 167 turns storm intensity from L/(s·ha) into mm/min.
        double ap = a * (1 + c * Math.log10(period)) / 167; // 计算暴雨强度
        double stepSize = 1.0; // 时间步长
        List<Double> rainfallPattern = new ArrayList<>();
        // One value per step from 0 to duration inclusive, so a duration of 120 yields 121 values.
        for (double time = 0; time <= duration; time += stepSize) {
            double intensity = 0.0;
            if (time <= peakPosition) {
                intensity = (ap * ((1 - n) * (peakPosition - time) / rainfallFactor + b)) / Math.pow(((peakPosition - time) / rainfallFactor + b), 1 + n);
            } else {
                intensity = (ap * ((1 - n) * (time - peakPosition) / (1 - rainfallFactor) + b)) / Math.pow(((time - peakPosition) / (1 - rainfallFactor) + b), 1 + n);
            }
            rainfallPattern.add(intensity);
        }
        return rainfallPattern;
    }
}
