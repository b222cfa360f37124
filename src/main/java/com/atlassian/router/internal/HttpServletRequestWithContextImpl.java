/*
 * Delegates standard request calls to the wrapped request and keeps added context objects in a
 * Hashtable keyed by runtime class.
 */
package com.atlassian.router.internal;

import com.atlassian.router.HttpServletRequestWithContext;

import java.util.Hashtable;
import java.util.Map;
import java.util.Optional;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

public class HttpServletRequestWithContextImpl extends HttpServletRequestWrapper implements HttpServletRequestWithContext{
	Map<Class<?>, Object> contexts = new Hashtable<>();
	public HttpServletRequestWithContextImpl(HttpServletRequest request) {
		super(request);
	}
	@Override
	public <T> void addContext(T context) {
		 // The key is the object's exact runtime class, so adding another object of that class
		 // replaces the first; a lookup by supertype or interface returns empty.
		 contexts.put(context.getClass(), context);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> Optional<T> getContext(Class<T> key) {
		if (!contexts.containsKey(key)) {
			return Optional.empty();
		}
		return Optional.of((T) contexts.get(key));
	}


}
