// Stand-in for com.valdanix.tool.led.api.service.LedServer of the maker's separate LED-screen
// library (served by no registry), a device: no screen is reached. Programs are numbered and kept
// in this JVM, so the code that sends them runs.
package com.valdanix.tool.led.api.service;

import com.valdanix.tool.led.api.dto.LedProgram;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class LedServer {

    private static final Logger log = LoggerFactory.getLogger(LedServer.class);

    private final AtomicInteger ids = new AtomicInteger();

    private final Map<Integer, LedProgram> programs = new ConcurrentHashMap<>();

    /** sends a new program; returns its id */
    public Integer create(LedProgram program) {
        Integer programId = ids.incrementAndGet();
        programs.put(programId, program);
        log.info("LED program {} created: {}", programId, program);
        return programId;
    }

    /** replaces the program of the given id */
    public void update(LedProgram program, Integer programId) {
        programs.put(programId, program);
        log.info("LED program {} updated: {}", programId, program);
    }

    /** puts the program of the given id on air on the screen of the given code; schedule may be null (play now) */
    public void publish(Integer programId, String screenCode, String schedule) {
        log.info("LED program {} published to screen {} (schedule {}): {}", programId, screenCode, schedule, programs.get(programId));
    }
}
