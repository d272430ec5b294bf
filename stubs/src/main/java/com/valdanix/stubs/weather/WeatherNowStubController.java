// Stand-in for the outside weather provider's real-time weather API (QWeather-style GET /v7/weather/now?location=&key=),
// called by jcyj scheduler GetPrecipJob at weather.ip + weather.realData.url. Answers the latest observation kept for the asked
// location in its own table stub_weather_observation (stubs-weather.sql): code "200" with now.obsTime/precip/temp/text,
// "400" when no location is given, "404" when the location has no observation.
package com.valdanix.stubs.weather;

import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class WeatherNowStubController {

    private static final DateTimeFormatter OBS_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm'+08:00'");

    private final JdbcTemplate jdbc;

    public WeatherNowStubController(JdbcTemplate jdbc) {
        this.jdbc = jdbc;
    }

    @GetMapping("/v7/weather/now")
    public Map<String, Object> now(@RequestParam(required = false) String location, @RequestParam(required = false) String key) {
        Map<String, Object> answer = new LinkedHashMap<>();
        if (location == null || location.isBlank()) {
            answer.put("code", "400");
            answer.put("msg", "location is required");
            return answer;
        }
        List<Map<String, Object>> rows = jdbc.queryForList("SELECT obs_time, precip, temp, text FROM stub_weather_observation"
                + " WHERE location = ? ORDER BY obs_time DESC, id DESC LIMIT 1", location);
        if (rows.isEmpty()) {
            answer.put("code", "404");
            answer.put("msg", "no observation for location " + location);
            return answer;
        }
        Map<String, Object> row = rows.get(0);
        Object time = row.get("obs_time");
        String obsTime = (time instanceof Timestamp ? ((Timestamp) time).toLocalDateTime() : (LocalDateTime) time).format(OBS_TIME);
        Map<String, Object> now = new LinkedHashMap<>();
        now.put("obsTime", obsTime);
        now.put("temp", row.get("temp"));
        now.put("text", row.get("text"));
        now.put("precip", row.get("precip"));
        answer.put("code", "200");
        answer.put("updateTime", obsTime);
        answer.put("now", now);
        return answer;
    }
}
