/*
 * Stand-in support for the user-management (/cloud/management/...) and CAS (/casServer/...) stand-ins of this folder:
 * those services run outside the program where they are deployed, so the program's own TokenFilter (vfs.cmmon.web), which
 * checks every request that carries a token against /casServer/user, does not sit in front of them. Without this mark a
 * /casServer/user call with "Authorization: Bearer ..." would be checked by calling /casServer/user again, without
 * end. The mark is the TokenFilter's own skip header (vortex-ignore: true), set on the stand-ins' paths only.
 */
package com.valdanix.stubs.ums;

import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;
import org.springframework.web.filter.OncePerRequestFilter;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;
import java.io.IOException;

@Component
@Order(Ordered.HIGHEST_PRECEDENCE)
public class StandInPathFilter extends OncePerRequestFilter {
    private static final String IGNORE_KEY = "vortex-ignore";

    @Override
    protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
            throws ServletException, IOException {
        String uri = request.getRequestURI();
        if (uri.startsWith("/casServer/") || uri.startsWith("/cloud/management/")) {
            chain.doFilter(new HttpServletRequestWrapper(request) {
                @Override
                public String getHeader(String name) {
                    return IGNORE_KEY.equalsIgnoreCase(name) ? "true" : super.getHeader(name);
                }
            }, response);
            return;
        }
        chain.doFilter(request, response);
    }
}
