/*
 * Defines a servlet request that also carries extra objects, each looked up by its class, plus a
 * static factory that wraps any request.
 */
package com.atlassian.router;

import com.atlassian.router.internal.HttpServletRequestWithContextImpl;

import java.util.Optional;

import javax.servlet.http.HttpServletRequest;

public interface HttpServletRequestWithContext extends HttpServletRequest {
    <T> void addContext(T context);
    <T> Optional<T> getContext(Class<T> key);
    /**
     * Each call returns a new wrapper whose context store starts empty.
     */
    public static <T> HttpServletRequestWithContext Wrap(HttpServletRequest req) {
    	return new HttpServletRequestWithContextImpl(req);
    }
}
