/*
 * Declares the one handler method that writes a response for a context-carrying request.
 */
package com.atlassian.router;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

@SuppressWarnings("overloads")
public interface Servlet {
  public void handle(HttpServletRequestWithContext req, HttpServletResponse res) throws IOException;
}
