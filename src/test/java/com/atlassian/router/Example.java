/*
 * Starts an embedded Jetty server on port 8080 that answers every path with a greeting. A filter
 * stores the optional name query parameter as request context, and the servlet reads it back by
 * class, falling back to "stranger" when none was added.
 */
package com.atlassian.router;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

public class Example {
  public static void main(String[] args) throws Exception {
    ServletFilter filter = next -> (req, res) -> {
      String name = req.getParameter("name");
      if (name != null) {
        req.addContext(name);
      }
      next.handle(req, res);
    };
    Servlet servlet = (req, res) -> res.getWriter().println(
        "Hello " + req.getContext(String.class).orElse("stranger") + " at " + req.getRequestURI());
    Servlet app = filter.around(servlet);
    ServletContextHandler handler = new ServletContextHandler();
    handler.addServlet(new ServletHolder(new HttpServlet() {
      @Override
      protected void service(HttpServletRequest req, HttpServletResponse res) throws java.io.IOException {
        // Each request is wrapped here so that the filter chain can attach context values before
        // the servlet runs.
        app.handle(HttpServletRequestWithContext.Wrap(req), res);
      }
    }), "/*");
    Server server = new Server(8080);
    server.setHandler(handler);
    server.start();
    server.join();
  }
}
