/*
 * Declares a decorator that takes a Servlet and returns another Servlet wrapped around it.
 */
package com.atlassian.router;

public interface ServletFilter {
  public Servlet around(Servlet servlet);
}
